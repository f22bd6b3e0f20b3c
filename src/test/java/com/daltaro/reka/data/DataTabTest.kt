/*
 * Exercises the 数据 tab of the main screen: the dietary page's week bars and plan link, and the
 * weight page's picker, chart axis and share card. Data is posted with HomeTab.post while stored
 * pins the server's date, so each record lands on a chosen day, and realToday clears the pin after
 * every test. Chart content is checked through drawn. It paints a view onto a bitmap canvas and
 * reads back the text, lines and rectangles that ShadowLegacyCanvas recorded, in drawing order.
 */
package com.daltaro.reka.data

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarafen.base.base.App
import com.brarafen.base.views.wheelview.WheelView
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.account.toastText
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.home.HomeTab
import com.daltaro.reka.module.data.frg.DietaryStatisticsFrg
import com.daltaro.reka.module.data.frg.WeightStatisticsFrg
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.shell.startMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DataTabTest {

    /**
     * Without this, a date pinned by stored would stay on the server for the next test.
     */
    @After
    fun realToday() = AppHost.server.setToday(null)

    /** Opens the 数据 tab of a new user's main screen. */
    private fun dataTab(): MainActivity {
        AppHost.signIn()
        val main = startMain()
        // Child 3 of main_tabbar is the 数据 tab; runFor(0) runs the work already posted for it.
        main.findViewById<ViewGroup>(R.id.main_tabbar)!!.getChildAt(3).performClick()
        AppHost.runFor(0)
        return main
    }

    private fun MainActivity.weightPage(): WeightStatisticsFrg {
        // Segment 1 shows the weight page; single() fails unless exactly one WeightStatisticsFrg
        // is attached.
        findViewById<ViewGroup>(R.id.segmentedControlView)!!.getChildAt(1).performClick()
        return supportFragmentManager.fragments.filterIsInstance<WeightStatisticsFrg>().single()
    }

    /** Stores on the server, dated [day], what another screen of the app would send. */
    private fun stored(day: String, url: String, params: Map<String, Any>) {
        // The date stays pinned after the post, until the next call here or realToday.
        AppHost.server.setToday(LocalDate.parse(day))
        assertTrue(HomeTab.post(url, params).isSuccess)
    }

    /** What a view draws. */
    private fun drawn(view: View): ShadowLegacyCanvas {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        return Shadow.extract(canvas)
    }

    /**
     * Every drawText call, in the order drawn.
     */
    private fun ShadowLegacyCanvas.texts() = (0 until textHistoryCount).map { getDrawnTextEvent(it).text }

    @Test
    fun recordsOfSeveralDaysShowAsTheWeeksBars() {
        val main = dataTab()
        // 周日 6-8 is last week; 周一 6-9 has 馒头 223 + 鸡蛋 72, 周三 6-11 苹果 104
        for ((day, food) in listOf("2025-06-08" to 1, "2025-06-09" to 2, "2025-06-09" to 5, "2025-06-11" to 8)) {
            stored(day, ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to food, "type" to 1, "op_type" to 1, "num" to 1))
        }
        val frg = main.supportFragmentManager.fragments.filterIsInstance<DietaryStatisticsFrg>().single()
        frg.binding.timeSegmentedControlView.getChildAt(0).performClick()
        // Only 6-9 and 6-11 fall in this week, so the total is 223 + 72 + 104 = 399.
        AppHost.until { frg.binding.tvTotalHeat.text == "399" }
        // 399 over the 2 days that have records is 199.5, shown as 200.
        assertEquals("200", frg.binding.tvHeatAvg.text.toString())
        val texts = drawn(frg.binding.dietaryBarChart).texts()
        // The first five drawn texts are skipped. Next come the two bar values, 295 for 6-9 and
        // 104 for 6-11, then the seven weekday labels.
        assertEquals(listOf("295", "104", "周一", "周二", "周三", "周四", "周五", "周六", "周日"), texts.drop(5))
    }

    /** The plan links of both pages open the questionnaire. */
    @Test
    fun planLinksOpenTheQuestionnaire() {
        val main = dataTab()
        // Each call takes the next started activity off the queue, so the two checks below see two
        // separate starts.
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className }
        main.supportFragmentManager.fragments.filterIsInstance<DietaryStatisticsFrg>().single().binding.llGetPlan.performClick()
        assertEquals(InputInfo1Act::class.java.name, started())
        main.weightPage().binding.llPlan.performClick()
        assertEquals(InputInfo1Act::class.java.name, started())
    }

    @Test
    fun aWeightPickedIsStoredAndDrawnAtItsValue() {
        val frg = dataTab().weightPage()
        AppHost.until { frg.binding.llNoData.visibility == View.VISIBLE }
        frg.binding.ivAddRecord.performClick()
        AppHost.runFor(0)
        val sheet = ShadowDialog.getLatestDialog()
        // a new user's picker opens at 40.0: the wheels turned to 42 and .1
        sheet.findViewById<WheelView>(R.id.wheelInt)!!.currentIndex = 2
        sheet.findViewById<WheelView>(R.id.wheelDecimal)!!.currentIndex = 1
        sheet.findViewById<View>(R.id.tvOk)!!.performClick()
        AppHost.until { frg.binding.tvWeight.text == "42.1" }
        // The server holds exactly this one weight for the signed-in token.
        assertEquals(listOf(42.1), AppHost.server.userByToken(App.token).weights.values.toList())
        val chart = drawn(frg.binding.weightLineChart)
        // Six axis labels 0.5 apart, then the tooltip text of the one point.
        assertEquals(listOf("40.5", "41.0", "41.5", "42.0", "42.5", "43.0", "42.1kg"), chart.texts().take(7))
        // the one weight's marker (8dp below its tooltip) sits a fifth of the way from 42.0 to 42.5
        val at42 = chart.getDrawnLine(2).startY
        val at425 = chart.getDrawnLine(3).startY
        val point = chart.getDrawnRoundRect(0).rect.bottom + 8 * frg.resources.displayMetrics.density
        // 42.1 lies 0.1 into the 0.5 between those lines, one fifth. Since y grows downward, the
        // point sits a fifth of the gap above at42, within 1 px.
        assertEquals(at42 - (at42 - at425) / 5, point, 1f)
    }

    /** The axis of weights 60.9 and 64.8 runs from 60 to 65, so both points lie on the chart. */
    @Test
    fun theAxisHoldsTheLowestAndHighestWeight() {
        val main = dataTab()
        stored("2025-06-09", ConfigServerInterface.ADDWEIGHT, mapOf("weight" to 60.9))
        stored("2025-06-11", ConfigServerInterface.ADDWEIGHT, mapOf("weight" to 64.8))
        val frg = main.weightPage()
        AppHost.until { frg.binding.tvWeight.text == "64.8" }
        // 60.9 rounds down to 60 and 64.8 up to 65, giving six labels one apart.
        assertEquals(listOf("60", "61", "62", "63", "64", "65"), drawn(frg.binding.weightLineChart).texts().take(6))
    }

    @Test
    fun theShareCardNeedsAChangeOfWeight() {
        val main = dataTab()
        val frg = main.weightPage()
        stored("2025-06-09", ConfigServerInterface.ADDWEIGHT, mapOf("weight" to 70.5))
        main.findViewById<View>(R.id.ivShareWeight)!!.performClick()
        AppHost.until { toastText() != null }
        // With a single weight there is no change to share.
        assertEquals("暂无变化！等你蜕变", toastText())

        stored("2025-06-11", ConfigServerInterface.ADDWEIGHT, mapOf("weight" to 69.8))
        main.findViewById<View>(R.id.ivShareWeight)!!.performClick()
        AppHost.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnShare) != null }
        val card = ShadowDialog.getLatestDialog()
        // 70.5 − 69.8 = 0.7 kg over 6-9 to 6-11, two days; 0.7 / 70.5 ≈ 0.99 %, shown as 1.0%.
        assertEquals("0.7kg", card.findViewById<TextView>(R.id.tvWeightLoss)!!.text)
        assertEquals("2天", card.findViewById<TextView>(R.id.tvStatDays)!!.text)
        assertEquals("1.0%", card.findViewById<TextView>(R.id.tvStatPercent)!!.text)
        card.findViewById<View>(R.id.btnShare)!!.performClick()
        AppHost.runFor(0)
        // The share sheet is a chooser wrapping the send intent, whose EXTRA_STREAM must open and
        // decode to a picture.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        main.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use {
            assertTrue(BitmapFactory.decodeStream(it).width > 0)
        }
    }
}
