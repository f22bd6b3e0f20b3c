package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

/**
 * Carries a response payload on top of BaseResponse; it and its nested data classes only hold
 * values and have no logic.
 */
class PopWindowModel : BaseResponse() {

    /**
     * Starts as an empty Data, so the non-null type holds before any value is assigned.
     */
    var data: Data = Data()

    /**
     * Every parameter has a default, so Data() and each nested class can be built with no
     * arguments.
     */
    data class Data(
        var goods_info: GoodsInfo = GoodsInfo(),
        var is_show: Int = 0,
        var user_discount: UserDiscount = UserDiscount()
    ) {
        // Prices here are Int, while CardInfo keeps its prices as String, so converting is needed
        // before mixing them.
        data class GoodsInfo(
            var avg_price_text: String = "",
            var card_info: CardInfo = CardInfo(),
            var current_price: Int = 0,
            var discounts_price: Int = 0,
            var id: Int = 0,
            var is_cycle: Int = 0,
            var k_unit: Int = 0,
            var limit_time: Int = 0,
            var next_price: Int = 0,
            var number: Int = 0,
            var original_price: Int = 0,
            var pay_type: List<String> = listOf(),
            var platform: String = "",
            var rule_desc: String = "",
            var rule_key: String = "",
            var title: String = "",
            var type: Int = 0,
            var unit: String = ""
        ) {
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

        // discount_val is a String, while the other three fields are Int and default to 0.
        data class UserDiscount(
            var discount_limit_time: Int = 0,
            var discount_num: Int = 0,
            var discount_val: String = "",
            var is_show_limit_time: Int = 0
        )
    }

}
