package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import x1.d_2

class ReportTypeAdapter : d_2() {
    private var mOnItemClickCallBack: ReportTypeListener? = null

    override fun r(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): a_2 {
        return a_2(R.layout.item_report, parent)
    }

    override fun p(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindReportType(holder as a_2, position, item as String?)
    }

    /**
     * Only the position decides the label and its colour.
     */
    fun bindReportType(holder: a_2, i: Int, record: String?) {
        // Labels cycle by position modulo 3, so position 4 gives 1 ("标准") and position 5 gives 2
        // ("偏瘦").
        val i2 = i % 3
        if (i2 == 0) {
            holder.e(R.id.tvType, "偏重")
            holder.f(R.id.tvType, Color.parseColor("#ECBD83"))
        } else if (i2 == 1) {
            holder.e(R.id.tvType, "标准")
            holder.f(R.id.tvType, Color.parseColor("#CBEC83"))
        } else {
            holder.e(R.id.tvType, "偏瘦")
            holder.f(R.id.tvType, Color.parseColor("#F6F47F"))
        }
    }

    interface ReportTypeListener {

    }

}
