/*
 * Shows one card per PlanFood with its name, calories and protein, carbohydrate and fat grams,
 * each paired with a circular progress arc. Every card holds a nested vertical list of its foods,
 * driven by a fresh RecordDetailFoodAdapter. A tap on a nested row reaches
 * RecordTabFoodDialogListener, which opens that food's cooking image in a bottom sheet with a
 * close button. Because the listener keeps the same PlanFood whose food_list was submitted to the
 * nested adapter, the row position it receives indexes that list directly.
 */
package com.daltaro.reka.module.record.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.record.model.PlanDetailModel
import com.brarafen.base.extension.loadTopRadius
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CircularArcProgressView
import com.chad.library.adapter4.BaseQuickAdapter

class RecordTabFoodAdapter : BaseQuickAdapter<PlanDetailModel.Data.PlanFood, QuickViewHolder>() {

    interface RecordTabFoodClickListener

    private var mOnItemClickCallBack: RecordTabFoodClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_record_tab_food, parent)
    }

    private fun onContentClick(holder: QuickViewHolder, view: View) {
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, food: PlanDetailModel.Data.PlanFood?) {
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
        // Name and calories share one line with two spaces between them, for example Lunch
        // 600kcal.
        holder.setText(R.id.tvTitle, "${food?.name}  ${food?.heat}kcal")
        holder.setText(R.id.tvProtein, "${food?.protein}g")
        // Each arc shows grams divided by 100, so protein 30 fills 0.3 of the arc; the item must
        // be non-null, or food!! throws here.
        holder.getView<CircularArcProgressView>(R.id.progressProtein).setPercent((food!!.protein.toFloat()) / 100f)
        holder.setText(R.id.tvCarbohydrate, "${food.carbohydrate}g")
        holder.getView<CircularArcProgressView>(R.id.progressCarbohydrateDay).setPercent((food.carbohydrate.toFloat()) / 100f)
        holder.setText(R.id.tvFat, "${food.fat}g")
        holder.getView<CircularArcProgressView>(R.id.progressFat).setPercent((food.fat.toFloat()) / 100f)

        // Each bind gives the nested list a new layout manager and a new adapter, replacing
        // whatever a recycled holder showed before.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val foodAdapter = RecordDetailFoodAdapter()
        foodAdapter.submitList(food.food_list)
        recyclerView.adapter = foodAdapter
        // The listener captures this food and this outer adapter, so taps resolve against this
        // card's food_list and use the outer adapter's context for inflation.
        foodAdapter.setOnItemClickCallBack(RecordTabFoodDialogListener(food, this))
    }

    // Shows the tapped food's cooking image in a bottom sheet, if it has one
    class RecordTabFoodDialogListener(val item: PlanDetailModel.Data.PlanFood, private val adapter: RecordTabFoodAdapter) : RecordDetailFoodAdapter.RecordDetailFoodClickListener {

        /**
         * The position comes from the nested adapter's bindingAdapterPosition and indexes the same
         * food_list that was submitted to it; a food with an empty cooking_img opens nothing.
         */
        override fun onItemClick(position: Int) {
            if (item.food_list[position].cooking_img.isNotEmpty()) {
                // The layout is inflated without a parent because the sheet shown below becomes
                // its container.
                val contentView: View = LayoutInflater.from(adapter.context).inflate(R.layout.pop_cook, null)
                val imageView: ImageView = contentView.findViewById(R.id.ivContent)
                // Only the image's top corners are rounded, with a radius of 31.
                imageView.loadTopRadius(item.food_list[position].cooking_img, 31f)
                val dialog = ActionSheet.showSheet(adapter.context, contentView)
                // The close button dismisses the dialog returned by showSheet, which is the sheet
                // it belongs to.
                contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismissDialog(dialog, it) }
            }
        }

        private fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
