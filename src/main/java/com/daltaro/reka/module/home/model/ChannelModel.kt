/*
 * Returns a channel's way by trying the exact key, then the trimmed lower-case key, then the
 * default.
 */
package com.daltaro.reka.module.home.model

data class ChannelModel(
    val hit_channel_way: Map<String, String>,
    val default_channel_way: String = "A"
) {
    fun getChannelWay(channel: String): String {
        val normalizedChannel = channel.trim().lowercase()
        return hit_channel_way[channel] ?: hit_channel_way[normalizedChannel] ?: default_channel_way
    }
}
