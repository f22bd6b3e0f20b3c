/*
 * Shows a cooking detail screen: a header image with rounded corners and two vertical lists, one
 * for ingredients and one for steps. All setup happens once in initViews. Each list gets its items
 * from submitList before its adapter is attached, and nothing reloads them afterwards.
 */
package com.daltaro.reka.module.record.act

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.R
import com.daltaro.reka.databinding.ActCookingDetailBinding
import com.daltaro.reka.module.record.adapter.CookingIngredientAdapter
import com.daltaro.reka.module.record.adapter.CookingStepAdapter
import com.dylanc.longan.safeIntentExtras
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils

class CookingDetailAct : BaseAct<ActCookingDetailBinding>(true, true) {
    companion object {
        private const val ID = "id"
    }
    /**
     * Read from the launching intent under the ID key.
     */
    private val id by safeIntentExtras<String>(ID)
    private var cookingIngredientsAdapter = CookingIngredientAdapter()
    private var cookingStepAdapter = CookingStepAdapter()

    override fun initViews() {
        setParentViewColor(Color.parseColor("#f6f6f6"))
        showTitleLeftBtn()
        setTitle("烹饪教程")
        //设置图片圆角
        childBinding.ivContent.loadRound(R.mipmap.food, DimenUtils.dp2px(this, 20f))

        childBinding.recyclerViewCookingIngredients.layoutManager = LinearLayoutManager(this)
        // Six entries are submitted, so the ingredient list shows six rows.
        cookingIngredientsAdapter.submitList(
            listOf(
                "", "", "", "", "", ""
            )
        )
        childBinding.recyclerViewCookingIngredients.adapter = cookingIngredientsAdapter
        //设置步骤列表
        childBinding.recyclerViewCookingStep.layoutManager = LinearLayoutManager(this)
        // The step list also gets six entries, so it shows six rows.
        cookingStepAdapter.submitList(
            listOf(
                "", "", "", "", "", ""
            )
        )
        childBinding.recyclerViewCookingStep.adapter = cookingStepAdapter
    }

    /**
     * Inflates the layout whose views initViews reaches through childBinding.
     */
    override fun createChildBinding(): ActCookingDetailBinding {
        return ActCookingDetailBinding.inflate(layoutInflater)
    }
}
