package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import viewholder.BaseViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.AfflatusWordsModel
import listadapter.BaseListAdapter

class AfflatusWordAdapter : BaseListAdapter<AfflatusWordsModel.AfflatusWord>() {

    private var onWordClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.item_afflatus_word, parent)
    }

    override fun bindItem(
        holder: BaseViewHolder,
        position: Int,
        item: AfflatusWordsModel.AfflatusWord?
    ) {
        // For a null item neither the text nor the click listener is set.
        item?.let {
            holder.setText(R.id.tvKeyword, it.keyword)

            // 设置点击事件
            holder.itemView.setOnClickListener {
                // The row shows keyword, but the listener receives the word field.
                onWordClickListener?.invoke(item.word)
            }
        }
    }

    fun setOnWordClickListener(listener: (String) -> Unit) {
        onWordClickListener = listener
    }
}
