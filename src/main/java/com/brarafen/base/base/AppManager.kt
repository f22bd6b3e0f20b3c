package com.brarafen.base.base

import android.app.Activity

/**
 * Activity管理，与 App.instance 共用一个列表
 */
class AppManager private constructor() {

    fun addActivity(activity: Activity) {
        App.instance.addActivity(activity)
    }

    fun removeActivity(activity: Activity) {
        App.instance.removeActivity(activity)
    }

    /**
     * 是否是列表中最后一个（栈顶）Activity
     */
    fun isLastActivity(activity: Activity): Boolean = App.instance.topActivity == activity

    companion object {
        private val manager = AppManager()

        @JvmStatic
        fun get(): AppManager = manager
    }
}
