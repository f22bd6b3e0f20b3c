/*
 * Binds food categories into a single-choice list, holding the chosen adapter index in
 * selectedPosition. Binding marks only the selected row: itemView and vIndicator are set selected,
 * and the indicator is made visible. A tap or setSelectedPosition moves the selection and calls
 * notifyItemChanged on the old and new rows so both rebind. Only a tap also reports the new index
 * to the listener.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.FoodListModel

class FoodCategoryAdapter : BaseQuickAdapter<FoodListModel.Data.Category, QuickViewHolder>() {

    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first category shows as selected before any tap.
     */
    private var selectedPosition = 0



    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_category, parent)
    }



    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, item: FoodListModel.Data.Category?) {
        bindItem(holder = viewHolder, position = position, item)

    }


    fun bindItem(holder: QuickViewHolder,position: Int,category:FoodListModel.Data.Category?) {



        // A null category binds nothing and sets no click listener.
        category?.let {
            holder.setText(R.id.tvCategoryName,category.title)
            val isSelected = position == selectedPosition

            // 根据选中状态更新背景
            holder.itemView.isSelected = isSelected

            val vIndicator = holder.getView<View>(R.id.vIndicator)
            vIndicator.isSelected = isSelected


            // 根据选中状态显示/隐藏 vIndicator
            vIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE


            holder.itemView.setOnClickListener 	{
                val index = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an item, so the tap is
                // ignored.
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                val old = selectedPosition
                selectedPosition = index
                // For example, with row 2 selected, tapping row 5 rebinds rows 2 and 5 and the
                // listener gets 5. Tapping the selected row notifies it twice and still calls the
                // listener.
                notifyItemChanged(old)
                notifyItemChanged(selectedPosition)
                onItemClickListener?.invoke(selectedPosition)
            }
        }


    }

    /**
     * Moves the selection without calling the click listener. position is not range-checked, so
     * the caller must pass a valid index.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelection = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelection)
        notifyItemChanged(selectedPosition)
    }








}
