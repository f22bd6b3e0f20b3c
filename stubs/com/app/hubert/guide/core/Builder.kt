// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry serves.
package com.app.hubert.guide.core

import android.app.Activity
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage

class Builder(private val activity: Activity) {
    private var label = ""
    private var showCounts = 1
    private var alwaysShow = false
    private var listener: OnGuideChangedListener? = null
    private val pages = mutableListOf<GuidePage>()

    /** The name under which the times shown are counted. */
    fun setLabel(label: String) = apply { this.label = label }

    /** How many times the guide of this label is shown at most. */
    fun setShowCounts(count: Int) = apply { showCounts = count }

    /** Shown every time, whatever the count of this label. */
    fun alwaysShow(b: Boolean) = apply { alwaysShow = b }

    fun setOnGuideChangedListener(listener: OnGuideChangedListener) = apply { this.listener = listener }

    fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

    fun build() = Controller(activity, label, if (alwaysShow) Int.MAX_VALUE else showCounts, pages.toList(), listener)
}
