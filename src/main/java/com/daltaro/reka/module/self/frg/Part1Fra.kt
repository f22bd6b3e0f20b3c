/*
 * Stores the radio choice in App.sex and posts UpdatePartPagerEvent(1) on the default EventBus
 * each time the choice changes.
 */
package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.daltaro.reka.databinding.FragmentPart1Binding
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

class Part1Fra : BaseBindingFragment<FragmentPart1Binding>() {
    //得到选择的单选题目的索引
    private fun getSelectedRadioButtonIndex(): Int {
        // Every child is cast to RadioButton, so any other view type in the group would throw
        // ClassCastException.
        for (i in 0 until binding.radionGroup.childCount) {
            val child = binding.radionGroup.getChildAt(i)
            if ((child as RadioButton).isChecked) {
                return i
            }
        }
        return -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checked id is not used; the position is found again, so the first button sets
        // App.sex to 1 and the second to 2.
        binding.radionGroup.setOnCheckedChangeListener { group, checkedId ->
            App.sex = getSelectedRadioButtonIndex() + 1
            //修改界面自动跳转到下一页
            EventBus.getDefault().post(UpdatePartPagerEvent(1))
        }
    }
}
