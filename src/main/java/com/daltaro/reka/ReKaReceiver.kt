/*
 * Turns push SDK callbacks into log lines and does nothing else with them: alias and tag results
 * are split by errorCode into debug and error logs, while custom messages and notification
 * arrivals and taps log their title and content. Each override calls super before logging and
 * ignores a null message.
 */
package com.daltaro.reka

import android.content.Context
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * 极光推送接收器（继承自 JPush SDK JPushMessageReceiver）。
 *
 * 记录以下推送事件：
 *
 * - **别名设置结果** [onAliasOperatorResult]
 * - **自定义消息** [onMessage]
 * - **通知栏消息到达** [onNotifyMessageArrived]
 * - **通知栏消息点击** [onNotifyMessageOpened]
 * - **标签设置结果** [onTagOperatorResult]
 *
 * 操作结果的 errorCode 为 0 表示成功，非 0 表示失败。
 */
class ReKaReceiver : JPushMessageReceiver() {
    /** 日志标签 */
    companion object {
        /**
         * Shared tag, so every line from these callbacks can be filtered together.
         */
        private const val TAG = "ReKaReceiver"
    }

    /**
     * 别名设置结果回调。
     *
     * @param context 应用上下文
     * @param jpushMessage 包含操作结果信息的消息体（sequence、alias、errorCode）
     */
    override fun onAliasOperatorResult(context: Context?, jpushMessage: JPushMessage?) {
        // The base implementation runs first, then the result is logged; context is never used.
        super.onAliasOperatorResult(context, jpushMessage)
        // A null message produces no log line at all.
        jpushMessage?.let {
            val sequence = it.sequence
            val alias = it.alias
            val errorCode = it.errorCode
            // Only 0 counts as success; any other code, negative included, goes to the error log
            // with the code attached.
            if (errorCode == 0) {
                Log.d(TAG, "别名设置成功 - Sequence: $sequence, Alias: $alias")
            } else {
                Log.e(TAG, "别名设置失败 - Sequence: $sequence, Alias: $alias, ErrorCode: $errorCode")
            }
        }
    }

    /**
     * 自定义消息到达回调。
     *
     * @param context 应用上下文
     * @param customMessage 自定义消息体（title、message）
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        customMessage?.let {
            // Title and content are put into the template as they are, so a null field prints as
            // null.
            Log.d(TAG, "接收到自定义消息 - Title: ${it.title}, Content: ${it.message}")
        }
    }

    /**
     * 通知栏消息到达回调。
     *
     * @param context 应用上下文
     * @param notificationMessage 通知消息体（notificationTitle、notificationContent）
     */
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        notificationMessage?.let {
            Log.d(TAG, "接收到通知消息 - Title: ${it.notificationTitle}, Content: ${it.notificationContent}")
        }
    }

    /**
     * 通知栏消息点击回调。
     *
     * @param context 应用上下文
     * @param notificationMessage 通知消息体，同 [onNotifyMessageArrived]
     */
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        // A tap is only logged here; no screen is opened from this receiver.
        notificationMessage?.let {
            Log.d(TAG, "用户点击通知消息 - Title: ${it.notificationTitle}, Content: ${it.notificationContent}")
        }
    }

    /**
     * 标签设置结果回调。
     *
     * @param context 应用上下文
     * @param jpushMessage 包含操作结果信息的消息体（sequence、tags、errorCode）
     */
    override fun onTagOperatorResult(context: Context?, jpushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jpushMessage)
        jpushMessage?.let {
            val sequence = it.sequence
            // tags goes into the template as a whole, so the collection's own toString decides its
            // format.
            val tags = it.tags
            val errorCode = it.errorCode
            // Same split as alias results: 0 is success, anything else is logged as an error.
            if (errorCode == 0) {
                Log.d(TAG, "标签设置成功 - Sequence: $sequence, Tags: $tags")
            } else {
                Log.e(TAG, "标签设置失败 - Sequence: $sequence, Tags: $tags, ErrorCode: $errorCode")
            }
        }
    }
}
