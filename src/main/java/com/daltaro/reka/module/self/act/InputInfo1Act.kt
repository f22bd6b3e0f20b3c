/*
 * Entry screen whose only action is the Next button, and the "data" extra chooses the route. A
 * non-empty value opens InputInfoPart2Act with an empty string, and an empty value opens
 * InputInfoPart1Act.
 */
package com.daltaro.reka.module.self.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.daltaro.reka.databinding.ActInputinfo1Binding
import com.brarafen.base.base.BaseAct
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity

/**
 * 初始页面
 */
class InputInfo1Act : BaseAct<ActInputinfo1Binding>(true, false) {
    companion object {
        private const val DATA = "data"

        fun start(data: String) {
            val activity = topActivity
            val bundle = bundleOf(DATA to data)
            activity.startActivity(Intent(activity, InputInfo1Act::class.java).putExtras(bundle))
        }
    }

    private val data by safeIntentExtras<String>(DATA)

    override fun initViews() {
        childBinding.tvNext.setOnClickListener {
            if (data.isNotEmpty()) {
                InputInfoPart2Act.start("")
            } else {
                startActivity(Intent(this, InputInfoPart1Act::class.java))
            }
            // Finishing after either launch removes this screen from the back stack.
            finish()
        }
    }

    override fun createChildBinding(): ActInputinfo1Binding {
        return ActInputinfo1Binding.inflate(layoutInflater)
    }
}
