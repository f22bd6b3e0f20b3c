/*
 * Response model whose ShareTotalData keeps money totals as strings defaulting to "0" and a share
 * count defaulting to zero.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class ShareTotalDataModel : BaseResponse() {
    var data: ShareTotalData = ShareTotalData()

    data class ShareTotalData(
        var total_money: String = "0",
        var money: String = "0",
        var share_num: Int = 0
    )
}
