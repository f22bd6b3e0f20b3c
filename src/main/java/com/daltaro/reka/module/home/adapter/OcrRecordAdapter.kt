/*
 * Lays out today's recognition records as home-page cards with alternating border backgrounds. A
 * record whose type value is 0 shows the rlContent view instead of nutrition details. Other
 * records show a rounded food image, the type text, and heat, protein, carbohydrate and fat
 * figures formatted through FontUtils.formatNumber. Tapping a card's food area shows a warning
 * dialog to visitors and stops there. Otherwise the last card opens the scan screen and any other
 * card opens today's food record screen.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.daltaro.reka.R
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.dylanc.longan.activity
import com.brarafen.base.base.App
import com.brarafen.base.extension.loadRound
import com.brarafen.base.utils.FontUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 首页食物列表适配器
 */
class OcrRecordAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_record_food, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        bindOcrRecord(holder, position, item as IndexHomeModel.NowDayOcrRecord?)
    }

    fun bindOcrRecord(holder: QuickViewHolder, position: Int, item: IndexHomeModel.NowDayOcrRecord?) {


        // Even positions take food_border_1 and odd ones food_border_2, so rows 0, 1 and 2 get
        // borders 1, 2 and 1. Both containers get the same border whichever one is visible.
        if (position % 2 == 0) {
            holder.setBackgroundResource(R.id.llContent, R.drawable.food_border_1)
            holder.setBackgroundResource(R.id.rlContent, R.drawable.food_border_1)
        } else {
            holder.setBackgroundResource(R.id.llContent, R.drawable.food_border_2)
            holder.setBackgroundResource(R.id.rlContent, R.drawable.food_border_2)
        }

        holder.getView<LinearLayout>(R.id.llFoodRecord).setOnClickListener {
            //跳转饮食记录
            if (App.isVisitor){
                // context.activity is forced non-null, so this assumes the list's context resolves
                // to an Activity. The return that follows keeps a visitor from navigating.
                VisitorDialogHelper.showVisitorWarning(context.activity!!)
				return@setOnClickListener
			}

            // The last position, items.size - 1, opens ScanAct with an empty argument. Every other
            // card opens FoodRecordAct for the current local date formatted as yyyy-MM-dd.
            if (position == items.size-1){
                ScanAct.launch("")
            }else{

				FoodRecordAct.start(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))

            }
        }
        // The click listener above is set even for a null item, while the content switch below
        // runs only when an item is present.
        item?.let {
            if (it.type.value == 0) {
                holder.setVisible(R.id.llContent, false)
                holder.setVisible(R.id.rlContent, true)
            } else {
                holder.setVisible(R.id.llContent, true)
                holder.setVisible(R.id.rlContent, false)
                holder.getView<ImageView>(R.id.ivFood).loadRound(it.food_img, 20f, R.mipmap.icon_placeholder_home)
                holder.setText(R.id.tvType, it.type.text)
                // Every figure, heat included, is converted to Float before formatting.
                holder.setText(R.id.tvKcal, FontUtils.formatNumber(it.heat.value.toFloat())+"kcal")
                holder.setText(R.id.tvProtein, "蛋白质" + "   " + FontUtils.formatNumber(it.protein.value.toFloat())+"g")
                holder.setText(R.id.tvCarbohydrate, "碳水" + "   " + FontUtils.formatNumber(it.carbohydrate.value.toFloat())+"g")
                holder.setText(R.id.tvFat, "脂肪" + "   " + FontUtils.formatNumber(it.fat.value.toFloat())+"g")
            }
        }
    }

}
