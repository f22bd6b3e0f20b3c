/*
 * Response body that extends BaseResponse and carries a list of banner items, each with display
 * fields, a jump_url, sort order, status and timestamps.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

data class BannerModel(
    val data: List<BannerItem>
) : BaseResponse() {

    data class BannerItem(
        val id: Int,
        val cat_val: String,
        val name: String,
        val resourece_img: String,
        val sort: Int,
        val jump_url: String,
        val status: Int,
        val created_at: Long,
        val updated_at: Long
    )
}
