package com.daltaro.reka;

import com.king.thread.nevercrash.NeverCrash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: NeverCrash runs a nested Looper.loop() on the main thread, which a device's
 * looper allows and Robolectric's, run by the test thread itself, can't (the thread would never
 * come back). Under Robolectric it installs nothing, so a crash shows instead of being swallowed.
 */
@Implements(NeverCrash.class)
public class ShadowNeverCrash {

    @Implementation
    protected static void install(NeverCrash.UncaughtExceptionListener listener) {
    }
}
