/*
 * Renders one card per meal group. Each bind gives the card's nested RecyclerView a new
 * LinearLayoutManager and a new FoodItemAdapter fed with that group's record_list, then fills the
 * header with the group's type and the time of its first record.
 */
package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.StudentRecordData
import com.chad.library.adapter4.BaseQuickAdapter

class FoodRecordAdapter : BaseQuickAdapter<StudentRecordData, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_record, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StudentRecordData?) {
        bindRecordList(holder, position, item)
    }

    fun bindRecordList(holder: QuickViewHolder, position: Int, record: StudentRecordData?) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Layout manager and child adapter are rebuilt on every bind, so a recycled card never
        // shows the previous group's rows.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemAdapter = FoodItemAdapter();
        recyclerView.adapter = itemAdapter
        itemAdapter.submitList(record?.record_list)
        holder.setText(R.id.tvType, record?.type)
        // Only the first record's time is shown; a non-null but empty record_list makes get(0)
        // throw IndexOutOfBoundsException.
        holder.setText(R.id.tvTime, record?.record_list?.get(0)?.time)
    }
}
