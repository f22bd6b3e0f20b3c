/*
 * One step of a goal-setting flow. It receives a Part1Model serialized as JSON and lets the user
 * pick a current weight on a ruler whose scale is ten times the weight. It then forwards the
 * updated model as JSON to InputInfo3Act. The ruler callback writes each new reading back into
 * part1Model, so the Next button sends whatever value was selected last.
 */
package com.daltaro.reka.module.self.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.daltaro.reka.databinding.ActInpuyCurrentWeightBinding
import com.daltaro.reka.module.self.model.Part1Model
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.JSONUtils
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity

/**
 * 选择当前体重页面
 */
class InputCurrentWeightAct : BaseAct<ActInpuyCurrentWeightBinding>(true, true) {
    companion object {
        private const val DATA = "data"

        fun start(data: String) {
            val activity = topActivity
            val bundle = bundleOf(DATA to data)
            activity.startActivity(Intent(activity, InputCurrentWeightAct::class.java).putExtras(bundle))
        }
    }

    private val data by safeIntentExtras<String>(DATA)

    private var part1Model = Part1Model()

    override fun initViews() {
        setTitle("目标定制")
        // The result is force-unwrapped, so this throws if the extra does not parse into a
        // Part1Model.
        part1Model = JSONUtils.readJSONToObject(data, Part1Model::class.java)!!
        showTitleLeftBtn()
        // A zero weight means none was entered, so a default is derived from height: sex 1
        // subtracts 105 and any other value subtracts 110. For example, height 170 with sex 1
        // gives 65 and a ruler scale of 650.
        if (part1Model.data.weight == 0f) {
            if (part1Model.data.sex == 1) {
                childBinding.booheeRulerResult.setCurrentScale((part1Model.data.height - 105).toFloat() * 10)
                childBinding.tvWeightResult.text = (part1Model.data.height - 105).toString()
            } else {
                childBinding.booheeRulerResult.setCurrentScale((part1Model.data.height - 110).toFloat() * 10)
                childBinding.tvWeightResult.text = (part1Model.data.height - 110).toString()
            }
        } else {
            childBinding.tvWeightResult.text = part1Model.data.weight.toString()
            childBinding.booheeRulerResult.setCurrentScale((part1Model.data.weight * 10).toFloat())
            if (part1Model.data.sex == 1) {
                // App.weightCriterion is assigned only in this branch, where a stored weight
                // already exists, using the same height offsets.
                App.weightCriterion = (part1Model.data.height - 105).toString()
            } else {
                App.weightCriterion = (part1Model.data.height - 110).toString()
            }
        }


        childBinding.booheeRulerResult.setCallback { currentScale ->
            val weight = currentScale / 10
            childBinding.tvWeightResult.text = weight.toString()
            part1Model.data.weight = weight
        }

        childBinding.ivNext.setOnClickListener {
            // This page closes before the next one opens, so going back from InputInfo3Act does
            // not return here.
            finish()
            InputInfo3Act.start(JSONUtils.toJson(part1Model))
        }
    }

    override fun createChildBinding(): ActInpuyCurrentWeightBinding {
        return ActInpuyCurrentWeightBinding.inflate(layoutInflater)
    }
}
