/*
 * Shows a list of String items in a RecyclerView, inflating item_report for each row through
 * BaseQuickAdapter. Binding leaves each row as inflated and does not write the String into any
 * view.
 */
package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R

class ReportAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    private var mOnItemClickCallBack: onItemClickCallBack? = null


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report, parent)
    }

    interface onItemClickCallBack {
        fun onItemClick(position: Int)
    }

    /**
     * Replaces any callback set before. The shown code only stores it.
     */
    fun setCallBack(callBack: onItemClickCallBack) {
        mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: String?) {

    }
}
