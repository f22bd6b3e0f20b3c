/*
 * Binds sport types into item_sport_type_item rows showing a title, a calorie value and a unit
 * line built from the duration in minutes. A tap on ivAdd reports the holder's current adapter
 * position to the registered listener, if there is one.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.ListModel

class SportTypeAdapter2 : BaseQuickAdapter<ListModel.Sport, QuickViewHolder>() {

    private var mOnItemClickCallBack: SportTypeClickListener? = null

    interface SportTypeClickListener{
        fun onItemClick(position: Int)
    }

    fun setOnItemClickCallBack(listener:SportTypeClickListener){
        this.mOnItemClickCallBack = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_type_item, parent)
    }

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, item: ListModel.Sport?) {
        bindItem(viewHolder, position, item)
    }

    fun bindItem(holder: QuickViewHolder, position: Int, item: ListModel.Sport?) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvKcai = holder.getView<TextView>(R.id.tvKcai)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivAdd = holder.getView<ImageView>(R.id.ivAdd)
        tvTitle.text = item?.title
        // With cal 120 and time 30, the rows read "120" and "千卡/30分钟". A null item makes both
        // toString calls produce the text "null".
        tvKcai.text = item?.cal.toString()
        tvTime.text = "千卡/"+item?.time.toString()+"分钟"

        ivAdd.setOnClickListener {
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
