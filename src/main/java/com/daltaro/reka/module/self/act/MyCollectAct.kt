/*
 * Loads a list from the USERLIKELIST endpoint and shows it in a two-column grid. initViews sets up
 * the grid and a button that opens TipsAct, then calls getData, which posts the stored token. On a
 * successful result the callback fills the adapter and shows or hides the empty-state layout.
 * Failed requests or unsuccessful results leave the screen as it was.
 */
package com.daltaro.reka.module.self.act

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActMyCollectBinding
import com.daltaro.reka.module.home.act.TipsAct
import com.daltaro.reka.module.self.adapter.CollectAdapter
import com.daltaro.reka.module.self.model.ColloectModel
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.GridSpacingItemDecoration
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class MyCollectAct : BaseAct<ActMyCollectBinding>(true, true) {
    /**
     * Created in initViews but attached to the RecyclerView only in the success callback, so a
     * list with no result never gets an adapter.
     */
    private var collectAdapter: CollectAdapter? = null
    override fun createChildBinding(): ActMyCollectBinding {
        return ActMyCollectBinding.inflate(layoutInflater);
    }

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("收藏")

        val lm = GridLayoutManager(this, 2)
        childBinding.recyclerView.layoutManager = lm

        // The span count of 2 must match the GridLayoutManager's column count, or the spacing is
        // computed for the wrong number of columns.
        val itemDecoration = GridSpacingItemDecoration(2, dp2px(25), false)
        collectAdapter = CollectAdapter()


        childBinding.recyclerView.addItemDecoration(itemDecoration)
        childBinding.tvCancel.setOnClickListener {
            startActivity(Intent(this, TipsAct::class.java))
        }
        // Called last, so the layout manager and decoration already exist when the callback
        // attaches the adapter.
        getData()
    }

    private fun getData() {
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = App.token
        OkHttpUtils.post(true, this, ConfigServerInterface.USERLIKELIST, map, object : CallBack<ColloectModel>() {
            override fun onSuccess(response: Response?, result: ColloectModel) {

                if (result.isSuccess) {
                    // An empty list still reaches submitList below, which clears any earlier items
                    // while the empty-state layout is shown.
                    if (result.data.isNotEmpty()) {
                        childBinding.llEmptyData.visibility = View.GONE
                    } else {
                        childBinding.llEmptyData.visibility = View.VISIBLE
                    }
                    collectAdapter?.submitList(result.data)
                    childBinding.recyclerView.adapter = collectAdapter

                }

            }

            override fun onError(response: Response?, e: Exception?) {
                // Failures are ignored
            }
        })

    }

}
