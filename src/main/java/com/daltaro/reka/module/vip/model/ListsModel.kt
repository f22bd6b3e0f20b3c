/*
 * Holds a response payload that extends BaseResponse. One Data object groups a current Discount, a
 * list of discounts, a list of Goods and a list of Tips, and each Discount nests a UserDiscount.
 * Every property has a default, so each class can be built with no arguments, which gives empty
 * strings, empty lists, zeros and false.
 */
package com.daltaro.reka.module.vip.model

import com.brarafen.base.net.BaseResponse

class ListsModel : BaseResponse() {
    /**
     * Starts as an empty Data rather than null, so callers see empty lists and default values
     * instead of needing a null check.
     */
    var data = Data()

    data class Data(
        var discount: Discount = Discount(),
        var discount_list: List<Discount> = listOf(),
        var goods_list: List<Goods> = listOf(),
        var tips: List<Tip> = listOf(),
    ) {
        data class Discount(
            var is_lucky: Boolean = false,
            var remain_lucky_nums: Int = 0,
            var discount: String = "",
            var is_hit: Boolean = false,
            var user_discount: UserDiscount = UserDiscount(),
        ) {
            /**
             * is_show_limit_time is an Int flag, not a Boolean, while discount_limit_time is a
             * Long.
             */
            data class UserDiscount(
                var discount_limit_time: Long = 0,
                var discount_num: Int = 0,
                var discount_val: String = "",
                var is_show_limit_time: Int = 0,
            )
        }

        // Prices are kept as Strings except discounts_price, which is a Float, so comparing or
        // summing prices needs conversion first.
        data class Goods(
            var avg_price_text: String = "",
            var discount_text: String = "",
            var current_price: String = "",
            var discounts_price: Float = 0f,
            var id: Int = 0,
            var is_cycle: Int = 0,
            var k_unit: Int = 0,
            var limit_time: Int = 0,
            var next_price: String = "",
            var number: Int = 0,
            var original_price: String = "",
            var pay_type: List<String> = listOf(),
            var platform: String = "",
            var rule_desc: String = "",
            var rule_key: String = "",
            var title: String = "",
            var type: Int = 0,
            var unit: String = "",
            var selected: Boolean = false,
        )

        data class Tip(
            var img: String = "",
            var title: String = "",
        )
    }
}
