/*
 * Shows purchasable goods as price cards and reports taps to the host through OnItemClickCallBack.
 * bindGoods sets the title margin and first-buy badge by position, fills the price texts, and
 * picks selected or unselected backgrounds from data.selected. The adapter never changes selection
 * itself; after onItemClick the host has to update the items' selected flags and rebind for the
 * highlight to move.
 */
package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.views.AnimatedNumberTextView
import com.daltaro.reka.module.vip.model.ListsModel
import com.chad.library.adapter4.BaseQuickAdapter

class GoodsAdapter : BaseQuickAdapter<ListsModel.Data.Goods, QuickViewHolder>() {
    /**
     * Set through setOnItemClickCallBack; while it is null, taps on a card do nothing.
     */
    private var mOnItemClickCallBack: OnItemClickCallBack? = null
    fun bindGoods(holder: QuickViewHolder, i: Int, data: ListsModel.Data.Goods?) {
        var tvTitle = holder.getView<TextView>(R.id.tvTitle);
        val layoutParams: LinearLayout.LayoutParams = tvTitle.layoutParams as LinearLayout.LayoutParams
        // Only the first card shows ivFirstBuyTip, and its title gets a 60dp right margin instead
        // of 16dp. Conversion uses the system display metrics, so at density 2.0 that is 120px
        // versus 32px.
        if (i == 0) {
            holder.setGone(R.id.ivFirstBuyTip, false)
            layoutParams.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                Resources.getSystem().displayMetrics
            ).toInt()
        } else {
            holder.setGone(R.id.ivFirstBuyTip, true)
            layoutParams.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
        // Assigning the params back makes the new margin take effect on the next layout pass.
        tvTitle.layoutParams = layoutParams
        // With a null item, texts and backgrounds keep whatever the recycled holder showed last;
        // only margin, badge and click listener are refreshed.
        if (data != null) {
            holder.setText(R.id.tvTitle, data.title)
            holder.setText(R.id.tvAvgPrince, "平均每天" + data.avg_price_text)
            var view = holder.getView<AnimatedNumberTextView>(R.id.tvCurrentPrince);
            // The view's current text is passed as the first argument, so what this call receives
            // depends on what the holder displayed before, such as the previous card's price.
            view.animateNumber(view.text.toString(), data.current_price, 1000)
            val spannableString = SpannableString("原价¥" + data.original_price)
            // The strikethrough spans the whole string, prefix and currency sign included.
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, 0)
            holder.setText(R.id.tvOldPrince, spannableString)
            // Both branches set the same three properties so a recycled card cannot mix selected
            // and unselected styling.
            if (data.selected) {
                holder.setBackgroundResource(R.id.llPrince, R.drawable.buy_border)
                holder.setBackgroundResource(R.id.tvAvgPrince, R.drawable.buy_border_selected)
                holder.setTextColor(R.id.tvAvgPrince, Color.parseColor("#ff222222"))
            } else {
                holder.setBackgroundResource(R.id.llPrince, R.drawable.buy_border_unselected)
                holder.setBackgroundResource(R.id.tvAvgPrince, R.drawable.buy_border_bottom_unselected)
                holder.setTextColor(R.id.tvAvgPrince, Color.parseColor("#FFAA50"))
            }
        }
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            // The position is read when the tap happens, not captured at bind, so it follows item
            // moves; it can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prince, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ListsModel.Data.Goods?
    ) {
        bindGoods(
            holder,
            position,
            item
        )
    }

    fun setOnItemClickCallBack(oItemClickCallBack: OnItemClickCallBack) {
        this.mOnItemClickCallBack = oItemClickCallBack
    }

    interface OnItemClickCallBack {

        fun onItemClick(position: Int)

    }

}
