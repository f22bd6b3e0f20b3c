package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.state.a_2
import com.daltaro.reka.R
import com.daltaro.reka.module.record.model.PlanListModel
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import x1.d_2

class RecordTabAdapter : d_2<PlanListModel.Data.Plan, a_2>() {

    fun interface RecordTabClickListener {
        fun onItemClick(position: Int)
    }

    private var mOnItemClickCallBack: RecordTabClickListener? = null

    override fun r(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(R.layout.item_record_tab, parent)
    }

    fun setOnItemClickCallBack(callBack: RecordTabClickListener) {
        mOnItemClickCallBack = callBack
    }

    private fun onContentClick(holder: a_2, view: View) {
        mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
    }

    override fun p(holder: a_2, position: Int, item: PlanListModel.Data.Plan?) {
        // For a null item, the texts, image and badges keep whatever the recycled row showed
        // before. Only the click listener is set.
        item?.let {
            holder.e(R.id.tvTotalHeat, it.total_heat.toString())
            holder.e(R.id.tvUseNum, it.use_num.toString())
            // The day count gets the 天 suffix, so 7 shows as "7天".
            holder.e(R.id.tvDay, "${it.total_days}天")
            holder.e(R.id.tvWeight, it.min_title)
            // Every full-width middle dot (U+30FB) becomes a line break, so "A・B" shows on two
            // lines.
            holder.e(R.id.tvTitle, it.title.replace("\u30FB", "\n"))
            holder.getView<ImageView>(R.id.ivContent).loadRound(it.cover_img, DimenUtils.dp2px(context, 20f))
            // A plan that is both new and joined only shows the "new" badge
            if (it.is_new == 1 && it.is_join == 1) {
                holder.g(R.id.ivIsNew, true)
                holder.g(R.id.ivMyPlan, false)
            } else {
                // is_new and is_join count as set only when they equal 1. Any other value hides
                // that badge.
                holder.g(R.id.ivIsNew, it.is_new == 1)
                holder.g(R.id.ivMyPlan, it.is_join == 1)
            }
        }
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
    }
}
