package com.daltaro.reka.module.self.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A video view with no controls: it plays the given address, looping when asked.
 */
class EmptyControlVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    var isLooping = false

    init {
        setOnPreparedListener { it.isLooping = isLooping }
    }

    /**
     * Sets the address to play; there is no cache and, without controls, no title to show.
     */
    fun setUp(url: String?, cacheWithPlay: Boolean, title: String?) {
        if (!url.isNullOrEmpty()) setVideoURI(Uri.parse(url))
    }

    fun startPlayLogic() {
        start()
    }

    fun release() {
        stopPlayback()
    }
}
