/*
 * Response model for a paged list of share orders: ShareOrderData carries the ShareOrder rows
 * along with paging counters and a money total, under BaseResponse.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class ShareOrderListModel : BaseResponse() {
    var data: ShareOrderData = ShareOrderData()

    /**
     * Paging defaults to page 1 of 1 with zero items, and money totals are kept as strings that
     * default to "0".
     */
    data class ShareOrderData(
        var list: List<ShareOrder> = emptyList(),
        var current_page: Int = 1,
        var total_pages: Int = 1,
        var total_nums: Int = 0,
        var total_money: String = "0"
    )

    data class ShareOrder(
        var user_id: Int = 0,
        var x_uid: Int = 0,
        var phone: String = "",
        var nickname: String = "",
        var pay_fee: String = "0",
        var money: String = "0",
        var pay_time: String = ""
    )
}
