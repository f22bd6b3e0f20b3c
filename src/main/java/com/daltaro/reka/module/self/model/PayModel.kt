/*
 * Response model that nests order fields under data.order; each level defaults to an empty
 * instance when not filled.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

/**
 * 支付相关
 */
class PayModel :BaseResponse(){
    var data :Data = Data()

    data class Data(
        var order: Order = Order()
    ){
        // The package field needs backticks because package is a Kotlin keyword.
        data class Order(
            var appid :String = "",
            var noncestr :String = "",
            var order_id :Int = 0,
            var order_sn :String = "",
            var `package` :String = "",
            var partnerid :String = "",
            var pay_way :String = "",
            var prepayid :String = "",
            var sign :String = "",
            var timestamp :String = ""
        )
    }
}
