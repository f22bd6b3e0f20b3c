/*
 * Builds rows from a list of strings, with the whole llContent container tappable; a tap sends the
 * row's adapter position, read at tap time, to the callback set through setCallBack.
 */
package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R

class CookingIngredientsAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    interface onItemClickCallBack {
        fun onItemClick( position: Int)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_cooking_ingredients, parent)
    }

    /**
     * Stays null until setCallBack runs, so taps before that are ignored.
     */
    private var mOnItemClickCallBack: onItemClickCallBack? = null

    /**
     * Replaces any earlier callback, so only the latest one receives taps.
     */
    fun setCallBack(callBack: onItemClickCallBack) {
        this.mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
