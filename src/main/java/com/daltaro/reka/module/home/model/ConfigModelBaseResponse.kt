/*
 * Response holding a list of named, typed config entries whose values have no fixed type.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class ConfigModelBaseResponse : BaseResponse() {
    val data : Data = Data()
    data class Data(val config: List<Config> = emptyList())
    data class Config(val name: String, val type: String, var value: Any)
}
