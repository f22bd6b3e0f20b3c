/*
 * Gates the app on the privacy agreement. Accepting stores ISNOAGREEN and routes to login or the
 * main screen. Refusing goes through a confirm popup that marks the user as a visitor before
 * opening the main screen. The agreement text carries two clickable spans, and each opens its
 * document in the shared web view activity.
 */
package com.daltaro.reka.module.self.act

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.daltaro.reka.MainActivity
import com.daltaro.reka.databinding.ActProtocolAuthBinding
import com.daltaro.reka.databinding.AgreePopBinding
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.views.ActionSheet

/**
 * 隐私协议授权页：同意后记下 ISNOAGREEN，按启动页的规则进入；不同意则确认后以游客身份浏览，
 * ISNOAGREEN 仍为空，下次启动还会来到这里
 */
class ProtocolAuthAct : BaseAct<ActProtocolAuthBinding>(true, false) {

    override fun initViews() {
        setAgreementText()

        childBinding.tvAgreen.setOnClickListener {
            // Stored before either branch, so both the login route and the main-screen route start
            // with the agreement recorded.
            PreferenceHelper.putString("ISNOAGREEN", "1")
            // 与 SplashAct 相同：既不是游客也未登录时去登录，否则进首页
            if (!App.isVisitor && !App.isLoggedIn) {
                startActivity(Intent(this, LoginAct::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing takes this page off the back stack, so going back from the next screen
            // does not return here.
            finish()
        }
        childBinding.tvRefuse.setOnClickListener {
            showRefusePop()
        }
        childBinding.ivReturn.setOnClickListener {
            finish()
        }
    }

    /**
     * 《用户协议》《隐私政策》两处可点
     */
    private fun setAgreementText() {
        val user = "《用户协议》"
        val privacy = "《隐私政策》"
        // Each span's range comes from indexOf on the built text, so the two titles must stay
        // distinct substrings. The prefix is 6 characters, which puts the user title at 6..12 and
        // the privacy title at 12..18.
        val text = "请阅读并同意$user$privacy"
        val spannable = SpannableString(text)
        spannable.setSpan(AgreementSpan("用户协议", "https://service.example/agreement/user_agreement.html"),
            text.indexOf(user), text.indexOf(user) + user.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AgreementSpan("隐私政策", "https://service.example/agreement/app_agreement.html"),
            text.indexOf(privacy), text.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        childBinding.tvAgreement.text = spannable
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // do not respond.
        childBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps the default tint from flashing over a tapped title.
        childBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * 拒绝后的确认弹窗：确定即以游客身份进入首页，关闭则留在本页
     */
    private fun showRefusePop() {
        val popBinding = AgreePopBinding.inflate(layoutInflater)
        val dialog = ActionSheet.showSheetCenter(this, popBinding.root, 35)
        popBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        popBinding.tvOk.setOnClickListener {
            dialog.dismiss()
            PreferenceHelper.putBoolean("ISVISITOR", true)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Each span keeps its own title and url, so one class serves both documents.
     */
    private class AgreementSpan(private val title: String, private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            CommoneWebViewAct.start(title, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link look with a fixed colour and drops the underline.
            ds.color = Color.parseColor("#FFAA50")
            ds.isUnderlineText = false
        }
    }

    override fun createChildBinding(): ActProtocolAuthBinding {
        return ActProtocolAuthBinding.inflate(layoutInflater)
    }
}
