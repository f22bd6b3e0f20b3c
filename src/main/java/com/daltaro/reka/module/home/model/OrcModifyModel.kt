/*
 * Response model that carries one food record in Data, with nutrient totals, a suggestion and a
 * list of per-item Records; since every field has a default, each class can be built with no
 * arguments.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class OrcModifyModel : BaseResponse() {
    /**
     * Starts as an empty Data, with every field at its default.
     */
    var data: Data = Data()


    data class Data(
        var carbohydrate: String = "",
        var created_at: Int = 0,
        var date: String = "",
        var fat: String = "",
        var food_img: String = "",
        var heat: Int = 0,
        var id: Int = 0,
        var is_can_del_and_edit: Int = 0,
        var protein: String = "",
        var record_list: List<Record> = emptyList(),
        var suggestion: String = "",
        var time: String = "",
        var type: Int = 0,
        var type_name: String = "",
        var updated_at: Int = 0,
        var user_id: Int = 0,
        var weight: Int = 0
    ) {
        // Per-item entry: nutrients are Strings while heat and weight are Ints; the four avg
        // Floats start at 0 and eatProgress at 100.
        data class Record(
            var accessory: String = "",
            var carbohydrate: String = "",
            var fat: String = "",
            var food: String = "",
            var heat: Int = 0,
            var id: Int = 0,
            var protein: String = "",
            var r_id: Int = 0,
            var weight: Int = 0,
            var avgHeat: Float = 0f,
            var avgFat: Float = 0f,
            var avgProtein: Float = 0f,
            var avgCarbohydrate: Float = 0f,
            var eatProgress:Int = 100
        )
    }
}
