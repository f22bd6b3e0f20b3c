/*
 * Shows tips from the server in a two-column grid and lets a tap toggle each tip's like state.
 * getData fetches the list once and shows an empty-state view when it is empty. A tap sends the
 * opposite of the tip's current is_like to the server, and CollectTipsCallBack flips the local
 * flag and redraws that single row only after the server reports success.
 */
package com.daltaro.reka.module.home.act

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.toast.ToastHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActTipsBinding
import com.daltaro.reka.module.self.adapter.CollectAdapter
import com.daltaro.reka.module.self.model.ColloectModel
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.GridSpacingItemDecoration
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class TipsAct : BaseAct<ActTipsBinding>(true, true) {

    /**
     * Created in initViews before getData runs, so the response callback finds it ready.
     */
    var collectAdapter: CollectAdapter? = null

    private fun collectTips(tips: ColloectModel.Data, position: Int) {
        val params = HashMap<String, Any>()
        params["token"] = App.token
        // op_type 0 is sent when the tip is currently liked and 1 otherwise, so each request asks
        // for the opposite state.
        if (tips.is_like == 1) {
            params["op_type"] = 0
        } else {
            params["op_type"] = 1
        }
        params["id"] = tips.id
        OkHttpUtils.post(true, this, ConfigServerInterface.ADDLIKENUM, params, CollectTipsCallBack(tips, this, position))
    }

    private fun getData() {
        val params = HashMap<String, Any>()
        params["token"] = App.token
        // Errors are ignored, so a failed load leaves the grid and the empty-state view as they
        // were.
        OkHttpUtils.post(true, this, ConfigServerInterface.LIST, params, object : CallBack<ColloectModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response, result: ColloectModel) {
                if (result.isSuccess) {
                    if (result.data.isNotEmpty()) {
                        childBinding.llEmptyData.visibility = View.GONE
                    } else {
                        childBinding.llEmptyData.visibility = View.VISIBLE
                    }
                    // The adapter is attached only after data arrives, whether or not the list is
                    // empty.
                    collectAdapter?.submitList(result.data)
                    childBinding.recyclerView.adapter = collectAdapter
                }
            }
        })
    }

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("饮食Tips")
        childBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        val spacingInPixels = dp2px(25)
        val includeEdge = false
        // The span count of 2 matches the grid's two columns, and the 25 dp gap is converted to
        // pixels first.
        val itemDecoration = GridSpacingItemDecoration(2, spacingInPixels, includeEdge)
        collectAdapter = CollectAdapter()
        childBinding.recyclerView.addItemDecoration(itemDecoration)
        getData()
        collectAdapter?.setOnItemClickCallBack(object : CollectAdapter.CollectItemClickListener {
            override fun onItemClick(i: Int) {
                // A null adapter or item list yields null, and the tap is then skipped.
                val tips = collectAdapter?.items?.get(i) as ColloectModel.Data?
                tips?.let {
                    collectTips(it, i)
                }
            }
        })
    }

    override fun createChildBinding() = ActTipsBinding.inflate(layoutInflater)

    /**
     * Keeps the tapped tip and its position so a successful response can update that one row.
     */
    class CollectTipsCallBack(
        private val tips: ColloectModel.Data,
        private val act: TipsAct,
        private val position: Int
    ) : CallBack<BaseResponse>() {
        override fun onError(response: Response?, e: Exception?) {

        }

        override fun onSuccess(response: Response, result: BaseResponse) {
            // The local flag flips only on success, so a failed request leaves the row showing its
            // earlier state.
            if (result.isSuccess) {
                if (tips.is_like == 1) {
                    tips.is_like = 0
                } else {
                    tips.is_like = 1
                }
                act.collectAdapter?.notifyItemChanged(position)
            }
            // Shows the server's message whether or not the toggle succeeded.
            ToastHelper.show(act, result.msg)
        }
    }
}
