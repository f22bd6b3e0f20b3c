/*
 * Shows a body-measurement report decoded from a JSON string passed in the intent. start packs
 * that string and a showNext flag into a bundle. initViews parses the string into Part1Model,
 * fills the text fields, saves the weight through App and highlights one band each for BMI, BMR
 * and weight. The three private setters share one pattern: grey every label in a group, then
 * recolour the chosen one. The next button re-serialises the parsed model and hands it to
 * InputInfoPart2Act.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.daltaro.reka.databinding.ActPart1ResultBinding
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.util.AnalyticsUtil
import com.dylanc.longan.topActivity
import com.dylanc.longan.safeIntentExtras
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.views.DimenUtils
import com.brarafen.base.views.ShadowDrawable
import androidx.core.os.bundleOf

class Part1ResultAct : BaseAct<ActPart1ResultBinding>(true, false) {

    /**
     * Read from the extras under DATA and parsed once in initViews; every field shown on screen
     * comes from it.
     */
    private val data: String by safeIntentExtras(DATA)
    private val showNext: Boolean by safeIntentExtras(SHOWNEXT)

    companion object {

        private const val DATA = "data"
        private const val SHOWNEXT = "showNext"

        // Launches from topActivity, so callers need no Context. data must parse into Part1Model,
        // because initViews force-unwraps the parse result.
        fun start(data: String,showNext: Boolean) {
            val activity: Context = topActivity
            activity.startActivity(

                Intent(activity, Part1ResultAct::class.java).putExtras(
                    bundleOf(DATA to data,SHOWNEXT to showNext)
                )

            )
        }

    }
    /**
     * Greys all five BMI labels first, so a label highlighted earlier never stays coloured.
     * colorHex is an already parsed colour int, not a hex string.
     */
    private fun setBmi(textView: TextView, colorHex: Int) {
        childBinding.tvBmi1.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvBmi2.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvBmi3.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvBmi4.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvBmi5.setTextColor(Color.parseColor("#ff999999"))
        textView.setTextColor(colorHex)

    }

    /**
     * Same reset-then-highlight as setBmi for the three BMR labels, but always with the fixed dark
     * colour.
     */
    private fun setBmr(textView: TextView) {
        childBinding.tvBmr1.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvBmr2.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvBmr3.setTextColor(Color.parseColor("#ff999999"))
        textView.setTextColor(Color.parseColor("#222222"))

    }

    /**
     * Same pattern for the three weight-band labels, also with the fixed dark colour.
     */
    private fun setWeight(textView: TextView) {
        childBinding.tvWeight1.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvWeight2.setTextColor(Color.parseColor("#ff999999"))
        childBinding.tvWeight3.setTextColor(Color.parseColor("#ff999999"))
        textView.setTextColor(Color.parseColor("#222222"))
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        if (showNext) {
            childBinding.ivNext.visibility=View.VISIBLE
        } else {
            childBinding.ivNext.visibility=View.GONE
        }
        // The height, weight and age cards get identical shadow settings; a change to one should
        // usually be made to all three.
        ShadowDrawable.setShadowDrawable(
            childBinding.llHight,
            Color.parseColor("#99ffffff"), DimenUtils.dp2px(this, 8),
            Color.parseColor("#fff0f0f0"), DimenUtils.dp2px(this, 2), 0, 0
        )
        ShadowDrawable.setShadowDrawable(
            childBinding.llWeight,
            Color.parseColor("#99ffffff"), DimenUtils.dp2px(this, 8),
            Color.parseColor("#fff0f0f0"), DimenUtils.dp2px(this, 2), 0, 0
        )
        ShadowDrawable.setShadowDrawable(
            childBinding.llAge,
            Color.parseColor("#99ffffff"), DimenUtils.dp2px(this, 8),
            Color.parseColor("#fff0f0f0"), DimenUtils.dp2px(this, 2), 0, 0
        )
        AnalyticsUtil.trackGeneratePhysicalTestReport(this)


        // The !! throws if data cannot be parsed; everything below reads json.data.
        val json = JSONUtils.readJSONToObject(data, Part1Model::class.java)!!
        childBinding.ivNext.setOnClickListener {
            // Passes the model re-serialised rather than the original string, then finishes so
            // that going back does not return to this report.
            InputInfoPart2Act.start(JSONUtils.toJson(json))
            finish()
        }
        childBinding.llClose.setOnClickListener { finish() }
        childBinding.tvHeight.text = json.data.height.toString()
        childBinding.tvWeight.text = json.data.weight.toString()
        childBinding.tvAge.text = json.data.age.toString()

        childBinding.tvBmi.text = json.data.bmi.toString()
        childBinding.tvBmr.text = "${json.data.bmr}kcal"
        childBinding.tvCriterionWeight.text = json.data.criterion_weight.toString()
        // Stores the weight as a string each time the report is shown, overwriting any earlier
        // value.
        App.saveWeight(json.data.weight.toString())
        childBinding.tvTxt.text = json.data.txt

        // Bands are tested top-down with inclusive upper bounds: bmi 18.5 gives band 1 (red, 0.2),
        // 22.0 gives band 3 (dark, 0.6), 28.0 gives band 4 (red, 0.8) and 28.1 gives band 5 (red,
        // 1.0). Only bands 2 and 3 use the dark colour.
        if (json.data.bmi <= 18.5) {
            setBmi(childBinding.tvBmi1, Color.parseColor("#fff25757"))
            childBinding.bmiProgressView.setPercent(0.2f)
        } else if (json.data.bmi <= 21.9) {
            setBmi(childBinding.tvBmi2, Color.parseColor("#222222"))
            childBinding.bmiProgressView.setPercent(0.4f)
        } else if (json.data.bmi <= 23.9) {
            setBmi(childBinding.tvBmi3, Color.parseColor("#222222"))
            childBinding.bmiProgressView.setPercent(0.6f)
        } else if (json.data.bmi <= 28) {
            setBmi(childBinding.tvBmi4, Color.parseColor("#fff25757"))
            childBinding.bmiProgressView.setPercent(0.8f)
        } else {
            setBmi(childBinding.tvBmi5, Color.parseColor("#fff25757"))
            childBinding.bmiProgressView.setPercent(1f)
        }
        // sex == 1 uses the 1600 and 2000 cut-offs, and any other value uses 1300 and 1700. Both
        // ends of the middle range are inclusive, so for sex 1 a bmr of 2000 highlights the middle
        // label and viewTip2.
        if (json.data.sex == 1) {
            //男
            if (json.data.bmr < 1600) {
                setBmr(childBinding.tvBmr1)
                // Each branch leaves exactly one tip view VISIBLE. The others are INVISIBLE rather
                // than GONE, so they keep their space in the layout.
                childBinding.viewTip1.visibility = View.VISIBLE
                childBinding.viewTip2.visibility = View.INVISIBLE
                childBinding.viewTip3.visibility = View.INVISIBLE
            } else if (json.data.bmr in 1600..2000) {
                setBmr(childBinding.tvBmr2)
                childBinding.viewTip1.visibility = View.INVISIBLE
                childBinding.viewTip2.visibility = View.VISIBLE
                childBinding.viewTip3.visibility = View.INVISIBLE
            } else {
                setBmr(childBinding.tvBmr3)
                childBinding.viewTip1.visibility = View.INVISIBLE
                childBinding.viewTip2.visibility = View.INVISIBLE
                childBinding.viewTip3.visibility = View.VISIBLE
            }
        } else {
            //女
            if (json.data.bmr < 1300) {
                setBmr(childBinding.tvBmr1)
                childBinding.viewTip1.visibility = View.VISIBLE
                childBinding.viewTip2.visibility = View.INVISIBLE
                childBinding.viewTip3.visibility = View.INVISIBLE
            } else if (json.data.bmr in 1300..1700) {
                setBmr(childBinding.tvBmr2)
                childBinding.viewTip1.visibility = View.INVISIBLE
                childBinding.viewTip2.visibility = View.VISIBLE
                childBinding.viewTip3.visibility = View.INVISIBLE
            } else {
                setBmr(childBinding.tvBmr3)
                childBinding.viewTip1.visibility = View.INVISIBLE
                childBinding.viewTip2.visibility = View.INVISIBLE
                childBinding.viewTip3.visibility = View.VISIBLE
            }
        }

        // The reference value is height minus 100, and the middle band spans 10% on either side of
        // it. For example, height 170 gives 70 and a band of 63 to 77: weight 62 highlights
        // tvWeight1, 77 highlights tvWeight2 and 78 highlights tvWeight3.
        if (json.data.sex == 1) {
            if (json.data.weight < (json.data.height - 100) - (json.data.height - 100) * 0.1) {
                setWeight(childBinding.tvWeight1)
            } else if (json.data.weight <= (json.data.height - 100) + (json.data.height - 100) * 0.1) {
                setWeight(childBinding.tvWeight2)
            } else {
                setWeight(childBinding.tvWeight3)
            }
        } else {
            // Same test with height minus 105. For example, height 160 gives 55 and a band of 49.5
            // to 60.5, with the upper bound inclusive.
            if (json.data.weight < (json.data.height - 105) - (json.data.height - 105) * 0.1) {
                setWeight(childBinding.tvWeight1)
            } else if (json.data.weight <= (json.data.height - 105) + (json.data.height - 105) * 0.1) {
                setWeight(childBinding.tvWeight2)
            } else {
                setWeight(childBinding.tvWeight3)
            }
        }
    }

    override fun createChildBinding(): ActPart1ResultBinding {
        return ActPart1ResultBinding.inflate(layoutInflater)
    }
}
