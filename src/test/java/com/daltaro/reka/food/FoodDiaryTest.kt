/*
 * Tests food recording through the "+" sheet's food library (FoodInputAct) and the home tab's
 * diary (FoodRecordAct). Each test checks both the screens and the user's records on AppHost's
 * server. openFoodInput and openDiary tap from the main screen and wait until the opened list has
 * rows, so the tests can click rows at once. Quantities are typed with press on the sheet's
 * keyboardView, and settle runs after every test.
 */
package com.daltaro.reka.food

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.daltaro.reka.AppHost
import com.daltaro.reka.R
import com.daltaro.reka.account.toastText
import com.daltaro.reka.home.HomeTab
import com.daltaro.reka.module.home.act.FoodInputAct
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.shell.startMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FoodDiaryTest {

    @After
    fun tearDown() = settle()

    /**
     * The "+" sheet's food library: a food found by name, recorded in grams, is on the home tab
     * once the user is back there, and in today's diary.
     */
    @Test
    fun searchedFoodRecordedInGramsShowsOnTheHomeTabAndInTheDiary() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        val main = home.requireActivity()
        val input = openFoodInput(main)
        val rvFood = input.childBinding.rvFood
        input.childBinding.etSearch.setText("鸡胸肉")
        input.childBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Search results replace the browsing list; the wait ends once the single row names 鸡胸肉.
        AppHost.until { rvFood.childCount == 1 && text(rvFood.getChildAt(0)).contains("鸡胸肉") }
        rvFood.getChildAt(0).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.llType).performClick()
        AppHost.runFor(10)
        // The meal chooser is a popup window; tvFood3 sets 晚餐, saved as type 3 below.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvFood3).performClick()
        assertEquals("晚餐", sheet.findViewById<TextView>(R.id.tvMealType).text.toString())
        sheet.findViewById<View>(R.id.tvUnitGram).performClick()
        press(sheet.findViewById(R.id.keyboardView), "150")
        // 150 g at 133 kcal per 100 g is 199.5: the sheet shows 199, while the home tab and the
        // diary show 200.
        assertEquals("199", sheet.findViewById<TextView>(R.id.tvCalories).text.toString())
        sheet.findViewById<View>(R.id.tvSave).performClick()
        AppHost.until { !sheet.isShowing }
        assertEquals(3, user.records.single().type)
        // The home tab is checked only after the user leaves the library.
        input.onBackPressedDispatcher.onBackPressed()
        // The test expects the dinner entry, type 3, followed by an entry of type 0.
        AppHost.until { home.dataList.map { it.type.value } == listOf(3, 0) }
        AppHost.runFor(700)
        assertEquals("200", home.binding.tvSsumHeat.text.toString())

        val diary = openDiary(main)
        // 鸡胸肉 133 千卡/100 克，150 克为 199.5 千卡
        assertEquals("200kcal", diary.childBinding.tvTotalHeatIn.text.toString())
        assertTrue(text(diary.childBinding.recyclerView).contains("200"))
    }

    /** The home tab's diary: a record deleted after the confirmation is gone. */
    @Test
    fun deletedRecordIsGone() {
        val user = AppHost.signIn()
        addFood(5, 100)
        val diary = openDiary(startMain())
        // Taps the delete icon of the first row that has one; the confirmation's tvOk then
        // deletes.
        views(diary.childBinding.recyclerView).first { it.id == R.id.ivDel }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        // Removing the only record empties the list and resets the day's intake to 0kcal.
        AppHost.until { diary.childBinding.recyclerView.childCount == 0 }
        assertEquals(0, user.records.size)
        assertEquals("0kcal", diary.childBinding.tvTotalHeatIn.text.toString())
    }

    /** A record from the food library is edited in ManualFoodModifyDialog and keeps the new weight. */
    @Test
    fun editedManualRecordKeepsTheNewWeight() {
        val user = AppHost.signIn()
        addFood(6, 100)
        val diary = openDiary(startMain())
        views(diary.childBinding.recyclerView).first { it.id == R.id.ivModify }.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("鸡胸肉", sheet.findViewById<TextView>(R.id.tvFoodName).text.toString())
        press(sheet.findViewById(R.id.keyboardView), "300")
        // Food 6 is 鸡胸肉 here: 300 g at 133 kcal per 100 g gives 399.
        assertEquals("399", sheet.findViewById<TextView>(R.id.tvCalories).text.toString())
        sheet.findViewById<View>(R.id.tvSave).performClick()
        AppHost.until { !sheet.isShowing && diary.childBinding.tvTotalHeatIn.text.toString() == "399kcal" }
        assertEquals(300.0, user.records[0].weight(), 0.01)
        assertEquals(1, user.records[0].type)
    }

    /** Browsing: the first category is listed, scrolling to its end loads the next page, a tap on another category lists its foods, and a hot tag searches. */
    @Test
    fun categoriesPagesAndHotTags() {
        AppHost.signIn()
        val input = openFoodInput(startMain())
        val rvFood = input.childBinding.rvFood
        // The first category's first page holds 10 foods. Scrolling to its last row fetches the
        // next page, which brings the count to 12.
        assertEquals(10, rvFood.adapter!!.itemCount)
        rvFood.scrollToPosition(9)
        AppHost.until { rvFood.adapter!!.itemCount == 12 }

        // Category row 2 holds 3 foods, 苹果 among them.
        input.childBinding.rvCategory.getChildAt(2).performClick()
        AppHost.until { text(rvFood).contains("苹果") }
        assertEquals(3, rvFood.adapter!!.itemCount)

        input.childBinding.etSearch.requestFocus()
        // Focusing the empty search field shows the hot tags; tapping one hides them and searches
        // its text.
        assertEquals(View.VISIBLE, input.childBinding.llHotSearch.visibility)
        val tag = input.childBinding.flexboxHotSearch.getChildAt(0) as TextView
        tag.performClick()
        assertEquals(View.GONE, input.childBinding.llHotSearch.visibility)
        AppHost.until { rvFood.childCount > 0 && text(rvFood.getChildAt(0)).contains(tag.text) }
    }

    /** A blank search sends nothing, a weight of 0 is not saved, and portions are saved as that many units. */
    @Test
    fun blankSearchAndZeroWeightAreRefusedAndPortionsRecorded() {
        val user = AppHost.signIn()
        val input = openFoodInput(startMain())
        val rvFood = input.childBinding.rvFood
        val browsing = rvFood.adapter
        input.childBinding.etSearch.setText("  ")
        input.childBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The same adapter still being set means the blank text started no search.
        assertEquals(browsing, rvFood.adapter)
        AppHost.until { rvFood.childCount > 0 }

        rvFood.getChildAt(0).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // A weight of 0 leaves the sheet open with 请输入重量 and saves nothing.
        press(sheet.findViewById(R.id.keyboardView), "0")
        sheet.findViewById<View>(R.id.tvSave).performClick()
        AppHost.runFor(100)
        assertEquals("请输入重量", toastText())
        assertTrue(sheet.isShowing)
        assertEquals(0, user.records.size)

        // The row opened is 米饭, counted in 碗: 2 portions × 150 g = 300 g, and 348 kcal over 300 g
        // is 116 kcal per 100 g.
        press(sheet.findViewById(R.id.keyboardView), "2")
        sheet.findViewById<View>(R.id.tvSave).performClick()
        AppHost.until { user.records.isNotEmpty() }
        // 米饭 1碗 150 克
        assertEquals(300.0, user.records[0].weight(), 0.01)
        assertEquals(348.0, user.records[0].heat(), 0.01)
    }

    private fun openFoodInput(main: android.app.Activity): FoodInputAct {
        main.findViewById<View>(R.id.tab_more_iv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llFoodRecord).performClick()
        val input = AppHost.next() as FoodInputAct
        // Both the food rows and the hot tags must be there, since tests click rows and read the
        // first tag.
        AppHost.until { input.childBinding.rvFood.childCount > 0 && input.childBinding.flexboxHotSearch.childCount > 0 }
        return input
    }

    private fun openDiary(main: android.app.Activity): FoodRecordAct {
        main.findViewById<View>(R.id.ivFoodRecord)!!.performClick()
        val diary = AppHost.next() as FoodRecordAct
        // Waits for the day's records, so a row icon can be tapped at once.
        AppHost.until { diary.childBinding.recyclerView.childCount > 0 }
        return diary
    }
}
