/*
 * Shows the image at imageUrl with rounded corners in a dialog and dismisses it from the close
 * icon.
 */
package com.daltaro.reka.module.record.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.daltaro.reka.R
import com.daltaro.reka.databinding.DialogRecipeIntroBinding
import com.brarafen.base.baseview.BaseBindingDialog
import com.brarafen.base.extension.loadRound

/**
 * 食谱介绍弹窗：显示计划的介绍图，点关闭按钮消失
 */
class RecipeIntroDialog(context: Context, private val imageUrl: String) :
    BaseBindingDialog<DialogRecipeIntroBinding>(context, R.style.TransparentDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the window to the full width and lets its height follow the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivRecipeImage.loadRound(imageUrl)
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
