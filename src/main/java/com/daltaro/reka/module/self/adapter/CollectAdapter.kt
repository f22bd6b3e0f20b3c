/*
 * Binds a grid of collected records using the item_food_and_drink_record layout. Each item shows a
 * staggered card with a name, a like count and a like icon, plus a rounded image that opens a
 * larger preview when tapped. Position 0 is always a fixed "热卡" cell. Every other cell reads its
 * name and like row visibility from App.isVisitor at bind time. Taps on the like row go to the
 * single listener set through setOnItemClickCallBack, which receives the adapter position and has
 * to handle the change itself.
 */
package com.daltaro.reka.module.self.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.ColloectModel
import com.brarafen.base.base.App
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import com.daltaro.reka.module.home.dialog.ImageDisplayDialog
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Adapter for a grid of collect items. Position 0 is a fixed "热卡" cell with no count and no
 * like icon.
 */
class CollectAdapter : BaseQuickAdapter<ColloectModel.Data, QuickViewHolder>() {

    /**
     * Null until setOnItemClickCallBack is called. Clicks before then are silently dropped through
     * the safe call.
     */
    private var mOnItemClickCallBack: CollectItemClickListener? = null

    interface CollectItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Every layout property is set in both branches so that a recycled holder never keeps values
     * from its previous position.
     */
    @SuppressLint("SetTextI18n")
    fun bindItem(holder: QuickViewHolder, i: Int, data: ColloectModel.Data?) {
        // Even positions other than 0 get a top margin of −40 dp, which pulls them up over the row
        // above. For example, position 2 gets −40 dp, while positions 0 and 3 get 0. The cast only
        // succeeds when llContent is the item root inside a GridLayoutManager. Any other parent
        // throws ClassCastException.
        if (i % 2 == 0) { //偶数行
            if (i != 0) {
                val llContent = holder.getView<LinearLayout>(R.id.llContent)
                val layoutParams =
                    llContent.layoutParams as GridLayoutManager.LayoutParams
                layoutParams.topMargin = -DimenUtils.dp2px(context, 40)
                llContent.layoutParams = layoutParams
            } else {
                val llContent = holder.getView<LinearLayout>(R.id.llContent)
                val layoutParams =
                    llContent.layoutParams as GridLayoutManager.LayoutParams
                layoutParams.topMargin = 0
                llContent.layoutParams = layoutParams
            }

        } else { //奇数行
            val llContent = holder.getView<LinearLayout>(R.id.llContent)
            val layoutParams =
                llContent.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.topMargin = 0
            llContent.layoutParams = layoutParams
        }

        // The cell at position 0 ignores the item's name and like fields. Its data must still be
        // non-null because its image is loaded further down.
        if (i == 0) {
            holder.getView<TextView>(R.id.tvName).text = "热卡"
            // The count is cleared so that a recycled holder does not show a stale number.
            holder.getView<TextView>(R.id.tvCollectCount).text = ""
            holder.setVisible(R.id.ivCollect, false)
        } else {
            // Shown again here because position 0 hides the icon and holders are reused.
            holder.setVisible(R.id.ivCollect, true)
            if (App.isVisitor) {
                holder.getView<TextView>(R.id.tvName).text = "热卡"
            } else {
                holder.getView<TextView>(R.id.tvName).text = data!!.app
            }
            // The non-null assertion means a null item at any position other than 0 throws here.
            holder.getView<TextView>(R.id.tvCollectCount).text = data!!.like_num.toString()
            // Only is_like == 1 counts as liked. Every other value shows the unliked icon.
            if (data.is_like == 1) {
                holder.setImageResource(R.id.ivCollect, R.mipmap.icon_like)
            } else {
                holder.setImageResource(R.id.ivCollect, R.mipmap.icon_unlike)
            }

            // Visitors never see the like row.
            if (App.isVisitor) {
                holder.setVisible(R.id.llCollect, false)
            } else {
                holder.setVisible(R.id.llCollect, true)
            }

            // Reports bindingAdapterPosition at click time rather than i, so the position stays
            // correct if items shift after binding.
            holder.getView<LinearLayout>(R.id.llCollect).setOnClickListener {
                mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
            }
        }

        // The grid image uses a corner radius of 20. The preview dialog uses 31. Both fall back to
        // the same placeholder.
        holder.getView<ImageView>(R.id.ivContent)
            .loadRound(
                data!!.img,
                20f,
                R.mipmap.icon_no_record_data_placeholder
            )

        holder.getView<ImageView>(R.id.ivContent).setOnClickListener {
            // 显示图片预览弹窗
            val dialog = ImageDisplayDialog(context)
            dialog.show()
            val ivImg = dialog.findViewById<ImageView>(R.id.ivImg)
            ivImg.loadRound(
                data.img,
                31f,
                R.mipmap.icon_no_record_data_placeholder
            )
        }
    }

    /**
     * Every view type uses the same layout, so position 0 differs only in how it is bound.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_and_drink_record, parent)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnItemClickCallBack(callBack: CollectItemClickListener) {
        mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ColloectModel.Data?) {
        bindItem(holder, position, item)
    }
}
