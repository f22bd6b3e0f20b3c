/*
 * Shows case entries as an endless list. getItemCount always reports Int.MAX_VALUE, and bindItem
 * maps each position back into items with a modulo. Each cell loads the case picture and avatar
 * and sets the name and description. It alternates two border drawables by position parity and
 * redraws a row of star icons sized at 12dp.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.self.model.CaseModel
import com.brarafen.base.extension.load
import com.brarafen.base.extension.loadRound

class UserCommentAdapter : BaseQuickAdapter<CaseModel.Data, QuickViewHolder>() {

    private var mOnItemClickCallBack: UserCommentClickListener? = null

    interface UserCommentClickListener{

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_comment, parent)
    }

    /**
     * Clears the container first so a recycled row doesn't keep the previous stars. It then adds
     * one icon per star, so 4 gives 4 icons and 0 or less adds none.
     */
    fun renderStars(layout: LinearLayout, starCount: Int) {
        layout.removeAllViews()

        val iconRes = R.mipmap.ic_star_full

        // 调整尺寸（12dp）
        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            layout.resources.displayMetrics
        ).toInt()

        repeat(starCount) {
            val star = ImageView(layout.context)
            star.setImageResource(iconRes)

            val params = LinearLayout.LayoutParams(sizePx, sizePx)
            params.marginEnd = 4 // 星星间距 4px
            star.layoutParams = params

            layout.addView(star)
        }
    }

    /**
     * Reports Int.MAX_VALUE for any list, including an empty one, so items must be filled before
     * the list binds rows.
     */
    override fun getItemCount(items: List<CaseModel.Data>): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, item: CaseModel.Data?) {
        bindItem(holder = viewHolder, position = position, item)
    }

    /**
     * Data comes from items by position modulo its size, not from item. With 3 entries, position 7
     * reads entry 1. items must be non-empty, because a size of 0 makes the modulo throw
     * ArithmeticException.
     */
    fun bindItem(holder: QuickViewHolder, position: Int,item:CaseModel.Data?) {

        val data = items[position % items.size]


        holder.getView<ImageView>(R.id.ivContent).loadRound(data.case_pic,31f, R.mipmap.icon_placeholder)
        holder.getView<ImageView>(R.id.circleHeader).load(data.avatar,0)
        holder.getView<TextView>(R.id.tvName).text = data.nickname
        holder.getView<TextView>(R.id.tvDesc).text = data.desc

        // Parity follows the raw position rather than the wrapped index. With 3 entries, positions
        // 1 and 4 both read entry 1 but get different borders.
        if (position % 2 == 0){
            holder.setBackgroundResource(R.id.llContent,R.drawable.user_comment_border2)
        }else{
            holder.setBackgroundResource(R.id.llContent,R.drawable.user_comment_border1)
        }

        renderStars(holder.getView<LinearLayout>(R.id.ratingContainer),data.star)

    }
}
