package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import x1.d_2

class SuggestQuestionAdapter: d_2() {


    override fun r(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(R.layout.item_suggest_question, parent)
    }

    override fun p(viewHolder: RecyclerView.ViewHolder, position: Int, o: Any?) {
        bindQuestion(holder = viewHolder as a_2, position = position, o as String?)
    }

    /**
     * A null entry skips the update, leaving tvQuestion with its previous text.
     */
    fun bindQuestion(holder: a_2, position: Int,text:String?) {
        text?.let {
            holder.e(R.id.tvQuestion,text)
        }
    }
}
