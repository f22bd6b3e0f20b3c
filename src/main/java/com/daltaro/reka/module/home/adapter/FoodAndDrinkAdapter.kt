/*
 * Binds IndexHomeModel.Tips to grid cards and tells a registered callback which card's collect
 * area was tapped. Position 0 is drawn as a fixed header card with a shorter image and no like
 * icon. Later positions show the item's name, like count and like state. When App.isVisitor is
 * set, the collect area is hidden and names are replaced with the fixed label. Tapping any image
 * opens an ImageDisplayDialog that shows the same picture larger.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.brarafen.base.base.App
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import com.daltaro.reka.module.home.dialog.ImageDisplayDialog

class FoodAndDrinkAdapter : BaseQuickAdapter<IndexHomeModel.Tips, QuickViewHolder>() {

    private var mOnItemClickCallBack: onItemClickCallBack? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_and_drink_record, parent)
    }

    fun setCallBack(callBack: onItemClickCallBack) {
        this.mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: IndexHomeModel.Tips?) {

        // Positions 2, 4, 6 and so on are pulled up by 40dp, while 0 and odd positions get 0. The
        // margin is set to 0 explicitly because a recycled view may still carry the negative
        // margin. The cast assumes the RecyclerView uses a GridLayoutManager and throws otherwise.
        if (position % 2 == 0 && position != 0) {
            holder.getView<LinearLayout>(R.id.llContent).layoutParams =
                (holder.getView<LinearLayout>(R.id.llContent).layoutParams as GridLayoutManager.LayoutParams).apply {
                    topMargin = -DimenUtils.dp2px(context, 40) // 偶数列向上偏移
                }
        } else {
            holder.getView<LinearLayout>(R.id.llContent).layoutParams =
                (holder.getView<LinearLayout>(R.id.llContent).layoutParams as GridLayoutManager.LayoutParams).apply {
                    topMargin = 0
                }
        }

        if (App.isVisitor){
            holder.setGone(R.id.llCollect, true)
        }else{
            holder.setGone(R.id.llCollect, false)
        }


        // Image height is set on both branches (60dp here, 80dp below), so a recycled holder never
        // keeps the other size.
        if(position == 0){
            holder.getView<ImageView>(R.id.ivContent).layoutParams = holder.getView<ImageView>(R.id.ivContent).layoutParams.apply {
                this.height = DimenUtils.dp2px(context, 60)
            }
            holder.getView<TextView>(R.id.tvName).text = "热卡"
            holder.getView<TextView>(R.id.tvCollectCount).text = ""
            holder.setGone(R.id.ivCollect, true)
        } else{
            holder.getView<ImageView>(R.id.ivContent).layoutParams = holder.getView<ImageView>(R.id.ivContent).layoutParams.apply {
                this.height = DimenUtils.dp2px(context, 80)
            }
            holder.setGone(R.id.ivCollect, false)
            if (App.isVisitor){
                holder.getView<TextView>(R.id.tvName).text = "热卡"
            }else {
                holder.getView<TextView>(R.id.tvName).text = item!!.app
            }
            // This item!! and the one at the image load below throw if the list holds a null; from
            // this line on, item is smart-cast to non-null.
            holder.getView<TextView>(R.id.tvCollectCount).text = "${item!!.like_num}"
            // Any is_like value other than 1 shows the unlike icon.
            if (item.is_like == 1){
                holder.setImageResource(R.id.ivCollect,R.mipmap.icon_like)
            }else{
                holder.setImageResource(R.id.ivCollect,R.mipmap.icon_unlike)
            }

            holder.getView<LinearLayout>(R.id.llCollect).setOnClickListener {
                mOnItemClickCallBack?.let {
                    // Reads bindingAdapterPosition at tap time, so the callback gets the card's
                    // current position even if items have moved since binding.
                    mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
                }
            }
        }

        // The corner radius is 20 here and 31 in the dialog, and the same placeholder covers a
        // missing image in both.
        holder.getView<ImageView>(R.id.ivContent).loadRound(item!!.img,20f,R.mipmap.icon_no_record_data_placeholder)
        holder.getView<ImageView>(R.id.ivContent).setOnClickListener {
            val dialog = ImageDisplayDialog(context)
            dialog.show()
            dialog.findViewById<ImageView>(R.id.ivImg).loadRound(item.img,31f,R.mipmap.icon_no_record_data_placeholder)
        }
    }

    interface onItemClickCallBack {
        fun onItemClick(position: Int)
    }
}
