/*
 * Response model whose data holds one page of invited friends along with the current and total
 * page numbers.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class InviteListModel : BaseResponse() {
    var data = InviteData()

    /**
     * With its defaults this is an empty first page out of one total page.
     */
    data class InviteData(
        var list: List<InvitedFriend> = emptyList(),
        var current_page: Int = 1,
        var total_pages: Int = 1
    )

    data class InvitedFriend(
        var user_id: Int = 0,
        var x_uid: Int = 0,
        var phone: String = "",
        var nickname: String = "",
        var vip_name: String = "",
        var created_at: Long = 0,
        var open_time: String = ""
    )
}
