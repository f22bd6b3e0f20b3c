/*
 * Shows the user's collected tips in a two-column grid with pull-to-refresh, and lets a signed-in
 * user toggle each tip's liked state. Refreshing calls getData. For visitors it fills the adapter
 * with placeholder items; otherwise it posts the token to the list endpoint and submits the
 * returned data. A tap goes through the adapter's click callback to collectTips, which sends the
 * opposite of the item's current is_like and, on success, flips that same object in place and
 * redraws only its row, so no reload is needed. Visitors get a warning dialog instead of a
 * request.
 */
package com.daltaro.reka.module.tips.frg

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.toast.ToastHelper
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentTipsBinding
import com.daltaro.reka.module.self.adapter.CollectAdapter
import com.daltaro.reka.module.self.model.ColloectModel
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.extension.GridSpacingItemDecoration
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import okhttp3.Response

class TipsFragment : BaseBindingFragment<FragmentTipsBinding>() {
    /**
     * One adapter instance is shared by getData, which replaces its list, and the click handler,
     * which reads items by position; collectTips relies on mutating that list's objects directly.
     */
    private var collectAdapter = CollectAdapter()

    /**
     * Here position must be the tip's index in the adapter when it was tapped, because
     * notifyItemChanged uses it again after the response arrives.
     */
    private fun collectTips(tips: ColloectModel.Data, position: Int) {
        val requestParams = HashMap<String, Any?>()
        requestParams["token"] = App.token

        // 已收藏则取消（0），否则收藏（1）
        requestParams["op_type"] = if (tips.is_like == 1) 0 else 1
        requestParams["id"] = tips.id

        OkHttpUtils.post(true, activity, ConfigServerInterface.ADDLIKENUM, requestParams,
            object : CallBack<BaseResponse>() {
                override fun onError(response: Response?, e: java.lang.Exception?) {

                }

                override fun onSuccess(response: Response, result: BaseResponse) {
                    if (result.isSuccess) {
                        // The flip reads is_like at response time rather than reusing op_type; for
                        // example, an item at 1 sends op_type 0 and ends at 0.
                        if (tips.is_like == 1) {
                            tips.is_like = 0
                        } else {
                            tips.is_like = 1
                        }
                        collectAdapter.notifyItemChanged(position)
                    }
                    // The server message is shown on both success and failure results.
                    ToastHelper.show(requireActivity(), result.msg)
                }
            })
    }

    private fun getData() {
        if (App.isVisitor) {
            // Six empty items so visitors still see a filled two-column grid. Their ids are 0,
            // and taps never use them.
            val visitorData = mutableListOf<ColloectModel.Data>()
            for (i in 0 until 6) {
                visitorData.add(
                    ColloectModel.Data(
                        like_num = 0,
                        is_like = 0
                    )
                )
            }
            collectAdapter.submitList(visitorData)
        } else {
            // 正常登录逻辑（发起网络请求）
            val requestParams = HashMap<String, Any?>()
            requestParams["token"] = App.token

            OkHttpUtils.post(true, activity, ConfigServerInterface.LIST, requestParams,
                object : CallBack<ColloectModel>() {
                    override fun onError(response: Response?, e: java.lang.Exception?) {
                        binding.refreshLayout.finishRefresh()
                    }

                    override fun onSuccess(response: Response, result: ColloectModel) {
                        // On a non-success result the previous list stays in the adapter
                        // unchanged.
                        if (result.isSuccess) {
                            // 接口返回真实数据
                            collectAdapter.submitList(result.data)
                        }
                    }
                })
        }
        // 统一完成刷新（无论游客/正常，结束刷新动画）
        binding.refreshLayout.finishRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count of 2 matches the 2 given to GridSpacingItemDecoration below, so both
        // describe the same two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dp2px(25), false))
        binding.recyclerView.adapter = collectAdapter
        collectAdapter.setOnItemClickCallBack(object : CollectAdapter.CollectItemClickListener {
            override fun onItemClick(position: Int) {
                if (App.isVisitor) {
                    // 显示游客警告弹窗
                    VisitorDialogHelper.showVisitorWarning(requireActivity())
                    return
                }
                // The cast holds because getData only ever submits ColloectModel.Data items.
                collectTips(collectAdapter.items[position] as ColloectModel.Data, position)
            }
        })
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                getData()
            }

        })
    }

}
