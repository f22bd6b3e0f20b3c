/*
 * Lists cached sport records in item_sport_list rows showing a title, a count and a calorie
 * description. Each row has a delete icon. A tap on ivDel passes the holder's current adapter
 * position to the registered listener, which decides what to do with it.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.SportRecordCacheModel

class SportRecordCacheAdapter: BaseQuickAdapter<SportRecordCacheModel, QuickViewHolder>() {

    private var mOnItemClickCallBack: SportRecordClickListener? = null


    interface SportRecordClickListener{
        fun onItemClick(position: Int)
    }


    fun setOnItemClickCallBack(listener:SportRecordClickListener){
        this.mOnItemClickCallBack = listener
    }


    fun bindItem(holder: QuickViewHolder, position: Int,model: SportRecordCacheModel?) {


        // A null model leaves the three texts as the recycled view had them, but the delete
        // listener is still attached below.
        model?.let {
            holder.setText(R.id.tvTitle,it.title)
            holder.setText(R.id.tvCount,it.count)
            holder.setText(R.id.tvKaDesc, it.kaDesc)
        }

        // bindingAdapterPosition is read at tap time, so the reported index follows any removals
        // made after binding. Nothing happens without a registered callback.
        holder.getView<ImageView>(R.id.ivDel).setOnClickListener{

            mOnItemClickCallBack?.let {
                it.onItemClick(holder.bindingAdapterPosition)
            }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_list, parent)
    }

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, item: SportRecordCacheModel?) {
        bindItem(holder = viewHolder, position = position, item)
    }


}
