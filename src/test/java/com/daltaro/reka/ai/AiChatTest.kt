/*
 * Exercises the AI coach chat against AppHost's server: openChat signs a user in once per test,
 * reaches the chat from the main screen's "+" sheet, and ask sends a question the way the
 * keyboard's send key does. The server streams each answer into the message list and stores every
 * question and answer as a dialogue for the user's token, which the tests read back through
 * dialogues. Rows are read through view holders, so each read waits for the adapter to have them
 * and runs the looper for layout first.
 */
package com.daltaro.reka.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.brarafen.base.base.App
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.home.adapter.ChatMessageAdapter
import com.daltaro.reka.module.home.act.AiChatActivity
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.shell.startMain
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AiChatTest {

    /**
     * Kept across openChat calls in one test, so a second chat opens from the same main screen and
     * signed-in user and sees the same history.
     */
    private lateinit var main: MainActivity

    /** A new user's main screen, then the "+" sheet's AI coach. */
    private fun openChat(): AiChatActivity {
        if (!::main.isInitialized) {
            AppHost.signIn()
            main = startMain()
        }
        // The "+" tab icon opens a bottom sheet; llAi is its AI coach entry.
        main.findViewById<View>(R.id.tab_more_iv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llAi)!!.performClick()
        return AppHost.next() as AiChatActivity
    }

    private fun AiChatActivity.ask(question: String) {
        childBinding.etInput.setText(question)
        // Questions go out on the IME send action, so the test triggers that action instead of
        // clicking a button.
        childBinding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /**
     * Throws if the row is not laid out yet, which is why tests run the looper with runFor(0)
     * before reading rows.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.text(position: Int) = row(position).findViewById<TextView>(R.id.tvMessage)!!.text.toString()

    /**
     * The user's stored question/answer pairs on the server, looked up by the app's current token.
     */
    private val dialogues get() = AppHost.server.userByToken(App.token).dialogues

    @Test
    fun aQuestionNamingAFoodStreamsItsHeatAndStaysInTodaysHistory() {
        val chat = openChat()
        chat.ask("米饭的热量是多少？")
        val rv = chat.childBinding.rvMessages
        // The answer arrives in pieces; it counts as complete once the second row ends with "。".
        AppHost.until { rv.adapter!!.itemCount == 2 && rv.text(1).endsWith("。") }
        assertEquals("米饭（1碗，约150克）约含174千卡热量，蛋白质3.9克，碳水38.9克，脂肪0.5克。", rv.text(1))
        // The input is cleared as soon as the question is sent.
        assertEquals("", chat.childBinding.etInput.text.toString())
        chat.finish()

        // Reopening the chat loads today's history, so the same two rows come back without asking
        // again.
        val again = openChat().childBinding.rvMessages
        AppHost.until { again.adapter!!.itemCount == 2 }
        AppHost.runFor(0)
        assertEquals("米饭的热量是多少？", again.text(0))
        assertEquals(rv.text(1), again.text(1))
    }

    /** A question asked while the answer before it still streams gets its own answer. */
    @Test
    fun aQuestionAskedDuringAnAnswerGetsItsOwn() {
        val chat = openChat()
        // A lambda so each call reads the adapter's current list, which changes while answers
        // stream.
        val messages = { (chat.childBinding.rvMessages.adapter as ChatMessageAdapter).items }
        chat.ask("米饭的热量是多少？")
        chat.ask("鸡蛋的热量是多少？")
        // Four messages are two questions and two answers, and the server holds both dialogues.
        AppHost.until { messages().size == 4 && dialogues.size == 2 }
        // Each answer row ends up with exactly the text the server stored for its own question,
        // not a mix of the two streams.
        AppHost.until { messages()[1].content == dialogues[0].answer() && messages()[3].content == dialogues[1].answer() }
    }

    @Test
    fun aPhotoFromTheAlbumGoesWithTheQuestion() {
        val chat = openChat()
        chat.childBinding.ivAdd.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlbum)!!.performClick()
        // Captures the picker intent so a result can be delivered back to the chat as if a photo
        // had been chosen.
        val pick = shadowOf(chat).nextStartedActivityForResult
        val photo = File(chat.externalCacheDir, "meal.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority is the package name plus ".provider", so the URI resolves through the
        // app's own FileProvider.
        val uri = FileProvider.getUriForFile(chat, "${chat.packageName}.provider", photo)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(View.VISIBLE, chat.childBinding.flImagePreview.visibility)

        chat.ask("这顿饭怎么样？")
        // The preview closes as soon as the question is sent.
        assertEquals(View.GONE, chat.childBinding.flImagePreview.visibility)
        AppHost.until { dialogues.size == 1 }
        AppHost.runFor(0)
        assertEquals(View.VISIBLE, chat.childBinding.rvMessages.row(0).findViewById<View>(R.id.ivImage)!!.visibility)
        // The image the server stored is byte for byte the 8×8 PNG the test wrote.
        assertArrayEquals(photo.readBytes(), URL(dialogues[0].questionImg()).readBytes())
    }

    @Test
    fun wordsAndTemplatesFillTheInput() {
        val chat = openChat()
        val words = chat.childBinding.llInfo
        AppHost.until { words.adapter!!.itemCount > 0 }
        AppHost.runFor(0)
        // the row shows the words that have a keyword, and fills in the whole word
        assertEquals(4, words.adapter!!.itemCount)
        // Row 1's label is the keyword, while a tap fills the input with the full question.
        assertEquals("米饭热量", words.row(1).findViewById<TextView>(R.id.tvKeyword)!!.text)
        words.row(1).performClick()
        assertEquals("米饭的热量是多少？", chat.childBinding.etInput.text.toString())

        chat.childBinding.llLight.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val templates = sheet.findViewById<RecyclerView>(R.id.rvInspirationTemplates)!!
        AppHost.until { templates.adapter!!.itemCount == 6 }
        AppHost.runFor(0)
        sheet.findViewById<View>(R.id.tvFillText)!!.performClick()
        // Filling with no template chosen does nothing and leaves the sheet open.
        assertTrue(sheet.isShowing)
        templates.row(2).performClick()
        AppHost.runFor(0)
        // Compares the drawable resource ids behind each row's hash icon, so only the tapped row
        // shows the selected icon.
        val icon = { row: Int -> shadowOf(templates.row(row).findViewById<ImageView>(R.id.ivHashIcon)!!.drawable).createdFromResId }
        assertEquals(listOf(R.mipmap.ic_inspiration_hash_normal, R.mipmap.ic_inspiration_hash_selected), listOf(icon(1), icon(2)))
        sheet.findViewById<View>(R.id.tvFillText)!!.performClick()
        assertEquals("减脂期晚餐怎么吃？", chat.childBinding.etInput.text.toString())
        assertTrue(!sheet.isShowing)
    }

    @Test
    fun anEmptyQuestionOrTheScanChipIsNotSent() {
        val chat = openChat()
        // A question of spaces only is not sent and adds no row.
        chat.ask("   ")
        assertEquals(0, chat.childBinding.rvMessages.adapter!!.itemCount)

        val chips = chat.childBinding.rvSuggestQuestions
        AppHost.runFor(0)
        // The first suggestion chip opens the scanner instead of sending a question.
        chips.row(0).performClick()
        assertEquals(ScanAct::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // After 500 ms the server still holds no dialogue, so the chip sent nothing.
        AppHost.runFor(500)
        assertEquals(0, dialogues.size)
    }
}
