/*
 * Wraps MobclickAgent so each screen or action is reported under a fixed event id, with string
 * parameters where the event carries them. Every public method funnels into onEvent. onEvent drops
 * the report when no context is given and otherwise picks the plain or the parameterised call.
 */
package com.daltaro.reka.util

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 友盟埋点工具类
 */
object AnalyticsUtil {

    /**
     * params defaults to null, meaning an event without attributes; an empty map still takes the
     * parameterised call.
     */
    private fun onEvent(context: Context?, eventId: String, params: Map<String, String>? = null) {
        // 没有上下文时不上报
        context ?: return
        // Only the second branch attaches key/value attributes, such as enterPath or
        // paymentMethod, which the track methods below build with mapOf.
        if (params == null) {
            MobclickAgent.onEvent(context, eventId)
        } else {
            MobclickAgent.onEvent(context, eventId, params)
        }
    }

    /**
     * Covers event ids that have no named method, and sends no parameters.
     */
    fun trackEvent(context: Context?, eventId: String) = onEvent(context, eventId)

    /** 首页 */
    fun trackHomePage(context: Context?) = onEvent(context, "homePage")

    /** 登录页 */
    fun trackLoginPage(context: Context?) = onEvent(context, "loginPage")

    /** 登录成功 */
    fun trackLoginSuccessful(context: Context?) = onEvent(context, "loginSuccessful")

    /** 体测报告第一步 */
    fun trackTestReportStep01(context: Context?) = onEvent(context, "customizedStep01")

    /** 生成体测报告 */
    fun trackGeneratePhysicalTestReport(context: Context?) =
        onEvent(context, "generatePhysicalTestReport")

    /** 生成热量计划 */
    fun trackGenerateHeatPlan(context: Context?) = onEvent(context, "generateHeatPlan")

    /** 进入会员页，enterPath 为入口 */
    fun trackEnterVipPage(context: Context?, enterPath: String) =
        onEvent(context, "enterVipPage", mapOf("enterPath" to enterPath))

    /** 提交订单 */
    fun trackSubmitOrder(context: Context?, paymentMethod: String, enterPath: String) =
        onEvent(context, "submitOrder", mapOf("paymentMethod" to paymentMethod, "enterPath" to enterPath))

    /** 支付成功 */
    fun trackPaymentSuccessful(context: Context?, vipType: String, paymentMethod: String) =
        onEvent(context, "paymentSuccessful", mapOf("vipType" to vipType, "paymentMethod" to paymentMethod))

    /** 记录体重成功 */
    fun trackWeightSuccess(context: Context?) = onEvent(context, "weightSuccess")

    /** 会员记录体重成功，vipType 为会员类型 */
    fun trackWeightSuccessMember(context: Context?, vipType: String) =
        onEvent(context, "weightSuccessMember", mapOf("vipType" to vipType))

    /** AI 拍照识别，count 为累计次数，userType 为新老用户 */
    fun trackAiPhotoGraphy(context: Context?, count: String, userType: String) =
        onEvent(context, "aiPhotography", mapOf("count" to count, "userType" to userType))

    /** 跳过引导 */
    fun trackSkipAction(context: Context?, action: String) =
        onEvent(context, "skipAction", mapOf("action" to action))

    /** 查看饮食计划 */
    fun trackfFoodPlan(context: Context?, userType: String, planTitle: String, planName: String, vipType: String) =
        onEvent(
            context, "foodPlan",
            mapOf("userType" to userType, "planTitle" to planTitle, "planName" to planName, "vipType" to vipType)
        )
}
