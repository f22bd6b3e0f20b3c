/*
 * Extends BaseResponse with a data payload holding a list of food records, each with nutrient
 * amounts, an image, date, time and type.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class OcrRecordModel : BaseResponse() {
    /**
     * Starts as an empty Data, so record_list is an empty list rather than null until it is
     * replaced.
     */
    var data: Data = Data()

    data class Data(
        var record_list: List<Record> = listOf()
    ) {

        // Carbohydrate, fat and protein are held as strings, while heat and weight are integers.
        data class Record(
            var carbohydrate: String = "",
            var date: String = "",
            var fat: String = "",
            var food_img: String = "",
            var heat: Int = 0,
            var id: Int = 0,
            var protein: String = "",
            var time: String = "",
            var type: Int = 0,
            var user_id: Int = 0,
            var weight: Int = 0,
            var isDel:Boolean = false
        )
    }
}
