/*
 * Login entry screen that offers carrier one-key login through the one-key login SDK, or a switch
 * to PhoneLoginAct. initViews initialises the SDK and, once its init callback fires, installs the
 * auth page style built by getHConfig; tapping the one-key button opens that auth page. When the
 * SDK reports a successful login, its result JSON is reduced to a token, which oneKeyLogin posts
 * to the LOGIN endpoint. A success saves the user id and token and moves to MainActivity. SDK
 * failures appear as toasts of the "message" field from the SDK result JSON.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.toast.ToastHelper
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActLoginBinding
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.TokenModel
import com.daltaro.reka.module.self.utils.DisplayUtil
import com.daltaro.reka.util.AnalyticsUtil
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.json.JSONObject

class LoginAct : BaseAct<ActLoginBinding>(true, false) {

    override fun initViews() {
        AnalyticsUtil.trackLoginPage(this)
        // The theme is applied inside the init callback whatever its code, so setAuthThemeConfig
        // runs only after init has reported back.
        OneKeyLoginManager.getInstance().init(baseContext, "YOUR_SHANYAN_APP_ID", object : InitListener {
            override fun getInitStatus(code: Int, result: String?) {
                OneKeyLoginManager.getInstance().setAuthThemeConfig(getHConfig(this@LoginAct), null)
            }

        })
        // The click only asks the SDK to open its auth page; the page's look comes from the config
        // installed in the init callback.
        childBinding.tvOneKeyLogin.setOnClickListener {
            openLoginActivity(null)
        }
        // Switching to phone login closes this screen, so going back from PhoneLoginAct does not
        // return here.
        childBinding.tvOtherLogin.setOnClickListener {
            PhoneLoginAct.launch(false)
            finish()
        }


        childBinding.llLeft.setOnClickListener {
            finish()
        }
    }

    /**
     * Registers two listeners: the first reports whether the auth page opened, the second the
     * outcome of the login made on that page.
     */
    private fun openLoginActivity(context: Activity?) {
        OneKeyLoginManager.getInstance().openLoginAuth(true, object : OpenLoginAuthListener {
            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                // For 1000 nothing is done. Every other code toasts the "message" field of the
                // result JSON, and a result that is not valid JSON is only logged with
                // printStackTrace.
                when (code) {
                    1000 -> {
                    }
                    else -> {
                        try {
                            val json = JSONObject(result.toString())
                            ToastHelper.show(applicationContext, json.optString("message"))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }, object : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                // 1000 hands the result to startResultActivity. 1011 only toasts the message. Any
                // other code first hides the SDK loading indicator, then toasts. Each branch
                // catches its own exceptions, so a parse failure never propagates out of the SDK
                // callback.
                when (code) {
                    1000 -> {
                        try {
                            startResultActivity(code, result)
                            context?.finish()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    1011 -> {
                        try {
                            val json = JSONObject(result.toString())
                            ToastHelper.show(applicationContext, json.optString("message"))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        try {
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                            val json = JSONObject(result.toString())
                            ToastHelper.show(applicationContext, json.optString("message"))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    /**
     * Closes the auth page and removes the SDK listeners before the server call. The token is read
     * by mapping the result JSON to TokenModel; if the model or its token is null, the !! throws
     * and the catch in the 1000 branch prints it, with the auth page already closed and no request
     * sent.
     */
    private fun startResultActivity(code: Int, result: String?) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
        this.oneKeyLogin(
            JSONUtils.readJSONToObject(result, TokenModel::class.java)?.token!!
        )
    }

    /**
     * 授权页自定义UI配置
     *
     * @param context  上下文对象
     * @return 配置对象
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getHConfig(context: Context): ShanYanUIConfig? {
        // Most sizes in this function go to the builder as plain numbers. Only logoOffsetY is
        // converted here, to pixels, for the custom title's top margin.
        val navReturnImgWidthDp = 15
        val navReturnImgHeightDp = 15
        val logoOffsetY = 20
        // The grey goes to the plain privacy text, and the second colour passed with it goes to
        // the agreement links.
        val privacyColor = Color.parseColor("#ffbcbcbc") // 授权页协议文字颜色
        val navReturnImg = context.resources.getDrawable(R.mipmap.gray_close) // 导航栏返回按钮图片
        val logBtnImg = context.resources.getDrawable(R.drawable.login_border_4) // 登录按钮图片
        val authBGImg = context.resources.getDrawable(R.drawable.top_border) // 授权页背景图片
        //自定义控件：顶部文字
        val logBtnText = TextView(context)
        // The bold 16 sp title is a plain TextView added to the auth page through addCustomView.
        // It is separate from the login button, which gets its own text through setLogBtnText.
        logBtnText.text = "本机号码一键登录"
        logBtnText.setTextColor(Color.parseColor("#ff333333"))
        logBtnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        logBtnText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // applyDimension converts 20 dp to pixels with the display density, so at a density of 3.0
        // the title sits 60 px below the top of its container.
        params.setMargins(
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, logoOffsetY.toFloat(),
                context.resources
                    .displayMetrics
            ).toInt(), 0, 0
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        logBtnText.layoutParams = params
        // Checked and unchecked images for the privacy checkbox, which is drawn at 20 by 20 and
        // starts unchecked.
        val checkedImg = context.resources.getDrawable(R.mipmap.login_demo_check_cus)
        val unCheckedImg = context.resources.getDrawable(R.mipmap.login_demo_uncheck_cus)
        // The auth page is set up through setDialogTheme, with the DisplayUtil screen width and
        // 350 among its arguments. The number field, slogan and login button are stacked at Y
        // offsets 50, 90 and 130. The button width is that screen width minus 120, so a returned
        // width of 360 gives 240. The return type is nullable, yet the built config is always
        // returned.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim(
                "login_demo_bottom_in_anim", "login_demo_bottom_out_anim"
            ) // 参数1：activity 的进入动画，参数2：页面退出动画
            .setDialogTheme(
                true,
                DisplayUtil.getScreenWidth(
                    context, true
                ),
                350,
                0,
                0,
                true
            )
            .setAuthBGImgPath(authBGImg) //授权页背景图片
            .setNavText("")
            .setNavReturnImgPath(navReturnImg) //返回按钮图标
            .setNavReturnBtnOffsetRightX(25) //导航栏右偏移
            .setNavReturnBtnWidth(navReturnImgWidthDp) //导航栏返回按钮宽度
            .setNavReturnBtnHeight(navReturnImgHeightDp)
            .addCustomView(logBtnText, false, false, null)
            .setLogoHidden(true)
            .setNumFieldOffsetY(50) //手机号码Y偏移量
            .setNumberBold(true) //手机号码加粗
            .setNumberSize(25) //手机号码字体大小
            .setSloganOffsetY(90) //标语Y偏移量
            .setSloganTextSize(13) //标语字体大小
            .setLogBtnOffsetY(130) //登录按钮Y偏移量
            .setLogBtnWidth(DisplayUtil.getScreenWidth(context, true) - 120)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(18) //登录按钮字号
            .setLogBtnImgPath(logBtnImg) //设置登录按钮背景图
            //设置复选框资源文件名
            .setCheckedImgPath(checkedImg)
            //设置复选框未被选中的资源文件名
            .setUncheckedImgPath(unCheckedImg)
            .setCheckBoxWH(20, 20)
            .setPrivacyState(false) //是否默认勾选协议
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 0)
            .setPrivacyOffsetBottomY(20)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(true) //多协议设置运营商协议位置最后
            .setPrivacySmhHidden(true) //隐藏协议书名号
            .setAppPrivacyColor(
                privacyColor,
                Color.parseColor("#CBEC83")
            ) //设置开发者隐私条款字体颜色 1--基础文字颜 2--协议文字颜色
            .setAppPrivacyOne("《用户协议》", "https://app.example/agreement/user_agreement.html")
            .setAppPrivacyTwo("《隐私政策》", "https://app.example/agreement/app_agreement.html")
            .setPrivacyText(
                "同意以下内容：一键登录APP",
                "、",
                "和",
                "",
                ""
            ) //设置隐私栏文案
            .build()
    }

    /**
     * Exchanges the SDK token for an account session. USERID and TOKEN are saved before
     * MainActivity starts. A rejected login toasts the server message, and a network error shows
     * a failure message and leaves this screen open.
     */
    private fun oneKeyLogin(flashToken: String){
        // The request marks the login type as "flash" and sends the SDK app id together with the
        // token obtained from the SDK.
        val params = hashMapOf("identity_type" to "flash","flash_appid" to "YOUR_SHANYAN_APP_ID","flash_token" to flashToken)
        OkHttpUtils.post(true,this, ConfigServerInterface.LOGIN, params, object :
            CallBack<LoginModel>() {
            override fun onError(response: Response?, e: java.lang.Exception?) {
                ToastHelper.show(this@LoginAct, "登录失败，请检查网络后重试")
            }
            override fun onSuccess(response: Response, result: LoginModel) {
                if (result.isSuccess()) {
                    AnalyticsUtil.trackLoginSuccessful(this@LoginAct)
                    PreferenceHelper.putString("USERID", result.data.userinfo.id.toString())
                    PreferenceHelper.putString("TOKEN", result.data.userinfo.token.toString())
                    startActivity(Intent(this@LoginAct, MainActivity::class.java))
                    finish()
                } else {
                    ToastHelper.show(this@LoginAct,result.msg)
                }
            }
        })
    }

    override fun createChildBinding(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }
}
