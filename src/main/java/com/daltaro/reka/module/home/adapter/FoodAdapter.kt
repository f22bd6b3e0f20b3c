/*
 * Binds food entries into item_food rows. For each row it loads food_img through Coil, with a
 * default image as placeholder and on error, shows the title and heat, and tints the heat count by
 * range through heatColor. Every item is cast to FoodListModel.Data.FoodList.Food in
 * onBindViewHolder before bindFood does the work. Row taps and a near-end load-more signal go to
 * callbacks that the owner installs through the setters, and setLoadMoreEnabled can switch the
 * load-more signal off.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.FoodListModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FoodAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {

    private var onItemClickListener: ((position: Int) -> Unit)? = null
    private var onLoadMoreListener: (() -> Unit)? = null
    private var isLoadMoreEnabled: Boolean = true

    /**
     * Picks a text color from the first threshold the heat falls under. For example, 80 gets the
     * first color, 250 the second (below 300), 450 the third, and 500 or more the last. Negative
     * values land in the first band.
     */
    fun heatColor(heat: Int): Int {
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
        // The unchecked cast throws ClassCastException if the list holds any other type. A null
        // item passes through, and bindFood then writes nothing into the row.
        bindFood(holder, position, item as FoodListModel.Data.FoodList.Food?)
    }

    fun bindFood(holder: QuickViewHolder, position: Int, item: FoodListModel.Data.FoodList.Food?) {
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

            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position)
            }

            // Requests more data when one of the last three rows is bound. With 20 items, binding
            // position 17, 18 or 19 fires the listener, and it fires again each time one of those
            // rows is bound.
            if (isLoadMoreEnabled && position >= itemCount - 3) {
                onLoadMoreListener?.invoke()
            }
        }
    }

	fun setLoadMoreEnabled(enabled: Boolean) {
		isLoadMoreEnabled = enabled
	}

	fun setOnItemClickListener(listener: (position: Int) -> Unit) {
		this.onItemClickListener = listener
	}

	fun setOnLoadMoreListener(listener: () -> Unit) {
		this.onLoadMoreListener = listener
	}
}
