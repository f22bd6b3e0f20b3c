/*
 * Acts as a short transition screen. It records the customizedStep02 analytics event, waits 500
 * ms, then forwards its "data" extra unchanged to InputInfo3Act and finishes.
 */
package com.daltaro.reka.module.self.act

import android.os.Handler
import com.daltaro.reka.databinding.ActInputinfoPart2Binding
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.brarafen.base.base.BaseAct
import com.umeng.analytics.MobclickAgent

class InputInfoPart2Act : BaseAct<ActInputinfoPart2Binding>(showTitle = false,
    statusBarDark = false) {
    /**
     * This is only read inside the delayed runnable, so the extra must be present by then.
     */
    private val data: String by safeIntentExtras("data")
    private val handler = Handler()

    override fun initViews() {
        MobclickAgent.onEvent(this,"customizedStep02")
        handler.postDelayed({
            InputInfo3Act.start(data)
            finish()
        }, 500)
    }


    override fun onDestroy() {
        // Removing pending callbacks prevents InputInfo3Act from opening after this screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createChildBinding(): ActInputinfoPart2Binding {
        return ActInputinfoPart2Binding.inflate(layoutInflater)
    }

    companion object {
        private const val DATA = "data"

        fun start(data: String) {
            // The data string is passed through to InputInfo3Act, so it has to be valid Part1Model
            // JSON.
            startActivity<InputInfoPart2Act>(DATA to data)
        }
    }
}
