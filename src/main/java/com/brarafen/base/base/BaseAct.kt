/*
 * Gives every activity a shared shell: onCreate adds it to the App activity list and EventBus,
 * inflates a common layout with a title bar, makes the status bar transparent, then builds the
 * subclass binding and attaches it before calling initViews. onDestroy undoes the list and
 * EventBus entries before super.onDestroy. onResume and onPause report page start and end to Umeng
 * under the class simple name. The title helpers use baseBinding, so they work only after onCreate
 * has assigned it.
 */
package com.brarafen.base.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.brarafen.base.databinding.ActBaseBinding
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
* @Description: Activity基类
 */
abstract class BaseAct<VB : ViewBinding>(/**是否启用明亮模式（黑）*/
    private val statusBarDark: Boolean = false,//默认false
    private val showTitle: Boolean = true//是否显示标题//默认true
) : AppCompatActivity() {

    //页面名称
    private val pageName = this.javaClass.simpleName

    //以下代码为基类 加载布局
    lateinit var baseBinding: ActBaseBinding

    //以下代码为 子类 加载布局
    lateinit var childBinding: VB


    /**
    * onCreate 以后执行该抽象方法
    */
    abstract fun initViews()

    /**
     * 创建ViewBinding
     */
    abstract fun createChildBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 关于界面保存activity到stack
        App.instance.addActivity(this)

        //注册观察者
        try {
            // The isRegistered check keeps a second register call from reaching EventBus. Any
            // exception is only printed, so onCreate still goes on to build the layout.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 去掉ActionBar
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //基类布局 公共部分 ：包括 背景 、标题 title、
        baseBinding = ActBaseBinding.inflate(layoutInflater)
        // The no-title window feature is requested just before this line because Android only
        // accepts feature requests before content is added.
        setContentView(baseBinding.root)

        //沉浸式 状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(statusBarDark)   //是否明亮模式，默认是false暗黑模式
            .init()

        //是否显示 标题
        baseBinding.title.rlTitle.isVisible = showTitle
        // The return area in the title bar closes this activity.
        baseBinding.title.llReturn.setOnClickListener { finish() }


        //子View 部分代码 都要写在 createChildBinding() 中
        childBinding = createChildBinding()
        //将子布局添加到基类 中的FrameLayout里面
        baseBinding.flContent.addView(childBinding.root)
        // This runs last, so subclasses can use childBinding and the title helpers inside
        // initViews.
        initViews()//子页面 初始化

    }

    /**
     * Cleanup runs before super.onDestroy, while the activity is still registered everywhere it
     * was added.
     */
    override fun onDestroy() {
        ActivityStack.onActivityDestroyed(this)
        // 移除关闭的activity从stack
        App.instance.removeActivity(this)
        //解注册观察者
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
     * 登录信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAccountInfo(event: AccountInfo) {

    }

    /**
     * dp转化为px
     */
    fun dp2px(dp: Int): Int {
        // With no resources the density falls back to 1f, so the dp value is returned as-is. The
        // result is truncated: 15 dp at density 2.75 gives 41.25, which becomes 41.
        val density = resources?.displayMetrics?.density ?: 1f
        return (dp * density).toInt()
    }

    /**
     * 友盟 页面统计数据
     */
    override fun onPause() {
        super.onPause()
        // onPageEnd comes before onPause, the reverse of onResume where onPageStart comes first.
        MobclickAgent.onPageEnd(pageName)
        MobclickAgent.onPause(this)
    }
    /**
     * 友盟 页面统计数据
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
        MobclickAgent.onResume(this)
    }

    //===================将在BaseActivity 封装一些常用的方法外部调用代码===========================

    /**
     * 设置ParentView背景颜色
     */
    fun setParentViewColor(colorInt: Int) {
        // baseBinding is lateinit, so calling this before onCreate throws
        // UninitializedPropertyAccessException.
        baseBinding.llParentView.setBackgroundColor(colorInt)

    }
    /**
     * 设置标题
     */
    fun setTitle(title: String, titleNightColor: Boolean = true) {
        baseBinding.title.publicTitle.text = title
        // A true flag gives dark gray #333333 text, and false gives white.
        baseBinding.title.publicTitle.setTextColor(if (titleNightColor) Color.parseColor("#333333") else Color.parseColor("#FFFFFF"))
    }
    /**
     * 设置了右边
     */
    fun setRight(title: String = "") {
        // Text-only right action: the icon is hidden. The default empty string shows the area with
        // no text.
        baseBinding.title.llMore.visibility = View.VISIBLE
        baseBinding.title.ivRight.visibility = View.GONE
        baseBinding.title.tvRight.text = title
    }
    /**
     *  设置了右边 展示更多 三点标志
     */
    fun showRightMore() {
        // Icon-only right action: the text is cleared so only the three-dot icon shows.
        baseBinding.title.llMore.visibility = View.VISIBLE
        baseBinding.title.ivRight.visibility = View.VISIBLE
        baseBinding.title.tvRight.text = ""
    }
    /**
     * 从左边展示文字
     */
    fun showTitleLeftBtn(title: String = "          ") {
        // The default argument is a run of spaces, so the left label is visible but shows no
        // visible characters.
        baseBinding.title.llReturn.visibility = View.VISIBLE
        baseBinding.title.tvPublicTitleLeft.visibility=View.VISIBLE

        baseBinding.title.tvPublicTitleLeft.text=title
    }
}
