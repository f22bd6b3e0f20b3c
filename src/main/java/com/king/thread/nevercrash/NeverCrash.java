/*
 * Keeps the app running after uncaught exceptions by forwarding each one to a single listener
 * instead of letting it end the thread. install stores the listener in a lazily created singleton,
 * then queues a task on the main looper that re-enters Looper.loop after every throwable. It also
 * sets a default handler for exceptions thrown on other threads.
 */
package com.king.thread.nevercrash;

import android.os.Handler;
import android.os.Looper;

public class NeverCrash {
    private static NeverCrash mInstance;
    private UncaughtExceptionListener mCrashHandler;

    public static NeverCrash getInstance() {
        if (mInstance == null) {
            synchronized (NeverCrash.class) {
                if (mInstance == null) {
                    mInstance = new NeverCrash();
                }
            }
        }
        return mInstance;
    }

    public static void install(UncaughtExceptionListener uncaughtExceptionListener) {
        getInstance().initCrashHandler(uncaughtExceptionListener);
    }

    public final void initCrashHandler(UncaughtExceptionListener uncaughtExceptionListener) {
        this.mCrashHandler = uncaughtExceptionListener;
        // Posted to the main looper so the loop below runs on the main thread; each throwable
        // escaping Looper.loop is reported and the loop is re-entered, so the main thread keeps
        // processing messages.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Restart the main looper whenever an exception escapes it
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        // The listener field is read at each failure, so a later install changes
                        // where reports go; with a null listener the throwable is dropped
                        // silently.
                        if (NeverCrash.this.mCrashHandler != null) {
                            NeverCrash.this.mCrashHandler.uncaughtException(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }
        });
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                if (NeverCrash.this.mCrashHandler != null) {
                    NeverCrash.this.mCrashHandler.uncaughtException(thread, e);
                }
            }
        });
    }

    public interface UncaughtExceptionListener {
        void uncaughtException(Thread thread, Throwable throwable);
    }
}
