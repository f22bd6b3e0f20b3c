/*
 * Fills item_remedycase_item rows from RemedyCaseModel.RecommendSport entries, writing the title,
 * the cal value and a time label straight into TextViews.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.RemedyCaseModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RemedyCaseAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_remedycase_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        bindRecommendSport(holder, position, item as RemedyCaseModel.RecommendSport?)
    }

    fun bindRecommendSport(holder: QuickViewHolder, position: Int, item: RemedyCaseModel.RecommendSport?) {
        holder.getView<TextView>(R.id.tvTitle).text = item?.title
        // With a null item the safe call gives null, and toString turns it into the text "null".
        // The time line below behaves the same way.
        holder.getView<TextView>(R.id.tvKcai).text = item?.cal.toString()
		// The label is 千卡/ followed by the time and 分钟, so a time of 30 reads 千卡/30分钟.
		holder.getView<TextView>(R.id.tvTime).text = "千卡/"+item?.time.toString()+"分钟"

	}
}
