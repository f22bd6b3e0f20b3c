package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.StudentRecordModel
import com.brarafen.base.extension.loadRound
import com.brarafen.base.utils.FontUtils
import x1.d_2

class FoodItemAdapter : d_2() {

    override fun r(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): a_2 {
        return a_2(R.layout.item_food_record_item, parent)
    }

    override fun p(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindFoodItem(holder as a_2, position, item as StudentRecordModel.Data.OcrItem.Record?)
    }

    fun bindFoodItem(holder: a_2, i: Int, record: StudentRecordModel.Data.OcrItem.Record?) {
        // The flag is true only for the first row, and it is set in both branches because rows are
        // recycled.
        if (i == 0) {
            holder.c(R.id.viewLine, true)
        } else {
            holder.c(R.id.viewLine, false)
        }
        var ivFood = holder.getView<ImageView>(R.id.ivFood)
        ivFood.loadRound(
            record?.food_img.toString(),
            26f,
            R.mipmap.icon_placeholder
        )
        holder.e(R.id.tvProtein, FontUtils.formatNumber(record!!.protein.toFloat()) + "g")
        holder.e(R.id.tvCarbohydrate, FontUtils.formatNumber(record.carbohydrate.toFloat()) + "g")
        holder.e(R.id.tvFat, FontUtils.formatNumber(record.fat.toFloat()) + "g")
        // Unlike the three macro values, heat is passed to formatNumber without a toFloat
        // conversion and gets no unit suffix.
        holder.e(R.id.tvKa, FontUtils.formatNumber(record.heat))
        holder.c(R.id.llOpt, true)
    }

}
