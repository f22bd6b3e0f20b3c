/*
 * Robolectric tests of the plans tab and the plan detail screen, driven through AppHost, which
 * signs a user in, starts activities and runs the main looper until a condition holds. The private
 * helpers open the tab, find the category page that is on screen, wait until every row of its list
 * is laid out, and read a plan's day tabs and its resumed day page. Each helper waits on the
 * asynchronous loads before it reads views, so a test must go through them rather than read views
 * right after a click. The tests check list contents, joining, checking in and cancelling against
 * the user record from signIn, a day's macros, the intro dialog and the visitor's empty state.
 */
package com.daltaro.reka.plans

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.record.act.RecordDetailAct
import com.daltaro.reka.module.record.frg.RecordDetailDataFragment
import com.daltaro.reka.module.record.frg.RecordFragment
import com.daltaro.reka.module.record.frg.RecordTabFragment
import com.daltaro.reka.shell.startAsVisitor
import com.daltaro.reka.shell.startMain
import com.daltaro.reka.shell.tabButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlansTest {

    /**
     * Tab button 1 opens the plans tab; single() throws unless exactly one RecordFragment is
     * attached. The category tabs are filled from a server answer, so the wait keeps the caller
     * from seeing an empty TabLayout.
     */
    private fun plansTab(main: MainActivity): RecordFragment {
        main.tabButton(1).performClick()
        val frg = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
        AppHost.until { frg.binding.tabLayout.tabCount > 0 }
        return frg
    }

    /**
     * Several RecordTabFragment pages can be attached at once, and only the resumed one is the
     * page on screen. The wait retries until exactly one is resumed, which also covers the moment
     * just after a tab switch.
     */
    private fun rows(frg: RecordFragment): List<View> {
        var page: RecordTabFragment? = null
        AppHost.until {
            page = frg.childFragmentManager.fragments.filterIsInstance<RecordTabFragment>().singleOrNull { it.isResumed }
            page != null
        }
        val list = page!!.binding.recyclerView
        // itemCount > 0 shows that the data arrived, and childCount == itemCount shows that every
        // row has been laid out as a child, so the returned list holds all rows rather than a
        // partial first layout.
        AppHost.until { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /**
     * A checked-in day shows "已打卡" in place of its number, which is how the join test reads
     * check-ins from this list.
     */
    private fun RecordDetailAct.dayTabs(): List<String> {
        AppHost.until { childBinding.tabLayout.tabCount > 0 }
        return (0 until childBinding.tabLayout.tabCount).map { text(childBinding.tabLayout.getTabAt(it)!!.customView!!, R.id.tvTab) }
    }

    /**
     * runFor(0) first runs what is queued on the main looper, so the fragment for a tab that was
     * just selected is attached and resumed before single{} looks for it. The wait on tvHeat means
     * the day's data has been bound.
     */
    private fun RecordDetailAct.dayPage(): RecordDetailDataFragment {
        AppHost.runFor(0)
        val page = supportFragmentManager.fragments.filterIsInstance<RecordDetailDataFragment>().single { it.isResumed }
        AppHost.until { page.binding.tvHeat.text.isNotEmpty() }
        return page
    }

    /**
     * first{} throws if no row has the title, and the cast fails if the click starts some other
     * screen.
     */
    private fun openPlan(frg: RecordFragment, title: String): RecordDetailAct {
        rows(frg).first { text(it, R.id.tvTitle) == title }.performClick()
        return AppHost.next() as RecordDetailAct
    }

    /** The plans tab: a page per category, each listing its plans; a plan opens its detail. */
    @Test
    fun plansTabListsCategoriesAndPlans() {
        AppHost.signIn()
        val frg = plansTab(startMain())
        val tabs = frg.binding.tabLayout
        assertEquals(listOf("减脂", "控糖", "增肌"), (0 until tabs.tabCount).map { text(tabs.getTabAt(it)!!.customView!!, R.id.tvTab) })
        assertEquals(listOf("7天轻断食减脂餐", "上班族低卡便当"), rows(frg).map { text(it, R.id.tvTitle) })
        // Selecting tab 1 changes which page is resumed. runFor(0) lets the switch happen before
        // rows() looks for the resumed page.
        tabs.getTabAt(1)!!.select()
        AppHost.runFor(0)
        assertEquals(listOf("稳糖三餐计划"), rows(frg).map { text(it, R.id.tvTitle) })
        val detail = openPlan(frg, "稳糖三餐计划")
        // The detail gets the plan id as a String extra named "id".
        assertEquals("3", detail.intent.getStringExtra("id"))
        assertEquals(listOf("01", "02"), detail.dayTabs())
    }

    /** Join, check in day 2, reopen: day 2 stays checked in and the plan shows as joined; cancel undoes both. */
    @Test
    fun joinCheckInReopenAndCancel() {
        val user = AppHost.signIn()
        val frg = plansTab(startMain())
        var detail = openPlan(frg, "7天轻断食减脂餐")
        assertEquals(listOf("01", "02", "03"), detail.dayTabs())
        val b = detail.childBinding
        assertTrue(b.tvJoin.isShown)
        b.tvJoin.performClick()
        // Joining swaps tvJoin for llPlan, the controls of a joined plan.
        AppHost.until { b.llPlan.isShown }
        assertFalse(b.tvJoin.isShown)
        b.tabLayout.getTabAt(1)!!.select()
        detail.dayPage()
        assertEquals("打卡", b.tvAddCard.text.toString())
        b.tvAddCard.performClick()
        // The day tabs are rebuilt after a check-in, so the test waits for label 02 to turn into
        // 已打卡.
        AppHost.until { detail.dayTabs() == listOf("01", "已打卡", "03") }
        // The entry for key 1 holds day 2, taken from tab index 1, so days are counted from 1.
        assertEquals(setOf(2), user.planCards[1])
        assertTrue(b.llPlan.isShown)
        detail.finish()

        // 计划列表收到 UpdatePlanEvent 后重载，标出已加入
        AppHost.until { rows(frg).first().findViewById<View>(R.id.ivMyPlan)!!.visibility == View.VISIBLE }
        // A freshly started detail has to load the join and check-in state from the server,
        // because the earlier one was finished.
        detail = openPlan(frg, "7天轻断食减脂餐")
        assertEquals(listOf("01", "已打卡", "03"), detail.dayTabs())
        assertTrue(detail.childBinding.llPlan.isShown)
        detail.childBinding.tabLayout.getTabAt(1)!!.select()
        detail.dayPage()
        AppHost.until { detail.childBinding.tvAddCard.text.toString() == "已打卡" }

        detail.childBinding.tvCancelPlan.performClick()
        AppHost.until { detail.childBinding.tvJoin.isShown && detail.dayTabs() == listOf("01", "02", "03") }
        assertFalse(detail.childBinding.llPlan.isShown)
        assertTrue(user.joinedPlans.isEmpty() && user.planCards.isEmpty())
        detail.finish()
        AppHost.until { rows(frg).first().findViewById<View>(R.id.ivMyPlan)!!.visibility != View.VISIBLE }
    }

    /** A day's page: its meals, the day's totals and macro split, and the pie of the three macros. */
    @Test
    fun dayPageShowsItsMenuAndMacros() {
        AppHost.signIn()
        // The detail is started directly from an intent, without going through the plans tab.
        AppHost.launch()
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), RecordDetailAct::class.java).putExtra("id", "1")) as RecordDetailAct
        // Called only for its wait, so that the first day's page exists before dayPage() looks for
        // it.
        detail.dayTabs()
        val day1 = detail.dayPage().binding
        val meals = day1.recyclerView
        AppHost.until { meals.childCount == 3 }
        // substringBefore(" ") keeps only the meal name from each meal title.
        assertEquals(listOf("早餐", "午餐", "晚餐"), (0 until 3).map { text(meals.getChildAt(it), R.id.tvTitle).substringBefore(" ") })
        assertEquals(day1.tvHeat.text, day1.tvHeatRecord.text)
        assertTrue(day1.tvCarbs.text.matches(Regex("碳水 \\d+%")))
        // The pie holds one entry for each macro, and each must be a positive share.
        val slices = day1.pieChart.data.dataSet.entries.map { it.value }
        assertEquals(3, slices.size)
        assertTrue(slices.all { it > 0f })
        val heat1 = day1.tvHeat.text.toString()
        detail.childBinding.tabLayout.getTabAt(1)!!.select()
        val day2 = detail.dayPage().binding
        // A different total on day 2 shows that the page follows the selected tab.
        assertTrue(day2.tvHeat.text.toString() != heat1)
    }

    /** 食谱介绍 opens the plan's intro image in a dialog; its close button dismisses it. */
    @Test
    fun recipeIntroOpensAndCloses() {
        AppHost.signIn()
        val detail = openPlan(plansTab(startMain()), "7天轻断食减脂餐")
        detail.dayTabs()
        // llMore in the title bar opens the intro dialog, which is then the latest dialog shown.
        detail.baseBinding.title.llMore.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.ivRecipeImage))
        dialog.findViewById<View>(R.id.ivClose)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    /** A visitor sees the empty state on the plans tab; its button shows the visitor warning. */
    @Test
    fun visitorSeesTheEmptyState() {
        // A visitor gets the empty state and the list's scroll view stays hidden.
        val frg = plansTab(startAsVisitor())
        assertTrue(frg.binding.llEmptyData.isShown)
        assertFalse(frg.binding.nestedScrollView.isShown)
        frg.binding.tvCancel.performClick()
        // The visitor warning dialog is recognised by its tvAgreen view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvAgreen))
    }
}
