/*
 * Holds a BaseResponse payload whose data carries a list of weight records, a float diffValue, an
 * integer diffDate and a cardinalNumber string. Every field has a default, so empty objects can be
 * built.
 */
package com.daltaro.reka.module.data.model

import com.brarafen.base.net.BaseResponse

class TodayShareDataModel : BaseResponse() {
    var data: Data = Data()

    data class Data(
        var weight_record_list: List<WeightRecord> = emptyList(),
        var diffValue:Float = 0.0f,
        var diffDate:Int = 0,
        var cardinalNumber: String = ""
    ) {
        data class WeightRecord(
            var id: Int = 0,
            var user_id: Int = 0,
            var date: String = "",
            var weight: String = "",
            var created_at: Long = 0,
            var updated_at: Long = 0
        )
    }
}
