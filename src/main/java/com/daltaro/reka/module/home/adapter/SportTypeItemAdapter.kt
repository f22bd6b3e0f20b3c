/*
 * Fills each sport row's title, calorie and time labels from a ListModel.Sport and wires the add
 * icon so that a tap passes the row's current adapter position to the single callback set through
 * setCallBack.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.ListModel

/**
 * Rows of ListModel.Sport. Only the add icon is clickable, and it reports its row through the
 * callback.
 */
class SportTypeItemAdapter : BaseQuickAdapter<ListModel.Sport, QuickViewHolder>() {

    interface onItemClickCallBack {
        fun onItemClick( position: Int)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_type_item, parent)
    }

    /**
     * Null until setCallBack runs, so taps before that do nothing because of the safe call.
     */
    private var mOnItemClickCallBack: onItemClickCallBack? = null

    fun setCallBack(callBack: onItemClickCallBack) {
        this.mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ListModel.Sport?) {
        holder.getView<TextView>(R.id.tvTitle).text=item?.title
        holder.getView<TextView>(R.id.tvKcai).text=item?.cal.toString()
        // With time 30 the label reads 千卡/30分钟, the unit text that goes with the calorie figure in
        // tvKcai.
        holder.getView<TextView>(R.id.tvTime).text="千卡/"+item?.time.toString()+"分钟"
        holder.getView<ImageView>(R.id.ivAdd).setOnClickListener {
            // The position is read at tap time, so it follows moves made since binding, and it is
            // RecyclerView.NO_POSITION (-1) once the holder is detached.
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
