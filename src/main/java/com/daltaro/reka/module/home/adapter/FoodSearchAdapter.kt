/*
 * Binds food search results into the same item_food row that the food list uses. Each row loads
 * food_img through Coil with a default image as placeholder and on error, shows the title and
 * heat, and colors the heat by range. Taps report the bound position to the listener given to
 * setOnItemClickListener, and this adapter has no load-more trigger.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.FoodSearchModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FoodSearchAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {

    private var onItemClickListener: ((position: Int) -> Unit)? = null


    /**
     * Uses the same ranges as the list adapter: below 100, below 300, below 500, then everything
     * else. A heat of exactly 300 therefore takes the third color.
     */
    private fun heatColor(heat: Int): Int {
        return when {
            heat < 100 -> Color.parseColor("#81B312")
            heat < 300 -> Color.parseColor("#3CB5ED")
            heat < 500 -> Color.parseColor("#F98B32")
            else -> Color.parseColor("#F25757")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        bindFood(holder, position, item as FoodSearchModel.SearchFood?)
    }

    fun bindFood(holder: QuickViewHolder, position: Int, item: FoodSearchModel.SearchFood?) {
        // A null result is skipped, so the row keeps whatever an earlier bind put in it.
        item?.let {
            holder.getView<ImageView>(R.id.ivFoodImage).apply {
                val request = ImageRequest.Builder(context)
                    .data(it.food_img)
                    .target(this)
                    .placeholder(R.mipmap.food_dedault)
                    .error(R.mipmap.food_dedault)
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }

            holder.setText(R.id.tvFoodName, it.title)

            holder.setText(R.id.tvCount, it.heat.toString())
            val color = heatColor(it.heat)
            holder.setTextColor(R.id.tvCount, color)

            // The lambda captures the position at bind time, and that value is what the listener
            // receives.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position)
            }
        }
    }

	fun setOnItemClickListener(listener: (Int) -> Unit) {
		this.onItemClickListener = listener
	}
}
