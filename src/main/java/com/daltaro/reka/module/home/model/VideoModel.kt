/*
 * Mutable data class pairing two video address strings, both empty by default.
 */
package com.daltaro.reka.module.home.model

data class VideoModel(
    var vip_video_address: String = "",
    var ocr_video_address: String = ""
)
