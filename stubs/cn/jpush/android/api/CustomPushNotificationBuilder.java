// Stand-in for the JPush push service SDK (cn.jpush.android), which is not served.
package cn.jpush.android.api;

import android.content.Context;

/**
 * A notification layout with the ids of its icon, title and text views. No notification is shown
 * here, so only the two drawables the app sets are kept.
 */
public class CustomPushNotificationBuilder {

    public int statusBarDrawable;
    public int layoutIconDrawable;

    public CustomPushNotificationBuilder(Context context, int layout, int iconViewId, int titleViewId, int textViewId) {
    }
}
