/*
 * Shows the withdrawal screen: it sets up the title bar, the list and the support button, then
 * asks the server for the cash-record list. initViews runs all setup first. It adds a tutorial
 * button to the title bar, creates the adapter and attaches it to the RecyclerView, and only then
 * calls loadWithdrawData. The adapter is lateinit, so the network callback can reach it only
 * because of that order. The response fills the total and withdrawable amounts. showListData and
 * showEmptyState then switch between the list and the empty view.
 */
package com.daltaro.reka.module.self.act

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActWithdrawBinding
import com.daltaro.reka.module.self.adapter.WithdrawAdapter
import com.daltaro.reka.module.self.model.WithdrawListModel
import com.daltaro.reka.util.CustomerServiceUtil
import com.dylanc.longan.startActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.CustomFontTextView
import okhttp3.Response

class WithdrawAct : BaseAct<ActWithdrawBinding>(false, true) {

    companion object {
        fun start() {
            startActivity<WithdrawAct>()
        }
    }

    override fun createChildBinding(): ActWithdrawBinding {
        return ActWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initViews before loadWithdrawData runs. Reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WithdrawAdapter

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("提现")
        setupTutorialButton()

        baseBinding.llParentView.setBackgroundResource(R.mipmap.icon_invite)

        adapter = WithdrawAdapter()
        childBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        childBinding.recyclerView.adapter = adapter

        // openCustomerService reports failure by returning false. In that case the user only gets
        // a toast, and nothing else changes.
        childBinding.btnContactService.setOnClickListener {
            if (!CustomerServiceUtil.openCustomerService(this)) {
                ToastHelper.show(this, "请先安装微信客户端")
            }
        }

        loadWithdrawData()
    }

    /**
     * Builds the button in code rather than inflating it, then adds it to the title bar's llMore
     * container. Each call adds another button, so this must run once per activity.
     */
    private fun setupTutorialButton() {
        val btnTutorial = CustomFontTextView(this).apply {
            text = "教程"
            textSize = 15f
            setTextColor(0xFFFF8C00.toInt())
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_tutorial_button)

            // 计算尺寸
            val width = dp2px(52)
            // The button is 52×26 dp, and its padding is 10 dp horizontally and 4 dp vertically.
            val height = dp2px(26)

            val params = LinearLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            layoutParams = params

            // 设置内部padding
            setPadding(dp2px(10), dp2px(4), dp2px(10), dp2px(4))

            setOnClickListener {
                showTutorialDialog()
            }
        }

        // The right-hand icon and text are hidden so that the added button is the only visible
        // content in that area.
        baseBinding.title.llMore.visibility = View.VISIBLE
        baseBinding.title.ivRight.visibility = View.GONE
        baseBinding.title.tvRight.visibility = View.GONE

        baseBinding.title.llMore.addView(btnTutorial)
    }

    /**
     * The only request parameter is the saved token. The result is parsed into WithdrawListModel
     * by the callback's type argument.
     */
    private fun loadWithdrawData() {
        val params = hashMapOf<String, Any>("token" to App.token)
        OkHttpUtils.post(
            true,
            this,
            ConfigServerInterface.GETSHARECASHLIST,
            params,
            object : CallBack<WithdrawListModel>() {
                // A network failure shows the empty view. The two amount fields keep whatever text
                // they already had.
                override fun onError(response: Response?, e: Exception?) {
                    showEmptyState()
                }

                override fun onSuccess(response: Response?, result: WithdrawListModel) {
                    // A response without success is treated the same as an error. The amounts are
                    // not touched.
                    if (result.isSuccess) {
                        childBinding.tvTotalIncome.text = result.data.total_money
                        childBinding.tvWithdrawable.text = result.data.money

                        // With an empty cash_list, the amounts are still updated but the empty
                        // view is shown in place of the list.
                        if (result.data.cash_list.isNotEmpty()) {
                            showListData()
                            adapter.submitList(result.data.cash_list)
                        } else {
                            showEmptyState()
                        }
                    } else {
                        showEmptyState()
                    }
                }
            }
        )
    }

    /**
     * Exactly one of recyclerView and llEmpty is visible after this method or showListData runs.
     */
    private fun showEmptyState() {
        childBinding.recyclerView.visibility = View.GONE
        childBinding.llEmpty.visibility = View.VISIBLE
    }

    private fun showListData() {
        childBinding.recyclerView.visibility = View.VISIBLE
        childBinding.llEmpty.visibility = View.GONE
    }

    private fun showTutorialDialog() {
        // A new full-screen translucent dialog with no title bar is created on every tap. Nothing
        // holds on to it after it is dismissed.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // Inflating with a null root means the layout's own root layout_* attributes are not
        // applied.
        val view = layoutInflater.inflate(R.layout.dialog_withdraw_tutorial, null)
        dialog.setContentView(view)

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
