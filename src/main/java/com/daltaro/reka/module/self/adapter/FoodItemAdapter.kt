/*
 * Binds one food entry per row of a nested list: a rounded photo with a placeholder, then protein,
 * carbohydrate and fat formatted with a "g" suffix, and heat. onBindViewHolder hands every row to
 * bindFoodItem, which also shows a separator on every row but the first and hides the llOpt block.
 */
package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.StudentRecordModel
import com.brarafen.base.extension.loadRound
import com.brarafen.base.utils.FontUtils
import com.chad.library.adapter4.BaseQuickAdapter

class FoodItemAdapter : BaseQuickAdapter<StudentRecordModel.Data.OcrItem.Record, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_record_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StudentRecordModel.Data.OcrItem.Record?) {
        bindFoodItem(holder, position, item)
    }

    fun bindFoodItem(holder: QuickViewHolder, position: Int, record: StudentRecordModel.Data.OcrItem.Record?) {
        // Both branches set visibility explicitly because recycled holders keep their last state;
        // without the else, a former first row would stay without its divider.
        if (position == 0) {
            holder.setGone(R.id.viewLine, true)
        } else {
            holder.setGone(R.id.viewLine, false)
        }
        var ivFood = holder.getView<ImageView>(R.id.ivFood)
        ivFood.loadRound(
            record?.food_img.toString(),
            26f,
            R.mipmap.icon_placeholder
        )
        // From this line the record must be non-null; a null item throws NullPointerException at
        // the !! before any text is set.
        holder.setText(R.id.tvProtein, FontUtils.formatNumber(record!!.protein.toFloat()) + "g")
        holder.setText(R.id.tvCarbohydrate, FontUtils.formatNumber(record.carbohydrate.toFloat()) + "g")
        holder.setText(R.id.tvFat, FontUtils.formatNumber(record.fat.toFloat()) + "g")
        // Unlike the three macro values, heat is an Int in the model
        // and gets no unit suffix.
        holder.setText(R.id.tvKa, FontUtils.formatNumber(record.heat.toFloat()))
        // llOpt is hidden on every row, whatever the record holds.
        holder.setGone(R.id.llOpt, true)
    }

}
