/*
 * Earnings-sharing screen that requests share totals for the current token and shows total
 * earnings, the withdrawable amount and the invite count. Taps lead to the invite list, income
 * detail, the withdraw screen or a share-poster dialog. Both loaders call the same endpoint and
 * write the same views and withdrawableMoney, so whichever reply arrives last decides what is
 * shown. Visitors get a warning dialog instead of the withdraw, invite-list, income-detail and
 * flShare actions.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.view.LayoutInflater
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActShareEarnBinding
import com.daltaro.reka.module.self.dialog.SharePosterDialog
import com.daltaro.reka.module.self.model.ShareTotalDataModel
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.log.KLog
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CustomFontTextView
import okhttp3.Response

/**
 * 我的 - 收益分享页面
 */
class ShareEarnAct : BaseAct<ActShareEarnBinding>(false, false) {

    /**
     * Parsed from the server's money text; text that is not a number becomes 0, and the value
     * stays 0 until a successful reply arrives.
     */
    private var withdrawableMoney: Float = 0f

    private fun getShareTotalData() {
        val map = hashMapOf<String, Any?>()
        map["token"] = App.token
        OkHttpUtils.post(
            false,
            this,
            ConfigServerInterface.GETSHARETOTALDATA,
            map,
            object : CallBack<ShareTotalDataModel>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response?, result: ShareTotalDataModel) {
                    if (result.isSuccess()) {
                        // 保存可提现金额
                        withdrawableMoney = result.data.money.toFloatOrNull() ?: 0f
                        childBinding.tvWithdrawMoney.text = result.data.money// 设置未提现金额
                        childBinding.tvShareNum.text = result.data.share_num.toString() // 设置分享数据
                        childBinding.tvTotalMoney.text = result.data.total_money// 设置总收益
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                }
            })
    }

    /**
     * 加载分享数据
     */
    private fun loadShareData() {
        val map = hashMapOf<String, Any?>()
        map["token"] = App.token
        KLog.d("ShareEarnAct", "请求分享数据")

        OkHttpUtils.post(
            true,
            this,
            ConfigServerInterface.GETSHARETOTALDATA,
            map,
            object : CallBack<ShareTotalDataModel>() {
                override fun onSuccess(response: Response?, result: ShareTotalDataModel) {
                    // Replies that arrive while the screen is closing are dropped before any view
                    // is touched.
                    if (isFinishing || isDestroyed) return
                    if (result.isSuccess()) {
                        val data = result.data
                        KLog.d("ShareEarnAct", "分享数据: 总收益=${data.total_money}, 可提现=${data.money}, 邀请人数=${data.share_num}")
                        childBinding.tvTotalMoney.text = data.total_money
                        withdrawableMoney = data.money.toFloatOrNull() ?: 0f
                        childBinding.tvWithdrawMoney.text = data.money
                        childBinding.tvShareNum.text = data.share_num.toString()
                    } else {
                        // A non-success reply keeps the values already shown and only toasts the
                        // server message.
                        ToastHelper.show(this@ShareEarnAct, result.getMsg())
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    if (isFinishing || isDestroyed) return
                    KLog.e("ShareEarnAct", "获取分享数据失败", e)
                    ToastHelper.show(
                        this@ShareEarnAct,
                        "网络连接失败，请检查网络后重试"
                    )
                }
            })
    }

    override fun initViews() {
        // 加载数据
        getShareTotalData()
        // Same endpoint as getShareTotalData; this call reports failures with a toast and also
        // updates withdrawableMoney.
        loadShareData()

        // 设置点击事件
        setupClickListeners()
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 返回按钮
        childBinding.ivBack.setOnClickListener {
            finish()
        }

        // 邀请好友卡片点击事件 - 跳转到邀请列表
        childBinding.llInviate.setOnClickListener {
            InviteListAct.start()
        }

        childBinding.llTotalIncome.setOnClickListener {
            IncomeDetailAct.start() // 跳转到收益明细页面
        }

        // 生成赚钱图片按钮
        childBinding.btnShare.setOnClickListener {
            showSharePosterDialog()
        }

        // 提现按钮
        childBinding.llWithdraw.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(this)
                return@setOnClickListener
            }

            // 检查是否满足提现条件（至少10元）
            if (withdrawableMoney >= 10) {
                WithdrawAct.start()
            } else {
                showWithdrawTipDialog()
            }
        }


        // 邀请好友卡片点击事件 - 跳转到邀请列表
        childBinding.llInviate.setOnClickListener {
            // A View keeps a single click listener, so this replaces the llInviate handler set
            // above and adds the visitor check.
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(this)
                return@setOnClickListener
            }
            InviteListAct.start()
        }

        // 生成图片按钮
        childBinding.flShare.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(this)
                return@setOnClickListener
            }
            showSharePosterDialog()
        }

        // 总收益卡片点击事件 - 跳转到收益明细页面
        childBinding.llTotalIncome.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(this)
                return@setOnClickListener
            }
            IncomeDetailAct.start()
        }
    }

    /**
     * 显示提现提示对话框
     */
    private fun showWithdrawTipDialog() {
        val tipView = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_tip, null)
        val dialog = ActionSheet.showSheetCenter(this, tipView)

        // 去邀请按钮点击事件
        tipView.findViewById<CustomFontTextView>(R.id.tvGoInvite)?.setOnClickListener {
            dialog.dismiss()
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(this)
                return@setOnClickListener
            }
            showSharePosterDialog() // 跳转到分享海报页面
        }
    }

    /**
     * 显示分享海报对话框
     */
    private fun showSharePosterDialog() {
        val dialog = SharePosterDialog(this)
        dialog.show()
    }

    override fun createChildBinding(): ActShareEarnBinding {
        return ActShareEarnBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Launches from whatever activity is currently on top, not from a passed context; the
         * empty pair array adds no intent extras.
         */
        fun launch() {
            // 使用当前顶部的Activity启动
            val context = topActivity
            context.startActivity<ShareEarnAct>(*arrayOf<Pair<String, Any>>())
        }
    }
}
