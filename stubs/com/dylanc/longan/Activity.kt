// Stand-in for the Longan utility library (com.dylanc.longan), which no registry serves: only the
// members this app calls, written from its callers.
package com.dylanc.longan

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.core.os.bundleOf

/** Live activities, oldest first; LonganProvider keeps it from the activity lifecycle. */
internal val activityStack = mutableListOf<Activity>()

/** The activity in the foreground, or the last one shown; throws when none is alive. */
val topActivity: Activity
    get() = checkNotNull(activityStack.lastOrNull()) { "No activity is alive" }

/** Starts [T] from the top activity with [pairs] as its extras. */
inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, *>) =
    topActivity.startActivity<T>(*pairs)

inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, *>) =
    startActivity(intentOf<T>(*pairs))

inline fun <reified T> Context.intentOf(vararg pairs: Pair<String, *>): Intent =
    Intent(this, T::class.java).putExtras(bundleOf(*pairs))

/** The activity behind this context, unwrapping ContextWrappers; null for the application. */
val Context.activity: Activity?
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
