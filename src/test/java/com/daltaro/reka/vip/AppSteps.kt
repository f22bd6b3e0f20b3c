package com.daltaro.reka.vip

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.brarafen.base.base.App
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.self.frg.MeFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app signed in and opens the 我的 tab, once the tab has shown the user. */
fun meTab(): Pair<MainActivity, MeFragment> {
    AppHost.launch()
    AppHost.runFor(1000)
    val main = AppHost.next() as MainActivity
    main.findViewById<ViewGroup>(R.id.main_tabbar)!!.getChildAt(4).performClick()
    AppHost.runFor(100)
    val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    val uid = AppHost.server.userByToken(App.token)!!.id.toString()
    AppHost.until { me.binding.tvId.text.contains(uid) }
    return main to me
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

/** The last dialog shown that holds the view [id] (the loading dialog of a request may be later). */
fun dialogWith(id: Int): android.app.Dialog = ShadowDialog.getShownDialogs().last { it.findViewById<android.view.View>(id) != null }
