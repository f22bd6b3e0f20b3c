/*
 * Shows sport types as a strip where each item's checked flag decides its look. Checked rows get
 * the highlight color, checked_icon and a visible underline; other rows get a dark title, the
 * plain icon and a hidden underline. The adapter never changes checked itself; it only reports
 * taps through OnSportTypeClickCallBack.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.ListModel
import com.brarafen.base.extension.load
import com.chad.library.adapter4.BaseQuickAdapter

class SportTypeAdapter : BaseQuickAdapter<ListModel.Data, QuickViewHolder>() {
    interface OnSportTypeClickCallBack {
        fun onItemClick(position: Int)
    }


    private var mOnItemClickCallBack: OnSportTypeClickCallBack? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_type, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ListModel.Data?) {
        holder.getView<TextView>(R.id.tvTitle).text=item?.type_name
        // item must be non-null; the !! throws otherwise.
        if (item!!.checked){
            holder.getView<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#CBEC83"))
            holder.getView<ImageView>(R.id.tvIcon).load(item.checked_icon, R.mipmap.icon_placeholder)
            holder.getView<View>(R.id.viewline).visibility=View.VISIBLE
        }else{
            // INVISIBLE, not GONE, keeps the underline's space, so the row layout does not shift
            // when the selection moves.
            holder.getView<View>(R.id.viewline).visibility=View.INVISIBLE
            holder.getView<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#222222"))
            holder.getView<ImageView>(R.id.tvIcon).load(item.icon, R.mipmap.icon_placeholder)
        }
        holder.getView<RelativeLayout>(R.id.rlContent).setOnClickListener {
            // The position is read when the tap happens, after any moves since binding.
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }



    }

    public fun setOnItemClickCallBack(mOnItemClickCallBack: OnSportTypeClickCallBack) {
        // Replaces any earlier callback; only one is kept.
        this.mOnItemClickCallBack = mOnItemClickCallBack
    }


}
