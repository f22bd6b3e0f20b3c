/*
 * Receives the VIP status lookup that follows a saved weight; on success it logs a weight-success
 * event plus one tagged with the member level, and errors are ignored.
 */
package com.daltaro.reka.module.data.frg

import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.util.AnalyticsUtil
import com.daltaro.reka.util.UserVipUtil

class AddWeightVipCallback(private val frg: WeightStatisticsFrg): UserVipUtil.VipStatusCallback {
    override fun onVipStatusSuccess(
        isVip: Boolean,
        level: Int,
        expiredAt: String,
        userInfo: LoginModel.Userinfo,
        userType: String
    ) {
        AnalyticsUtil.trackEvent(frg.requireActivity(), "weightSuccess")
        AnalyticsUtil.trackWeightSuccessMember(frg.requireActivity(), level.toString())
    }

    override fun onVipStatusError(message: String?) {
    }

}
