package com.daltaro.reka.shell

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.food.settle
import com.daltaro.reka.module.data.frg.DataFragment
import com.daltaro.reka.module.home.act.AiChatActivity
import com.daltaro.reka.module.home.act.FoodInputAct
import com.daltaro.reka.module.home.act.ScanAct
import com.daltaro.reka.module.home.frg.HomeFragment
import com.daltaro.reka.module.record.frg.RecordFragment
import com.daltaro.reka.module.self.act.ProtocolAuthAct
import com.daltaro.reka.module.self.frg.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start after a login: the splash hands on to the main shell, whose first answers (and
 * the pops they bring) have landed.
 */
fun startMain(): MainActivity {
    AppHost.launch()
    AppHost.runFor(1000)
    return (AppHost.next() as MainActivity).also { settle() }
}

/** A visitor: the agreement refused, then confirmed in its pop. */
fun startAsVisitor(): MainActivity {
    AppHost.launch()
    AppHost.runFor(1000)
    (AppHost.next() as ProtocolAuthAct).childBinding.tvRefuse.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
    return AppHost.next() as MainActivity
}

fun MainActivity.tabButton(i: Int): View = findViewById<ViewGroup>(R.id.main_tabbar)!!.getChildAt(i)

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** 首页, 计划, 数据, 我的 each show their own page; the user detail sets the push alias. */
    @Test
    fun eachTabButtonShowsItsPage() {
        val user = AppHost.signIn()
        val main = startMain()
        val pages = mapOf(0 to HomeFragment::class, 1 to RecordFragment::class, 3 to DataFragment::class, 4 to MeFragment::class)
        for ((button, page) in listOf(1, 3, 4, 0).map { it to pages[it]!! }) {
            main.tabButton(button).performClick()
            AppHost.runFor(0)
            // 当前页是四个页面里唯一处于 resumed 的
            assertEquals(listOf(page), main.supportFragmentManager.fragments.filter { it.isResumed }.map { it::class }.filter { it in pages.values })
        }
        AppHost.until { app.getSharedPreferences("JPushInterface", 0).getString("alias", null) != null }
        assertTrue(app.getSharedPreferences("JPushInterface", 0).getString("alias", null)!!.endsWith("_${user.id}"))
    }

    /** The centre "+" opens the sheet; each of its rows starts its screen and closes the sheet. */
    @Test
    fun plusSheetRowsStartTheirScreens() {
        AppHost.signIn()
        val main = startMain()
        val rows = listOf(R.id.flScan to ScanAct::class, R.id.llAi to AiChatActivity::class, R.id.llFoodRecord to FoodInputAct::class)
        for ((row, screen) in rows) {
            main.findViewById<View>(R.id.tab_more_iv)!!.performClick()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            sheet.findViewById<View>(row)!!.performClick()
            val intent = nextStarted()!!
            assertEquals(screen.java.name, intent.component!!.className)
            assertFalse(sheet.isShowing)
            if (screen == ScanAct::class) assertEquals("", intent.getStringExtra("type"))
        }
    }

    /** The plans tab carries a red dot while a plan is new to the user, and loses it once all are seen. */
    @Test
    fun newPlanDotShowsUntilSeen() {
        val user = AppHost.signIn()
        AppHost.launch()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dot = controller.get().tabButton(1).findViewById<View>(R.id.ivNewBadge)!!
        AppHost.until { dot.visibility == View.VISIBLE }
        user.seenPlans.addAll(listOf(1, 4))
        controller.pause().resume()
        AppHost.until { dot.visibility == View.GONE }
    }

    /** reka://…/home/index restarts MainActivity with the link's query values; another path does nothing. */
    @Test
    fun deepLinkRestartsMainWithItsQuery() {
        AppHost.signIn()
        startMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("reka://app/home/index?from=push&id=7"))
        link.component = app.packageManager.resolveActivity(link, 0)!!.activityInfo.let {
            android.content.ComponentName(it.packageName, it.name)
        }
        assertEquals(MainActivity::class.java.name, link.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        var restart = nextStarted()!!
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals("push", restart.getStringExtra("from"))
        assertEquals("7", restart.getStringExtra("id"))
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // 推送等带来的链接放在 extra 里，也一样处理；别的路径不跳转
        controller.newIntent(Intent().putExtra("ulink_url", "https://x.example/home/index?from=ulink"))
        restart = nextStarted()!!
        assertEquals("ulink", restart.getStringExtra("from"))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("reka://app/plan/list?id=1")))
        assertNull(nextStarted())
    }
}
