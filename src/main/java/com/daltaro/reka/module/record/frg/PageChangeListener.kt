/*
 * Resizes RecordFragment's pager to the height of each newly selected page.
 */
package com.daltaro.reka.module.record.frg

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(private val fragment: RecordFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.updateViewPagerHeight(position)
    }
}
