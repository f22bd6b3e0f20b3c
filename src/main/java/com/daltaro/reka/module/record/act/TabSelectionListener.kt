/*
 * Keeps RecordDetailAct's tab styles and day in step with the TabLayout's selection. It looks up
 * each tab's check-in flag in planDetailModel.day_list by the tab's position, and reselecting a
 * tab changes nothing.
 */
package com.daltaro.reka.module.record.act

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val act: RecordDetailAct) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The selected style is applied first, and then day becomes position + 1.
        act.updateTabStyle(
            tab, true, act.planDetailModel.data.day_list[tab.position].now_day_card_record == 1
        )
        //计算当前天数
        act.day = tab.position + 1
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        act.updateTabStyle(
            tab, false, act.planDetailModel.data.day_list[tab.position].now_day_card_record == 1
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
