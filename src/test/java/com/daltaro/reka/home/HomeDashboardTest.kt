package com.daltaro.reka.home

import android.view.View
import com.daltaro.reka.AppHost
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.frg.HomeFragment
import com.daltaro.reka.module.self.act.InputCurrentWeightAct
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.shell.startAsVisitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Two meals stored today: the dashboard shows their sums and one card each, then the empty card. */
    @Test
    fun todaysRecordsAreSummedOnTheDashboard() {
        AppHost.signIn()
        HomeTab.post(ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to 1, "type" to 1, "op_type" to 2, "weight" to 150))
        HomeTab.post(ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to 5, "type" to 2, "op_type" to 2, "weight" to 50))
        val home = HomeTab.open()
        assertEquals("246", home.binding.tvSsumHeat.text.toString())
        assertEquals("10.2g", home.binding.tvProtein.text.toString())
        assertEquals(listOf(1, 2, 0), home.dataList.map { it.type.value })
        assertFalse(home.binding.ivNoData.isShown)
    }

    /** A filled meal card opens today's diary, the last (empty) one the camera. */
    @Test
    fun mealCardsOpenTheDiaryAndTheLastOneTheCamera() {
        AppHost.signIn()
        HomeTab.post(ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to 1, "type" to 3, "op_type" to 2, "weight" to 150))
        val home = HomeTab.open()
        val cards = home.binding.recyclerView
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val diary = nextStarted()
        assertEquals(FoodRecordAct::class.java.name, diary.component!!.className)
        assertEquals(LocalDate.now().toString(), diary.getStringExtra("data"))
        val empty = cards.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(empty.findViewById<View>(R.id.llContent).isShown)
        empty.performClick()
        assertEquals(ScanAct::class.java.name, nextStarted().component!!.className)
    }

    /** A like on a tip flips on the card and is kept by the server; a second tap takes it back. */
    @Test
    fun aLikeFlipsAndIsStored() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        val tip = home.foodAndDrinkAdapter.items[1]
        val tap = { home.binding.recyclerViewFood.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llCollect).performClick() }
        tap()
        AppHost.until { tip.is_like == 1 }
        assertTrue(user.likes.contains(tip.id))
        tap()
        AppHost.until { tip.is_like == 0 }
        assertFalse(user.likes.contains(tip.id))
    }

    /** No records, no target and no questionnaire: the empty state, and both prompts lead to it. */
    @Test
    fun nothingStoredShowsTheEmptyStateAndTheQuestionnaire() {
        AppHost.signIn()
        val home = HomeTab.open()
        assertEquals(listOf(0), home.dataList.map { it.type.value })
        assertTrue(home.binding.ivNoData.isShown)
        assertEquals("0", home.binding.tvSsumHeat.text.toString())
        assertTrue(home.binding.llTarget.isShown)
        assertFalse(home.binding.llTargetHas.isShown)
        home.binding.llNoInputData.performClick()
        assertEquals(InputInfo1Act::class.java.name, nextStarted().component!!.className)
    }

    /** The weight opens the weight screen with the stored target, to modify it. */
    @Test
    fun theWeightOpensTheWeightScreenWithTheTarget() {
        AppHost.signIn()
        val home = HomeTab.open()
        home.binding.tvWeight.performClick()
        var next: android.content.Intent? = null
        AppHost.until { next = nextStarted(); next != null }
        assertEquals(InputCurrentWeightAct::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getStringExtra("data")!!.contains("\"isFromModify\":true"))
    }

    /** A visitor gets the index and the tips, and recording asks them to log in first. */
    @Test
    fun aVisitorSeesTheTipsAndIsAskedToLogInToRecord() {
        val main = startAsVisitor()
        var home: HomeFragment? = null
        AppHost.until {
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            home?.foodAndDrinkAdapter?.items?.isNotEmpty() == true
        }
        home!!.binding.ivQuickRecord.performClick()
        assertTrue(HomeTab.dialogWith(R.id.tvVisitor).isShowing)
    }
}
