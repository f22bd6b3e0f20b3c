/*
 * Shows a titled report screen with a vertical RecyclerView. initViews hides the empty-data view
 * without checking anything and hands a fixed list to ReportTypeAdapter.
 */
package com.daltaro.reka.module.self.act

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.databinding.ActReportBinding
import com.daltaro.reka.module.self.adapter.ReportTypeAdapter
import com.brarafen.base.base.BaseAct

class ReportAct : BaseAct<ActReportBinding>(true, true) {

    private var reportAdapter = ReportTypeAdapter()
    private var dataList: MutableList<String> = mutableListOf()

    override fun initViews() {

        showTitleLeftBtn()
        setTitle("体测报告")

        childBinding.apply {

            llEmptyData.visibility = View.GONE
            recyclerView.layoutManager = LinearLayoutManager(this@ReportAct)

            // Five identical entries are added, so the adapter gets a list of size five; nothing
            // is loaded from the network or from storage.
            dataList.add("")
            dataList.add("")
            dataList.add("")
            dataList.add("")
            dataList.add("")

            reportAdapter.submitList(dataList)

            recyclerView.adapter = reportAdapter
        }

    }

    override fun createChildBinding(): ActReportBinding {
        return ActReportBinding.inflate(layoutInflater)
    }

}
