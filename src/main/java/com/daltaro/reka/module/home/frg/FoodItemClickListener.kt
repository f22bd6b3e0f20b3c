/*
 * Handles a tap on a food-and-drink item: visitors get the warning dialog and stop there, while
 * other users have the fragment's collectTips run for that position with the fragment's
 * foodAndDrinkAdapter.
 */
package com.daltaro.reka.module.home.frg

import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.module.home.adapter.FoodAndDrinkRecordAdapter.FoodAndDrinkClickListener
import com.brarafen.base.base.App

/**
 * 饮食搭配item点击事件
 */
class FoodItemClickListener(private val fragment: HomeFragment): FoodAndDrinkClickListener {
    override fun onItemClick(position: Int) {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(fragment.requireActivity())
            return
        }
        fragment.collectTips(position, fragment.foodAndDrinkAdapter)
    }
}
