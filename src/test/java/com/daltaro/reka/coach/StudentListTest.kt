package com.daltaro.reka.coach

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.AppHost
import com.daltaro.reka.account.toastText
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.self.act.StudentListAct
import com.daltaro.reka.food.press
import com.daltaro.reka.home.HomeTab
import com.daltaro.reka.shell.tabButton
import com.daltaro.reka.vip.meTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentListTest {

    /** A signed-in user records a quick meal, as the app on the student's phone sends it. */
    private fun recordLunch(heat: Int) {
        assertTrue(HomeTab.post(ConfigServerInterface.QUICKOCR, mapOf("food" to "牛肉面", "heat" to heat, "type" to 2)).isSuccess)
    }

    /** A new coach, approved (the Me tab's row then reads 教练中心), on the student list opened from the Me tab. */
    private fun approvedCoach(): StudentListAct {
        val coach = AppHost.signIn()
        val (main, me) = meTab()
        applyAsCoach(me).onBackPressedDispatcher.onBackPressed()
        AppHost.server.approveCoach(coach.id)
        main.tabButton(0).performClick()
        main.tabButton(4).performClick()
        AppHost.until { me.binding.tvTypeStatus!!.text.toString() == "教练中心" }
        val list = coachRow(me) as StudentListAct
        AppHost.runFor(100)
        return list
    }

    /** Types [uid] on the add sheet's keypad and taps 添加. */
    private fun addStudent(list: StudentListAct, uid: String) {
        list.childBinding.tvAdd.performClick()
        val sheet = HomeTab.dialogWith(R.id.keyboardView)
        press(sheet.findViewById(R.id.keyboardView)!!, uid)
        assertEquals(uid, sheet.findViewById<TextView>(R.id.tvUid)!!.text.toString())
        sheet.findViewById<View>(R.id.tvAdd)!!.performClick()
    }

    private fun rows(list: StudentListAct) = list.childBinding.recyclerView.also { it.measure(0, 0); it.layout(0, 0, 320, 2000) }

    /** An approved coach adds a student by UID and opens the student's day from the list. */
    @Test
    fun approvedCoachAddsAStudentByUidAndSeesTheirDay() {
        val student = AppHost.signIn()
        recordLunch(520)
        val list = approvedCoach()
        addStudent(list, student.id.toString())
        AppHost.until { list.childBinding.recyclerView.adapter!!.itemCount == 1 }

        rows(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val day = HomeTab.dialogWith(R.id.tvIntake)
        AppHost.until { day.findViewById<TextView>(R.id.tvIntake)!!.text.toString() == "520" }
        val meals = day.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(1, meals.adapter!!.itemCount)
        meals.measure(0, 0); meals.layout(0, 0, 320, 1000)
        assertEquals("午餐", meals.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvType).text.toString())
    }

    /** A UID no user has is refused, and the list stays empty. */
    @Test
    fun unknownUidIsRefused() {
        val list = approvedCoach()
        addStudent(list, "99999")
        AppHost.until { toastText() == "该UID用户不存在" }
        assertEquals(0, list.childBinding.recyclerView.adapter!!.itemCount)
    }

    /** A student's remark replaces the name on the list; deleting takes the student off it. */
    @Test
    fun remarkRenamesAndDeleteRemovesAStudent() {
        val student = AppHost.signIn()
        val list = approvedCoach()
        addStudent(list, student.id.toString())
        AppHost.until { list.childBinding.recyclerView.adapter!!.itemCount == 1 }

        rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivEdit).performClick()
        val remark = HomeTab.dialogWith(R.id.etRemark).findViewById<EditText>(R.id.etRemark)
        remark.setText("小王")
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.until { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName)?.text == "小王" }

        rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        HomeTab.dialogWith(R.id.tvOk).findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { list.childBinding.recyclerView.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, list.childBinding.ivNoData.visibility)
    }
}
