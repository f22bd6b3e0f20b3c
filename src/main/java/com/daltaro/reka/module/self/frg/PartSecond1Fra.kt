/*
 * Shows a target-weight ruler seeded from the Part1Model passed in. It keeps App.weightResult and
 * tvWeightResult in step with the ruler, and the next button posts UpdatePartPagerEvent(1). The
 * ruler scale is ten times the weight.
 */
package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import com.daltaro.reka.databinding.FragmentPartsecond1Binding
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

class PartSecond1Fra() :
    BaseBindingFragment<FragmentPartsecond1Binding>() {

    /**
     * The model travels in the arguments so the page survives fragment re-creation.
     */
    constructor(part1Model: Part1Model) : this() {
        arguments = Bundle().apply { putSerializable(ARG_PART1_MODEL, part1Model) }
    }

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was built with the
     * no-argument constructor and no arguments were set.
     */
    private val part1Model by lazy { requireArguments().getSerializable(ARG_PART1_MODEL) as Part1Model }

    companion object {
        private const val ARG_PART1_MODEL = "part1_model"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A weight of 0 means none is recorded, so a default comes from height. For sex 1, height
        // 175 gives 70 (scale 700). Otherwise, height 160 gives 50, computed with 110.0, so the
        // stored text is "50.0".
        if (part1Model.data.weight == 0.0f) {
            if (part1Model.data.sex == 1) {
                (binding.booheeRulerResult).setCurrentScale(((part1Model.data.height) - 105).toFloat() * 10)
                App.weightResult = ((part1Model.data.height) - 105).toString()
                (binding.tvWeightResult).text = ((part1Model.data.height) - 105).toString()
            } else {
                (binding.booheeRulerResult).setCurrentScale(((part1Model.data.height) - 110.0).toFloat() * 10)
                App.weightResult = ((part1Model.data.height) - 110.0).toString()
                (binding.tvWeightResult).text = ((part1Model.data.height) - 110.0).toString()
            }
        } else {
            (binding.tvWeightResult).text = "${part1Model.data.weight}"
            (binding.booheeRulerResult).setCurrentScale(part1Model.data.weight * 10)
            App.weightResult = "${part1Model.data.weight}"
        }
        (binding.booheeRulerResult).setCallback { scale ->
            (binding.tvWeightResult).text = "${scale / 10}"
            App.weightResult = "${scale / 10}"
        }

        binding.ivNext.setOnClickListener {
            EventBus.getDefault().post(UpdatePartPagerEvent(1))
        }

    }
}
