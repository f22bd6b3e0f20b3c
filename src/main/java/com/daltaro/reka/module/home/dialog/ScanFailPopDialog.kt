/*
 * Shows a full-screen purchase offer built from an ImgRecognitionModel, which must be non-null and
 * hold at least two goods_list entries. The first card shows entry 1 and the second entry 0. Each
 * card's click uses that same entry to create a WeChat Pay order through createWechatOrder, or
 * opens PhoneLoginAct when App.isBindRequired is false. When is_show_limit_time is 1, a per-second
 * countdown replaces the new-order text and hides its own row on finish. Closing also finishes the
 * host activity and launches ScanAct.
 */
package com.daltaro.reka.module.home.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.model.ImgRecognitionModel
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.model.PayModel
import com.daltaro.reka.module.self.utils.WechatPayHelper
import com.daltaro.reka.util.AnalyticsUtil
import com.brarafen.base.base.App
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class ScanFailPopDialog(val activity: Activity, private val result: ImgRecognitionModel?) : Dialog(
    activity, R.style.FullScreenDialogTheme
) {

    /**
     * Set only when the limit-time branch in onCreate runs.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun hideCountdown() {
        countDownTimer?.cancel()
        findViewById<LinearLayout>(R.id.llTime).visibility = View.GONE
    }

    /**
     * Takes seconds and converts them to milliseconds; a value of 0 makes the timer finish
     * straight away, which hides the llTime row.
     */
    private fun startCountdown(discount_limit_time: Long) {
        countDownTimer = object : CountDownTimer(discount_limit_time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = millisUntilFinished / 1000
                updateCountdownViews(secondsRemaining)
            }

            override fun onFinish() {
                hideCountdown()
            }
        }.start()
    }

    /**
     * Same split as the countdown views use: 59 seconds gives 00, 00, 59, and 90061 gives 25, 01,
     * 01, because hours are not wrapped.
     */
    private fun updateCountdownViews(seconds: Long) {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        findViewById<TextView>(R.id.tvHour).setText(String.format("%02d", hours))
        findViewById<TextView>(R.id.tvMin).setText(String.format("%02d", minutes))
        findViewById<TextView>(R.id.tvSecend).setText(String.format("%02d", remainingSeconds))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_fail_pop)

        // 设置对话框全屏
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // 处理全屏和隐藏系统栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.setDecorFitsSystemWindows(false)
            val controller = window?.insetsController
            controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE // 可选：定义如何响应系统手势
        } else {
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_FULLSCREEN  // Hide the status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  // Bars reappear only transiently on swipe
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)  // Hide the navigation bar
        }

        // Card 1 reads goods_list index 1 and card 2 reads index 0, matching the indices the click
        // handlers below pass to createWechatOrder.
        findViewById<TextView>(R.id.tvGoods1).setText("¥" + result!!.data.goods_list.get(1).current_price + "/" + result!!.data.goods_list.get(1).unit)
        findViewById<TextView>(R.id.tvGoods2).setText("¥" + result!!.data.goods_list.get(0).current_price + "/" + result!!.data.goods_list.get(0).unit)
        findViewById<TextView>(R.id.tvNewOrderPrince).setText("¥" + result!!.data.goods_list.get(0).next_price)

        // An is_show_limit_time of 1 swaps tvNewOrder for the countdown and description rows; any
        // other value, or a null anywhere in the chain, takes the else branch.
        if (result?.data?.user_discount?.is_show_limit_time == 1) {
            findViewById<TextView>(R.id.tvNewOrder).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llTime).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llDesc).visibility = View.VISIBLE
            // A null limit time falls back to 0L, so the countdown ends at once and hides its row.
            startCountdown(result?.data?.user_discount?.discount_limit_time?.toLong() ?: 0L)
        } else {
            findViewById<TextView>(R.id.tvNewOrder).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llTime).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llDesc).visibility = View.GONE
        }

        // tvNewOrder gets goods_info.rule_desc only when entry 0's rule_key equals the literal
        // text rule_key; otherwise its layout text stays.
        if (result!!.data.goods_list.get(0).rule_key == "rule_key") {
            findViewById<TextView>(R.id.tvNewOrder).setText(result!!.data.goods_info.rule_desc)
        }

        // Dismisses the dialog, finishes the calling activity and then launches ScanAct with an
        // empty string, in that order.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            activity.finish()
            ScanAct.launch("")
        }

        findViewById<LinearLayout>(R.id.llGoods1).setOnClickListener {
            if (App.isBindRequired) {
                createWechatOrder(result, result!!.data.goods_list.get(1).id, result!!.data.goods_list.get(1).rule_key)
            } else {
                PhoneLoginAct.launch(true)
            }
        }

        findViewById<LinearLayout>(R.id.llGoods2).setOnClickListener {
            if (App.isBindRequired) {
                createWechatOrder(result, result!!.data.goods_list.get(0).id, result!!.data.goods_list.get(0).rule_key)
            } else {
                PhoneLoginAct.launch(true)
            }
        }
    }

    /**
     * type is sent as package_id. user_rule_key is added only when model is non-null, and then
     * even if key is null, which the Any? map allows.
     */
    fun createWechatOrder(model: ImgRecognitionModel?, type: Int, key: String?) {
        val map = HashMap<String, Any?>()
        map["token"] = App.token
        map["package_id"] = type
        map["pay_way"] = "wechat"
        model?.let { map["user_rule_key"] = key }
        map["from_path"] = "识别结果页的弹窗"
        OkHttpUtils.post<PayModel>(true, activity, ConfigServerInterface.CREATE, map, object :
            CallBack<PayModel>() {
            // Payment starts only on isSuccess. The order id goes to WechatPayHelper and the seven
            // order fields go to pay; package is backquoted because it is a Kotlin keyword.
            override fun onSuccess(call: Response?, result: PayModel) {
                if (result.isSuccess()) {
                    AnalyticsUtil.trackSubmitOrder(context, "微信", "识别结果页的弹窗")
                    val order = result.data.order
                    val wechatPayHelper = WechatPayHelper(activity, order.order_id.toString())
                    wechatPayHelper.pay(
                        order.appid, order.partnerid, order.prepayid, order.noncestr,
                        order.timestamp, order.`package`, order.sign
                    )
                }
            }

            override fun onError(call: Response?, e: Exception?) {
            }
        })
    }
}
