/*
 * Describes one day's food-log detail carried on a base network response. Data holds the day's
 * totals and a list of meals grouped by type. Each MealTypeData holds Records, and each Record
 * holds RecordDetail entries, so the types nest one inside the next. Every property has a default,
 * so each class can be built with no arguments.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class CalendarDetailModel: BaseResponse() {

     /**
      * Starts as an empty Data, so reading it before assignment gives zero totals and an empty
      * list rather than null.
      */
     var data = Data()

    data class Data(
        var list: List<MealTypeData> = emptyList(),
        var total_heat: String = "0",
        var total_fat: String = "0",
        var total_protein: String = "0",
        var total_carbohydrate: String = "0",
        var sport_heat: String = "0",
        var day_in_heat_diff_value: Int = 0,        //摄入差额
        var now_day_status: Int = 0         // 状态(1超标 2缺少 3正常 4无记录)
    )

    data class MealTypeData(
        var type: Int = 0,
        var type_name: String = "",
        var record_list: List<Record> = emptyList()
    ) {
        // Weight and heat are Ints, but fat, protein and carbohydrate are Strings, so any
        // arithmetic over them needs parsing first.
        data class Record(
            var id: Int = 0,
            var type: Int = 0,
            var op_type: Int = 0,
            var date: String = "",
            var time: String = "",
            var weight: Int = 0,
            var heat: Int = 0,
            var fat: String = "",
            var protein: String = "",
            var carbohydrate: String = "",
            var food_img: String = "",
            var is_can_del: Int = 0,
            var is_can_edit: Int = 0,
            var is_can_del_and_edit: Int = 0,
            var record_details: List<RecordDetail> = emptyList()
        ) {
            data class RecordDetail(
                var id: Int = 0,
                var r_id: Int = 0,
                var food: String = "",
                var accessory: String = "",
                var weight: Int = 0,
                var heat: Int = 0,
                var fat: String = "",
                var protein: String = "",
                var carbohydrate: String = ""
            )
        }
    }
}
