package com.brarafen.base.utils

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Activity/Fragment 安全检查工具类
 * 用于确保在 Activity/Fragment 有效时才执行操作
 */
object SafetyHelper {
    
    /**
     * 检查 Activity 是否有效
     * @param activity Activity 实例
     * @return true 表示 Activity 有效，可以执行操作
     */
    fun isActivityValid(activity: Activity?): Boolean {
        // Both isFinishing and isDestroyed count as invalid, so an Activity that is closing is
        // rejected too.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }
    
    /**
     * 检查 Fragment 是否有效
     * @param fragment Fragment 实例
     * @return true 表示 Fragment 有效，可以执行操作
     */
    fun isFragmentValid(fragment: Fragment?): Boolean {
        // The Fragment must be added and not detached, and its host Activity must not be finishing
        // or destroyed.
        return fragment != null && fragment.isAdded && !fragment.isDetached && 
               fragment.activity != null && isActivityValid(fragment.activity)
    }
    
    /**
     * 安全执行操作（仅在 Activity 有效时执行）
     * @param activity Activity 实例
     * @param action 要执行的操作
     */
    fun safeRunOnActivity(
        activity: Activity?,
        action: () -> Unit
    ) {
        if (isActivityValid(activity)) {
            // When the check fails, action does not run and the caller is not told. Exceptions
            // from action are printed, not rethrown.
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * 安全执行操作（仅在 Fragment 有效时执行）
     * @param fragment Fragment 实例
     * @param action 要执行的操作
     */
    fun safeRunOnFragment(
        fragment: Fragment?,
        action: () -> Unit
    ) {
        if (isFragmentValid(fragment)) {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
