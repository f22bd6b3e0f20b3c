/*
 * Acts as a short transition screen. It logs the first analytics step, waits 500 ms, then opens
 * InputInfo2Act and finishes itself.
 */
package com.daltaro.reka.module.self.act

import android.content.Intent
import android.os.Handler
import com.daltaro.reka.databinding.ActInputinfoPart1Binding
import com.daltaro.reka.util.AnalyticsUtil
import com.brarafen.base.base.BaseAct

class InputInfoPart1Act : BaseAct<ActInputinfoPart1Binding>(showTitle = false,
    statusBarDark = false) {

    private val handler = Handler()

    override fun initViews() {
        // 埋点：开始测评第1步
        AnalyticsUtil.trackTestReportStep01(this)
        
        handler.postDelayed({
            startActivity(Intent(this, InputInfo2Act::class.java))
            finish()
        }, 500)
    }


    override fun createChildBinding(): ActInputinfoPart1Binding {
        return ActInputinfoPart1Binding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Dropping the pending runnable stops the delayed launch if the activity is destroyed
        // within the 500 ms.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
