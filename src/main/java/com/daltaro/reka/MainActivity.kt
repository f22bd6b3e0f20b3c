/*
 * Runs the main tabbed screen: a bottom tab bar with five entries drives a ViewPager2 of four
 * fragments with swiping turned off, and a separate more icon opens a bottom action sheet for food
 * entry, AI chat and scanning. onCreate registers for EventBus, builds the tabs, restores the tab
 * bar state and passes the launch intent to the deep-link handler, and onNewIntent repeats that
 * step for later intents. Each onResume re-fetches the user profile into preferences and
 * re-queries the plan list to toggle the new-plan badge. An offline event clears preferences and
 * restarts at the splash screen, while a logout event only closes the screen.
 */
package com.daltaro.reka

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.config.JPushAliasUtil
import com.daltaro.reka.module.SplashAct
import com.daltaro.reka.module.data.frg.DataFragment
import com.daltaro.reka.module.home.act.AiChatActivity
import com.daltaro.reka.module.home.act.FoodInputAct
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.frg.HomeFragment
import com.daltaro.reka.module.record.frg.RecordFragment
import com.daltaro.reka.module.record.model.PlanListModel
import com.daltaro.reka.module.self.frg.MeFragment
import com.daltaro.reka.module.self.model.LogOutEvent
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.util.AnalyticsUtil
import com.daltaro.reka.util.ULinkManager
import com.gyf.immersionbar.ImmersionBar
import com.brarafen.base.base.App
import com.brarafen.base.base.AppManager
import com.brarafen.base.base.OffLineEvent
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.tabbar.FragmentStateAdapter
import com.brarafen.base.tabbar.NavigateTabBar
import com.brarafen.base.views.ActionSheet
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate only after rlTab is found; after an early finish it stays
     * uninitialized, so getPager must not be reached then.
     */
    private lateinit var viewPager2: ViewPager2
    private var rlTab: RelativeLayout? = null
    /**
     * Backs the pager adapter; setupTabs appends to it without clearing, so each call adds four
     * more pages.
     */
    private val listFragment: MutableList<Fragment> = mutableListOf()
    private var mNavigateTabBar: NavigateTabBar? = null
    private var mTabMoreIv: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy, so the tracker drops this instance when it is
        // destroyed.
        App.getActivityManager().addActivity(this)
        // 获取用户个人信息 (UID, ISBIND)
        getUserData()

        // 注册 EventBus 事件订阅
        try {
            // EventBus throws when a subscriber that is already registered registers again, so the
            // check guards repeated calls; any other failure is only printed.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Window features have to be requested before setContentView, so this step must stay ahead
        // of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        setContentView(R.layout.act_main)
        mNavigateTabBar = findViewById(R.id.main_tabbar)
        mTabMoreIv = findViewById(R.id.tab_more_iv)
        rlTab = findViewById(R.id.rlTab)
        // Without the tab container the activity finishes before viewPager2 is assigned and before
        // setupTabs runs.
        if (null == rlTab) {
            finish()
            return
        }
        viewPager2 = findViewById(R.id.viewPager2)
        setupTabs()
        // 设置背景色为完全透明
        rlTab?.setBackgroundColor(Color.parseColor("#00000000"))
        // Called after setupTabs, so the saved selection is applied to tabs that already exist.
        mNavigateTabBar?.onRestoreInstanceState(savedInstanceState)

        mTabMoreIv?.setOnClickListener {
            onMoreClicked(this, it)
        }
        AnalyticsUtil.trackHomePage(this)
        
        // 处理深度链接
        ULinkManager.handleDeepLink(this, intent)
    }

    override fun onDestroy() {
        App.getActivityManager().removeActivity(this)
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * 监听返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // super is not called and false is returned, so this method never reports the key as
        // handled; on back it only finishes when AppManager says this is the last activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppManager.get().isLastActivity(this)) {
                finish()
            }
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent)
        // 处理深度链接
        ULinkManager.handleDeepLink(this, intent)
    }

    fun setupTabs() {
        mNavigateTabBar?.addTab(
            NavigateTabBar.TabParam(
                R.mipmap.navigate_tab_1, R.mipmap.navigate_tab_1_selected, "首页"
            )
        )
        mNavigateTabBar?.addTab(
            NavigateTabBar.TabParam(
                R.mipmap.navigate_tab_2, R.mipmap.navigate_tab_2_selected, "计划"
            )
        )
        // This entry passes 0 for both icon resources, so it carries only its label.
        mNavigateTabBar?.addTab(
            NavigateTabBar.TabParam(
                0,
                0,
                "热卡"
            )
        )
        mNavigateTabBar?.addTab(
            NavigateTabBar.TabParam(
                R.mipmap.navigate_tab_3, R.mipmap.navigate_tab_3_selected, "数据"
            )
        )
        mNavigateTabBar?.addTab(
            NavigateTabBar.TabParam(
                R.mipmap.navigate_tab_4, R.mipmap.navigate_tab_4_selected, "我的"
            )
        )

        // Four pages against five tab entries; the listener below forwards holder.tabIndex to the
        // pager without remapping.
        listFragment.add(HomeFragment())
        listFragment.add(RecordFragment())
        listFragment.add(DataFragment())
        listFragment.add(MeFragment())
        // Swiping is off, so pages change only through the tab bar listener.
        viewPager2.isUserInputEnabled = false
        viewPager2.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, listFragment)
        // Keeps one page on each side of the current one created alongside it.
        viewPager2.offscreenPageLimit = 1

        mNavigateTabBar?.setTabSelectListener(object : NavigateTabBar.OnTabSelectedListener {
            override fun onTabSelected(holder: NavigateTabBar.ViewHolder?) {
                if (holder == null) return
                // Jumps without animation, then syncs the tab bar's highlight to the same index,
                // both through the companion accessors.
                getPager(this@MainActivity).setCurrentItem(holder.tabIndex, false)
                getTabBar(this@MainActivity)?.setCurrentSelectedTab(holder.tabIndex)
            }
        })
        
        // 设置完 Tab 后，立即刷新红点状态
        refreshPlanTips()
    }

    fun getUserData() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, this, ConfigServerInterface.USERDETAIL, map, object : CallBack<LoginModel>() {
            override fun onSuccess(result: Response?, bean: LoginModel) {
                // Results that arrive after the activity is finishing or destroyed are dropped, so
                // no preference or alias change happens then.
                if (isFinishing || isDestroyed) return
                if (bean.isSuccess) {
                    // Stores the profile id and flags as ints under these preference keys; the
                    // push alias is set only after such a successful response.
                    PreferenceHelper.putInt("UID", bean.data.userinfo.id)
                    PreferenceHelper.putInt("ISBIND", bean.data.userinfo.`is_bind`)
                    
                    PreferenceHelper.putInt("IS_PART1_OVER", bean.data.userinfo.`is_part1_over`)
                    PreferenceHelper.putInt("IS_PART2_OVER", bean.data.userinfo.`is_part2_over`)
                    JPushAliasUtil.setUserPushAlias(this@MainActivity)
                }
            }
            // Errors are ignored, so values saved by an earlier success stay in preferences.
            override fun onError(result: Response?, ex: Exception?) {}
        })
    }

    /**
     * 监听被剥夺下线
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffLineEvent(event: OffLineEvent?) {
        if (isFinishing || isDestroyed) return
        // Wipes every stored preference before the push alias is unbound and the screen closes.
        PreferenceHelper.clearAll()
        
        // 解绑推送别名
        JPushAliasUtil.clearUserAlias(this)

        finish()

        // The restart runs 100 ms after finish, posted on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            restartToSplash(this@MainActivity)
        }, 100)
    }

    /**
     * 监听登出事件
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOutEvent(event: LogOutEvent?) {
        // Only closes this screen; unlike the offline path, no preferences are cleared here.
        finish()
    }

    companion object {
        const val DEFAULT_TAB = 0

        fun getTabBar(activity: MainActivity): NavigateTabBar? = activity.mNavigateTabBar

        fun getPager(activity: MainActivity): ViewPager2 = activity.viewPager2

        fun onMoreClicked(activity: MainActivity, @Suppress("UNUSED_PARAMETER") view: View) {
            // Visitors get a warning dialog and never see the sheet.
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(activity)
                return
            }
            // 获取要展示的底部弹窗View
            val actionSheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_post, null)
            val mActionSheetDialog: Dialog = ActionSheet.showSheetBottom(activity, actionSheetView)
            // 底部弹窗上的条目的点击事件
            val llFoodRecord = actionSheetView.findViewById<LinearLayout>(R.id.llFoodRecord)
            val llAi = actionSheetView.findViewById<LinearLayout>(R.id.llAi)
            val flScan = actionSheetView.findViewById<FrameLayout>(R.id.flScan)
            // Each entry starts its screen and then dismisses the sheet, so the dialog closes
            // after the launch call.
            llFoodRecord.setOnClickListener {
                FoodInputAct.launch()
                mActionSheetDialog.dismiss()
            }
            llAi.setOnClickListener {
                AiChatActivity.start()
                mActionSheetDialog.dismiss()
            }
            flScan.setOnClickListener {
                ScanAct.launch("")
                mActionSheetDialog.dismiss()
            }
        }

        private fun restartToSplash(activity: MainActivity) {
            try {
                // Posted from the main thread, so MAIN-mode subscribers such as onLogOutEvent of
                // any MainActivity still registered run before the splash screen starts.
                EventBus.getDefault().post(LogOutEvent())
                val intent = Intent(activity, SplashAct::class.java)
                // NEW_TASK with CLEAR_TASK replaces the whole existing task with the splash
                // screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume 时刷新用户数据和 Tab 状态
        getUserData()
        // On a fresh launch this follows the same calls in onCreate, so both requests are sent
        // twice.
        refreshPlanTips()
    }

    /**
     * 检查计划状态并显示/隐藏红点
     * 逻辑对应：plan_list 下 is_new == 1
     */
    fun refreshPlanTips() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["flag"] = 0

        OkHttpUtils.post(false, this, ConfigServerInterface.PLANLIST, map, object : CallBack<PlanListModel>() {
            override fun onSuccess(result: Response?, bean: PlanListModel) {
                if (isFinishing || isDestroyed) return
                if (bean.isSuccess) {
                    var hasNewPlan = false
                    // Null data or a null list counts as no new plan and hides the badge; the loop
                    // stops at the first plan whose is_new equals 1.
                    bean.data?.plan_list?.let { list ->
                        for (plan in list) {
                            if (plan.is_new == 1) {
                                hasNewPlan = true
                                break
                            }
                        }
                    }
                    
                    if (hasNewPlan) {
                        getTabBar(this@MainActivity)?.showTipsNew()
                    } else {
                        getTabBar(this@MainActivity)?.hideNew()
                    }
                }
            }

            // Failures leave the badge as it was.
            override fun onError(result: Response?, ex: Exception?) {
                // 静默处理
            }
        })
    }
}
