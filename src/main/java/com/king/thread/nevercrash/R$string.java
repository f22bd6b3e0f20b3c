/*
 * Holds the app_name string resource ID as a static int field.
 */
package com.king.thread.nevercrash;

public final class R$string {
    public static int app_name = 2131820572;

    private R$string() {
    }
}
