/*
 * Shows a weight-change plan built only from the values passed to start. initViews logs an
 * analytics event and wires the next and close buttons. It then registers the slide-in of
 * llCustom's children and fills the views through showData. Next opens CustomAnalysisInTakeAct
 * with the forwarded isFromModify string and finishes this screen. Close only finishes.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.daltaro.reka.R
import com.daltaro.reka.databinding.ActCustomAnalysisMinBinding
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct
import com.umeng.analytics.MobclickAgent
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

class CustomAnalysisMinAct : BaseAct<ActCustomAnalysisMinBinding>(true, false) {

    /**
     * All five extras are read lazily under the keys that start writes.
     */
    private val weight: Float by safeIntentExtras<Float>(WEIGHT)
    private val targetWeight: Float by safeIntentExtras<Float>(TARGET_WEIGHT)

    private val dayInHeatDiffValue: Float by safeIntentExtras<Float>(DAY_IN_HEAT_DIFF_VALUE)
    private val dayInHeatTarget: Float by safeIntentExtras<Float>(DAY_IN_HEAT_TARGET)
    private val isFromModify: String by safeIntentExtras<String>(ISFROMMODIFY)


    companion object {

        fun start(weight: Float, targetWeight: Float, dayInHeatDiffValue: Float, dayInHeatTarget:Float, isFromModify: String) {
            val intent = Intent(topActivity, CustomAnalysisMinAct::class.java).apply {
                putExtras(
                    bundleOf(
                        WEIGHT to weight,
                        TARGET_WEIGHT to targetWeight,
                        DAY_IN_HEAT_DIFF_VALUE to dayInHeatDiffValue,
                        DAY_IN_HEAT_TARGET to dayInHeatTarget,
                        ISFROMMODIFY to isFromModify
                    )
                )
            }
            topActivity.startActivity(intent)
        }

        private const val WEIGHT = "weight"
        private const val TARGET_WEIGHT = "target_weight"
        private const val ISFROMMODIFY = "isFromModify"

        private const val DAY_IN_HEAT_DIFF_VALUE = "day_in_heat_diff_value"
        private const val DAY_IN_HEAT_TARGET = "day_in_heat_target"
    }


    @SuppressLint("SetTextI18n")
    private fun showData() {
        // Taking the absolute difference treats a gain toward the target the same way as a loss.
        val men = abs(weight - targetWeight)

        // Total calories for the change, at 5000 kcal per unit of weight; going from 60 to 55
        // gives 5 × 5000 = 25000.
        val preDiffHeat = men * 5000f

        // Days = ceil(|total / daily diff|): 25000 / 500 = 50, and 25000 / 300 = 83.3, which
        // rounds up to 84. A zero diff skips the division and shows 0 days.
        val pre = if (abs(dayInHeatDiffValue) > 0) ceil(abs(men * 5000f / dayInHeatDiffValue))
            .toInt() else 0

        // With a zero daily target, the progress view is not set or animated at all.
        if (dayInHeatTarget != 0f) {
            // The ratio can exceed 1; for example, 25000 / 1800 ≈ 13.9.
            val percent = preDiffHeat / dayInHeatTarget
            childBinding.capvFourth.setPercent(percent)
            // Float interpolation prints the decimal, as in "25000.0kcal".
            childBinding.capvFourth.setProgressText("${preDiffHeat}kcal")
            childBinding.capvFourth.startAnimator(duration = 600)
        }
        childBinding.tvPredict.text = "预计${pre}天后达成"

        childBinding.tvDay.text = "${pre}天"

        childBinding.tvInitTargetHeat.text = "-${preDiffHeat}kcal"

        // US symbols keep '.' as the separator, so toFloat can parse the formatted text under
        // locales that use a comma.
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        childBinding.tvWeight1.text = "${weight}kg"
        // Milestones sit 20% and 50% of the way to the target; going from 60 to 55 gives "59.0kg"
        // and "57.5kg".
        childBinding.tvWeight2.text = "${df.format((weight - (weight - targetWeight) * 0.2)).toFloat()}kg"
        childBinding.tvWeight3.text = "${df.format((weight - (weight - targetWeight) * 0.5)).toFloat()}kg"
        childBinding.tvWeight4.text = "${targetWeight}kg"
    }

    private fun startAnim() {
        // The listener fires on the next layout pass, after showData has filled the views.
        val linearLayout = findViewById<LinearLayout>(R.id.llCustom)
        linearLayout.viewTreeObserver.addOnGlobalLayoutListener(
            ChildSlideInListener(
                linearLayout
            )
        )
    }

    override fun initViews() {
        MobclickAgent.onEvent(this, "generateHeatPlan")
        childBinding.ivNext.setOnClickListener {
            CustomAnalysisInTakeAct.start(isFromModify)
            finish()
        }

        childBinding.ivClose.setOnClickListener {
            finish()
        }

        startAnim()
        showData()
    }

    override fun createChildBinding(): ActCustomAnalysisMinBinding {
        return ActCustomAnalysisMinBinding.inflate(layoutInflater)
    }

}
