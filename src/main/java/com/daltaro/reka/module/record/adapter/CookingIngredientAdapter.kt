/*
 * Binds a list of strings to rows inflated from item_cooking_ingredients and routes taps on each
 * row's llContent container through onContentClick, passing the holder along with the tapped view.
 */
package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.chad.library.adapter4.BaseQuickAdapter

class CookingIngredientAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    interface CookingIngredientClickListener

    private var mOnItemClickCallBack: CookingIngredientClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_cooking_ingredients, parent)
    }

    private fun onContentClick(holder: QuickViewHolder, view: View) {

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // Setting the listener on every bind replaces the one left by an earlier bind of this
        // recycled holder, so each row has only one click handler at a time.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
    }
}
