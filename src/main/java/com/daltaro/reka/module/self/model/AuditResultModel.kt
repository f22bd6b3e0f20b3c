/*
 * Response model whose data holds one is_audit integer, defaulting to 0.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class AuditResultModel : BaseResponse() {
    var data: Data = Data()
    data class Data(var is_audit: Int = 0)
}
