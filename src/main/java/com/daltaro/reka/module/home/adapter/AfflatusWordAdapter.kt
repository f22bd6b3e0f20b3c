/*
 * Lists word items, showing each item's keyword. A tap passes that item's word, not its keyword,
 * to the one listener set through setOnWordClickListener.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.AfflatusWordsModel
import com.chad.library.adapter4.BaseQuickAdapter

class AfflatusWordAdapter : BaseQuickAdapter<AfflatusWordsModel.AfflatusWord, QuickViewHolder>() {

    /**
     * Read when the tap happens, so it can be set before or after rows are bound; while it is
     * null, taps do nothing.
     */
    private var onWordClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_afflatus_word, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AfflatusWordsModel.AfflatusWord?
    ) {
        // A null item leaves the row's previous text and click listener in place.
        item?.let {
            holder.setText(R.id.tvKeyword, it.keyword)

            // 设置点击事件
            holder.itemView.setOnClickListener {
                onWordClickListener?.invoke(item.word)
            }
        }
    }

    fun setOnWordClickListener(listener: (String) -> Unit) {
        onWordClickListener = listener
    }
}
