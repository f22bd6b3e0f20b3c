/*
 * Shows the outcome of a coach certification submission, driven by a status and an optional
 * message that start passes as intent extras. initViews reads the extras and lets setupUI fill the
 * icon, title and description. It also wires the customer-service and resubmit actions. The
 * submitted state hides the resubmit row, while the rejected state shows it together with the
 * supplied message.
 */
package com.daltaro.reka.module.self.act

import android.view.View
import com.daltaro.reka.R
import com.daltaro.reka.databinding.ActCoachAuthResultBinding
import com.daltaro.reka.util.CustomerServiceUtil
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct

class CoachAuthResultAct : BaseAct<ActCoachAuthResultBinding>(false, true) {

    companion object {
        const val EXTRA_STATUS = "status"
        const val EXTRA_MESSAGE = "message"

        const val STATUS_SUBMITTED = "submitted"
        const val STATUS_REJECTED = "rejected"

        /**
         * The message defaults to empty, which fits the submitted state because only the rejected
         * state displays it.
         */
        fun start(status: String, message: String = "") {
            topActivity.startActivity<CoachAuthResultAct>(
                EXTRA_STATUS to status,
                EXTRA_MESSAGE to message,
            )
        }
    }

    override fun createChildBinding(): ActCoachAuthResultBinding =
        ActCoachAuthResultBinding.inflate(layoutInflater)

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("审核状态")
        // A missing status extra falls back to the submitted view.
        val status  = intent.getStringExtra(EXTRA_STATUS) ?: STATUS_SUBMITTED
        val message = intent.getStringExtra(EXTRA_MESSAGE) ?: ""
        setupUI(status, message)

        childBinding.tvContactService.setOnClickListener {
            CustomerServiceUtil.openCustomerService(this@CoachAuthResultAct)
        }
        childBinding.llResubmit.setOnClickListener {
            // Finishing before launching the certification form keeps this result page off the
            // back stack.
            finish()
            CoachAuthAct.launch()
        }
    }

    private fun setupUI(status: String, message: String) {
        // Any status other than these two constants leaves the views as they were inflated from
        // the layout.
        if (status == STATUS_SUBMITTED) {
            childBinding.ivStatusIcon.setImageResource(R.mipmap.icon_auth_success)
            childBinding.tvStatusTitle.text = "提交成功"
            childBinding.tvStatusDesc.text  = "1～3个工作日内完成审核"
            childBinding.tvStatusDesc.setTextColor(0xFFF25757.toInt())
            childBinding.llResubmit.visibility = View.GONE
        } else if (status == STATUS_REJECTED) {
            childBinding.ivStatusIcon.setImageResource(R.mipmap.icon_auth_failed)
            childBinding.tvStatusTitle.text = "审核失败"
            childBinding.tvStatusDesc.text  = message
            childBinding.tvStatusDesc.setTextColor(0xFFF25757.toInt())
            childBinding.llResubmit.visibility = View.VISIBLE
        }
    }
}
