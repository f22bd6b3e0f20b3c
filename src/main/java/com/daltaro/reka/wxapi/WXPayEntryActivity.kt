/*
 * Receives WeChat pay results and turns them into user feedback. onCreate registers the activity
 * with App's activity manager, and onDestroy removes it. handleIntent routes the SDK reply to
 * onResp, which acts only on pay responses: it shows a toast by error code, then finishes. A
 * successful payment also posts PaySuccessEvent on EventBus. getOrderStatus and getUserData chain
 * two server calls: a successful order-status reply triggers a user-detail fetch, which stores the
 * UID and records a payment analytics event.
 */
package com.daltaro.reka.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.toast.ToastHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.model.PaySuccessEvent
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.util.AnalyticsUtil
import com.brarafen.base.base.App
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the manager holds this activity only while
        // it is alive.
        App.getActivityManager().addActivity(this)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onDestroy() {
        App.getActivityManager().removeActivity(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The stored intent is replaced first, so getIntent matches the reply being handled.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        // Only pay-type responses are handled. Other types get no toast and do not finish the
        // activity here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    ToastHelper.show(this, "支付成功")
                    // Only the ERR_OK branch posts PaySuccessEvent, so subscribers hear only of
                    // payments the SDK reports as successful.
                    EventBus.getDefault().post(PaySuccessEvent())
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ToastHelper.show(this, "用户取消支付")
                    finish()
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    // ERR_COMM shows the SDK's errStr. Any other code, such as auth denied, falls
                    // to the branch below and shows the raw number.
                    ToastHelper.show(this, "支付失败，原因：${resp.errStr}")
                    finish()
                }
                else -> {
                    ToastHelper.show(this,"支付结果未知，错误码：${resp.errCode}")
                    finish()
                }
            }
        }
    }
    /**
     * 获取订单状态
     */
    private fun getOrderStatus(activity: Activity, orderId: String) {
        // The request body carries the session token from App and the order id.
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["order_id"] = orderId


        OkHttpUtils.post(true, activity, ConfigServerInterface.GETORDERSTATUS, map, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response, result: BaseResponse) {

                // When isSuccess is false, neither the user refresh nor the toast runs.
                if (result.isSuccess) {
                    // The profile refresh is started before the server message is shown; it runs
                    // as its own request.
                    getUserData(activity)
                    ToastHelper.show(App.appContext,result.msg)
                }
            }

        })

    }
    /**
     * 获取个人信息
     */
    private fun getUserData(activity: Activity) {
        val map = HashMap<String, Any>()
        map["token"] = App.token

        OkHttpUtils.post(true, activity, ConfigServerInterface.USERDETAIL, map, object : CallBack<LoginModel>() {
            override fun onError(response: Response?, e: Exception?) {

            }

            override fun onSuccess(response: Response, result: LoginModel) {
                // The reply can arrive after the passed activity has finished or been destroyed;
                // in that case the update and tracking are skipped.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (result.isSuccess) {
                        // The UID preference is overwritten with the id from the fresh user info.
                        PreferenceHelper.putInt("UID", result.data.userinfo.id)
                        
                        // 追踪支付成功
                        AnalyticsUtil.trackPaymentSuccessful(
                            App.appContext,
                            result.data.userinfo.vip_type.toString(),
                            "微信"
                        )
                    }
                }
            }
        })

    }
}
