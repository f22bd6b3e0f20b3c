/*
 * Presents a heat-deficit plan built from weight figures passed as intent extras: an estimated day
 * count, a total calorie figure, a progress arc and four weight milestones. initViews records an
 * analytics event and hooks up the next and close buttons. It then starts a staggered slide-in of
 * the llCustom rows and fills the views in showData. Next opens CustomAnalysisInTakeAct with the
 * same isFromModify value and closes this screen.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltaro.reka.R
import com.daltaro.reka.databinding.ActCustomAnalysisAddBinding
import com.daltaro.reka.util.AnalyticsUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct
import com.brarafen.base.views.CircularArcProgressView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CustomAnalysisAddAct : BaseAct<ActCustomAnalysisAddBinding>(true, false){

    companion object {
        private const val WEIGHT = "weight"
        private const val TARGET_WEIGHT = "target_weight"
        private const val DAY_IN_HEAT_DIFF_VALUE = "day_in_heat_diff_value"
        private const val DAY_IN_HEAT_TARGET = "day_in_heat_target"
        private const val ISFROMMODIFY = "isFromModify"

        fun start(
            weight: Float,
            targetWeight: Float,
            dayInHeatDiffValue: Float,
            dayInHeatTarget: Float,
            isFromModify: String
        ) {
            topActivity.startActivity<CustomAnalysisAddAct>(
                WEIGHT to weight,
                TARGET_WEIGHT to targetWeight,
                DAY_IN_HEAT_DIFF_VALUE to dayInHeatDiffValue,
                DAY_IN_HEAT_TARGET to dayInHeatTarget,
                ISFROMMODIFY to isFromModify
            )
        }
    }

    private val weight:Float by safeIntentExtras(WEIGHT)
    private val targetWeight:Float by safeIntentExtras(TARGET_WEIGHT)
    private val dayInHeatDiffValue:Float by safeIntentExtras(DAY_IN_HEAT_DIFF_VALUE)
    private val dayInHeatTarget:Float by safeIntentExtras(DAY_IN_HEAT_TARGET)
    private val isFromModify:String by safeIntentExtras(ISFROMMODIFY)

    private var capvFourth:CircularArcProgressView?=null
    private var tvPredict:TextView?=null

    override fun createChildBinding(): ActCustomAnalysisAddBinding {
        return ActCustomAnalysisAddBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        AnalyticsUtil.trackGenerateHeatPlan(this)
        capvFourth = findViewById(R.id.capvFourth)
        tvPredict = findViewById(R.id.tvPredict)
        findViewById<ImageView>(R.id.ivNext).setOnClickListener {
            CustomAnalysisInTakeAct.start(isFromModify)
            finish()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        startAnim()
        showData()
    }

    @SuppressLint("SetTextI18n")
    private fun showData(){
        // The weight gap times 5000, shown with a kcal suffix; weight 70 and target 65 give
        // 25000.0.
        var tgWeight  = (Math.abs(weight - targetWeight) * 5000).toFloat()
        var prediectDay=0
        // When the daily value is 0, the days stay at 0 instead of being divided by zero.
        // Otherwise the quotient is rounded up, so 25000 / 600 ≈ 41.7 becomes 42.
        if (Math.abs(dayInHeatDiffValue)>0) {
            prediectDay = Math.ceil(
                Math.abs((weight - targetWeight)*5000 / dayInHeatDiffValue).toDouble()
            ).toFloat().toInt()
        }
        // The arc is set and animated only when the daily target is nonzero; 25000 against a
        // target of 50000 passes 0.5 to setPercent.
        if (dayInHeatTarget != 0.toFloat()) {
            val targetDuration = tgWeight / dayInHeatTarget
            capvFourth?.setPercent(targetDuration)
            capvFourth?.startAnimator(duration = 600L)
        }
        tvPredict?.setText("预计"+prediectDay+"天后达成")
        (findViewById<TextView>(R.id.tvDay)).setText(prediectDay.toString()+"天")
        (findViewById<TextView>(R.id.tvInitTargetHeat)).setText(tgWeight.toString()+"kcal")

        // Locale.US keeps the decimal separator a dot, so the formatted text parses back with
        // toFloat.
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))


        (findViewById<TextView>(R.id.tvWeight1)).setText(weight.toString()+"kg")
        (findViewById<TextView>(R.id.tvWeight2)).setText(
            df.format(weight+(targetWeight-weight)*0.2).toFloat().toString()+"kg")
        (findViewById<TextView>(R.id.tvWeight3)).setText(
            df.format(weight+(targetWeight-weight)*0.5).toFloat().toString()+"kg")
        (findViewById<TextView>(R.id.tvWeight4)).setText(targetWeight.toString()+"kg")

    }

    private fun startAnim(){
        val linearLayout = findViewById<LinearLayout>(R.id.llCustom)
        // The listener waits for layout because each slide offset uses the child's measured width,
        // which is 0 before layout.
        linearLayout.viewTreeObserver.addOnGlobalLayoutListener(
            ChildSlideInListener(
                linearLayout
            )
        )
    }
}
