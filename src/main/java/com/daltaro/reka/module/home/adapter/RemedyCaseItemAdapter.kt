/*
 * Binds RemedyCaseModel.RecommendSport entries to rows that show a title, a calorie figure and a
 * time figure with fixed unit text.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.RemedyCaseModel

class RemedyCaseItemAdapter : BaseQuickAdapter<RemedyCaseModel.RecommendSport, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_remedycase_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RemedyCaseModel.RecommendSport?) {
        // A null item or a null title shows an empty title rather than failing.
        holder.getView<TextView>(R.id.tvTitle).text = item?.title ?: ""
        // toString is called only when item and cal are both non-null, so the ?:
        // fallback applies when either is null.
        holder.getView<TextView>(R.id.tvKcai).text = item?.cal?.toString() ?: ""
        // The fixed text before the slash is written even when the calorie view above is empty.
        holder.getView<TextView>(R.id.tvTime).text = "千卡/${item?.time.toString()}分钟"
    }
}
