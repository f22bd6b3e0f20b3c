/*
 * Response model whose data is a list of entries with text and integer fields, defaulting to empty
 * strings and 0.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class CaseModel : BaseResponse() {
    var data: List<Data> = emptyList()

    data class Data(
        var avatar: String = "",
        var case_pic: String = "",
        var desc: String = "",
        var id: Int = 0,
        var nickname: String = "",
        var sort: Int = 0,
        var star: Int = 0
    )
}
