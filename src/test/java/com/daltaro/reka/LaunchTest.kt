/*
 * Walks a first launch under Robolectric with the clock moved by hand: AppHost.launch returns the
 * first screen, runFor advances time, and next returns the activity the app asked for, or null.
 */
package com.daltaro.reka

import com.daltaro.reka.module.SplashAct
import com.daltaro.reka.module.self.act.ProtocolAuthAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /** A fresh install: the splash shows its version, and a second later the agreement screen. */
    @Test
    fun freshInstallGoesFromSplashToTheAgreement() {
        val splash = AppHost.launch() as SplashAct
        assertEquals("tencent v1.0.0", splash.childBinding.tvChanel.text.toString())
        // 999 ms is one short of the splash delay, so nothing has been started yet; the next 1 ms
        // crosses it.
        AppHost.runFor(999)
        assertEquals(null, AppHost.next())
        AppHost.runFor(1)
        val agreement = AppHost.next() as ProtocolAuthAct
        assertTrue(splash.isFinishing)
        assertTrue(agreement.childBinding.tvAgreen.isShown)
    }
}
