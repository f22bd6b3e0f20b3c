/*
 * Runs an Alipay payment on a worker thread and handles its result on the main thread. startPay
 * calls the blocking PayTask.payV2 off the main thread and posts the result map as message 1 to
 * PayHandler, which is bound to the main looper. On status "9000" the handler asks the server for
 * the order's status and, if that call succeeds, refreshes user info and shows the server's
 * message.
 */
package com.daltaro.reka.module.self.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.daltaro.reka.config.ConfigServerInterface
import com.brarafen.base.base.App
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import app.toast.ToastHelper
import okhttp3.Response
import java.lang.ref.WeakReference

class AlipayHelper(
    private val activity: Activity,
    orderId: String
) {
    private val mHandler = PayHandler(activity, orderId)

    fun startPay(orderInfo: String) {
        // payV2 blocks until the payment flow returns, which is why it runs on its own thread
        // rather than the caller's.
        val payRunnable = Runnable {
            val task = PayTask(activity)
            val result = task.payV2(orderInfo, true)
            val msg = Message()
            // 1：支付结果消息
            msg.what = 1
            msg.obj = result
            // Going through the handler moves the result onto the main looper, where the toasts
            // and the network call in handleMessage run.
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    class PayHandler(activity: Activity, private val orderId: String) :
        Handler(Looper.getMainLooper()) {
        /**
         * Held weakly so a pending payment does not keep a finished activity alive; once it has
         * been collected, handleMessage drops the result.
         */
        private val mActivity: WeakReference<Activity> = WeakReference(activity)


        fun getOrderStatus(activity: Activity, order_id: String) {
            val param = mutableMapOf<String, String>()
            param["token"] = App.token
            param["order_id"] = order_id
            OkHttpUtils.post(
                true,
                activity,
                ConfigServerInterface.GETORDERSTATUS,
                param,
                object : CallBack<BaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(response: Response?, result: BaseResponse) {
                        if (result.isSuccess()) {
                            // 刷新个人信息
                            refreshUserInfo(false)
                            ToastHelper.show(App.appContext, result.msg)
                        }
                    }

                },
            )
        }


        // 支付宝支付回调
        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            if (activity != null) {
                when (msg.what) {
                    1 -> {
                        // The cast is unchecked; PayResult reads only the result, memo and
                        // resultStatus keys and ignores the rest.
                        val payResult = PayResult(msg.obj as Map<String, String>)
                        val resultInfo = payResult.mResult // 同步返回需要验证的信息
                        val resultStatus = payResult.resultStatus
                        if (resultStatus == "9000") {
                            // 支付成功，查询订单状态
                            ToastHelper.show(App.appContext, "")
                            getOrderStatus(activity, orderId)
                        } else {
                            // 支付失败
                            ToastHelper.show(App.appContext, "")
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
