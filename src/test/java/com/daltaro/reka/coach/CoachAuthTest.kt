package com.daltaro.reka.coach

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.daltaro.reka.AppHost
import com.daltaro.reka.account.awaitNext
import com.daltaro.reka.account.toastText
import com.daltaro.reka.module.self.act.CoachAuthAct
import com.daltaro.reka.module.self.act.CoachAuthResultAct
import com.daltaro.reka.module.self.frg.MeFragment
import com.daltaro.reka.vip.meTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Taps the coach row of the Me tab and returns the screen it routes to by the coach status. */
fun coachRow(me: MeFragment): Activity {
    me.binding.llCoachAuth!!.performClick()
    return awaitNext()
}

/** Fills the coach form: a certificate picked from the album, then the text fields. */
fun fillCoachForm(form: CoachAuthAct, idNumber: String) {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "cert.png")
    file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    form.childBinding.flUploadCert.performClick()
    val picker = shadowOf(form).nextStartedActivityForResult
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    AppHost.until { toastText() == "证书上传成功" }
    form.childBinding.etName.setText("张教练")
    form.childBinding.etIdCard.setText(idNumber)
    form.childBinding.etPhone.setText("13912345678")
    form.childBinding.etWechat.setText("coach_zhang")
}

/** Applies from the Me tab with a valid ID number, and returns the result screen. */
fun applyAsCoach(me: MeFragment): CoachAuthResultAct {
    val form = coachRow(me) as CoachAuthAct
    fillCoachForm(form, "11010519491231002X")
    form.childBinding.ivSubmit.performClick()
    val result = awaitNext()
    assertTrue(form.isFinishing)
    return result as CoachAuthResultAct
}

@RunWith(RobolectricTestRunner::class)
class CoachAuthTest {

    /** An application is submitted from the Me tab, and reopening the row shows it under review. */
    @Test
    fun applicationIsSubmittedAndShowsUnderReviewOnReopening() {
        val user = AppHost.signIn()
        val me = meTab().second
        assertEquals("提交成功", applyAsCoach(me).childBinding.tvStatusTitle.text.toString())
        assertEquals("11010519491231002X", user.coach.idNum)

        val again = coachRow(me) as CoachAuthResultAct
        assertEquals("提交成功", again.childBinding.tvStatusTitle.text.toString())
        assertEquals("1～3个工作日内完成审核", again.childBinding.tvStatusDesc.text.toString())
    }

    /** An ID number whose check character is wrong is refused before anything is sent. */
    @Test
    fun idNumberWithAWrongCheckCharacterIsRefused() {
        val user = AppHost.signIn()
        val form = coachRow(meTab().second) as CoachAuthAct
        fillCoachForm(form, "110105194912310021")
        form.childBinding.ivSubmit.performClick()
        assertEquals("身份证号码校验码不正确", toastText())
        AppHost.runFor(100)
        assertNull(user.coach)
    }

    /** A rejected application shows the cause; resubmitting opens the form filled as before. */
    @Test
    fun rejectedApplicationShowsTheCauseAndCanBeResubmitted() {
        val user = AppHost.signIn()
        val me = meTab().second
        applyAsCoach(me)
        AppHost.server.rejectCoach(user.id, "证书照片不清晰")

        val result = coachRow(me) as CoachAuthResultAct
        assertEquals("审核失败", result.childBinding.tvStatusTitle.text.toString())
        assertEquals("证书照片不清晰", result.childBinding.tvStatusDesc.text.toString())
        result.childBinding.llResubmit.performClick()
        val form = AppHost.next() as CoachAuthAct
        AppHost.until { form.childBinding.etName.text.toString() == "张教练" }
        assertEquals("11010519491231002X", form.childBinding.etIdCard.text.toString())
    }
}
