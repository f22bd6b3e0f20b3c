/*
 * Robolectric tests that drive the signed-in home tab through its ways of recording: the month
 * calendar popup and its month picker, the watch sport dialog, the sport library, the over-eating
 * remedy, the quick record and the step counter. Each test signs in through AppHost and may seed
 * records with HomeTab.post before opening the home fragment. It then taps views and waits with
 * AppHost.until for the asynchronous answers. Finally it checks both the screen and what the test
 * server stored on the user. Popups are read through the shared popup helper, which only ever sees
 * the most recently shown window.
 */
package com.daltaro.reka.home

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarafen.base.views.MyRadioGroup
import com.brarafen.base.views.NineNumericKeyboardView
import com.daltaro.reka.AppHost
import com.daltaro.reka.R
import com.daltaro.reka.account.toastText
import com.daltaro.reka.StepCounterManager
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.food.press
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.act.SportLibAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeRecordsTest {

    /**
     * A getter rather than a stored value, so each access reads the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the last PopupWindow shown, so callers must take it right after the click that opens
     * it; the !! fails the test if no popup has been shown.
     */
    private fun popup() = shadowOf(app).latestPopupWindow!!

    /** The month grid marks the recorded day, and that day opens its diary. */
    @Test
    fun theMonthMarksRecordedDaysAndADayOpensItsDiary() {
        AppHost.signIn()
        HomeTab.post(ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to 1, "type" to 1, "op_type" to 2, "weight" to 150))
        val home = HomeTab.open()
        home.binding.llDate.performClick()
        // The calendar data arrives asynchronously after the date bar is tapped, so the test waits
        // for it before reading the marks.
        AppHost.until { home.calDataList.isNotEmpty() }
        val today = LocalDate.now().toString()
        // Only one record was posted, for today, so today must be the only date with a non-zero
        // status.
        assertEquals(listOf(today), home.calDataList.filter { it.status != 0 }.map { it.date })
        val grid = popup().contentView.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.until { grid.childCount > 0 }
        // The cell is found by its index in calDataList, which the test uses directly as the
        // grid's adapter position.
        val cell = grid.findViewHolderForAdapterPosition(home.calDataList.indexOfFirst { it.date == today })!!.itemView
        cell.findViewById<View>(R.id.llContent).performClick()
        // nextStartedActivity hands back the intent started by the tap on the day cell.
        val diary = shadowOf(app).nextStartedActivity
        assertEquals(FoodRecordAct::class.java.name, diary.component!!.className)
        assertEquals(today, diary.getStringExtra("data"))
    }

    /** Picking another month in the month picker shows that month's grid. */
    @Test
    fun theMonthPickerShowsTheMonthPicked() {
        AppHost.signIn()
        val home = HomeTab.open()
        home.binding.llDate.performClick()
        AppHost.until { home.calDataList.isNotEmpty() }
        // Kept before the month tap, because popup() will return the month picker once that opens.
        val datePop = popup()
        datePop.contentView.findViewById<View>(R.id.llMonth).performClick()
        val monthPop = popup()
        val months = monthPop.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.until { months.childCount > 0 }
        // The month after the current one, wrapping at the year's end: in May 5 % 12 + 1 = 6, in
        // December 12 % 12 + 1 = 1. Position picked - 1 assumes the picker lists January first.
        val picked = LocalDate.now().monthValue % 12 + 1
        months.findViewHolderForAdapterPosition(picked - 1)!!.itemView.findViewById<View>(R.id.llContent).performClick()
        // Waits until the reloaded grid's current-month entries belong to the picked month.
        AppHost.until { home.calDataList.firstOrNull { it.isCurrentMonth }?.month == picked }
        assertEquals(picked.toString(), datePop.contentView.findViewById<TextView>(R.id.tvMonth).text.toString())
        assertFalse(monthPop.isShowing)
    }

    /** A sport typed in from a watch is saved for today and adds to the day's sport heat. */
    @Test
    fun aWatchSportIsSavedAndAddsToTheSportHeat() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        home.binding.ivAddRrcord.performClick()
        HomeTab.dialogWith(R.id.llWatch).findViewById<View>(R.id.llWatch).performClick()
        val watch = HomeTab.dialogWith(R.id.myRadionGroup)
        watch.findViewById<View>(R.id.tvOk).performClick()
        // Confirming before any sport type is picked only shows this toast, and the dialog stays
        // open for the next steps.
        assertEquals("请选择运动类型", toastText())
        val types = watch.findViewById<MyRadioGroup>(R.id.myRadionGroup)
        // The sport types are filled in after the dialog opens, so the test waits for the first
        // radio child.
        AppHost.until { types.childCount > 0 }
        types.getChildAt(0).performClick()
        // Taps the keypad's 3, 0 and 0 keys in turn.
        press(watch.findViewById<NineNumericKeyboardView>(R.id.keyboardView), "300")
        watch.findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { !watch.isShowing }
        // The stored sport's heat equals the number typed on the keypad.
        assertEquals(300.0, user.sports.single().heat(), 0.0)
        AppHost.until { home.binding.tvTodaySportSumHeat.text.toString() == "300" }
    }

    /** The sport library: a category's sport, its minutes on the keypad, the cart, then saved. */
    @Test
    fun theSportLibrarySavesItsCartAndTheHomeReloads() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        home.binding.ivAddRrcord.performClick()
        val sheet = HomeTab.dialogWith(R.id.llSport)
        // Gives the sheet a moment on the clock to lay out, so the height check below measures a
        // real size.
        AppHost.runFor(20)
        // 运动库 is on the sheet, where a user can tap it
        assertTrue(sheet.findViewById<View>(R.id.llSport).height > 0)
        sheet.findViewById<View>(R.id.llSport).performClick()
        val library = AppHost.next() as SportLibAct
        AppHost.until { library.sportTypeItemAdapter.items.isNotEmpty() }
        val items = library.findViewById<RecyclerView>(R.id.recyclerViewItem)
        AppHost.until { items.childCount > 0 }
        items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAdd).performClick()
        val minutes = HomeTab.dialogWith(R.id.tvTimeCount)
        press(minutes.findViewById(R.id.keyboardView), "60")
        minutes.findViewById<View>(R.id.tvOk).performClick()
        // Sixty minutes of the first sport show as 600, so that sport counts 600 / 60 = 10 per
        // minute in the server's data.
        assertEquals("600", library.childBinding.tvKcai.text.toString())
        library.childBinding.tvOk.performClick()
        AppHost.until { library.isFinishing }
        assertEquals(600.0, user.sports.single().heat(), 0.0)
        AppHost.until { home.binding.tvTodaySportSumHeat.text.toString() == "600" }
    }

    /** Over the day's allowance: the remedy shows, a chosen sport is recorded, and it goes away. */
    @Test
    fun anOverEatenDayOffersSportsThatMakeUpForIt() {
        val user = AppHost.signIn()
        // A target this low puts the day's intake above the allowance, which is what brings up the
        // remedy card.
        user.targetHeat = 100.0
        HomeTab.post(ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to 1, "type" to 2, "op_type" to 2, "weight" to 150))
        val home = HomeTab.open()
        AppHost.until { home.binding.llRemedyCase.isShown }
        home.binding.llRemedyCase.performClick()
        val remedy = HomeTab.dialogWith(R.id.recyclerViewItem)
        val sports = remedy.findViewById<RecyclerView>(R.id.recyclerViewItem)
        AppHost.until { sports.childCount > 0 }
        sports.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the first sport fills the total with the heat it burns, and the same 74 must
        // reach the server.
        assertEquals("74", remedy.findViewById<TextView>(R.id.tvKcai).text.toString())
        remedy.findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { !remedy.isShowing }
        assertEquals(74.0, user.sports.single().heat(), 0.0)
        AppHost.until { !home.binding.llRemedyCase.isShown }
    }

    /** A quick record needs its calories; given them, it is stored in the meal picked, with a wait. */
    @Test
    fun aQuickRecordIsStoredInTheMealPicked() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        home.binding.ivQuickRecord.performClick()
        val pop = HomeTab.dialogWith(R.id.etCalories)
        pop.findViewById<EditText>(R.id.etFoodName).setText("苹果")
        // A name alone is refused; saving asks for calories first.
        pop.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("请输入热量", toastText())
        pop.findViewById<EditText>(R.id.etCalories).setText("95")
        pop.findViewById<View>(R.id.llMealTime).performClick()
        // The fourth choice in the meal popup sets the meal to 加餐, which is stored as type 4.
        popup().contentView.findViewById<View>(R.id.tvFood4).performClick()
        assertEquals("加餐", pop.findViewById<TextView>(R.id.tvMealTime).text.toString())
        pop.findViewById<View>(R.id.btnSave).performClick()
        // Read straight after saving, before the answer lands, while the loading dialog is still
        // the latest one shown.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing && loading.findViewById<View>(R.id.tvLoadingText) != null)
        AppHost.until { !pop.isShowing }
        assertEquals(4, user.records.single().type)
        assertEquals(95.0, user.heatOn(LocalDate.now().toString()), 0.0)
        // The meal cards reload to one card for the type 4 record, followed by the empty card of
        // type 0.
        AppHost.until { home.dataList.map { it.type.value } == listOf(4, 0) }
    }

    /** The step counter's count since the home tab started reaches the server as today's steps. */
    @Test
    fun stepsCountedOnTheDeviceReachTheServer() {
        // The process-wide manager would otherwise keep the application of an earlier test
        StepCounterManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A step counter sensor is added to the shadow SensorManager before the home tab opens, so
        // the tab finds it when it registers.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensors.addSensor(counter)
        val user = AppHost.signIn()
        HomeTab.open()
        // The counter reports a running total, so the first reading sets the baseline. Today's
        // steps are then 1800 - 1000 = 800.
        for (total in listOf(1000f, 1800f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(total)).build())
        }
        AppHost.until { user.steps[LocalDate.now().toString()] == 800 }
    }
}
