/*
 * Holds one integer per payment option, alipay and wechat, and each defaults to zero.
 */
package com.daltaro.reka.module.home.model

data class PayWayModel(
    var alipay:Int=0,
    var wechat:Int=0
)
