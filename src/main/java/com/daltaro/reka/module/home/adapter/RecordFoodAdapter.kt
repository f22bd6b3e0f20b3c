/*
 * Binds the day's IndexHomeModel.NowDayOcrRecord entries to cards with alternating borders and
 * sends taps to recording screens. Entries with type value 0 show the llContent layout. Any other
 * type shows rlContent, filled with the food image, type text and nutrient figures. A tap opens a
 * visitor warning for visitors, the scan screen for the last card, and today's food record screen
 * otherwise.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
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

class RecordFoodAdapter : BaseQuickAdapter<IndexHomeModel.NowDayOcrRecord, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_record_food, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: IndexHomeModel.NowDayOcrRecord?) {
        // Even positions use food_border_1 and odd ones food_border_2, applied to both containers
        // so whichever layout is visible matches.
        if (position % 2 == 0) {
            holder.setBackgroundResource(R.id.llContent, R.drawable.food_border_1)
            holder.setBackgroundResource(R.id.rlContent, R.drawable.food_border_1)
        } else {
            holder.setBackgroundResource(R.id.llContent, R.drawable.food_border_2)
            holder.setBackgroundResource(R.id.rlContent, R.drawable.food_border_2)
        }

        holder.getView<LinearLayout>(R.id.llFoodRecord).setOnClickListener {
            // This check comes first, so visitors never reach the scan or record screens;
            // activity!! throws if the context has no activity.
            if (App.isVisitor){
                VisitorDialogHelper.showVisitorWarning(context.activity!!)
                return@setOnClickListener
            }
            // position is fixed at bind time but items.size is read at tap time; with 3 items,
            // position 2 opens the scan screen.
            if (position == (items.size - 1)) {
                ScanAct.launch("")
                return@setOnClickListener
            }
            // Today's date is passed as a yyyy-MM-dd string.
            val today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            FoodRecordAct.start(today)
        }

        // For a null item, visibility and texts stay as the previous bind left them; only the
        // background and the tap handler are refreshed.
        if (item != null) {
            if (item.type.value == 0){
                holder.setGone(R.id.llContent, false)
                holder.setGone(R.id.rlContent, true)
            }else{
                holder.setGone(R.id.llContent, true)
                holder.setGone(R.id.rlContent, false)
                holder.getView<ImageView>(R.id.ivFood).loadRound(item.food_img,20f,R.mipmap.icon_placeholder)
                holder.setText(R.id.tvType, item.type.text)
                // Every figure, heat included, is converted to Float before formatting.
                holder.setText(R.id.tvKcal, "${FontUtils.formatNumber(item.heat.value.toFloat())}kcal")
                holder.setText(R.id.tvProtein, "蛋白质   ${FontUtils.formatNumber(item.protein.value.toFloat())}g")
                holder.setText(R.id.tvCarbohydrate, "碳水   ${FontUtils.formatNumber(item.carbohydrate.value.toFloat())}g")
                holder.setText(R.id.tvFat, "脂肪   ${FontUtils.formatNumber(item.fat.value.toFloat())}g")
            }
        }

    }
}
