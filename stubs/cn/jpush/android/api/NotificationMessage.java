// Stand-in for the JPush push service SDK (cn.jpush.android), which is not served.
package cn.jpush.android.api;

/** A notification shown in the status bar. */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
