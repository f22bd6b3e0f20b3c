/*
 * Applies a year picked from the date popup: sets fragment.year from the adapter item at that
 * position, reloads the calendar, shows the year in the layout's tvYear, and dismisses the popup
 * if there is one.
 */
package com.daltaro.reka.module.home.frg

import android.view.View
import android.widget.TextView

import com.daltaro.reka.R
import com.daltaro.reka.module.home.adapter.SelectDateAdapter.OnDateClickCallBack
import com.brarafen.base.views.HomePopWindow

/**
 * 选择日期-年-点击事件
 */
class YearSelectListener(private val fragment: HomeFragment, private val layout:View, private val datePop:HomePopWindow?) : OnDateClickCallBack {

    override fun onItemClick(position: Int) {
        fragment.year = fragment.selectDateAdapter.items[position]
        fragment.getCalendarResult()
        layout.findViewById<TextView>(R.id.tvYear).text =fragment.year.toString()
        datePop?.dissmiss()
    }
}
