package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

/**
 * Response type whose data is a list of id and name pairs, empty by default.
 */
class SportTypeModel :BaseResponse(){
    val data : List<Data> = emptyList()
    data class Data (
        val id: Int = 0,
        val name: String ="",
    )
}
