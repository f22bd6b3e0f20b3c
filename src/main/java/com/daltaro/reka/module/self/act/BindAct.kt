/*
 * Presents the login choices and drives a one-key login for the device's number. initViews
 * initializes the OneKeyLoginManager singleton, and once init reports back it installs the auth
 * page look built by getHConfig. Tapping tvOneKeyLogin opens that page through openLoginActivity.
 * A 1000 result from the page goes to startResultActivity, which closes the page, clears
 * listeners, parses the token and hands it to oneKeyLogin. oneKeyLogin posts to LOGIN, stores
 * USERID and TOKEN and opens MainActivity. The other buttons hand off to PhoneLoginAct or simply
 * finish.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import app.toast.ToastHelper
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActBindBinding
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.TokenModel
import com.daltaro.reka.module.self.utils.DisplayUtil
import com.daltaro.reka.util.AnalyticsUtil
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.json.JSONObject

/**
 * Keeps no login state of its own: the auth page, its listeners and its loading indicator all live
 * in the OneKeyLoginManager singleton, and listeners registered here stay until
 * startResultActivity removes them.
 */
class BindAct : BaseAct<ActBindBinding>(true, false) {
    /**
     * Exchanges the one-key token for a session. The current App token is sent along with it.
     * Errors show a short toast, and a failed result only shows its message.
     */
    private fun oneKeyLogin(flashToken: String) {
        val map = hashMapOf<String, String>()
        // Uses the same LOGIN endpoint as BindPhoneCodeAct, which sends identity_type "mobile"
        // with identifier and captcha in place of the flash fields.
        map["identity_type"] = "flash"
        map["flash_appid"] = "YOUR_SHANYAN_APP_ID"
        map["flash_token"] = flashToken
        map["token"] = App.token
        OkHttpUtils.post(
            true, this, ConfigServerInterface.LOGIN, map,
            object : CallBack<LoginModel>() {
                override fun onError(response: Response?, e: Exception?) {
                    ToastHelper.show(this@BindAct, "登录失败，请检查网络后重试")
                }

                override fun onSuccess(response: Response?, result: LoginModel) {
                    // On success USERID and TOKEN are written before MainActivity starts, and this
                    // screen then finishes. A failed result only shows its message, and the user
                    // stays here.
                    if (result.isSuccess) {
                        AnalyticsUtil.trackLoginSuccessful(this@BindAct)
                        PreferenceHelper.putString("USERID", result.data.userinfo.id.toString())
                        PreferenceHelper.putString("TOKEN", result.data.userinfo.token.toString())
                        startActivity(Intent(this@BindAct, MainActivity::class.java))
                        finish()
                    } else {
                        ToastHelper.show(this@BindAct, result.msg)
                    }
                }
            }
        )
    }

    //拉起授权页
    private fun openLoginActivity(act: Activity?) {
        // Takes two listeners. OpenLoginAuthListener reports on opening the page, and
        // OneKeyLoginListener reports on the login attempt made from it.
        OneKeyLoginManager.getInstance().openLoginAuth(true, object : OpenLoginAuthListener {
            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                try {
                    // Only codes other than 1000 are handled. The result is parsed as JSON and its
                    // message shown. A null result becomes the text "null", which JSONObject
                    // rejects, so the exception is caught and only printed.
                    if (code != 1000) {
                        val jsonObject = JSONObject(result.toString())
                        ToastHelper.show(
                            applicationContext,
                            jsonObject.optString("message")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, object : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                try {
                    if (code != 1000) {
                        // Both branches show the message, but only codes other than 1011 also hide
                        // the loading indicator first.
                        if (code != 1011) {
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                            ToastHelper.show(
                                applicationContext,
                                JSONObject(result.toString()).optString("message")
                            )
                        } else {
                            ToastHelper.show(
                                applicationContext,
                                JSONObject(result.toString()).optString("message")
                            )
                        }
                    } else {
                        // On 1000 the raw result string is passed on for token parsing. act is
                        // finished only when it is non-null.
                        startResultActivity(code, result)
                        if (act != null) {
                            act.finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    //关闭授权页并用一键登录返回的 token 登录
    private fun startResultActivity(code: Int, result: String?) {
        // The page is closed and all listeners dropped before the login request is sent. A failed
        // request therefore leaves no auth page open, and later callbacks from the manager are not
        // heard.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
        // The result JSON is mapped onto TokenModel, and only its token field is sent to
        // oneKeyLogin.
        val tokenModel: TokenModel? = JSONUtils.readJSONToObject(result, TokenModel::class.java)
        val token: String? = tokenModel?.token
        oneKeyLogin(token!!)
    }

    /**
     * Builds the auth page look as a dialog-style config. It loads the close, button, background
     * and checkbox drawables, and adds a bold 16sp centered title TextView as a custom view.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getHConfig(context: Context): ShanYanUIConfig {
        val backBtnDrawable = context.resources.getDrawable(R.mipmap.gray_close)
        val loginBtnLp = context.resources.getDrawable(R.drawable.login_border_4)
        val imageDrawable = context.resources.getDrawable(R.drawable.top_border)
        val drawableChecked = context.resources.getDrawable(R.mipmap.login_demo_check_cus)
        val drawableUnChecked = context.resources.getDrawable(R.mipmap.login_demo_uncheck_cus)

        val tvTitle1LP = TextView(context)
        tvTitle1LP.text = "本机号码一键登录"
        tvTitle1LP.setTextColor(Color.parseColor("#ff333333"))
        tvTitle1LP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val typefac = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTitle1LP.setTypeface(typefac)

        val tvLpLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tvLpLayoutParams.setMargins(0, 0, 0, 0)
        tvLpLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tvTitle1LP.layoutParams = tvLpLayoutParams
        // The dialog is sized from DisplayUtil.getScreenWidth(context, true) and 350. Number,
        // slogan and button sit at Y offsets 50, 90 and 130. The button is 120 narrower than the
        // screen width (40*3), so a width of 360 gives a 240 button. The privacy checkbox starts
        // unchecked, and two app agreements are linked with the operator terms placed last.
        val builder = ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("login_demo_bottom_in_anim", "login_demo_bottom_out_anim")
            .setDialogTheme(true, DisplayUtil.getScreenWidth(context,true), 350, 0, 0, true)
            .setAuthBGImgPath(imageDrawable)
            .setNavText("")
            .setNavReturnImgPath(backBtnDrawable)
            .setNavReturnBtnOffsetRightX(25)
            .setNavReturnBtnWidth(15).setNavReturnBtnHeight(15)
            .addCustomView(tvTitle1LP, false, false, null)

            .setLogoHidden(true)
            .setNumFieldOffsetY(50)
            .setNumberBold(true)
            .setNumberSize(25)
            .setSloganOffsetY(90)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)

            .setLogBtnWidth(DisplayUtil.getScreenWidth(context,true)-40*3)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(18)
            .setLogBtnImgPath(loginBtnLp)
            .setCheckedImgPath(drawableChecked)
            .setUncheckedImgPath(drawableUnChecked)
            .setCheckBoxWH(20, 20)
            .setPrivacyState(false)
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 0)
            .setPrivacyOffsetBottomY(20)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(true)
            .setAppPrivacyColor(Color.parseColor("#ffbcbcbc"), Color.parseColor("#CBEC83"))
            .setAppPrivacyOne("《用户协议》", "https://app.example/agreement/user_agreement.html")
            .setAppPrivacyTwo("《隐私政策》", "https://app.example/agreement/app_agreement.html")
            .setPrivacyText("同意以下内容：一键登录APP", "、", "和", "", "")
        return builder.build()
    }

    override fun initViews() {
        //埋点登陆页面
        AnalyticsUtil.trackLoginPage(this)
        // The theme is applied inside the init callback whatever code it reports, so the config is
        // only set after init answers.
        OneKeyLoginManager.getInstance().init(baseContext, "YOUR_SHANYAN_APP_ID", object : InitListener {
            override fun getInitStatus(code: Int, result: String?) {
                OneKeyLoginManager.getInstance().setAuthThemeConfig(getHConfig(this@BindAct), null)
            }
        })
        // Passes null, so the auth callback never finishes this screen itself. It is finished by
        // oneKeyLogin after a successful login.
        childBinding.tvOneKeyLogin.setOnClickListener {
            openLoginActivity(null)
        }
        // This button and tvOldUserLogin differ only in the flag passed to PhoneLoginAct.launch,
        // true here and false there. Both finish this screen.
        childBinding.tvOtherLogin.setOnClickListener {
            PhoneLoginAct.launch(true)
            finish()
        }
        childBinding.llLeft.setOnClickListener {
            finish()
        }
        childBinding.tvOldUserLogin.setOnClickListener {
            PhoneLoginAct.launch(false)
            finish()
        }
    }

    override fun createChildBinding(): ActBindBinding {
        return ActBindBinding.inflate(layoutInflater)
    }
}
