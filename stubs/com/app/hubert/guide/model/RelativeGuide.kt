// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry serves.
package com.app.hubert.guide.model

/**
 * The layout [layoutRes] placed on the [gravity] side (Gravity.TOP, BOTTOM, LEFT or RIGHT) of a
 * lit view, [padding] pixels away from it.
 */
class RelativeGuide(val layoutRes: Int, val gravity: Int, val padding: Int)
