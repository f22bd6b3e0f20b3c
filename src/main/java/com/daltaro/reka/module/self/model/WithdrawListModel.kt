/*
 * Response model for a withdrawal listing; the defaults keep every field non-null, so a missing
 * field reads as "0", zero or an empty list.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class WithdrawListModel : BaseResponse() {
    var data: WithdrawListData = WithdrawListData()

    data class WithdrawListData(
        var total_money: String = "0",
        var money: String = "0",
        // 提现记录
        var cash_list: List<WithdrawRecord> = listOf()
    )

    data class WithdrawRecord(
        var id: Int = 0,
        var user_id: Int = 0,
        var money: String = "0",
        var created_at: Long = 0,
        var status: Int = 1
    )
}
