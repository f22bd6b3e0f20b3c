/*
 * Binds plain question strings into item_suggest_question rows, one string per row, with no click
 * handling.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R

class SuggestQuestionAdapter: BaseQuickAdapter<String, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_suggest_question, parent)
    }

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, item: String?) {
        bindQuestion(holder = viewHolder, position = position, item)
    }

    fun bindQuestion(holder: QuickViewHolder, position: Int,text:String?) {
        // A null string leaves tvQuestion showing whatever the recycled view last held.
        text?.let {
            holder.setText(R.id.tvQuestion,text)
        }
    }
}
