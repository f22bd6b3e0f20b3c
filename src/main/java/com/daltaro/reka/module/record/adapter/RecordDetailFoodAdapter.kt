/*
 * Lists the foods of one plan meal, showing name, calories and a rounded photo for each Food item.
 * A tap on a row's llContent reaches the registered RecordDetailFoodClickListener with the row's
 * current adapter position, which the caller uses to index its own copy of the list. The ivMore
 * arrow is hidden unless the food has a cooking image.
 */
package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.record.model.PlanDetailModel
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter

class RecordDetailFoodAdapter : BaseQuickAdapter<PlanDetailModel.Data.PlanFood.Food, QuickViewHolder>() {

    fun interface RecordDetailFoodClickListener {
        fun onItemClick(position: Int)
    }

    private var mOnItemClickCallBack: RecordDetailFoodClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_record_detail_food, parent)
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one, and before any call taps
     * are ignored.
     */
    fun setOnItemClickCallBack(callBack: RecordDetailFoodClickListener) {
        mOnItemClickCallBack = callBack
    }

    private fun onContentClick(holder: QuickViewHolder, view: View) {
        // bindingAdapterPosition is read when the tap happens, so it reflects the row's position
        // at that moment rather than the position passed to the last bind.
        mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, food: PlanDetailModel.Data.PlanFood.Food?) {
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
        // The item must not be null: the food!! check below throws NullPointerException before the
        // image is loaded.
        holder.setText(R.id.tvTitle, food?.food_name)
        // Calories get a kcal suffix, so food_heat 250 shows as 250kcal.
        holder.setText(R.id.tvHeat, "${food?.food_heat}kcal")
        // The "more" arrow is shown only when the food has a cooking image to open
        if (food!!.cooking_img.length > 0) {
            holder.setGone(R.id.ivMore, false)
        } else {
            holder.setGone(R.id.ivMore, true)
        }
        // The food photo's corners use an 11dp radius converted to pixels.
        holder.getView<ImageView>(R.id.ivContent).loadRound(food.food_img, DimenUtils.dp2px(context, 11f))
    }
}
