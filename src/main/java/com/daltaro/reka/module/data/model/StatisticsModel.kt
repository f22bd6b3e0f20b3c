/*
 * Holds a statistics response as nested data classes under BaseResponse: data splits into
 * nutrition statistics, with per-date pillar totals and an overall summary, and weight info with
 * its record list. Every property has a default, so each class can be built with no arguments.
 */
package com.daltaro.reka.module.data.model

import com.brarafen.base.net.BaseResponse

class StatisticsModel : BaseResponse() {
    /**
     * The explicit getter and setter only read and write the backing field, so data acts as a
     * plain mutable property that starts as an empty Data.
     */
    var data: Data = Data()
        get() = field
        set(value) {
            field = value
        }

    data class Data(
        var statistics_info: StatisticsInfo = StatisticsInfo(),
        var weight_info: WeightInfo = WeightInfo()
    ) {
        data class StatisticsInfo(
            var is_part1_over: Int = 0,
            var is_part2_over: Int = 0,
            var statistics_data: List<StatisticsData> = listOf(),
            var total_data: TotalData = TotalData(),
            var type: String = ""
        ){
            /**
             * Each entry pairs one date and unit string with the four totals in PillarData.
             */
            data class StatisticsData(
                var pillar_data: PillarData = PillarData(),
                var unit: String = "",
                var date: String = ""
            ) {
                data class PillarData(
                    var total_carbohydrate: Int = 0,
                    var total_fat: Int = 0,
                    var total_heat: Int = 0,
                    var total_protein: Int = 0
                )
            }

            data class TotalData(
                var day_agv_heat: Int = 0,
                var predict_complete_day: Int = 0,
                var total_heat: Int = 0,
            )
        }

        data class WeightInfo(
            var flag: String = "",
            var target_weight: Float = 0f,
            var weight: Float = 0f,
            var weight_record_list: List<WeightRecord> = listOf()
        ){
            /**
             * Here weight is a String while WeightInfo.weight is a Float, so callers must convert
             * one before comparing them.
             */
            data class WeightRecord(
                var created_at: Int = 0,
                var date: String = "",
                var id: Int = 0,
                var updated_at: Int = 0,
                var user_id: Int = 0,
                var weight: String = ""
            )
        }
    }

}
