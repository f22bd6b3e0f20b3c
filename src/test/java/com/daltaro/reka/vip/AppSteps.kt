package com.daltaro.reka.vip

import android.app.Activity
import android.os.Bundle
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.module.self.frg.MeFragment
import com.daltaro.reka.profile.openMeTab
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app signed in and opens the 我的 tab, once the tab has shown the user. */
fun meTab(): Pair<MainActivity, MeFragment> {
    val main = openMeTab()
    return main to main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
}

/** WeChat's answer, sent back to the app's entry activity [target] as the WeChat app sends it. */
fun weChatAnswers(resp: BaseResp, target: Class<out Activity>): Activity {
    val app = RuntimeEnvironment.getApplication()
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = target.name
        content = "weixin://sendresp"
        bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
    })
    return AppHost.start(shadowOf(app).nextStartedActivity)
}

