/*
 * Models a response that extends BaseResponse and carries its whole payload in one data property
 * built from nested data classes. Every constructor parameter has a default, so each class can be
 * created with no arguments and unset fields hold empty strings, empty lists, zeros or nested
 * default objects.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class ImgRecognitionModel:BaseResponse() {
    /**
     * Starts as an empty Data, so nested fields can be read before any response value is assigned.
     */
    var data: Data = Data()

    /**
     * The val fields ocr_details, record_id and total_ocr_data can be set only through the
     * constructor or copy; the rest are mutable.
     */
    data class Data(
        var goods_list: List<Goods> =  listOf(),
        var food_img: String = "",
        var suggestion: String = "",
        val ocr_details: List<OcrDetail> = listOf(),
        val record_id: Int = 0,
        val total_ocr_data: TotalOcrData = TotalOcrData(),
        var type: Int = 0,
        var goods_info: GoodsInfo = GoodsInfo(),
        var user_discount: UserDiscount=UserDiscount()
    )
    data class GoodsInfo (
        var avg_price_text: String = "",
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
    )
    /**
     * Has the same fields and defaults as GoodsInfo, but the two are separate types, so one can't
     * be passed where the other is expected.
     */
    data class Goods(
        var avg_price_text: String = "",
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
    )

    /**
     * eatProgress is the only field with a non-zero default, 100.
     */
    data class OcrDetail(
        val accessory: String = "",
        var carbohydrate: String = "",
        var fat: String = "",
        val food: String = "",
        var heat: Int = 0,
        val id: Int = 0,
        var eatProgress: Int = 100,
        var protein: String = "",
        var weight: Int = 0,
        var avgHeat: Float = 0F,
        var avgFat: Float  = 0F,
        var avgProtein: Float  = 0F,
        var avgCarbohydrate: Float  = 0F
    )

    /**
     * Every field is val, so a TotalOcrData changes only by building a new instance, for example
     * with copy.
     */
    data class TotalOcrData(
        val carbohydrate: String = "",
        val fat: String = "",
        val heat: Int = 0,
        val protein: String = "",
        val weight: Int = 0,
    )
    /**
     * discount_val is a String, while the other three fields are Ints defaulting to 0.
     */
    data class UserDiscount(
        var discount_limit_time: Int =  0,
        var discount_num: Int =  0,
        var discount_val: String =  "",
        var is_show_limit_time: Int =  0
    )
}
