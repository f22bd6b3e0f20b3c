/*
 * Lists integers as selectable labels and reports the tapped row's position, as captured at bind
 * time, to one OnDateClickCallBack.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.chad.library.adapter4.BaseQuickAdapter

class SelectDateAdapter : BaseQuickAdapter<Int, QuickViewHolder>() {
    interface OnDateClickCallBack {
        fun onItemClick(position: Int)
    }


    private var mOnItemClickCallBack: OnDateClickCallBack? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_date, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Int?) {
        // 四位数直接显示，其他数值两侧补空格
        if(item.toString().length==4){
            holder.setText(R.id.tvData, item.toString())
        }else{
            holder.setText(R.id.tvData, "   ${item}   ")
        }

        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            mOnItemClickCallBack?.apply {
                // position is captured at bind time, so it can go stale if items move without a
                // rebind.
                this.onItemClick(position)
            }

        }

    }

    public fun setOnItemClickCallBack(mOnItemClickCallBack: OnDateClickCallBack) {
        mOnItemClickCallBack.apply {
            // Assigns the callback; a later call replaces it.
            this@SelectDateAdapter.mOnItemClickCallBack = mOnItemClickCallBack
        }

    }


}
