/*
 * Describes a login response: it extends BaseResponse and carries data, which wraps a Userinfo
 * record of account, token and VIP fields. Every property has a default, so building it with no
 * arguments gives blank strings and zero numbers throughout.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class LoginModel : BaseResponse() {

    val data: Data = LoginModel.Data()

    data class Data(
        val userinfo: Userinfo = LoginModel.Userinfo()
    )

    /**
     * Only avatar is a var, so it alone can be reassigned after construction.
     */
    data class Userinfo(
        val channel: String = "",
        val id: Int = 0,
        val is_bind: Int = 0,
        val phone: String = "",
        val platform: String = "",
        val refresh_token: String = "",
        val system: String = "",
        val token: String = "",
        val versioncode: String = "",
        val versionname: String = "",
        var avatar: String = "",
        val created_at: Int = 0,
        val discount: String = "",
        val expired_at: String = "",
        val is_part1_over: Int = 0,
        val is_part2_over: Int = 0,
        val is_vip: Int = 0,
        val last_login_type: String = "",
        val lucky_num: Int = 0,
        val nickname: String = "",
        val ocr_num: Int = 0,
        val real_id: Int = 0,
        val sex: Int = 0,
        val vip_type: Int = 0,
        val auto_renew : Int = 0,
        val ocr_text: String = "",
    )
}
