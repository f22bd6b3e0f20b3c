/*
 * Models an update-check response: extends BaseResponse with a data block holding an
 * is_need_update flag and update details, all defaulted so a fresh instance has zeros and empty
 * strings.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class UpdateModel : BaseResponse() {

    var data: Data = Data()

    data class Data(
        var is_need_update: Int = 0,
        var update_info: UpdateInfo = UpdateInfo()
    ){
        data class UpdateInfo(
            var content: String = "",
            var download_url: String = "",
            var is_force: Int = 0,
            var newest_version_code: String = "",
            var newest_version_name: String = ""
        )
    }
}
