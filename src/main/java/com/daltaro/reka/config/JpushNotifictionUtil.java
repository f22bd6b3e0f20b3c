/*
 * Registers a JPush notification style built from a caller's layout and drawables, stored under a
 * numeric builder id.
 */
package com.daltaro.reka.config;

import android.content.Context;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.daltaro.reka.R;

public class JpushNotifictionUtil {
    /**
     * remoteViewIndex is used as the layout resource, which must contain the
     * custom_push_notification icon, title and text ids.
     */
    public static void customPushNotification(Context context,int builNumber,int remoteViewIndex,int statusBarDrawable,int layoutIconDrawable) {

        // 指定定制的 Notification Layout
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
                context, remoteViewIndex, R.id.custom_push_notification_icon, R.id.custom_push_notification_title, R.id.custom_push_notification_text);
        builder.statusBarDrawable = statusBarDrawable;
        builder.layoutIconDrawable = layoutIconDrawable;
        JPushInterface.setPushNotificationBuilder(builNumber, builder);
    }
}
