/*
 * Holds a response extending BaseResponse whose data carries calorie totals and diet records
 * grouped by type. Each field has a default value, so an absent value reads as zero, an empty
 * string or an empty list instead of null.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class StudentRecordModel : BaseResponse() {
    /**
     * Starts as an empty Data so nested fields can be read before any value is assigned.
     */
    var data: Data = Data()

    data class Data(
        // 总计
        var total_data: TotalData = TotalData(),

        // 饮食记录
        var ocr_list: List<OcrItem> = listOf()
    ) {
        data class TotalData(
            // 总热量
            var total_heat: Int = 0,

            // 剩余热量
            var residue_heat: Int = 0,

            // 运动消耗
            var total_sport_heat: Int = 0
        )

        data class OcrItem(
            // 类型
            var type: Int = 0,

            // 类型名称
            var type_name: String = "",

            // 记录列表
            var record_list: List<Record> = listOf()
        ) {
            /**
             * weight and heat are integers but fat, protein and carbohydrate are strings, so
             * nutrient values need parsing before arithmetic.
             */
            data class Record(
                // ID
                var id: Int = 0,

                // 记录类型
                var type: Int = 0,

                // 日期
                var date: String = "",

                // 时间
                var time: String = "",

                // 数量
                var weight: Int = 0,

                // 热量值
                var heat: Int = 0,

                // 脂肪
                var fat: String = "",

                // 蛋白质
                var protein: String = "",

                // 碳水
                var carbohydrate: String = "",

                // 食物图片
                var food_img: String = ""

            )
        }
    }
}
