package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.SportRecordCacheModel
import x1.d_2

class SportRecordCacheAdapter: d_2() {

    private var mOnItemClickCallBack: SportRecordClickListener? = null


    interface SportRecordClickListener{
        fun onItemClick(position: Int)
    }


    fun setOnItemClickCallBack(listener:SportRecordClickListener){
        this.mOnItemClickCallBack = listener
    }


    /**
     * A null model skips the text updates, so the views keep whatever they showed before. The
     * delete listener is still set.
     */
    fun bindItem(holder: a_2, position: Int,model: SportRecordCacheModel?) {


        model?.let {
            holder.e(R.id.tvTitle,it.title)
            holder.e(R.id.tvCount,it.count)
            holder.e(R.id.tvKaDesc, it.kaDesc)
        }

        // Reads the position at click time, so it stays right after earlier rows are removed.
        holder.getView<ImageView>(R.id.ivDel).setOnClickListener{

            mOnItemClickCallBack?.let {
                it.onItemClick(holder.bindingAdapterPosition)
            }
        }


    }

    override fun r(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(R.layout.item_sport_list, parent)
    }

    override fun p(viewHolder: RecyclerView.ViewHolder, position: Int, o:Any?) {
        val holder = viewHolder as a_2
        bindItem(holder = holder, position = position, o as SportRecordCacheModel?)
    }


}
