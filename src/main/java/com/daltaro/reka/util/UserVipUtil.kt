/*
 * Wraps two token-authenticated POST requests, one to the user-detail endpoint and one to the
 * pop-window endpoint, and turns their replies into callback interfaces. Each request sends only
 * App.token, read at call time. A reply whose isSuccess is false goes to the error callback with
 * its msg, and a transport failure goes there with the exception message. getUserInfoAndPop issues
 * both requests without linking their results, and checkIsVip narrows the VIP result to a single
 * Boolean.
 */
package com.daltaro.reka.util

import android.app.Activity
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.PopIndexModel
import com.brarafen.base.base.App
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

object UserVipUtil {

    /**
     * VIP状态回调接口
     * @param isVip 是否是VIP用户
     * @param vipType VIP类型
     * @param expiredAt VIP过期时间
     * @param userInfo 用户完整信息
     * @param userType 用户类型（"new": 新用户，"old": 老用户）
     */
    interface VipStatusCallback {
        fun onVipStatusSuccess(isVip: Boolean, vipType: Int, expiredAt: String, userInfo: LoginModel.Userinfo, userType: String)
        fun onVipStatusError(error: String?)
    }

    /**
     * 弹窗信息回调接口
     * @param shouldShowPop 是否应弹窗
     * @param popData 完整弹窗信息
     */
    interface PopInfoCallback {
        fun onPopInfoSuccess(shouldShowPop: Boolean, popData: PopIndexModel)
        fun onPopInfoError(error: String?)
    }

    /**
     * 获取用户VIP状态
     */
    fun getUserVipStatus(activity: Activity?, callback: VipStatusCallback) {
        val map = HashMap<String, Any?>()
        map["token"] = App.token

        OkHttpUtils.post(true, activity, ConfigServerInterface.USERDETAIL, map,
            object : CallBack<LoginModel>() {
                override fun onError(response: Response?, e: Exception?) {
                    callback.onVipStatusError(e?.message)
                }

                override fun onSuccess(response: Response?, result: LoginModel) {
                    if (result.isSuccess) {
                        val userInfo = result.data.userinfo
                        // Only is_vip == 1 counts as VIP. Any other value, such as 0 or 2, gives
                        // false.
                        val isVip = userInfo.is_vip == 1

                        // 计算用户类型：注册 7 天内为新用户
                        val currentTime = System.currentTimeMillis() / 1000
                        val userCreatedTime = userInfo.created_at
                        // created_at is treated as seconds, matching currentTimeMillis / 1000, and
                        // integer division drops partial days. For example, 10 days 23 hours gives
                        // 10. A created_at later than now gives a negative count.
                        val daysSinceRegistration = (currentTime - userCreatedTime) / (24 * 60 * 60)
                        // Up to and including 7 whole days counts as new, so 7 days 23 hours ago
                        // is still new while 8 days is old. A negative count from a future
                        // created_at also counts as new.
                        val userType = if (daysSinceRegistration <= 7) "new" else "old"

                        // vip_type and expired_at are passed as separate arguments, and the same
                        // values also remain inside userInfo.
                        callback.onVipStatusSuccess(isVip, userInfo.vip_type, userInfo.expired_at, userInfo, userType)
                    } else {
                        callback.onVipStatusError(result.msg)
                    }
                }
            })
    }

    /**
     * 获取弹窗信息
     */
    fun getPopInfo(activity: Activity?, callback: PopInfoCallback) {
        val map = HashMap<String, Any?>()
        map["token"] = App.token

        OkHttpUtils.post(true, activity, ConfigServerInterface.POPINDEXWINDOWS, map,
            object : CallBack<PopIndexModel>() {
                override fun onError(response: Response?, e: Exception?) {
                    callback.onPopInfoError(e?.message)
                }

                override fun onSuccess(response: Response?, result: PopIndexModel) {
                    if (result.isSuccess) {
                        // Only is_pop == 1 means the pop should be shown. The full model is passed
                        // either way, so the caller can still read its data.
                        val shouldShowPop = result.data.is_pop == 1
                        callback.onPopInfoSuccess(shouldShowPop, result)
                    } else {
                        callback.onPopInfoError(result.msg)
                    }
                }
            })
    }

    /**
     * 同时获取VIP状态和弹窗信息
     */
    fun getUserInfoAndPop(
        activity: Activity?,
        vipCallback: VipStatusCallback,
        popCallback: PopInfoCallback? = null
    ) {
        // 首先获取VIP状态
        getUserVipStatus(activity, vipCallback)

        // Pop info is requested only when a callback is given. It starts right after the VIP
        // request without waiting for its result, so neither callback depends on the other.
        if (popCallback != null) {
            getPopInfo(activity, popCallback)
        }
    }

    /**
     * Any error, whether a transport failure or a non-success reply, is reported as false. Callers
     * therefore cannot tell a failed query from a non-VIP user.
     */
    fun checkIsVip(activity: Activity?, callback: (Boolean) -> Unit) {
        getUserVipStatus(activity, object : VipStatusCallback {
            override fun onVipStatusSuccess(isVip: Boolean, vipType: Int, expiredAt: String, userInfo: LoginModel.Userinfo, userType: String) {
                callback(isVip)
            }

            override fun onVipStatusError(error: String?) {
                callback(false)
            }
        })
    }
}
