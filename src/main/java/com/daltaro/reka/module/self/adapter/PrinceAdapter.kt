/*
 * Lists purchasable goods in a RecyclerView through BaseQuickAdapter, inflating item_prince for
 * each row and filling it from a ListsModel.Data.Goods item. Binding sets the title, the average
 * price, an animated current price, a struck-through original price and selected or unselected
 * styling. Row taps go to the callback registered with setCallBack, if one has been set.
 */
package com.daltaro.reka.module.self.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.views.AnimatedNumberTextView
import com.daltaro.reka.module.vip.model.ListsModel

class PrinceAdapter : BaseQuickAdapter<ListsModel.Data.Goods, QuickViewHolder>() {
    private var mOnItemClickCallBack: onItemClickCallBack? = null


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prince, parent)
    }

    /**
     * Callers implement this to receive the adapter position of a tapped row.
     */
    interface onItemClickCallBack {
        fun onItemClick(position: Int)
    }

    fun setCallBack(callBack: onItemClickCallBack) {
        mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: ListsModel.Data.Goods?) {
        // Only the row at position 0 shows the first-buy tip. The else branch is needed because
        // holders are recycled, so a holder that once showed row 0 must hide the tip again.
        if (position == 0) {
            holder.setGone(R.id.ivFirstBuyTip, false)
        } else {
            holder.setGone(R.id.ivFirstBuyTip, true)
        }
        model?.let {
            holder.setText(R.id.tvTitle, it.title)
            holder.setText(R.id.tvAvgPrince, "平均每天" + it.avg_price_text)
            //设置原始金额和修改后的金额
            val animatedTextView = holder.getView<AnimatedNumberTextView>(R.id.tvCurrentPrince)
            // Passes the text the view already shows as the start value and current_price as the
            // target, with 1000 as the third argument.
            animatedTextView.animateNumber(animatedTextView.text.toString(), it.current_price, 1000)

            val text = "原价¥${it.original_price}"
            val spannableString = SpannableString(text)
            val strikethroughSpan = StrikethroughSpan()
            // The span runs from 0 to the full length, so the strike also covers the prefix before
            // the price.
            spannableString.setSpan(
                strikethroughSpan,
                0,
                spannableString.length,
                0
            ) // 给整个文本添加删除线
            holder.setText(R.id.tvOldPrince, spannableString)

            // Both branches set the same three properties, so a recycled holder never keeps
            // styling from its previous item.
            if (it.selected) {
                holder.setBackgroundResource(R.id.llPrince, R.drawable.buy_border);
                holder.setBackgroundResource(R.id.tvAvgPrince, R.drawable.buy_border_bottom);
                holder.setTextColor(R.id.tvAvgPrince, Color.parseColor("#ff222222"))
            } else {
                holder.setBackgroundResource(R.id.llPrince, R.drawable.buy_border_unselected);
                holder.setBackgroundResource(R.id.tvAvgPrince, R.drawable.buy_border_bottom_unselected);
                holder.setTextColor(R.id.tvAvgPrince, Color.parseColor("#FFAA50"))
            }
        }
        // The listener is attached even when model is null. It reads bindingAdapterPosition at
        // click time rather than the bound position, so it reports the row's current place.
        // Without a callback, a tap does nothing.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            if (mOnItemClickCallBack != null) mOnItemClickCallBack!!.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
