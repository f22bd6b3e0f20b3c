/*
 * Application subclass that, in onCreate, stores itself for the companion's instance getter,
 * installs a crash hook that logs uncaught exceptions, sets default pull-to-refresh header and
 * footer factories, and creates and registers the WeChat API object. The companion mixes plain
 * in-memory profile values with getters that read PreferenceHelper on every access. The instance
 * keeps its own list of activities, which works only if each activity calls addActivity and
 * removeActivity, and treats the most recently added entry as the top of the stack.
 */
package com.brarafen.base.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.king.thread.nevercrash.NeverCrash
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class App : MultiDexApplication() {

    /**
     * Kept in registration order, so the last element is the top activity; only addActivity,
     * removeActivity, finishActivity and finishAllExcept change it.
     */
    private var acts = mutableListOf<Activity>()

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appInstance: App? = null

        const val APP_ID = "YOUR_WECHAT_APP_ID"
        lateinit var api: IWXAPI

        // Throws until onCreate has run, so appContext and every other caller of instance fail if
        // used before the Application is created.
        val instance: App
            get() = appInstance
                ?: throw IllegalStateException("App未初始化，请检查Application配置")

        // These companion values live only in memory: they reset to their initial values when the
        // process restarts, and nothing in this class persists them.
        var sex: Int = 0

        //生日
        var birthdayYear: String = ""
        var birthdayMonth: String = ""

        //身高
        var height: String = ""

        //体重
        var weight: String = ""

        //最终结果
        var weightResult = "0.0"

        //标准体重
        var weightCriterion: String = "0.0"

        var dayInHeatTarget: String = ""

        //最终值差值
        var dayInHeatDiffValue: String = ""

        var part2SelectedType = -1

        //保存体重
        fun saveWeight(weight: String) {
            // Inside the companion, this.weight is the companion property, so this is the same as
            // assigning weight directly.
            this.weight = weight
        }

        //Activity管理，与 instance 共用一个列表
        fun getActivityManager(): AppManager = AppManager.get()

        /**
         * 判断当前用户是否是游客
         */
        val isVisitor: Boolean
            get() = PreferenceHelper.getBoolean(
                "ISVISITOR",
                false
            )

        // Each of these getters reads preferences again on every access, so a newly stored value
        // shows up at once with no caching here.
        val token: String
            get() = PreferenceHelper.getString(
                "TOKEN", ""
            ).toString()


        val uid: Int
            get() = PreferenceHelper.getInt("UID", 0)

        val userId: String
            get() = PreferenceHelper.getString(
                "USERID", ""
            ).toString()

        /**
         * 获取uuid
         */
        val uuid: String
            get() = PreferenceHelper.getString(
                "UUID", ""
            ).toString()

        val isBindRequired: Boolean
            get() {
                //判断渠道 腾讯版必须已绑定；其他渠道不需要绑定步骤
                //is_bind 0是没绑定，1是绑定
                //当前打包渠道
                val flavorName = Constant.ORIGINCHANNEL
                // For example, on the "tencent" channel with ISBIND stored as 0 this yields false;
                // on any other channel it yields true regardless of ISBIND.
                if ("tencent" == flavorName) {
                    val isBind =
                        PreferenceHelper.getInt("ISBIND", 0)
                    return isBind == 1
                }
                return true
            }

        //获取config version参数
        val configVersion: String
            get() = PreferenceHelper.getString(
                "CONFIG_VERSION", ""
            ).toString()

        //获取全局的context
        val appContext: Context
            get() = instance.applicationContext

        //扫描次数
        val scanCount: Long
            get() = PreferenceHelper.getLong(
                "SCANCOUNT",
                0
            )

        //获取是否已绑定成功
        val isBound: Boolean
            get() {//--0未绑定 1绑定
                // Same check as the tencent branch of isBindRequired, but applied whatever the
                // channel.
                val isBind =
                    PreferenceHelper.getInt("ISBIND", 0)
                return isBind == 1
            }

        //获取扫描状态
        val isNotIntoScan: Boolean
            get() = PreferenceHelper.getString(
                "INTOSCAN", ""
            )
                .equals("")

        //获取登录状态
        val isLoggedIn: Boolean
            get() = !PreferenceHelper.getString(
                "USERID", ""
            )
                .equals("")

        //获取是否不同意条款 ISNOAGREEN
        val isAgreementDeclined: Boolean
            get() = PreferenceHelper.getString(
                "ISNOAGREEN", ""
            )
                .equals("")

        //判断第一部分是否完成
        val isPart1Over: Boolean
            get() = PreferenceHelper.getInt(
                "IS_PART1_OVER",
                0
            ) ==
                    1

        //判断第二部分是否完成
        val isPart2Over: Boolean
            get() = PreferenceHelper.getInt(
                "IS_PART2_OVER",
                0
            ) ==
                    1

    }

    /**
     * Registered as library-wide defaults, so they must be set before any SmartRefreshLayout is
     * inflated; onCreate calls this before any activity starts.
     */
    private fun initRefreshView() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //全局设置默认Header
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that code running later in onCreate, or afterwards, can use
        // instance and appContext.
        appInstance = this

        //拦截崩溃，记录日志
        NeverCrash.install { t, e ->
            Log.e("App", "Uncaught exception on thread ${t?.name}", e)
        }

        //初始化刷新控件
        initRefreshView()
        //初始化微信API
        api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        // api is lateinit, so reading it before this point throws
        // UninitializedPropertyAccessException.
        api.registerApp(APP_ID)
    }

    fun addActivity(activity: Activity) {
        acts.add(activity)
    }

    fun removeActivity(activity: Activity) {
        acts.remove(activity)
    }

    fun cleanAllActivity() {
        // Finishes by index over the size taken first, but leaves every entry in the list; each
        // one is removed only when removeActivity is called for it.
        val size = acts.size
        for (i in 0 until size) {
            acts[i].finish()
        }
    }

    /**
     * 根据指定类名判断
     */
    fun containsActivity(activityClassName: String): Boolean {
        // Compares simple names only, so two activities with the same class name in different
        // packages both match.
        return acts.any { it.javaClass.simpleName == activityClassName }
    }

    val activityStackSize: Int
        get() = acts.size

    /**
     * 判断是否是栈顶Activity
     */
    fun isTopActivity(clazz: Class<*>): Boolean {
        // Exact class match: a subclass instance on top does not count, and an empty list gives
        // null, which is never equal to clazz.
        return topActivity?.javaClass == clazz
    }

    /**
     * 获取当前栈顶的Activity
     */
    val topActivity: Activity?
        get() = if (acts.isNotEmpty()) acts.last() else null

    /**
     * 获取指定Class的Activity实例
     */
    fun <T : Activity?> getActivity(clazz: Class<T>): T? {
        // Returns the earliest registered instance when several of the same class are present.
        return acts.firstOrNull { it.javaClass == clazz } as? T
    }

    /**
     * 判断Activity是否存在
     */
    fun containsAct(clazz: Class<*>): Boolean {
        return acts.any { it.javaClass == clazz }
    }

    /**
     * 销毁指定Class的Activity
     */
    fun finishActivity(clazz: Class<*>) {
        // Removing through the iterator avoids ConcurrentModificationException and removes every
        // instance of clazz, not just the first.
        val iterator = acts.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == clazz) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    /**
     * 关闭所有Activity（保留指定Class）
     */
    fun finishAllExcept(clazz: Class<*>) {
        // Every instance of clazz survives, so two copies of it both stay open and listed.
        val iterator = acts.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass != clazz) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    /**
     * 获取所有Activity的副本
     */
    fun getAllActivities(): List<Activity> = acts.toList()

}
