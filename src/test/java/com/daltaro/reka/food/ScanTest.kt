/*
 * Tests photo recognition started from the "+" sheet's scan entry. It covers the ScanAct camera
 * screen, the ScanDetailAct result, the ScanDetailFailAct quota failure, the tips and tutorial,
 * and edits to the saved record. pick answers the album request with a picture, or with bytes that
 * are none, written into the cache. It then waits until the scan screen either finishes, having
 * opened a result, or shows its failure icon. Flags set on the signed-in server user steer the
 * flow: part1Over and part2Over decide where confirming leads, and freeOcrUsed and ocrLeft set the
 * quota.
 */
package com.daltaro.reka.food

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.account.awaitNext
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.act.ScanDetailAct
import com.daltaro.reka.module.home.act.ScanDetailFailAct
import com.daltaro.reka.module.home.act.ScanDetailModifyAct
import com.daltaro.reka.module.home.act.ScanTipAct
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.shell.startMain
import java.io.File
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    @After
    fun tearDown() = settle()

    /** The "+" sheet's scan: a photo picked from the album is recognised, reviewed and saved. */
    @Test
    fun albumPhotoIsRecognisedAndSavedIntoTodaysDiary() {
        // With both profile parts done, confirming leads back to MainActivity; without them it
        // opens InputInfo1Act, as confirmingWithTheProfileUnfinishedOpensTheQuestionnaire checks.
        val user = AppHost.signIn().apply { part1Over = true; part2Over = true }
        val scan = openScan(startMain())
        val detail = pick(scan) as ScanDetailAct
        assertTrue(scan.isFinishing)
        // The record is stored as soon as recognition succeeds, before tvOk is tapped.
        assertEquals(1, user.records.size)
        val food = user.records[0].items[0].food
        assertTrue(text(detail.childBinding.recyclerView).contains(food))
        detail.childBinding.tvOk.performClick()
        AppHost.until { detail.isFinishing }
        assertTrue(AppHost.next() is MainActivity)
        // No date is pinned in this class, so the record carries the device's real date.
        assertEquals(java.time.LocalDate.now().toString(), user.records[0].date)
    }

    /** The scan tips screen (nothing in the app starts it): its button opens the scan screen, whose 跳过 leads home. */
    @Test
    fun scanTipsLeadToTheScanScreenThatSkipsToTheMainScreen() {
        AppHost.signIn()
        // Started directly with an explicit intent; settle runs before the first tap.
        val tips = AppHost.start(Intent(RuntimeEnvironment.getApplication(), ScanTipAct::class.java)) as ScanTipAct
        settle()
        tips.childBinding.tvStart.performClick()
        val scan = AppHost.next() as ScanAct
        // Opened from the tips, the scan screen's tvTips reads 跳过, not 教程 as when opened from the
        // "+" sheet.
        assertEquals("跳过", scan.childBinding.tvTips.text.toString())
        scan.childBinding.tvTips.performClick()
        assertTrue(AppHost.next() is MainActivity)
        assertTrue(scan.isFinishing)
    }

    /** The tutorial opens on the first visit only, then asks for the camera; 教程 opens it again. */
    @Test
    fun tutorialOnTheFirstVisitAndOnRequest() {
        AppHost.signIn()
        val main = startMain()
        val first = openScan(main)
        val tutorial = ShadowDialog.getLatestDialog()
        tutorial.findViewById<View>(R.id.tvOk).performClick()
        assertFalse(tutorial.isShowing)
        val camera = ShadowDialog.getLatestDialog()
        // The camera prompt is a second, different dialog that follows the tutorial's dismissal.
        assertTrue(camera.isShowing && camera.findViewById<View>(R.id.tvOk) != null && camera != tutorial)
        camera.findViewById<View>(R.id.ivClose).performClick()
        // Finishing the first screen makes the second openScan start a new ScanAct.
        first.finish()

        val second = openScan(main)
        // 最后一个弹窗仍是“+”面板：没有再出教程
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.flScan) != null)
        assertEquals("教程", second.childBinding.tvTips.text.toString())
        second.childBinding.tvTips.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** A cancelled pick sends nothing and leaves the camera screen as it was. */
    @Test
    fun cancelledPickLeavesScanAsItWas() {
        val user = AppHost.signIn()
        val scan = openScan(startMain())
        // For a cancel, pick returns null after 100 ms.
        pick(scan, result = Activity.RESULT_CANCELED)
        assertFalse(scan.isFinishing)
        // The preview stays visible and frameLayoutGif stays hidden.
        assertEquals(View.VISIBLE, scan.childBinding.previewView.visibility)
        assertEquals(View.GONE, scan.childBinding.frameLayoutGif.visibility)
        assertEquals(0, user.records.size)
    }

    /** A picture the recognition can't read: the camera screen stays, shows the failure, then the camera again. */
    @Test
    fun unreadablePictureShowsTheFailureOnTheCameraScreen() {
        val user = AppHost.signIn()
        val scan = openScan(startMain())
        // The text bytes can't decode, so the failure icon shows while the scan screen stays open,
        // and pick returns null.
        assertEquals(null, pick(scan, image = false))
        assertFalse(scan.isFinishing)
        assertEquals(View.VISIBLE, scan.childBinding.ivScanFail.visibility)
        assertTrue(scan.childBinding.tvScanTip.text.startsWith("对不起"))
        AppHost.runFor(2000)
        assertEquals(View.GONE, scan.childBinding.frameLayoutGif.visibility)
        // A failed read uses up none of the free recognitions.
        assertEquals(0, user.freeOcrUsed)
    }

    /** Past the free recognitions the paywall opens; its goods make a WeChat order that stays unpaid. */
    @Test
    fun pastTheFreeCountThePaywallOpensAndTheOrderStaysUnpaid() {
        // freeOcrUsed = 3 puts this user past the free recognitions, so the screen opened is
        // ScanDetailFailAct with the paywall on top.
        val user = AppHost.signIn().apply { freeOcrUsed = 3; part1Over = true; part2Over = true }
        val fail = pick(openScan(startMain())) as ScanDetailFailAct
        assertEquals(0, user.records.size)
        val paywall = ShadowDialog.getLatestDialog()
        assertTrue(paywall.isShowing)
        paywall.findViewById<View>(R.id.llGoods1).performClick()
        AppHost.until { AppHost.server.orders(user.id).isNotEmpty() }
        // No payment is ever made here, so the order stays unpaid and the fail screen stays open.
        assertFalse(AppHost.server.orders(user.id)[0].paid)
        assertFalse(fail.isFinishing)

        // 关掉弹窗后，资料已填完的用户点关闭图标离开本页
        paywall.onBackPressed()
        fail.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(fail.isFinishing)
    }

    /** A count card passes the quota: its remaining count shows, and a recognition uses one. */
    @Test
    fun countCardShowsItsRemainingRecognitionsAndUsesOne() {
        // freeOcrUsed = 3 would block the recognition; ocrLeft = 2 lets it through and shows
        // 剩余2次识别.
        val user = AppHost.signIn().apply { freeOcrUsed = 3; ocrLeft = 2 }
        val scan = openScan(startMain())
        AppHost.until { scan.childBinding.tvCount.text.isNotEmpty() }
        assertEquals("剩余2次识别", scan.childBinding.tvCount.text.toString())
        assertTrue(pick(scan) is ScanDetailAct)
        // One recognition takes the card from 2 to 1.
        assertEquals(1, user.ocrLeft)
    }

    /** An item's weight typed on the keypad changes the item and the sums, on screen and in the record. */
    @Test
    fun itemWeightChangedChangesTheSums() {
        val user = AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        val item = user.records[0].items[0]
        val grams = item.weight.roundToInt()
        // Both values are rounded first, and typing twice the grams must show exactly twice the
        // rounded heat: for example, 150 g at 200 kcal becomes 300 g and 400.
        val heat = item.heat.roundToInt()
        assertEquals("${heat}kcal", detail.childBinding.tvHeatRecord.text.toString())
        detail.childBinding.recyclerView.findViewById<View>(R.id.llModify).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        press(sheet.findViewById(R.id.keyboardView), (grams * 2).toString())
        assertEquals("${heat * 2}", sheet.findViewById<TextView>(R.id.tvKa).text.toString())
        sheet.findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { detail.childBinding.tvHeatRecord.text.toString() == "${heat * 2}kcal" }
        assertEquals(grams * 2.0, user.records[0].weight(), 0.01)
        // The 0.5 tolerance covers the rounding of heat at the start.
        assertEquals(heat * 2.0, user.records[0].heat(), 0.5)
    }

    /** A weight typed from its decimal point is a fraction of a gram. */
    @Test
    fun weightTypedFromItsDecimalPoint() {
        val user = AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        detail.childBinding.recyclerView.findViewById<View>(R.id.llModify).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The keypad prefixes the leading point with 0, so .5 reads 0.5 and is stored as half a
        // gram.
        press(sheet.findViewById(R.id.keyboardView), ".5")
        assertEquals("0.5", sheet.findViewById<TextView>(R.id.tvWeight).text.toString())
        sheet.findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { user.records[0].weight() < 1 }
        assertEquals(0.5, user.records[0].weight(), 0.01)
    }

    /** The eaten-share slider, released at half, halves the item's heat and the sums. */
    @Test
    fun eatenShareScalesTheItem() {
        val user = AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        val heat = user.records[0].heat().roundToInt()
        val seekBar = detail.childBinding.recyclerView.findViewById<SeekBar>(R.id.seekBar)
        // Setting progress in code is not a release, so onStopTrackingTouch is called to make the
        // screen apply the new share.
        seekBar.progress = 50
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        AppHost.until { detail.childBinding.tvHeatRecord.text.toString() == "${heat / 2}kcal" }
        // heat / 2 is integer division, so 301 gives 150, hence the tolerance of 1.
        assertEquals(heat / 2.0, user.records[0].heat(), 1.0)
    }

    /** Closing the result after the confirmation deletes the record. */
    @Test
    fun closedResultIsDeleted() {
        val user = AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        detail.childBinding.ivClose.performClick()
        // The confirmation's tvOk deletes the record and closes the result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { user.records.isEmpty() }
        AppHost.until { detail.isFinishing }
    }

    /** AI correction: a food of the table named in the text replaces the recognised item. */
    @Test
    fun aiCorrectionNamingATableFoodReplacesTheItem() {
        val user = AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        detail.childBinding.ivAiCheck.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The text names 香蕉 and 240 克; the item becomes 香蕉, and 240 g of it show as 224kcal.
        sheet.findViewById<EditText>(R.id.etCorrection).setText("这是香蕉240克")
        sheet.findViewById<View>(R.id.btnCorrect).performClick()
        AppHost.until { !sheet.isShowing }
        // single() also checks that the correction left exactly one item.
        assertEquals("香蕉", user.records[0].items.single().food)
        assertEquals("224kcal", detail.childBinding.tvHeatRecord.text.toString())
        assertTrue(text(detail.childBinding.recyclerView).contains("香蕉"))
    }

    /** The share card goes to the system's share sheet as a picture. */
    @Test
    fun shareCardGoesToTheShareSheet() {
        AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        detail.childBinding.ivShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvShareRecord).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity looks without consuming, so the chooser is taken only once it
        // has started.
        AppHost.until { app.peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = app.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The chooser wraps the send intent, which carries an image type.
        assertEquals("image/*", share.type)
    }

    /** A user with the profile unfinished is sent to the questionnaire when the result is confirmed. */
    @Test
    fun confirmingWithTheProfileUnfinishedOpensTheQuestionnaire() {
        AppHost.signIn()
        val detail = pick(openScan(startMain())) as ScanDetailAct
        detail.childBinding.tvOk.performClick()
        AppHost.until { detail.isFinishing }
        // runFor(100) lets the questionnaire start after the result closes, before the next
        // started activity is read.
        AppHost.runFor(100)
        assertTrue(AppHost.next() is InputInfo1Act)
    }

    /** A recognised record edited from the diary keeps the meal it was saved under. */
    @Test
    fun editedRecognisedRecordKeepsItsMeal() {
        val user = AppHost.signIn().apply { part1Over = true; part2Over = true }
        val detail = pick(openScan(startMain())) as ScanDetailAct
        // On 早餐 the test picks tvFood2 and expects type 2, otherwise tvFood1 and type 1, so the
        // expected type is known whatever meal the screen starts on.
        val meal = if (detail.childBinding.tvType.text.toString() == "早餐") 2 else 1
        detail.childBinding.llType.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(if (meal == 1) R.id.tvFood1 else R.id.tvFood2).performClick()
        detail.childBinding.tvOk.performClick()
        AppHost.until { detail.isFinishing }
        assertEquals(meal, user.records[0].type)

        val main = AppHost.next() as MainActivity
        // Dropping the started activities still queued makes the next one read the diary.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        main.findViewById<View>(R.id.ivFoodRecord)!!.performClick()
        val diary = AppHost.next() as FoodRecordAct
        AppHost.until { diary.childBinding.recyclerView.childCount > 0 }
        diary.childBinding.recyclerView.findViewById<View>(R.id.ivModify).performClick()
        // From the diary, a recognised record opens ScanDetailModifyAct, not the
        // ManualFoodModifyDialog that library records open.
        val modify = awaitNext() as ScanDetailModifyAct
        modify.childBinding.tvOk.performClick()
        AppHost.until { modify.isFinishing }
        // Confirming the modify screen without changes keeps the type saved above.
        assertEquals(meal, user.records[0].type)
    }

    private fun openScan(main: MainActivity): ScanAct {
        main.findViewById<View>(R.id.tab_more_iv)!!.performClick()
        // flScan on the "+" sheet opens the scan screen; the tutorial test relies on that sheet
        // still being the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.flScan).performClick()
        return AppHost.next() as ScanAct
    }

    /** Picks a picture in the album (or cancels), and returns the screen the recognition opens. */
    private fun pick(scan: ScanAct, result: Int = Activity.RESULT_OK, image: Boolean = true): Activity? {
        scan.findViewById<View>(R.id.llAlbum)!!.performClick()
        // The album request is taken off the queue first, and the result goes back to that intent.
        val request = shadowOf(scan).nextStartedActivityForResult
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "meal.jpg")
        // A JPEG of 64×48 yellow pixels when image is true, otherwise text bytes that no decoder
        // reads.
        photo.outputStream().use {
            if (image) Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
            else it.write("not a picture".toByteArray())
        }
        // The file URI comes back as the picked data with the given result code.
        shadowOf(scan).receiveResult(request.intent, result, Intent().setData(Uri.fromFile(photo)))
        if (result != Activity.RESULT_OK) return null.also { AppHost.runFor(100) }
        // Success finishes the scan screen after starting a result screen, while failure keeps it
        // and shows ivScanFail; the wait ends at either.
        AppHost.until { scan.isFinishing || scan.childBinding.ivScanFail.visibility == View.VISIBLE }
        // Returns null on failure, otherwise the screen the recognition started.
        return if (scan.isFinishing) AppHost.next() else null
    }
}
