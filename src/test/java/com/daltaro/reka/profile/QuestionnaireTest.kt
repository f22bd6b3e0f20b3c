/*
 * Tests that walk the body-test and target-setting wizards from the Me tab and check the numbers
 * they produce. Each wizard is a ViewPager2 activity; page() reads a page's view by its fragment
 * tag, drag() moves the weight rulers, and the screens that pass on by themselves after a delay
 * are stepped over with runFor(500) and a further AppHost.next(). Results are checked twice: on
 * the report and analysis screens, and in the user record that the server keeps and signIn
 * returns. Further tests cover the VIP and non-VIP ways into target adjustment, a comma-decimal
 * locale, and the refusal to go on while a choice is missing.
 */
package com.daltaro.reka.profile

import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.AppHost
import com.daltaro.reka.R
import com.daltaro.reka.account.awaitNext
import com.daltaro.reka.account.toastText
import com.daltaro.reka.shell.startMain
import com.daltaro.reka.module.self.act.CustomAnalysisAddAct
import com.daltaro.reka.module.self.act.CustomAnalysisInTakeAct
import com.daltaro.reka.module.self.act.CustomAnalysisMinAct
import com.daltaro.reka.module.self.act.InputCurrentWeightAct
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.module.self.act.InputInfo2Act
import com.daltaro.reka.module.self.act.InputInfo3Act
import com.daltaro.reka.module.self.act.InputInfoPart1Act
import com.daltaro.reka.module.self.act.InputInfoPart2Act
import com.daltaro.reka.module.self.act.ModifyPlanAct
import com.daltaro.reka.module.self.act.Part1ResultAct
import com.daltaro.reka.module.self.act.VipCenterAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /** The whole questionnaire from the Me tab: a woman of 160 cm who weighs 64 kg and wants 59 kg. */
    @Test
    fun questionnaireGivesTheReportAndATargetThatTheAppThenShows() {
        val user = AppHost.signIn()
        openMeTab().findViewById<View>(R.id.llReport)!!.performClick()
        (AppHost.next() as InputInfo1Act).childBinding.tvNext.performClick()
        AppHost.next() as InputInfoPart1Act
        AppHost.runFor(500)
        val basic = AppHost.next() as InputInfo2Act
        page(basic, 0).findViewById<RadioButton>(R.id.radioButton2)!!.performClick()
        // Pages 1 and 2 keep their preset values, and the report's height of 160.0 comes from
        // those presets.
        page(basic, 1).findViewById<View>(R.id.ivNext)!!.performClick()
        page(basic, 2).findViewById<View>(R.id.ivNext)!!.performClick()
        AppHost.runFor(100)
        // The drag distance is what brings the ruler to 64.0 on the test's screen. Another ruler
        // scale or screen would need another distance.
        drag(page(basic, 3).findViewById(R.id.booheeRuler)!!, -1120f)
        assertEquals("64.0", text(page(basic, 3), R.id.tvWeight))
        page(basic, 3).findViewById<View>(R.id.tvOk)!!.performClick()

        val report = awaitNext() as Part1ResultAct
        with(report.childBinding) {
            assertEquals("160.0", tvHeight.text.toString())
            assertEquals("64.0", tvWeight.text.toString())
            // BMI = 64 / 1.6² = 25.0. The text colours below pin which labels are highlighted for
            // this result.
            assertEquals("25.0", tvBmi.text.toString())
            assertEquals("55.0", tvCriterionWeight.text.toString())
            assertEquals(Color.parseColor("#fff25757"), tvBmi4.currentTextColor)
            assertEquals(Color.parseColor("#222222"), tvWeight3.currentTextColor)
            ivNext.performClick()
        }
        AppHost.next() as InputInfoPart2Act
        AppHost.runFor(500)
        val target = AppHost.next() as InputInfo3Act
        // +400 px moves the target ruler from 64 down to 59.0, so 400 px is 5 kg on this ruler.
        drag(page(target, 0).findViewById(R.id.booheeRulerResult)!!, 400f)
        assertEquals("59.0", text(page(target, 0), R.id.tvWeightResult))
        page(target, 0).findViewById<View>(R.id.ivNext)!!.performClick()
        // The experience text on page 1 is filled asynchronously, so the radio choice waits for
        // it.
        AppHost.until { text(page(target, 1), R.id.tvExperience).isNotEmpty() }
        page(target, 1).findViewById<RadioButton>(R.id.radioButton1)!!.performClick()
        // The heat gaps for page 2 arrive while page 1 is on screen, so they are awaited before
        // going on.
        awaitHeatGaps(target)
        page(target, 1).findViewById<View>(R.id.ivNext)!!.performClick()
        AppHost.runFor(100)
        val gaps = page(target, 2).findViewById<RecyclerView>(R.id.recyclerView)!!
        // "-" marks a losing target, since 59 is below the current 64.
        assertEquals("-", text(page(target, 2), R.id.tvOptType))
        gaps.getChildAt(1).findViewById<View>(R.id.llContent).performClick()
        val bmr = text(page(target, 2), R.id.tvHeat1).toInt()
        // The gap at index 1 is 300 kcal, so the resulting heat is the shown BMR minus 300.
        assertEquals((bmr - 300).toString(), text(page(target, 2), R.id.tvHeatResult))
        page(target, 2).findViewById<View>(R.id.tvOk)!!.performClick()

        val analysis = awaitNext() as CustomAnalysisMinAct
        assertEquals(59.0, user.targetWeight, 0.0)
        assertEquals(bmr - 300.0, user.targetHeat, 0.0)
        // 5 kg at 5000 kcal each, 300 kcal a day
        assertEquals("84天", analysis.childBinding.tvDay.text.toString())
        analysis.childBinding.ivNext.performClick()
        val intake = AppHost.next() as CustomAnalysisInTakeAct
        AppHost.until { intake.childBinding.tvDayInHeatTarget.text.isNotEmpty() }
        assertEquals((bmr - 300).toString(), intake.childBinding.tvDayInHeatTarget.text.toString())
        // Pie entry 1 holds 40% of the daily heat target.
        assertEquals((bmr - 300) * 0.4f, intake.childBinding.pieChart.data.dataSet.entries[1].value, 0.01f)
        intake.childBinding.ivOk.performClick()
        // A user without VIP is sent on to the VIP centre from the intake screen, with this
        // fromPath.
        assertEquals("功能_定制分析", (AppHost.next() as VipCenterAct).intent.getStringExtra("fromPath"))

        // opened again: the home tab has the target, and the Me tab's report row shows the report
        val main = startMain()
        AppHost.until { main.findViewById<View>(R.id.llTargetHas)!!.isShown }
        main.meTab().findViewById<View>(R.id.llReport)!!.performClick()
        val again = awaitNext() as Part1ResultAct
        assertEquals("25.0", again.childBinding.tvBmi.text.toString())
        // The report opened again from the Me tab hides ivNext, so it no longer leads into the
        // wizard.
        assertFalse(again.childBinding.ivNext.isShown)
    }

    /** A VIP who did the body test (a man of 175 cm, 70 kg) adjusts the target from the Me tab. */
    @Test
    fun targetAdjustOfAVipGoesFromTheCurrentWeightToTheGainAnalysis() {
        // part1Over marks the body test as done, and vipType with a future vipExpire makes the
        // user a VIP. Together they send target adjustment straight to the current weight instead
        // of the upsell.
        val user = AppHost.signIn().apply {
            sex = 1; birthday = "1990-5"; height = 175.0; weight = 70.0; part1Over = true
            vipType = 4; vipExpire = java.time.LocalDate.now().plusDays(30)
        }
        openMeTab().findViewById<View>(R.id.llTargetAdjust)!!.performClick()
        val current = awaitNext() as InputCurrentWeightAct
        assertEquals("70.0", current.childBinding.tvWeightResult.text.toString())
        // +160 px lowers the current weight from 70.0 to 68.0, the 68.0 read later.
        drag(current.childBinding.booheeRulerResult, 160f)
        current.childBinding.ivNext.performClick()
        // Building page 0 first makes sure the wizard's pages exist before the activity is
        // recreated.
        page(AppHost.next() as InputInfo3Act, 0)
        // turned: the pages the system builds anew still have the weights
        val target = AppHost.recreate() as InputInfo3Act
        assertEquals("68.0", text(page(target, 0), R.id.tvWeightResult))
        // -400 px raises the target from 68 to 73, the same 5 kg per 400 px as in the first test
        // but in the other direction.
        drag(page(target, 0).findViewById(R.id.booheeRulerResult)!!, -400f)
        page(target, 0).findViewById<View>(R.id.ivNext)!!.performClick()
        // With a target above the current weight, the experience page switches to wording about
        // gaining.
        AppHost.until { text(page(target, 1), R.id.tvExperience) == "有过增重经历" }
        page(target, 1).findViewById<RadioButton>(R.id.radioButton3)!!.performClick()
        awaitHeatGaps(target)
        page(target, 1).findViewById<View>(R.id.ivNext)!!.performClick()
        assertEquals("+", text(page(target, 2), R.id.tvOptType))
        // The gap at index 0 is the 200 kcal that heatDiff records.
        page(target, 2).findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).findViewById<View>(R.id.llContent).performClick()
        page(target, 2).findViewById<View>(R.id.tvOk)!!.performClick()

        val analysis = awaitNext() as CustomAnalysisAddAct
        assertEquals(68.0, user.weight, 0.0)
        assertEquals(73.0, user.targetWeight, 0.0)
        assertEquals(200.0, user.heatDiff, 0.0)
        // 5 × 5000 / 200 = 125 days, exact here.
        assertEquals("125天", analysis.findViewById<TextView>(R.id.tvDay)!!.text.toString())
        analysis.findViewById<View>(R.id.ivNext)!!.performClick()
        val intake = AppHost.next() as CustomAnalysisInTakeAct
        AppHost.until { intake.childBinding.tvDiff.text.isNotEmpty() }
        intake.childBinding.ivOk.performClick()
        // from a modification the VIP centre is not offered
        assertNull(AppHost.next())
    }

    /** Where decimals are written with a comma, the analysis still shows its milestone weights. */
    @Test
    fun analysisShowsItsMilestonesWhereDecimalsTakeAComma() {
        val default = Locale.getDefault()
        // finally restores the default locale, so later tests are not left formatting with a
        // comma.
        Locale.setDefault(Locale.GERMANY)
        try {
            AppHost.signIn()
            startMain()
            CustomAnalysisMinAct.start(64f, 59f, -300f, 1500f, "0")
            val analysis = AppHost.next() as CustomAnalysisMinAct
            // 61.5 lies midway between the start of 64 and the target of 59, and it has to show a
            // point even though German formatting writes a comma.
            assertEquals("61.5kg", analysis.childBinding.tvWeight3.text.toString())
        } finally {
            Locale.setDefault(default)
        }
    }

    /** Users without VIP get the plan upsell with user cases; buying goes to the VIP centre. */
    @Test
    fun targetAdjustWithoutVipOffersTheVipCentre() {
        AppHost.signIn()
        openMeTab().findViewById<View>(R.id.llTargetAdjust)!!.performClick()
        val upsell = awaitNext() as ModifyPlanAct
        // The user cases load asynchronously, so the test waits for the first row.
        AppHost.until { upsell.childBinding.recyclerView.childCount > 0 }
        assertEquals("小雨", text(upsell.childBinding.recyclerView.getChildAt(0), R.id.tvName))
        upsell.childBinding.tvBuy.performClick()
        assertEquals("我的_目标调整", (AppHost.next() as VipCenterAct).intent.getStringExtra("fromPath"))
    }

    /** Each wizard holds the user on the page whose choice is missing. */
    @Test
    fun wizardsWaitForEachChoice() {
        // A VIP with the body test done, so the target adjust below goes into the wizard rather
        // than the upsell.
        val user = AppHost.signIn().apply {
            sex = 2; birthday = "1995-3"; height = 165.0; weight = 60.0; part1Over = true
            vipType = 4; vipExpire = java.time.LocalDate.now().plusDays(30)
        }
        val main = openMeTab()
        main.findViewById<View>(R.id.llReport)!!.performClick()
        (AppHost.next() as InputInfo1Act).childBinding.tvNext.performClick()
        // The screen in between is taken off the queue and then left to pass on after runFor(500).
        AppHost.next()
        AppHost.runFor(500)
        val basic = AppHost.next() as InputInfo2Act
        // swiped past the sex page
        basic.childBinding.viewPager2.currentItem = 3
        page(basic, 3).findViewById<View>(R.id.tvOk)!!.performClick()
        assertEquals("请完善个人信息", toastText())
        basic.finish()

        main.findViewById<View>(R.id.llTargetAdjust)!!.performClick()
        (awaitNext() as InputCurrentWeightAct).childBinding.ivNext.performClick()
        val target = AppHost.next() as InputInfo3Act
        page(target, 0).findViewById<View>(R.id.ivNext)!!.performClick()
        // Going on from page 1 with no base level chosen is refused.
        page(target, 1).findViewById<View>(R.id.ivNext)!!.performClick()
        assertEquals("请选择基础水平", toastText())
        awaitHeatGaps(target)
        target.childBinding.viewPager2.currentItem = 2
        // On page 2 no heat gap has been picked, so tvOk is refused.
        page(target, 2).findViewById<View>(R.id.tvOk)!!.performClick()
        assertEquals("请选择热量差目标", toastText())
        AppHost.runFor(500)
        assertNull(AppHost.next())
        // Nothing was started, and the server still has part2Over false, so no part of the target
        // was saved.
        assertFalse(user.part2Over)
    }
}
