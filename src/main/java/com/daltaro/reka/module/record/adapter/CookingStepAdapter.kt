package com.daltaro.reka.module.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.state.a_2
import com.daltaro.reka.R
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import x1.d_2

class CookingStepAdapter : d_2<String, a_2>() {

    interface CookingStepClickListener

    private var mOnItemClickCallBack: CookingStepClickListener? = null

    override fun r(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(R.layout.item_cooking_step, parent)
    }

    private fun onContentClick(holder: a_2, view: View) {

    }

    override fun p(holder: a_2, position: Int, item: String?) {
        // Step labels count from one, so position 0 shows step 1 and position 2 shows step 3.
        holder.e(R.id.tvStep, "步骤${position + 1}")
        // Every step shows the same bundled food image with 20dp corners, whatever the item string
        // holds.
        holder.getView<ImageView>(R.id.ivContent).loadRound(R.mipmap.food, DimenUtils.dp2px(context, 20f))
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onContentClick(holder, it)
        }
    }
}
