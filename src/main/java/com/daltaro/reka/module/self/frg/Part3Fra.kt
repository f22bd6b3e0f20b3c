/*
 * Shows a height wheel from 120 to 220 cm, copies each wheel move into App.height as a bare
 * number, and posts UpdatePartPagerEvent(3) from the next button. A default based on App.sex is
 * picked on resume, but only while App.height is still empty.
 */
package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import com.daltaro.reka.databinding.FragmentPart3Binding
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

class Part3Fra : BaseBindingFragment<FragmentPart3Binding>() {
    private val heightDataList = mutableListOf<String>()

    override fun onResume() {
        super.onResume()
        // An empty height means nothing has been chosen yet, so a value picked earlier is kept.
        // For sex 1, index 55 is 175 cm; otherwise, index 40 is 160 cm.
        if (App.height == "") {
            if (App.sex == 1) {
                binding.wheelHeight.setCurrentIndex(55)
                App.height = heightDataList[55].replace("cm", "")
            } else {
                binding.wheelHeight.setCurrentIndex(40)
                App.height = heightDataList[40].replace("cm", "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        heightDataList.clear()
        // Adds 101 entries, and index i is 120 + i cm; the defaults in onResume depend on this
        // layout.
        for (height in 120..220) {
            heightDataList.add("${height}cm")
        }

        binding.wheelHeight.setEntries(heightDataList)

        binding.wheelHeight.setOnWheelChangedListener { wheel, oldIndex, newIndex ->
            App.height = heightDataList[newIndex].replace("cm", "")
        }

        binding.ivNext.setOnClickListener {
            EventBus.getDefault().post(UpdatePartPagerEvent(3))
        }


    }
}
