/*
 * Holds one chat entry, sent by the user or the AI, with an optional image URL or local file;
 * content and the loading flag can change after creation.
 */
package com.daltaro.reka.module.home.model

import java.io.File

data class ChatMessage(
    val type: Int, // TYPE_USER 或 TYPE_AI
    var content: String,
    val avatar: Int = 0, // 头像资源ID
    val imageUrl: String? = null, // 图片URL（用于发送的图片）
    val imageFile: File? = null, // 本地图片文件
    val timestamp: Long = System.currentTimeMillis(),
    var isLoading: Boolean = false // 标记是否正在加载（用于显示loading动画）
) {
    companion object {
        const val TYPE_USER = 1
        const val TYPE_AI = 2
    }
}
