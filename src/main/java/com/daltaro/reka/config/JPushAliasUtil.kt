/*
 * Registers JPush aliases and tags for the current user so the server can target meal reminders
 * and a weight reminder at this device. The user-aware methods read App.uid and stop when it is 0,
 * while the breakfast, lunch and supper setters send fixed aliases for any user. Each JPush call
 * gets its own sequence number, and its result arrives later through JPush's callback under that
 * number.
 */
package com.daltaro.reka.config

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.brarafen.base.base.App

/**
 * 推送别名工具类
 */
object JPushAliasUtil {
    private const val TAG = "JPushAliasUtil"

    fun setUserPushAlias(context: Context) {
        val userId = App.uid
        // A uid of 0 counts as no user, so no alias request is sent.
        if (userId == 0) {
            Log.w(TAG, "用户ID为空，无法设置推送别名")
            return
        }

        val aliases = mutableSetOf<String>().apply {
            add(BREAKFAST_NOTIFY_ALIAS)
            add(LUNCH_NOTIFY_ALIAS)
            add(SUPPER_NOTIFY_ALIAS)
            // --体重未更新提醒
            add("${WEIGHT_NOT_UPDATE_PREFIX}$userId")
        }

        // Set insertion order is kept, so uid 42 gives
        // "reka_breakfast_notify,reka_lunch_notify,reka_supper_notify,seven_day_weight_not_update_42",
        // sent as one alias string.
        val allTogetherStr = aliases.joinToString(",")

        JPushInterface.setAlias(
            context,
            0,
            allTogetherStr
        )

        // Logged once the request is issued, before JPush reports the outcome.
        Log.d(TAG, "设置推送别名成功: $aliases")
    }

    fun setWeightNotUpdateAlias(context: Context) {
        val userId = App.uid
        if (userId == 0) {
            Log.w(TAG, "用户ID为空，无法设置体重未更新提醒别名")
            return
        }

        val alias = "${WEIGHT_NOT_UPDATE_PREFIX}$userId"
        JPushInterface.setAlias(context, 4, alias)
        Log.d(TAG, "设置体重未更新提醒别名: $alias")
    }


    /**
     * 设置早餐提醒别名
     */
    fun setBreakfastNotifyAlias(context: Context) {
        JPushInterface.setAlias(context, 1, BREAKFAST_NOTIFY_ALIAS)
        Log.d(TAG, "设置早餐提醒别名: $BREAKFAST_NOTIFY_ALIAS")
    }

    /**
     * 设置午餐提醒别名
     */
    fun setLunchNotifyAlias(context: Context) {
        JPushInterface.setAlias(context, 2, LUNCH_NOTIFY_ALIAS)
        Log.d(TAG, "设置午餐提醒别名: $LUNCH_NOTIFY_ALIAS")
    }

    /**
     * 设置晚餐提醒别名
     */
    fun setSupperNotifyAlias(context: Context) {
        JPushInterface.setAlias(context, 3, SUPPER_NOTIFY_ALIAS)
        Log.d(TAG, "设置晚餐提醒别名: $SUPPER_NOTIFY_ALIAS")
    }

    /**
     * 清除所有推送别名
     */
    fun clearUserAlias(context: Context) {
        // Sequence 99 marks this deletion in the callback.
        JPushInterface.deleteAlias(context, 99)
        Log.d(TAG, "清除用户推送别名")
    }

    /**
     * 获取当前设置的别名
     */
    fun getCurrentAlias(context: Context) {
        // Returns nothing here; the alias comes back through the callback with sequence 100.
        JPushInterface.getAlias(context, 100)
        Log.d(TAG, "获取当前推送别名")
    }

    /**
     * 设置用户标签
     */
    fun setUserTags(context: Context, tags: Set<String>) {
        // An empty set sends nothing.
        if (tags.isNotEmpty()) {
            JPushInterface.setTags(context, 200, tags)
            Log.d(TAG, "设置推送标签: $tags")
        }
    }

    /**
     * 检查用户信息并设置推送别名
     */
    fun checkAndSetAlias(context: Context): Boolean {
        // 检查用户是否登录
        if (App.isLoggedIn) {
            // True is returned once login is seen, even if setUserPushAlias then stops on uid 0.
            setUserPushAlias(context)
            return true
        } else {
            Log.w(TAG, "用户未登录，无法设置推送别名")
        }
        return false
    }

    private const val BREAKFAST_NOTIFY_ALIAS = "reka_breakfast_notify"

    private const val LUNCH_NOTIFY_ALIAS = "reka_lunch_notify"

    private const val SUPPER_NOTIFY_ALIAS = "reka_supper_notify"

    //7日未记录体重别名
    private const val WEIGHT_NOT_UPDATE_PREFIX = "seven_day_weight_not_update_"
}
