package com.daltaro.reka.home

import android.app.Dialog
import android.view.View
import com.brarafen.base.base.App
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.daltaro.reka.AppHost
import com.daltaro.reka.food.settle
import com.daltaro.reka.module.home.frg.HomeFragment
import com.daltaro.reka.shell.startMain
import okhttp3.Response
import org.robolectric.shadows.ShadowDialog

/** The home tab as a signed-in user reaches it, and what its tests look for on the screen. */
object HomeTab {

    /** The app started behind the login: the splash, then MainActivity; its first page once the index has answered. */
    fun open(): HomeFragment {
        val main = startMain()
        var home: HomeFragment? = null
        AppHost.until {
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            home?.dataList?.isNotEmpty() == true
        }
        AppHost.runFor(700)
        settle()
        return home!!
    }

    /** Posts with the signed-in user's token through the app's own client and returns the answer. */
    fun post(url: String, params: Map<String, Any>): BaseResponse {
        var answer: BaseResponse? = null
        OkHttpUtils.post(false, null, url, params + ("token" to App.token), object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
                throw AssertionError("no answer", e)
            }

            override fun onSuccess(response: Response?, result: BaseResponse) {
                answer = result
            }
        })
        AppHost.until { answer != null }
        return answer!!
    }

    /** The showing dialog that holds [id], once there is one. */
    fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        AppHost.until {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            dialog != null
        }
        return dialog!!
    }

    fun dialogsWith(id: Int) = ShadowDialog.getShownDialogs().count { it.findViewById<View>(id) != null }
}
