package com.daltaro.reka.profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brarafen.base.tabbar.NavigateTabBar
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.shell.startMain

/** Taps the Me tab and waits for the profile to show. */
fun MainActivity.meTab(): MainActivity {
    findViewById<NavigateTabBar>(R.id.main_tabbar)!!.getChildAt(4).performClick()
    AppHost.until { findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
    return this
}

fun openMeTab(): MainActivity = startMain().meTab()

/** The view of a ViewPager2 page of the activity, once what is due on the main looper has run. */
fun page(act: FragmentActivity, i: Int): View {
    AppHost.runFor(0)
    return act.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
}

/** Waits for the target wizard's heat gaps, which INDEXDATA brings to its last page while the page before is shown. */
fun awaitHeatGaps(target: FragmentActivity) =
    AppHost.until { page(target, 2).findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount > 0 }

/** Drags a view sideways by [dx] pixels (more than the touch slop) and lets go after a rest, so it doesn't fling. */
fun drag(view: View, dx: Float) {
    val t = SystemClock.uptimeMillis()
    val x = view.width / 2f
    val y = view.height / 2f
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x + dx, y, 0))
    AppHost.runFor(500)
}
