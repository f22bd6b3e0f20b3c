/*
 * Models a two-level response in which data lists categories, each category holds sports in its
 * list, and both levels carry a checked flag.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class ListModel : BaseResponse() {
    val data: List<Data> = listOf()
    /**
     * checked is the only var here and starts false, while the other fields fall back to their
     * defaults when missing.
     */
    data class Data(val checked_icon: String = "",
                    val icon: String = "",
                    val list: List<Sport> = listOf(),
                    val type: Int = 0,
                    val type_name: String = "",
                    var checked: Boolean = false
                    )

    /**
     * As in Data, only checked can change after creation.
     */
    data class Sport(val cal: Float = 0f,
                     val id: Int = 0,
                     val text: String = "",
                     val time: Int = 0,
                     val title: String = "",
                     var checked: Boolean = false
    )
}
