/*
 * Wraps a response whose data lists hot search entries, each an id and title.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

data class HotSearchModel(val data: List<HotSearchItem>) : BaseResponse() {
    data class HotSearchItem(val id: Int, val title: String)
}
