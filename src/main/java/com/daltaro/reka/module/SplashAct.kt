/*
 * Shows the app version on a splash screen, then after one second opens the agreement screen, the
 * login screen or the main screen, chosen from flags on App, and finishes itself. The delayed
 * Runnable is kept in a field so that onDestroy can cancel it if the screen goes away first.
 */
package com.daltaro.reka.module

import android.annotation.SuppressLint
import android.content.Intent
import com.daltaro.reka.MainActivity
import com.daltaro.reka.databinding.ActSplashBinding
import com.daltaro.reka.module.self.act.LoginAct
import com.daltaro.reka.module.self.act.ProtocolAuthAct
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.utils.FontUtils

class SplashAct : BaseAct<ActSplashBinding>(true, false) {

    private var splashDelayRunnable: Runnable? = null

    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun initViews() {
        childBinding.tvChanel.text = "tencent v${FontUtils.getVersionName()}"
        splashDelayRunnable = Runnable {
            // If the activity is already finishing when the delay ends, nothing is started, so no
            // screen is launched from an activity that is closing.
            if (isFinishing || isDestroyed) return@Runnable
            if (App.isAgreementDeclined) {
                startActivity(Intent(this, ProtocolAuthAct::class.java))
            } else {
                // Login is shown only when the user is neither a visitor nor logged in. If either
                // flag is true, MainActivity opens.
                if (!App.isVisitor && !App.isLoggedIn) {
                    startActivity(Intent(this, LoginAct::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
            finish()
        }
        childBinding.root.postDelayed(splashDelayRunnable, 1000)
    }

    override fun onDestroy() {
        // Removing the pending callback stops the routing from running after the activity is
        // destroyed.
        splashDelayRunnable?.let { childBinding.root.removeCallbacks(it) }
        splashDelayRunnable = null
        super.onDestroy()
    }

    override fun createChildBinding(): ActSplashBinding = ActSplashBinding.inflate(layoutInflater)

}
