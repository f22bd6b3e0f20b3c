/*
 * Shows the user's share-order income: on creation it sets up the title and a vertical list, then
 * posts one request for the first page of share orders. The response fills the list, switching
 * between it and an empty placeholder through showListData and showEmptyState, and updates the
 * header totals through updateHeaderData. A non-success result or a network error shows the empty
 * placeholder and leaves the header untouched.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActIncomeDetailBinding
import com.daltaro.reka.module.self.adapter.ShareOrderAdapter
import com.daltaro.reka.module.self.model.ShareOrderListModel
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

/**
 * 收益明细页面
 */
class IncomeDetailAct : BaseAct<ActIncomeDetailBinding>(false, true) {
    
    companion object {
        /**
         * Launches from whichever activity longan reports as topmost with an empty bundle, so the
         * page needs no input.
         */
        fun start() {
            val activity = topActivity
            val bundle = bundleOf()
            activity.startActivity(Intent(activity, IncomeDetailAct::class.java).putExtras(bundle))
        }
    }

    /**
     * One adapter instance is attached to the RecyclerView in initViews and then fed by submitList
     * after a successful load.
     */
    private val incomeAdapter = ShareOrderAdapter()

    @SuppressLint("SetTextI18n")
    private fun loadIncomeData() {
        // Only page 1 is requested; nothing here asks for later pages.
        val params = hashMapOf(
            "token" to App.token,
            "current_page" to 1
        )
        
        OkHttpUtils.post(true, this, ConfigServerInterface.GETSHAREORDERLIST, params, object : CallBack<ShareOrderListModel>() {
            override fun onSuccess(response: Response?, result: ShareOrderListModel) {
                // The header is refreshed on every successful response, even when the list is
                // empty, so the totals still show with zero orders.
                if (result.isSuccess()) {
                    if (result.data.list.isEmpty()) {
                        showEmptyState()
                    } else {
                        showListData()
                        incomeAdapter.submitList(result.data.list)
                    }
                    
                    // 更新头部数据
                    updateHeaderData(result.data.total_nums, result.data.total_money)
                } else {
                    showEmptyState()
                }
            }

            override fun onError(response: Response?, e: Exception?) {
                showEmptyState()
            }
        })
    }

    private fun showEmptyState() {
        childBinding.recyclerView.visibility = View.GONE
        childBinding.llEmpty.visibility = View.VISIBLE
    }

    private fun showListData() {
        childBinding.recyclerView.visibility = View.VISIBLE
        childBinding.llEmpty.visibility = View.GONE
    }
    
    /**
     * Gray text marks zero values and dark text marks non-zero ones. The income arrives as a
     * string, so it is parsed before the check.
     */
    private fun updateHeaderData(orderCount: Int, currentIncome: String) {
        // 更新分享订单数，为0时灰色字体
        childBinding.tvOrderCount.text = orderCount.toString()
        val orderCountColor = if (orderCount == 0) Color.parseColor("#999999") else Color.parseColor("#333333")
        childBinding.tvOrderCount.setTextColor(orderCountColor)
        
        // 更新当前收益，为0时灰色字体
        childBinding.tvCurrentIncome.text = currentIncome
        // A string that fails to parse counts as zero. For example, "0.00" gives 0.0 and gray
        // text, while "12.5" gives dark text. A non-numeric value is also colored gray, but its
        // raw text is still displayed.
        val incomeValue = currentIncome.toDoubleOrNull() ?: 0.0
        val incomeColor = if (incomeValue == 0.0) Color.parseColor("#999999") else Color.parseColor("#333333")
        childBinding.tvCurrentIncome.setTextColor(incomeColor)
    }

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("收益明细")
        
        // 设置背景图片
        baseBinding.llParentView.setBackgroundResource(R.mipmap.icon_invite)

        // 初始化RecyclerView
        childBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IncomeDetailAct)
            adapter = incomeAdapter
        }

        // 加载收益数据
        loadIncomeData()
    }

    override fun createChildBinding(): ActIncomeDetailBinding {
        return ActIncomeDetailBinding.inflate(layoutInflater)
    }
}
