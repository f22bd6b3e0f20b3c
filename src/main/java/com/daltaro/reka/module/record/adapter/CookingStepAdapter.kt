/*
 * Shows a numbered list of cooking steps, one item_cooking_step row per string. Each bind writes a
 * step label derived from the row position, loads a rounded image and attaches a tap listener on
 * llContent that forwards to onContentClick. The string items themselves are not written into any
 * view, so only the list's size shapes what is shown.
 */
package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter

class CookingStepAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    interface CookingStepClickListener

    private var mOnItemClickCallBack: CookingStepClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_cooking_step, parent)
    }

    private fun onContentClick(holder: QuickViewHolder, view: View) {

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // Labels count from one, so position 0 shows 步骤1 and position 2 shows 步骤3.
        holder.setText(R.id.tvStep, "步骤${position + 1}")
        // Every row loads the same bundled food image, with a 20dp corner radius converted to
        // pixels for the screen density.
        holder.getView<ImageView>(R.id.ivContent).loadRound(R.mipmap.food, DimenUtils.dp2px(context, 20f))
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
    }
}
