/*
 * Handles a tap on a home calendar day by reading that entry from the fragment's calDataList:
 * future days and days with status 0 only get a toast, and any other day opens FoodRecordAct for
 * its date.
 */
package com.daltaro.reka.module.home.frg

import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.adapter.CalendarAdapter.CalendarItemClickListener
import com.brarafen.base.utils.DateHelper

import app.toast.ToastHelper

/**
 * 日历日期点击事件
 */
class CalendarDayClickListener(private val fragment: HomeFragment): CalendarItemClickListener {
     override fun onItemClick(position: Int) {
        if (DateHelper.isFutureDate(fragment.calDataList[position].date)) {
            ToastHelper.show(fragment.requireActivity(), "还未到时间")
            return
        }
        // Reached only for days that are not in the future, so a future day always gets the first
        // toast.
        if (fragment.calDataList[position].status == 0) {
            ToastHelper.show(fragment.requireActivity(), "当天未记录")
            return
        }
        FoodRecordAct.start(fragment.calDataList[position].date)
    }
}
