/*
 * Shows cached sport records, one row each with a title, count and description, and a tap on the
 * delete icon reports that row's current adapter position to the callback set through setCallBack.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.SportRecordCacheModel

class SportlistAdapter : BaseQuickAdapter<SportRecordCacheModel, QuickViewHolder>() {

    interface onItemClickCallBack {
        fun onItemClick( position: Int)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_list, parent)
    }

    /**
     * Null until setCallBack runs, so the safe call below makes taps before that do nothing.
     */
    private var mOnItemClickCallBack: onItemClickCallBack? = null

    fun setCallBack(callBack: onItemClickCallBack) {
        this.mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SportRecordCacheModel?
    ) {
        // A null item skips the text updates, so a recycled holder keeps its earlier texts while
        // the delete listener below is still attached.
        item?.let {
            holder.setText(R.id.tvTitle,it.title)
            holder.setText(R.id.tvCount,it.count)
            holder.setText(R.id.tvKaDesc,it.kaDesc)
        }
        holder.getView<ImageView>(R.id.ivDel).setOnClickListener {
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
