/*
 * Models a response as a tree of data classes: IndexHomeModel, a BaseResponse subclass, holds one
 * Data value grouping goods and discount details, heat and sport figures, per-meal records, tips,
 * daily records and target progress. Every constructor parameter has a default, so each class can
 * be built with no arguments. Such an object holds empty strings, zeros, false and empty lists
 * instead of nulls. Apart from the custom Goods.toString, the classes only hold values, with no
 * logic and no required call order.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

/**
 * Adds a single property to whatever BaseResponse supplies and takes no constructor parameters
 * itself.
 */
class IndexHomeModel  : BaseResponse() {
    /**
     * Read-only and built eagerly, so a newly constructed instance starts with a non-null Data
     * whose members all hold their defaults.
     */
    val data = Data()
    /**
     * Each list defaults to empty, so callers can iterate without null checks; tips_list starts as
     * an ArrayList but is typed as a read-only List.
     */
    data class Data(
        val rightGoods: RightGoods = RightGoods(),
        val heat_data: HeatData = HeatData(),
        val sport_data: SportData = SportData(),
        val now_day_ocr_record: List<NowDayOcrRecord> = listOf(),//早中晚饮食记录
        val tips_list: List<Tips> = arrayListOf(),//瑞卡说好物
        val user_day_record_list: List<UserDayRecord> = listOf(),
        val complete_target_data: CompleteTargetData = CompleteTargetData(),
    )

    /**
     * Unlike most classes here, RightGoods and its nested types use var, so their fields can be
     * changed in place after creation.
     */
    data class RightGoods(
        // 折扣信息
        var discount: Discount = Discount(),
        // 商品信息
        var right_goods: Goods = Goods()
    ){
        // is_lucky is a real Boolean, whereas the yes/no flags elsewhere here, such as
        // is_show_limit_time and is_cycle, are Ints holding 0 or 1.
        data class Discount(
            // 是否已经领取过优惠
            var is_lucky: Boolean = false,
            // 剩余次数
            var remain_lucky_nums: Int = 0,
            // 优惠信息
            var user_discount: UserDiscount = UserDiscount()
        ){
            /**
             * discount_limit_time is a Long, while Goods.limit_time is an Int.
             */
            data class UserDiscount(
                // 剩余时间
                var discount_limit_time: Long = 0,
                // 优惠幅度
                var discount_num: Double = 0.00,
                // 自定义文案
                var discount_val: String = "",
                // 时间是否显示 0 未显示 1 显示
                var is_show_limit_time: Int = 0
            )
        }

        // The hand-written toString replaces the generated one, so a property added to Goods must
        // also be added to that string or it will be missing from the output.
        data class Goods(
            // 金额变动文案
            var avg_price_text: String = "",
            // 现价
            var current_price: Int = 0,
            // 新价
            var discounts_price: Int = 0,
            // id
            var id: Int = 0,
            // 是否循环 0 不循环 1 循环
            var is_cycle: Int = 0,
            // 单位数量
            var k_unit: Int = 0,
            // 剩余时间
            var limit_time: Int = 0,
            // 起步价
            var next_price: Int = 0,
            // 库存
            var number: Int = 0,
            // 原价
            var original_price: Int = 0,
            // 支持支付方式
            var pay_type: List<String> = listOf(),
            // 支持平台
            var platform: String = "",
            // 介绍
            var rule_desc: String = "",
            var rule_key: String = "",
            var title: String = "",
            // 计价方式 1 减法 2 除法
            var type: Int = 0,
            // 单位
            var unit: String = ""
        ) {
            // String form is labelled "RightGoods"
            override fun toString(): String =
                "RightGoods(avg_price_text=$avg_price_text, current_price=$current_price, " +
                    "discounts_price=$discounts_price, id=$id, is_cycle=$is_cycle, k_unit=$k_unit, " +
                    "limit_time=$limit_time, next_price=$next_price, number=$number, " +
                    "original_price=$original_price, pay_type=$pay_type, platform=$platform, " +
                    "rule_desc=$rule_desc, rule_key=$rule_key, title=$title, type=$type, unit=$unit)"
        }
    }

    /**
     * Numeric types are mixed: macro sums are Double, heat sums and surplus_heat are Int, and
     * weights and targets are Float, so arithmetic across them needs explicit conversions.
     */
    data class HeatData(
        val day_in_heat_diff_value: Float = 0f,
        val day_in_heat_target: Float = 0f,
        val init_target_heat: Float = 0f,
        val now_day_sum_carbohydrate: Double = 0.00,
        val now_day_sum_fat: Double = 0.00,
        val now_day_sum_heat: Int = 0,
        val now_day_sum_protein: Double = 0.00,
        val now_day_sum_weight: Int = 0,
        val predict_complete_day: Int = 0,
        val surplus_heat: Int = 0,
        val target_weight: Float = 0f,
        val today_sport_sum_heat: Int = 0,
        val total_target: Float = 0f,
        val weight: Float = 0f,

    )

    /**
     * These heat figures are Long, while HeatData.today_sport_sum_heat is Int, and sport_str_list
     * is a single String rather than a list.
     */
    data class SportData(
        val user_step_heat: Long = 0L,
        val user_sport_heat: Long = 0L,
        val sport_str_list: String = ""
    )

    /**
     * Each nutrient pairs display text with a value, but that value is a String for carbohydrate,
     * fat and protein and an Int for heat and type.
     */
    data class NowDayOcrRecord(
        val carbohydrate: Carbohydrate = Carbohydrate(),
        val fat: Fat = Fat(),
        val food_img: String = "",
        val heat: Heat = Heat(),
        val protein: Protein = Protein(),
        val type: Type = Type()
    )

    /**
     * is_like is the only var, so it can be toggled in place, and because the generated equals and
     * hashCode include it, toggling changes the hash of an instance already used as a set element
     * or map key.
     */
    data class Tips(
        val app: String = "",
        val id: Int = 0,
        val sort: Int = 0,
        var is_like: Int = 0,
        val img: String = "",
        val like_num: Int = 0,
        val logo: String = "",
        val title: String = ""
    )

    data class UserDayRecord(
        val date: String = "",
        val status: Int = 0,
        val user_id: Int = 0
    )

    /**
     * Both flags are Int, and last_weight and percent are Strings, so weight_value is the only
     * field here that can be used in arithmetic without parsing.
     */
    data class CompleteTargetData(
        val is_complete_target: Int = 0,//是否已达标
        val is_alert_complete_target: Int = 0,//是否达标弹窗
        val last_weight: String = "",//体重/kg
        val weight_text: String = "",//体重文案
        val avg_heat: Int = 0,//平均卡路里
        val weight_value: Float = 0f,//体重增长/减少
        val sug_text: String = "",//建议
        val percent: String = "",//百分比
    )

    /**
     * Carbohydrate, Fat and Protein share one shape, but the generated equals checks the class, so
     * instances of different classes never compare equal even with identical fields.
     */
    data class Carbohydrate(
        val text: String = "",
        val value: String = ""
    )

    data class Fat(
        val text: String = "",
        val value: String = ""
    )

    data class Heat(
        val text: String = "",
        val value: Int = 0
    )

    data class Protein(
        val text: String = "",
        val value: String = ""
    )

    /**
     * This class is distinct from Goods.type, which is a plain Int field.
     */
    data class Type(
        val text: String = "",
        val value: Int = 0
    )
}
