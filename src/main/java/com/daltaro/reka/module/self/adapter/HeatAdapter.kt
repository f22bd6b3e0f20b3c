/*
 * Renders TargetModel calorie options as radio-button rows in item_heat. Each row shows a signed
 * kcal label, an optional recommend tag and a checked state. The adapter never changes checked
 * itself. A row tap only passes the adapter position to the registered listener, so the caller
 * must update the models and refresh for the selection to change.
 */
package com.daltaro.reka.module.self.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.TargetModel
import com.chad.library.adapter4.BaseQuickAdapter

class HeatAdapter : BaseQuickAdapter<TargetModel, QuickViewHolder>() {

    private var mOnItemClickCallBack: HeatItemClickListener? = null

    interface HeatItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * A null model skips the label, tag and check updates. The row then keeps whatever a recycled
     * holder showed before, and only the click listener is set again.
     */
    @SuppressLint("SetTextI18n")
    fun bindItem(holder: QuickViewHolder, i: Int, model: TargetModel?) {
        if (model != null) {
            // Only positive values get an explicit plus sign: 200 becomes "+200kcal", −100 becomes
            // "-100kcal" and 0 becomes "0kcal".
            if (model.heat > 0) {
                holder.setText(R.id.radioButton, "+" + model.heat + "kcal")
            } else {
                holder.setText(R.id.radioButton, model.heat.toString() + "kcal")
            }
        }

        if (model != null) {
            // tvRecommend is visible only when recommend is true.
            if (model.recommend) {
                holder.setVisible(R.id.tvRecommend, true)
            } else {
                holder.setVisible(R.id.tvRecommend, false)
            }
            // Both states are set explicitly because the RadioButton in a recycled holder keeps
            // its previous check state.
            if (model.checked) {
                holder.getView<RadioButton>(R.id.radioButton).isChecked = true
            } else {
                holder.getView<RadioButton>(R.id.radioButton).isChecked = false
            }
        }

        // The listener is on the whole row container, and it reports the position at click time
        // rather than the bind-time index i.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_heat, parent)
    }

    fun setOnItemClickCallBack(callBack: HeatItemClickListener) {
        mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TargetModel?) {
        return bindItem(holder, position, item)
    }
}
