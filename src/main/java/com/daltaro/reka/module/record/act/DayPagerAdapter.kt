/*
 * Supplies RecordDetailAct's ViewPager2 with one RecordDetailDataFragment per tabTitles entry,
 * passing the plan id and that entry's day.
 */
package com.daltaro.reka.module.record.act

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daltaro.reka.module.record.frg.RecordDetailDataFragment

class DayPagerAdapter(private val act: RecordDetailAct) : FragmentStateAdapter(act) {
    /**
     * Reads the activity's list live, so tabTitles must be filled before this adapter is set, as
     * getData does.
     */
    override fun getItemCount(): Int = act.tabTitles.size
    override fun createFragment(position: Int): Fragment {
        return RecordDetailDataFragment.newInstance(act.id, act.tabTitles[position].day)
    }
}
