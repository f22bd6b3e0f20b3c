/*
 * Response model extending BaseResponse whose data is a list of entries, empty by default.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

/**
 * @Description: 我的收藏
 */
class ColloectModel : BaseResponse() {
    val data: List<Data> = listOf()

    /**
     * Only is_like is mutable after construction.
     */
    data class Data(
        val app: String = "",
        val id: Int = 0,
        var is_like: Int = 0,
        val img: String = "",
        val like_num: Int = 0,
        val logo: String = "",
        val title: String = ""
    )
}
