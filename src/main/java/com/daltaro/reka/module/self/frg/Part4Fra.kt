/*
 * Lets the user pick a weight on a ruler whose scale is ten times the weight. Copies each change
 * into App.weight and tvWeight, and posts FinishEvent from the OK button. A default based on sex
 * is applied on resume, but only while App.weight is empty.
 */
package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import com.daltaro.reka.databinding.FragmentPart4Binding
import com.daltaro.reka.module.self.model.FinishEvent
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.views.ruler.RulerCallback
import org.greenrobot.eventbus.EventBus

class Part4Fra : BaseBindingFragment<FragmentPart4Binding>() {

    override fun onResume() {
        super.onResume()
        // For sex 1, a scale of 700 is 70; otherwise, 500 is 50. These defaults are written as
        // whole-number text.
        if (App.weight == "") {
            if (App.sex == 1) {
                binding.booheeRuler.setCurrentScale(700f)
                App.weight = "70"
                binding.tvWeight.text = "70"
            } else {
                binding.booheeRuler.setCurrentScale(500f)
                App.weight = "50"
                binding.tvWeight.text = "50"
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.booheeRuler.setCallback(object : RulerCallback {
            override fun onScaleChanging(scale: Float) {
                // A scale of 655 gives "65.5"; because of Float division, a whole value shows as
                // "70.0".
                binding.tvWeight.text = "${scale / 10}"
                App.weight = "${scale / 10}"
            }
        })

        binding.tvOk.setOnClickListener {
            EventBus.getDefault().post(FinishEvent())
        }

    }
}
