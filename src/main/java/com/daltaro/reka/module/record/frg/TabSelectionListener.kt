/*
 * Forwards tab selection changes to RecordFragment, which gives the new tab the selected style and
 * restores the previous one; reselection changes nothing.
 */
package com.daltaro.reka.module.record.frg

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: RecordFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
