/*
 * Displays a titled page in a WebView, taking the title and URL from intent extras supplied by
 * start. initViews sets the title and enables JavaScript. It then installs SslStrictWebViewClient,
 * so certificate errors stop the load, and loads the URL.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import com.daltaro.reka.databinding.ActWebviewBinding
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct

class CommoneWebViewAct : BaseAct<ActWebviewBinding>(true, true) {

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"

        fun start(title: String, url: String) {
            topActivity.startActivity<CommoneWebViewAct>(TITLE to title, URL to url)
        }
    }

    override fun createChildBinding(): ActWebviewBinding {
        return ActWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Both values come through safeIntentExtras delegates bound to the same keys that start
     * writes.
     */
    private val titleExtra: String by safeIntentExtras(TITLE)
    private val url: String by safeIntentExtras(URL)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        showTitleLeftBtn()
        setTitle(titleExtra)
        childBinding.webView.settings.javaScriptEnabled = true
        childBinding.webView.webViewClient = SslStrictWebViewClient()
        childBinding.webView.loadUrl(url)
    }
}
