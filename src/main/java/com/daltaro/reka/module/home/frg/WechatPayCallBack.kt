/*
 * Starts a payment once the order request succeeds: it logs a submit-order event, then hands the
 * order id and the order's signing fields to WechatPayHelper bound to the fragment's activity.
 */
package com.daltaro.reka.module.home.frg

import com.daltaro.reka.module.self.model.PayModel
import com.daltaro.reka.module.self.utils.WechatPayHelper
import com.daltaro.reka.util.AnalyticsUtil
import com.brarafen.base.net.CallBack

import okhttp3.Response

/**
 * 微信支付回调
 */
class WechatPayCallBack(private val fragment: HomeFragment) : CallBack<PayModel>() {
    override fun onError(response: Response?, e: Exception?) {}

    override fun onSuccess(response: Response, result: PayModel) {
        // Tracking runs before payment starts; a failed result, a network error or a closed screen
        // shows nothing.
        if (result.isSuccess && fragment.isFragmentValid()) {
            AnalyticsUtil.trackSubmitOrder(fragment.context, "微信", "首页_悬浮窗")
            val order = result.data.order
            // The order id is passed as a string; the other fields go to pay unchanged, in the
            // order pay takes them.
            WechatPayHelper(fragment.requireActivity(),order.order_id.toString()).pay(order.appid, order.partnerid, order.prepayid, order.noncestr, order.timestamp, order.`package`, order.sign)
        }
    }
}
