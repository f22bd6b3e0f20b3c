/*
 * Sends a plan-tap analytics event once the user's VIP status comes back, using the tapped plan's
 * title plus the user type and the numeric value as a string; errors are ignored.
 */
package com.daltaro.reka.module.record.frg

import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.util.AnalyticsUtil
import com.daltaro.reka.util.UserVipUtil

class PlanVipStatusCallback(
    private val fragment: RecordTabFragment,
    private val position: Int
) : UserVipUtil.VipStatusCallback {

    override fun onVipStatusSuccess(
        isVip: Boolean,
        value: Int,
        expiredAt: String,
        userInfo: LoginModel.Userinfo,
        userType: String
    ) {
        // Reads dataList when the status arrives rather than when the callback was built, so it
        // relies on the list still holding that position.
        val title = fragment.dataList[position].title
        fragment.dataList[position].id
        AnalyticsUtil.trackfFoodPlan(
            fragment.requireActivity(),
            userType,
            title,
            title,
            value.toString()
        )
    }

    override fun onVipStatusError(message: String?) {
    }
}
