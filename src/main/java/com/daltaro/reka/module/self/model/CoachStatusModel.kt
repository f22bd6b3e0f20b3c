/*
 * Response model that extends BaseResponse and nests a status number with an optional coach record
 * under data.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

/**
 * @Description: 教练信息
 */
class CoachStatusModel : BaseResponse() {
    var data = Data()
    /**
     * coash_info defaults to null, so readers must null-check it before use.
     */
    data class Data(
        var status : Int = 0,
        var coash_info : CoachInfo? = null,
    )
    data class CoachInfo(
        var id : Int = 0,
        var user_id : Int = 0,
        var name : String = "",
        var certificate : String = "",
        var id_num : String = "",
        var mobile : String = "",
        var wechat_num : String = "",
        var status : Int = 0,
        var go_back_cause : String = "",
    )
}
