/*
 * Holds a response payload that adds a Data object to BaseResponse, carrying a list of cases, one
 * goods item, an is_pop integer and a user discount. Every property has a default, so an instance
 * built without arguments has empty strings, zeros and empty lists rather than nulls. The nested
 * classes only hold values and have no behaviour.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class PopIndexModel : BaseResponse() {
    /**
     * Starts as an empty Data, so reading it never yields null before assignment.
     */
    var data: Data = Data()

    data class Data(
        var case_list: List<Case> = listOf(),
        var goods_info: GoodsInfo = GoodsInfo(),
        var is_pop: Int = 0,
        var user_discount: UserDiscount = UserDiscount()
    ) {
        // Each star value defaults to 0.
        data class Case(
            var avatar: String = "",
            var case_pic: String = "",
            var desc: String = "",
            var id: Int = 0,
            var nickname: String = "",
            var star: Int = 0
        )

        // Prices are kept as strings rather than numbers.
        data class GoodsInfo(
            var avg_price_text: String = "",
            var card_info: CardInfo = CardInfo(),
            var current_price: String = "",
            var discounts_price: String = "",
            var id: Int = 0,
            var k_unit: Int = 0,
            var limit_time: Int = 0,
            var number: Int = 0,
            var original_price: String = "",
            var pay_type: List<String> = listOf(),
            var platform: String = "",
            var rule_desc: String = "",
            var rule_key: String = "",
            var title: String = "",
            var unit: String = ""
        ) {
            /**
             * Repeats GoodsInfo's price, unit, title and limit_time fields with its own values.
             */
            data class CardInfo(
                var avg_price: String = "",
                var avg_unit: String = "",
                var current_price: String = "",
                var limit_time: Int = 0,
                var original_price: String = "",
                var title: String = "",
                var unit: String = ""
            )
        }

        // is_show_limit_time is an Int, not a Boolean, and defaults to 0.
        data class UserDiscount(
            var discount_limit_time: Int = 0,
            var discount_num: Int = 0,
            var discount_val: String = "",
            var is_show_limit_time: Int = 0
        )
    }
}
