/*
 * Describes a plan-detail response: PlanDetailModel adds one data payload to BaseResponse, and
 * that payload nests days, food groups with their foods, plan info and nutrient proportions. Every
 * field has a default, so a fresh instance holds empty strings, empty lists and zeros, never null.
 */
package com.daltaro.reka.module.record.model

import com.brarafen.base.net.BaseResponse

class PlanDetailModel: BaseResponse() {
    /**
     * Starts as an empty Data, so reading data.day_list on an unfilled response gives an empty
     * list.
     */
    var data: Data = Data()

    /**
     * All constructor parameters have defaults, so Kotlin also gives Data, and each nested class
     * here, a no-argument constructor.
     */
    data class Data(
        var checked_day: Int = 0,
        var day_list: List<Day> = listOf(),
        var now_day_card_record: Int = 0,
        var plan_food_list: List<PlanFood> = listOf(),
        var plan_info: PlanInfo = PlanInfo(),
        var proportion: Proportion = Proportion()
    ) {
        data class Day(
            var day: Int = 0,
            var id: Int = 0,
            var now_day_card_record: Int = 0
        )

        // Amounts are Strings but upper_ limits are Floats, so comparing them means parsing the
        // strings first.
        data class PlanFood(
            var carbohydrate: String = "",
            var fat: String = "",
            var food_list: List<Food> = listOf(),
            var heat: String = "",
            var name: String = "",
            var protein: String = "",
            var upper_carbohydrate: Float = 0f,
            var upper_fat: Float = 0f,
            var upper_protein: Float = 0f
        ) {
            data class Food(
                var cooking_img: String = "",
                var food_heat: String = "",
                var food_img: String = "",
                var food_name: String = ""
            )
        }

        data class PlanInfo(
            var button_text: String = "",
        var cover_img: String = "",
        var introduce_img: String = "",
        var detail_img: String = "",
        var flag_id: String = "",

            var id: Int = 0,
            var is_join: Int = 0,
            var min_title: String = "",
            var sort: Int = 0,
            var status: Int = 0,
            var title: String = "",
            var total_days: Int = 0,
            var total_heat: Int = 0,
            var use_num: Int = 0
        )

        // NowDayTotal keeps numeric totals, with heat as an Int, while Percent keeps the same
        // three nutrients as Strings.
        data class Proportion(
            var now_day_total: NowDayTotal = NowDayTotal(),
            var percent: Percent = Percent()
        ) {
            data class NowDayTotal(
                var carbohydrate: Double = .0,
                var fat: Double = .0,
                var heat: Int = 0,
                var protein: Double = .0
            )

            data class Percent(
                var carbohydrate: String = "",
                var fat: String = "",
                var protein: String = ""
            )
        }
    }
}
