/*
 * Opens a WeChat customer-service chat for a fixed corp id and service URL through the app-wide
 * WeChat API.
 */
package com.daltaro.reka.util

import android.content.Context
import com.brarafen.base.base.App
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

/**
 * 微信客服工具类
 */
object CustomerServiceUtil {

    private const val CORP_ID = "YOUR_WECOM_CORP_ID"
    private const val SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"

    /**
     * 打开微信客服
     * @return 微信未安装或未能拉起时返回 false
     */
    fun openCustomerService(context: Context): Boolean {
        val api = App.api
        // Checked first and reported as false, so the caller can show an install hint.
        if (!api.isWXAppInstalled) {
            return false
        }
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = CORP_ID
        req.url = SERVICE_URL
        // The result of sendReq is returned as it is.
        return api.sendReq(req)
    }
}
