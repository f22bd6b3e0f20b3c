/*
 * Covers liking tips against AppHost's server: a tip liked from the tips list appears in the 我的
 * tab's favourites, and liking it a second time removes it. favourites and toggle wrap the
 * navigation and the like tap; each waits until the server's answer has set the adapter or shown a
 * toast. One test also adds TipsFragment to the main screen's content view, so its pull-to-refresh
 * list can be checked.
 */
package com.daltaro.reka.ai

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.home.act.TipsAct
import com.daltaro.reka.module.self.act.MyCollectAct
import com.daltaro.reka.module.self.adapter.CollectAdapter
import com.daltaro.reka.module.tips.frg.TipsFragment
import com.daltaro.reka.shell.startMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TipsTest {

    /** 我的 tab's favourites. */
    private fun MainActivity.favourites(): MyCollectAct {
        // Child 4 of the tab bar is the 我的 tab.
        findViewById<ViewGroup>(R.id.main_tabbar)!!.getChildAt(4).performClick()
        AppHost.runFor(0)
        findViewById<View>(R.id.llCollect)!!.performClick()
        val act = AppHost.next() as MyCollectAct
        // The favourites list gets its adapter only once the server has answered, so waiting on it
        // means the data is in.
        AppHost.until { act.childBinding.recyclerView.adapter != null }
        AppHost.runFor(0)
        return act
    }

    /**
     * Ids of the favourites in list order, used to compare with the expected likes.
     */
    private fun RecyclerView.ids() = (adapter as CollectAdapter).items.map { it.id }

    private fun TipsAct.toggle(position: Int) {
        val row = childBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(row.findViewById<View>(R.id.ivCollect)!!.isShown)
        row.findViewById<View>(R.id.llCollect)!!.performClick()
        // Each like or unlike ends in a toast; resetting afterwards lets the next toggle wait for
        // a fresh one.
        AppHost.until { ShadowToast.getLatestToast() != null }
        ShadowToast.reset()
    }

    @Test
    fun aTipLikedShowsInFavouritesAndUnlikedLeavesThem() {
        AppHost.signIn()
        val main = startMain()

        val empty = main.favourites()
        assertEquals(View.VISIBLE, empty.childBinding.llEmptyData.visibility)
        empty.childBinding.tvCancel.performClick()
        val tips = AppHost.next() as TipsAct
        AppHost.until { tips.childBinding.recyclerView.adapter != null }
        AppHost.runFor(0)
        // The tip at position 1 is the one with id 2, as the favourites check below shows.
        tips.toggle(1)
        tips.finish()
        empty.finish()

        val liked = main.favourites()
        // Exactly one favourite, id 2, the tip just liked.
        assertEquals(listOf(2), liked.childBinding.recyclerView.ids())
        liked.childBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivContent)!!.performClick()
        val image = ShadowDialog.getLatestDialog()
        // Tapping the enlarged image closes its dialog.
        image.findViewById<View>(R.id.llContent)!!.performClick()
        assertTrue(!image.isShowing)
        liked.finish()
        // Tab 0 is the home tab, whose more-tips link reopens the tips list.
        main.findViewById<ViewGroup>(R.id.main_tabbar)!!.getChildAt(0).performClick()
        AppHost.runFor(0)
        main.findViewById<View>(R.id.ivMoreTips)!!.performClick()
        val again = AppHost.next() as TipsAct
        AppHost.until { again.childBinding.recyclerView.adapter != null }
        AppHost.runFor(0)
        // Tapping the same row again unlikes the tip.
        again.toggle(1)
        again.finish()

        // With the only like undone, favourites comes back empty.
        assertEquals(emptyList<Int>(), main.favourites().childBinding.recyclerView.ids())
    }

    /** TipsFragment (nothing in the app hosts it, so the main screen does here): a pull lists the tips, a tap likes one. */
    @Test
    fun tipsFragmentListsTheTipsAndLikesOne() {
        val user = AppHost.signIn()
        val tips = TipsFragment()
        // commitNow attaches the fragment at once, so its view exists for the next line.
        startMain().supportFragmentManager.beginTransaction().add(android.R.id.content, tips).commitNow()
        (tips.requireView() as SmartRefreshLayout).autoRefresh()
        val list = tips.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Lets the refresh run before waiting for the list to fill.
        AppHost.runFor(1000)
        AppHost.until { list.childCount > 0 }
        val tip = (list.adapter as CollectAdapter).items[1]
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llCollect)!!.performClick()
        // The liked flag changes on the row's own item object; the server's record of the user
        // then lists the tip's id.
        AppHost.until { tip.is_like == 1 }
        assertTrue(user.likes.contains(tip.id))
    }
}
