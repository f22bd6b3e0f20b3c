/*
 * Labels each row with one of three rotating text and color pairs chosen from its position modulo
 * 3; the String item itself is passed along but never displayed.
 */
package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.chad.library.adapter4.BaseQuickAdapter

class ReportTypeAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    private var mOnItemClickCallBack: ReportTypeListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        bindReportType(holder, position, item)
    }

    fun bindReportType(holder: QuickViewHolder, i: Int, record: String?) {
        // The label depends only on position: rows 0, 3 and 6 get the first label, rows 1 and 4
        // the second, and rows 2 and 5 the third, so five items show the sequence first, second,
        // third, first, second.
        val i2 = i % 3
        if (i2 == 0) {
            holder.setText(R.id.tvType, "偏重")
            holder.setTextColor(R.id.tvType, Color.parseColor("#ECBD83"))
        } else if (i2 == 1) {
            holder.setText(R.id.tvType, "标准")
            holder.setTextColor(R.id.tvType, Color.parseColor("#CBEC83"))
        } else {
            holder.setText(R.id.tvType, "偏瘦")
            holder.setTextColor(R.id.tvType, Color.parseColor("#F6F47F"))
        }
    }

    interface ReportTypeListener {

    }

}
