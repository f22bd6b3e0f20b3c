/*
 * Fetches the current user's details with the saved token. On success it stores the user id in
 * preferences and logs a payment-success analytics event. The order-status callback in
 * AlipayHelper calls it after a confirmed payment.
 */
package com.daltaro.reka.module.self.utils

import android.annotation.SuppressLint
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.self.model.LoginModel
import com.brarafen.base.base.App
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.umeng.analytics.MobclickAgent
import okhttp3.Response

fun refreshUserInfo(showLoading: Boolean) {
    val param = mutableMapOf<String, String>()
    param["token"] = App.token
    OkHttpUtils.post(
        showLoading,
        App.appContext,
        ConfigServerInterface.USERDETAIL,
        param,
        object : CallBack<LoginModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            @SuppressLint("")
            override fun onSuccess(response: Response?, result: LoginModel) {
                // Nothing is stored or logged when the response is not a success, and onError does
                // nothing either.
                if (result.isSuccess()) {
                    // 存储用户id
                    PreferenceHelper.putInt("UID", result.data.userinfo.id)

                    // 传入事件名称和参数即可记录，支付成功
                    val vipType =
                        result.data.userinfo.vip_type
                    val paymentMethod = ""
                    val params = HashMap<String, String>()
                    // The event carries the user's vip_type as a string and an empty payment
                    // method.
                    params["vipType"] = vipType.toString()
                    params["paymentMethod"] = paymentMethod
                    MobclickAgent.onEvent(App.appContext, "paymentSuccessful", params)
                }
            }

        },
    )
}
