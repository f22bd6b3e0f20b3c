// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry serves: only the
// members this app calls, written from its callers.
package com.app.hubert.guide

import android.app.Activity
import com.app.hubert.guide.core.Builder

object NewbieGuide {
    fun with(activity: Activity) = Builder(activity)
}
