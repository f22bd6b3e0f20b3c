/*
 * Applies a month picked from the date popup: sets fragment.month from the adapter item at that
 * position, shows it in the layout's tvMonth, reloads the calendar and dismisses the popup if
 * there is one.
 */
package com.daltaro.reka.module.home.frg

import android.view.View
import android.widget.TextView

import com.daltaro.reka.R
import com.daltaro.reka.module.home.adapter.SelectDateAdapter.OnDateClickCallBack
import com.brarafen.base.views.CustomPopWindow

/**
 * 选择日期-月-点击事件
 */
class MonthSelectListener(private val fragment: HomeFragment, private val layout:View, private val datePop:CustomPopWindow?) : OnDateClickCallBack {

    override fun onItemClick(position: Int) {
        fragment.month = fragment.selectDateAdapter.items[position]
        layout.findViewById<TextView>(R.id.tvMonth).text =fragment.month.toString()
        fragment.getCalendarResult()
        datePop?.dissmiss()
    }
}
