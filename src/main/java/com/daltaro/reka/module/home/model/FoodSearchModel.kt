/*
 * Models a food search response whose data list defaults to empty, so a reply without entries
 * reads as no results.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class FoodSearchModel : BaseResponse() {

    var data: List<SearchFood> = listOf()

    /**
     * Every field has a default, so a missing key leaves zero or an empty string; fat, protein and
     * carbohydrate are strings, unlike heat and weight.
     */
    data class SearchFood(
            var id: Int = 0,
            var g_id: Int = 0,
            var title: String = "",
            var unit: String = "",
            var food_img: String = "",
            var heat: Int = 0,
            var weight: Int = 0,
            var fat: String = "",
            var protein: String = "",
            var carbohydrate: String = ""
    )
}
