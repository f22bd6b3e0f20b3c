/*
 * Response model extending BaseResponse with one integer count, zero by default, under data.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

/**
 * @Description: 剩余获得抽奖次数
 */
class DiscountModel : BaseResponse() {
    var data = Data()
    data class Data(
        var remain_lucky_nums : Int = 0,
    )
}
