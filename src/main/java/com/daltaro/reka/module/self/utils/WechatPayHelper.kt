/*
 * Builds a WeChat PayReq from the server's prepay fields and sends it through the app-wide API
 * object, after checking that WeChat is installed.
 */
package com.daltaro.reka.module.self.utils

import android.app.Activity
import app.toast.ToastHelper
import com.brarafen.base.base.App
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 微信支付，结果由 WXPayEntryActivity 接收
 */
class WechatPayHelper(
    private val activity: Activity,
    private val orderId: String
) {

    fun pay(
        appid: String,
        partnerid: String,
        prepayid: String,
        noncestr: String,
        timestamp: String,
        packageValue: String,
        sign: String
    ) {
        // Without WeChat installed, only a hint is shown and no request is sent.
        if (!App.api.isWXAppInstalled) {
            ToastHelper.show(activity, "请先安装微信客户端")
            return
        }
        val req = PayReq()
        req.appId = appid
        req.partnerId = partnerid
        req.prepayId = prepayid
        req.nonceStr = noncestr
        req.timeStamp = timestamp
        req.packageValue = packageValue
        req.sign = sign
        // 订单号随支付结果（PayResp.extData）带回
        req.extData = orderId
        App.api.sendReq(req)
    }
}
