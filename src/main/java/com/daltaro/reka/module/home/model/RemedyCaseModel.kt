/*
 * Response type built on BaseResponse whose data nests a show flag and a list of recommended
 * sports, with every field defaulting to zero, an empty string or an empty list.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class RemedyCaseModel :BaseResponse(){
    /**
     * Starts as a default Data instance, so it is never null even before any value is filled in.
     */
    val data = Data()

    data class Data (
        val is_show_remedy_case:Int = 0,
        val recommend_sport_list:List<RecommendSport> = emptyList()
    )

    data class RecommendSport (
        val cal:Int = 0,
        val diff:Int = 0,
        val id:Int = 0,
        val time:Int = 0,
        val title:String = "",
        val type:Int = 0,
    )
}
