package com.brarafen.base.views.ruler

/**
 * 尺子拖动时的刻度回调，scale 以 0.1 为单位（700 即 70.0）
 */
fun interface RulerCallback {
    fun onScaleChanging(scale: Float)
}
