package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.state.a_2
import com.daltaro.reka.R
import x1.d_2

class CookingIngredientAdapter : d_2<String, a_2>() {

    interface CookingIngredientClickListener

    private var mOnItemClickCallBack: CookingIngredientClickListener? = null

    /**
     * Every view type gets the same item_cooking_ingredients row, because viewType is ignored.
     */
    override fun r(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(R.layout.item_cooking_ingredients, parent)
    }

    /**
     * The click handler is left empty, so tapping a row does nothing yet.
     */
    private fun onContentClick(holder: a_2, view: View) {

    }

    /**
     * The item string is never read. Each bind only replaces this row's click listener.
     */
    override fun p(holder: a_2, position: Int, item: String?) {
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
    }
}
