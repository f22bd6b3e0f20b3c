/*
 * Renders plan cards for a plan list: totals, usage count, duration, subtitle, title and cover
 * image, plus badges for new and joined plans. Taps on a card's llContent are forwarded to the
 * registered RecordTabClickListener with the card's adapter position at tap time. Badge visibility
 * is worked out from the is_new and is_join flags, where only the value 1 counts as set.
 */
package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.record.model.PlanListModel
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter

class RecordTabAdapter : BaseQuickAdapter<PlanListModel.Data.Plan, QuickViewHolder>() {

    fun interface RecordTabClickListener {
        fun onItemClick(position: Int)
    }

    private var mOnItemClickCallBack: RecordTabClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_record_tab, parent)
    }

    /**
     * A single callback is held, and each call replaces the previous one.
     */
    fun setOnItemClickCallBack(callBack: RecordTabClickListener) {
        mOnItemClickCallBack = callBack
    }

    private fun onContentClick(holder: QuickViewHolder, view: View) {
        mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PlanListModel.Data.Plan?) {
        // A null item skips all text, image and badge binding, but the click listener below is
        // still attached.
        item?.let {
            holder.setText(R.id.tvTotalHeat, it.total_heat.toString())
            holder.setText(R.id.tvUseNum, it.use_num.toString())
            // Duration gets the 天 suffix, so total_days 7 shows as 7天.
            holder.setText(R.id.tvDay, "${it.total_days}天")
            holder.setText(R.id.tvWeight, it.min_title)
            // Each U+30FB middle dot becomes a line break, so a title of two parts joined by that
            // dot is shown on two lines.
            holder.setText(R.id.tvTitle, it.title.replace("\u30FB", "\n"))
            holder.getView<ImageView>(R.id.ivContent).loadRound(it.cover_img, DimenUtils.dp2px(context, 20f))
            // A plan that is both new and joined only shows the "new" badge
            if (it.is_new == 1 && it.is_join == 1) {
                holder.setVisible(R.id.ivIsNew, true)
                holder.setVisible(R.id.ivMyPlan, false)
            } else {
                // Outside the both-set case each badge follows its own flag: is_new 1 with is_join
                // 0 shows only the new badge, and both 0 hides both.
                holder.setVisible(R.id.ivIsNew, it.is_new == 1)
                holder.setVisible(R.id.ivMyPlan, it.is_join == 1)
            }
        }
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
    }
}
