// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry serves.
package com.app.hubert.guide.model

import android.view.View

/** One page of a guide: the views it lights up, each with the layout placed beside it. */
class GuidePage {
    internal val highLights = mutableListOf<Pair<View, RelativeGuide>>()

    /** A view that is not there (null) is left out. */
    fun addHighLight(view: View?, relativeGuide: RelativeGuide) = apply {
        if (view != null) highLights.add(view to relativeGuide)
    }

    companion object {
        fun newInstance() = GuidePage()
    }
}
