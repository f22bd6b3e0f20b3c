/*
 * Shows one row per CalendarDetailRecordData, with its type label, the time of its first record
 * and a nested vertical list. A fresh FoodRecordItemAdapter fills that nested list from
 * record_list on every bind.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.CalendarDetailRecordData
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FoodRecordAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {

    private var mOnItemClickCallBack: OnItemClickCallBack? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_record, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        bindRecord(holder, position, item as CalendarDetailRecordData?)
    }

    fun bindRecord(holder: QuickViewHolder, position: Int, item: CalendarDetailRecordData?) {
        // Every bind replaces the nested list's layout manager and adapter, so a recycled row does
        // not carry over the previous record's items. A null item submits a null list.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = FoodRecordItemAdapter()
        recyclerView.adapter = adapter
        adapter.submitList(item?.record_list)

        holder.setText(R.id.tvType, item?.type)
        // The time shown is taken from the first entry of record_list only, and a null item or
        // list leaves the text null.
        holder.setText(R.id.tvTime, item?.record_list?.get(0)?.time)
    }

    interface OnItemClickCallBack {

    }

}
