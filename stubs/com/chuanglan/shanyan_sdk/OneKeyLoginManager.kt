// Stand-in for the carrier one-key login SDK (com.chuanglan.shanyan_sdk), a sign-in service that
// is not served and whose carrier gateway is not here. One-key login is never available: init and
// openLoginAuth report so on the main thread with a code other than 1000 and a JSON body whose
// "message" the app shows, and no auth page or token ever comes, so the user goes on by phone
// number and SMS code.
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import org.json.JSONObject

class OneKeyLoginManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun init(context: Context, appId: String, listener: InitListener) {
        handler.post { listener.getInitStatus(CODE_UNAVAILABLE, UNAVAILABLE) }
    }

    fun setAuthThemeConfig(portrait: ShanYanUIConfig?, landscape: ShanYanUIConfig?) {
    }

    fun openLoginAuth(
        fullScreen: Boolean,
        openListener: OpenLoginAuthListener,
        loginListener: OneKeyLoginListener
    ) {
        handler.post { openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE) }
    }

    fun setLoadingVisibility(visible: Boolean) {
    }

    fun finishAuthActivity() {
    }

    fun removeAllListener() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val CODE_UNAVAILABLE = 1023
        private val UNAVAILABLE = JSONObject()
            .put("innerCode", CODE_UNAVAILABLE)
            .put("innerDesc", "no carrier gateway")
            .put("message", "本机号码一键登录不可用，请使用手机号验证码登录")
            .toString()

        private val manager by lazy { OneKeyLoginManager() }

        fun getInstance() = manager
    }
}
