/*
 * Response model that extends BaseResponse and carries a ShareLinkData payload, whose case_list
 * holds CaseItem entries.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class ShareLinkDataModel : BaseResponse() {
    /**
     * Defaults to a payload with zero numbers, empty strings and an empty case list.
     */
    var data: ShareLinkData = ShareLinkData()

    data class ShareLinkData(
        var share_add_vip_day: Int = 0,
        var link_url: String = "",
        var case_list: List<CaseItem> = emptyList()
    )

    data class CaseItem(
        var id: Int = 0,
        var avatar: String = "",
        var nickname: String = "",
        var sort: Int = 0,
        var star: Int = 0,
        var desc: String = "",
        var case_pic: String = ""
    )
}
