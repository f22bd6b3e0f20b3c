/*
 * Fills year and month wheels, writes a default birthday into App, and updates App.birthdayYear
 * and App.birthdayMonth on each wheel move. The next button posts UpdatePartPagerEvent(2).
 */
package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import com.daltaro.reka.databinding.FragmentPart2Binding
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class Part2Fra : BaseBindingFragment<FragmentPart2Binding>() {
    private val yearDataList = mutableListOf<String>()
    private val monthDataList = mutableListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startYear = 1930
        val endYear = Calendar.getInstance().get(Calendar.YEAR)

        // Cleared first so that re-creating the view does not add duplicate entries.
        yearDataList.clear()
        monthDataList.clear()
        for (year in startYear..endYear) {
            yearDataList.add(year.toString())
        }
        for (i in 1..12) {
            monthDataList.add(i.toString() + "月")
        }
        binding.wheelYear.setEntries(yearDataList)
        // The year list starts at 1930, so index 70 is 2000; this needs the current year to be
        // 2000 or later.
        binding.wheelYear.setCurrentIndex(70)
        App.birthdayYear = yearDataList[70]

        binding.wheelYear.setOnWheelChangedListener { wheel, oldIndex, newIndex ->
            App.birthdayYear = yearDataList[newIndex]
        }

        binding.wheelMonth.setEntries(monthDataList)
        // Index 9 is "10月", so App receives "10".
        binding.wheelMonth.setCurrentIndex(9)
        App.birthdayMonth = monthDataList[9].replace("月", "")

        // The value comes from the position alone, so newIndex 0 stores "1".
        binding.wheelMonth.setOnWheelChangedListener { wheel, oldIndex, newIndex ->
            App.birthdayMonth = (newIndex + 1).toString().replace("月", "")
        }

        binding.ivNext.setOnClickListener {
            EventBus.getDefault().post(UpdatePartPagerEvent(2))
        }
    }
}
