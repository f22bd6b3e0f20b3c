/*
 * Shows inspiration words as a single-select list. selectedPosition starts at -1 for no selection
 * and decides which row draws the selected background and hash icon. getSelectedWord reads the
 * chosen word back from the current items. Tapping a row moves the selection, redraws only the old
 * and new rows, and passes the index and word to onSelectionChangedListener when one is set.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.AfflatusWordsModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 灵感词列表适配器
 */
class InspirationTemplateAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {

    private var selectedPosition = -1
    private var onSelectionChangedListener: ((position: Int, word: String) -> Unit)? = null

    /**
     * 获取当前选中的词
     */
    fun getSelectedWord(): String? {
        // The range check covers the -1 start and a list that shrank after a selection was made.
        // The cast expects every item to be an AfflatusWord.
        return if (selectedPosition >= 0 && selectedPosition < items.size) {
            (items[selectedPosition] as AfflatusWordsModel.AfflatusWord).word
        } else null
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_inspiration_template, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        bindWord(holder, position, item as AfflatusWordsModel.AfflatusWord?)
    }

    fun bindWord(holder: QuickViewHolder, position: Int, item: AfflatusWordsModel.AfflatusWord?) {
        item?.let {
            holder.setText(R.id.tvWord, it.word)

            val llContainer = holder.getView<LinearLayout>(R.id.llContainer)
            val ivHashIcon = holder.getView<ImageView>(R.id.ivHashIcon)

            // Both branches set the background and the icon, so a recycled row never keeps the
            // other state.
            if (position == selectedPosition) {
                llContainer.setBackgroundResource(R.drawable.bg_inspiration_item_selected_v2)
                ivHashIcon.setImageResource(R.mipmap.ic_inspiration_hash_selected)
            } else {
                llContainer.setBackgroundResource(R.drawable.bg_inspiration_item_normal_v2)
                ivHashIcon.setImageResource(R.mipmap.ic_inspiration_hash_normal)
            }

            holder.itemView.setOnClickListener { _ ->
                val previousSelected = selectedPosition
                selectedPosition = position

                // For example, with row 2 selected, tapping row 5 redraws rows 2 and 5. Tapping
                // row 5 again redraws only row 5, since it is already the selection.
                if (previousSelected >= 0 && previousSelected != position) {
                    notifyItemChanged(previousSelected)
                }
                notifyItemChanged(position)

                // The listener gets the position and word captured when this row was bound.
                onSelectionChangedListener?.invoke(position, it.word)
            }
        }
    }

}
