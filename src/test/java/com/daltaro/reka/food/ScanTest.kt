package com.daltaro.reka.food

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import apiserver.User
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.act.ScanDetailAct
import com.daltaro.reka.module.home.act.ScanDetailFailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /** The "+" sheet's scan: a photo picked from the album is recognised, reviewed and saved. */
    @Test
    fun albumPhotoIsRecognisedAndSavedIntoTodaysDiary() {
        val user = AppHost.signIn().apply { part1Over = true; part2Over = true }
        val scan = openScan()
        val detail = pick(scan, Activity.RESULT_OK) as ScanDetailAct
        assertTrue(scan.isFinishing)
        assertEquals(1, user.records.size)
        detail.childBinding.tvOk.performClick()
        AppHost.until { detail.isFinishing }
        assertTrue(AppHost.next() is MainActivity)
        assertEquals(java.time.LocalDate.now().toString(), user.records[0].date)
    }

    /** A cancelled pick sends nothing and leaves the camera screen as it was. */
    @Test
    fun cancelledPickLeavesScanAsItWas() {
        val user = AppHost.signIn()
        val scan = openScan()
        pick(scan, Activity.RESULT_CANCELED)
        assertFalse(scan.isFinishing)
        assertEquals(View.VISIBLE, scan.childBinding.previewView.visibility)
        assertEquals(View.GONE, scan.childBinding.frameLayoutGif.visibility)
        assertEquals(0, user.records.size)
    }

    /** Past the free recognitions the paywall opens; its goods make a WeChat order that stays unpaid. */
    @Test
    fun pastTheFreeCountThePaywallOpensAndTheOrderStaysUnpaid() {
        val user = AppHost.signIn().apply { freeOcrUsed = 3 }
        val fail = pick(openScan(), Activity.RESULT_OK) as ScanDetailFailAct
        assertEquals(0, user.records.size)
        val paywall = ShadowDialog.getLatestDialog()
        assertTrue(paywall.isShowing)
        paywall.findViewById<View>(R.id.llGoods1).performClick()
        AppHost.until { AppHost.server.orders(user.id).isNotEmpty() }
        assertFalse(AppHost.server.orders(user.id)[0].paid)
        assertFalse(fail.isFinishing)
    }

    private fun openScan(): ScanAct {
        AppHost.launch()
        AppHost.runFor(1000)
        val main = AppHost.next() as MainActivity
        main.findViewById<View>(R.id.tab_more_iv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.flScan).performClick()
        return AppHost.next() as ScanAct
    }

    /** Picks a photo in the album (or cancels), and returns the screen the recognition opens. */
    private fun pick(scan: ScanAct, result: Int): Activity? {
        scan.findViewById<View>(R.id.llAlbum)!!.performClick()
        val request = shadowOf(scan).nextStartedActivityForResult
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "meal.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(scan).receiveResult(request.intent, result, Intent().setData(Uri.fromFile(photo)))
        if (result != Activity.RESULT_OK) return null.also { AppHost.runFor(100) }
        AppHost.until { scan.isFinishing }
        return AppHost.next()
    }
}
