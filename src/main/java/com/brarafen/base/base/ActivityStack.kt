package com.brarafen.base.base

import android.app.Activity

/**
 * Activity栈，记录在 App 的列表里
 */
object ActivityStack {

    fun onActivityDestroyed(activity: Activity) {
        App.instance.removeActivity(activity)
    }
}
