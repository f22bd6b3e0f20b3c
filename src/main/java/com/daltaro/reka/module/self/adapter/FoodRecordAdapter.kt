package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.StudentRecordData
import x1.d_2

class FoodRecordAdapter : d_2() {

    override fun r(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): a_2 {
        return a_2(R.layout.item_food_record, parent)
    }

    override fun p(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val recordData = item as StudentRecordData?
        bindRecordList(holder as a_2, position, recordData)
    }

    /**
     * Every bind creates a fresh layout manager and FoodItemAdapter, so no nested-list state
     * carries over from a recycled row.
     */
    fun bindRecordList(holder: a_2, i: Int, record: StudentRecordData?) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        val itemAdapter = FoodItemAdapter();
        recyclerView.adapter = itemAdapter
        itemAdapter.submitList(record?.record_list)
        holder.e(R.id.tvType, record?.type)
        // The time comes from the first entry of record_list. A null record or list leaves both
        // texts null.
        holder.e(R.id.tvTime, record?.record_list?.get(0)?.time)
    }
}
