/*
 * Starts two activities straight from an explicit intent, with no launch before them, and checks
 * that their lists both hold and lay out their fixed rows.
 */
package com.daltaro.reka

import android.content.Intent
import com.daltaro.reka.module.record.act.CookingDetailAct
import com.daltaro.reka.module.self.act.ReportAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The placeholder screens that nothing in the app starts: their fixed rows show. */
@RunWith(RobolectricTestRunner::class)
class PlaceholderScreensTest {

    /**
     * AppHost.start builds and shows the activity from the intent, so each test here reaches its
     * screen without the splash or login flow.
     */
    private fun start(type: Class<*>) = AppHost.start(Intent(RuntimeEnvironment.getApplication(), type))

    @Test
    fun bodyTestReportShowsItsFiveRows() {
        val report = start(ReportAct::class.java) as ReportAct
        assertEquals(5, report.childBinding.recyclerView.adapter!!.itemCount)
        // childCount matching itemCount shows that all five rows are laid out as views, not only
        // counted by the adapter.
        assertEquals(5, report.childBinding.recyclerView.childCount)
    }

    @Test
    fun cookingTutorialShowsItsIngredientsAndSteps() {
        val cooking = start(CookingDetailAct::class.java) as CookingDetailAct
        // Both lists lay out six rows each, which is every ingredient and every step.
        assertEquals(6, cooking.childBinding.recyclerViewCookingIngredients.childCount)
        assertEquals(6, cooking.childBinding.recyclerViewCookingStep.childCount)
    }
}
