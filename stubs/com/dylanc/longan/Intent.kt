// Stand-in for the Longan utility library (com.dylanc.longan), which no registry serves: only the
// members this app calls, written from its callers.
package com.dylanc.longan

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

/** Reads the extra [name] of the activity's intent; throws when the intent does not carry it. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Activity.safeIntentExtras(name: String): ReadOnlyProperty<Activity, T> =
    ReadOnlyProperty { _, _ ->
        requireNotNull(intent.extras?.get(name)) { "No intent extra \"$name\"" } as T
    }
