package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.FoodListModel
import x1.d_2

class FoodCategoryAdapter : d_2() {

    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first row is selected until a click or a setSelectedPosition call.
     */
    private var selectedPosition = 0



    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun r(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(R.layout.item_food_category, parent)
    }



    override fun p(viewHolder: RecyclerView.ViewHolder, position: Int, o:Any?) {
        bindItem(holder = viewHolder as a_2, position = position, o as FoodListModel.Data.Category?)

    }


    fun bindItem(holder: a_2,position: Int,category:FoodListModel.Data.Category?) {



        category?.let {
            holder.e(R.id.tvCategoryName,category.title)
            // The selected flag is set on both itemView and vIndicator so that their state-based
            // backgrounds follow it.
            val isSelected = position == selectedPosition

            // 根据选中状态更新背景
            holder.itemView.isSelected = isSelected

            val vIndicator = holder.getView<View>(R.id.vIndicator)
            vIndicator.isSelected = isSelected


            // 根据选中状态显示/隐藏 vIndicator
            vIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE


            // Ignores clicks while the holder has no position. Both the old and the new row are
            // redrawn so that the old one loses its highlight. Clicking the selected row again
            // still invokes the listener.
            holder.itemView.setOnClickListener 	{
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                val old = selectedPosition
                selectedPosition = index
                notifyItemChanged(old)
                notifyItemChanged(selectedPosition)
                onItemClickListener?.invoke(selectedPosition)
            }
        }


    }

    /**
     * The position is not range checked. This does not invoke onItemClickListener; only a click
     * does.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelection = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelection)
        notifyItemChanged(selectedPosition)
    }








}
