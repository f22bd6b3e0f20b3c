/*
 * Settings screen with four rows that each open an agreement page in CommoneWebViewAct:
 * membership, SDK integration, user agreement and privacy policy. Every row passes its own fixed
 * title and address. The screen closes itself when a LogOutEvent is delivered on the main thread.
 */
package com.daltaro.reka.module.self.act

import com.daltaro.reka.databinding.ActServiceSettingBinding
import com.daltaro.reka.module.self.model.LogOutEvent
import com.brarafen.base.base.BaseAct
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceSettingAct : BaseAct<ActServiceSettingBinding>(true, true) {

    override fun initViews() {

        showTitleLeftBtn()
        setTitle("设置")

        childBinding.rlVipProtocol.setOnClickListener {
            CommoneWebViewAct.start("会员协议","https://service.example/agreement/vip_agreement.html")
        }
        childBinding.rlSdkProtocol.setOnClickListener {
            CommoneWebViewAct.start("SDK集成协议","https://service.example/agreement/sdk_android_agreement.html")
        }
        childBinding.rlUserProtocol.setOnClickListener {
            // The user agreement and privacy policy rows pass the same titles and addresses as the
            // links on the phone login screen.
            CommoneWebViewAct.start("用户协议","https://service.example/agreement/user_agreement.html")
        }
        childBinding.rlPrivacyPolicy.setOnClickListener {
            CommoneWebViewAct.start("隐私政策","https://service.example/agreement/app_agreement.html")
        }
    }

    /**
     * Finishing on LogOutEvent means this screen does not remain open after a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOutEvent(event: LogOutEvent) {
        finish()
    }

    override fun createChildBinding(): ActServiceSettingBinding {
        return ActServiceSettingBinding.inflate(layoutInflater)
    }

}
