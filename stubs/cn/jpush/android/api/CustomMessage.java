// Stand-in for the JPush push service SDK (cn.jpush.android), which is not served.
package cn.jpush.android.api;

/** A message passed to the app without a notification. */
public class CustomMessage {
    public String title;
    public String message;
}
