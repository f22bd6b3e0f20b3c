/*
 * Formats chart values as whole kilocalories, truncating toward zero: 612.9 becomes "612kcal".
 */
package com.daltaro.reka.module.self.act

import com.github.mikephil.charting.formatter.ValueFormatter

class KcalValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val intValue = value.toInt() // 截断小数部分，只保留整数部分

        return "$intValue" + "kcal"   // 在数值后添加 kcal 单位
    }
}
