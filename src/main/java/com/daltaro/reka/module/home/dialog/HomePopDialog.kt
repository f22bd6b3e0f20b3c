/*
 * Shows a full-screen promotional purchase popup built from a PopIndexModel. It fills in the
 * price, discount and rule text, and feeds case_list to a scrolling comment list. When
 * discount_limit_time is positive, it runs a per-second countdown that hides the discount row when
 * it ends. The countdown timer is the only mutable state: startDiscountCountdown stores it, and
 * onFinish and onStop cancel it. The buy button first checks the agreement checkbox, then either
 * posts an Alipay order request and hands the returned sign to AlipayHelper, or opens
 * PhoneLoginAct when App.isBindRequired is false.
 */
package com.daltaro.reka.module.home.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.adapter.PopIndexCommentAdapter
import com.daltaro.reka.module.home.views.InfiniteLinearLayoutManager
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.model.PayModel
import com.daltaro.reka.module.self.model.PopIndexModel
import com.daltaro.reka.module.self.utils.AlipayHelper
import com.daltaro.reka.util.AnalyticsUtil
import com.brarafen.base.base.App
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import app.toast.ToastHelper

class HomePopDialog(val activity: Activity, private val result: PopIndexModel) : Dialog(
    activity, R.style.FullScreenDialogTheme
) {

    /**
     * A single adapter per dialog; it receives case_list in onCreate before it is attached to the
     * RecyclerView.
     */
    private val userCommentAdapter = PopIndexCommentAdapter()

    /**
     * Stays null unless onCreate sees a positive limit time, which is why every use goes through a
     * safe call.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Called from the timer's onFinish; cancelling an already finished timer has no further
     * effect.
     */
    private fun hideDiscountView() {
        findViewById<LinearLayout>(R.id.llDiscount).visibility = View.GONE
        countDownTimer?.cancel()
    }

    private fun startDiscountCountdown() {
        // discount_limit_time is in seconds and is multiplied by 1000L so the product is a Long,
        // e.g. 7200 becomes 7,200,000 ms, ticking once a second.
        countDownTimer = object : CountDownTimer(result.data.user_discount.discount_limit_time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4,999 ms left shows as 4 seconds.
                val secondsRemaining = millisUntilFinished / 1000
                updateCountdownViews(secondsRemaining)
            }

            override fun onFinish() {
                hideDiscountView()
            }
        }.start()
    }

    /**
     * Splits a second count into zero-padded hours, minutes and seconds, e.g. 3725 gives 01, 02,
     * 05. Hours are not wrapped at 24, so 360000 seconds shows 100.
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
        setContentView(R.layout.home_pop)

        // 检查是否有限时优惠信息，并在需要时启动倒计时
        if (result.data.user_discount.discount_limit_time > 0) {
            findViewById<LinearLayout>(R.id.llDiscount).visibility = View.VISIBLE
            startDiscountCountdown()
        }

        // 设置对话框全屏
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // 处理全屏和隐藏系统栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets the content lay out under the system bar areas, so the hidden bars leave no
            // empty insets.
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

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        val animation = AnimationUtils.loadAnimation(context, R.anim.tvbuy_scale_flash_animation)

        findViewById<TextView>(R.id.tvBuy).startAnimation(animation)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView!!.setLayoutManager(
            InfiniteLinearLayoutManager(
                this.context, recyclerView
            )
        )
        userCommentAdapter.submitList(result.data.case_list)
        recyclerView.setAdapter(userCommentAdapter)

        // The discount number gets the 折 suffix on a badge rotated 45 degrees, e.g. 8 becomes 8折.
        findViewById<TextView>(R.id.tvDiscountNumText).setText(result.data.user_discount.discount_num.toString() + "折")
        findViewById<TextView>(R.id.tvDiscountNumText).rotation = 45f


        findViewById<TextView>(R.id.tvRuleDesc).setText(result.data.goods_info.card_info.title)
        findViewById<TextView>(R.id.tvAvgPrince).setText(result.data.goods_info.card_info.avg_price)
        findViewById<TextView>(R.id.tvUnit).setText("/" + result.data.goods_info.card_info.avg_unit)

        // The span runs from 0 to the full length, so the 原价¥ prefix is struck through too, e.g.
        // original_price 99 gives 原价¥99 entirely crossed out.
        val strikeThroughSpannableString = "原价¥" + result.data.goods_info.card_info.original_price
        val spannableString = SpannableString(strikeThroughSpannableString)
        spannableString.setSpan(StrikethroughSpan(), 0, strikeThroughSpannableString.length, 0)
        findViewById<TextView>(R.id.tvOriginalPrice).setText(spannableString)
        // The leading empty string makes this string concatenation whatever type current_price
        // has, e.g. 19.9 and unit 月 give 19.9/月.
        findViewById<TextView>(R.id.tvCurrent).setText("" + result.data.goods_info.card_info.current_price + "/" + result.data.goods_info.card_info.unit)

        // Only a discount_num of exactly 10 hides the badge layout; any other value, including 0,
        // shows it.
        if (result.data.user_discount.discount_num == 10) {
            findViewById<RelativeLayout>(R.id.rlDicount).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlDicount).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tvDiscountNum).setText(result.data.user_discount.discount_num.toString())

        findViewById<TextView>(R.id.tvBuy).setOnClickListener {

            // An unchecked agreement box only shows a toast and sends no request.
            if (findViewById<CheckBox>(R.id.checkBox).isChecked()) {
                // A true App.isBindRequired sends the order request; false opens PhoneLoginAct
                // instead.
                if (App.isBindRequired) {
                    val map = HashMap<String, Any>()
                    map["token"] = App.token
                    map["package_id"] = result.data.goods_info.id
                    map["pay_way"] = "alipay"
                    map["user_rule_key"] = result.data.goods_info.rule_key
                    map["from_path"] = "活动_首单弹窗"
                    OkHttpUtils.post<PayModel>(
                        true,
                        activity,
                        ConfigServerInterface.CREATE,
                        map,
                        object : CallBack<PayModel>() {
                            // Inside this callback, result is the PayModel parameter, shadowing
                            // the dialog's PopIndexModel field. Payment starts only when isSuccess
                            // is true, using the order id and sign.
                            override fun onSuccess(response: Response?, result: PayModel) {
                                if (result.isSuccess()) {
                                    AnalyticsUtil.trackSubmitOrder(context, "支付宝", "活动_首单弹窗")
                                    AlipayHelper(
                                        activity, result.data.order.order_id.toString()
                                    ).startPay(result.data.order.sign)
                                }
                            }

                            override fun onError(call: Response?, e: Exception?) {
                            }
                        })
                } else {
                    PhoneLoginAct.launch(true)
                }
            } else {
                ToastHelper.show(activity, "尚未同意协议")
            }
        }
    }

    /**
     * Stops the timer along with the dialog so onTick no longer writes the countdown views.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }
}
