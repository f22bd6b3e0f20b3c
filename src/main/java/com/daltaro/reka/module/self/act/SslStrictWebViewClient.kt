/*
 * Aborts any WebView load whose SSL certificate fails validation, by cancelling the error handler
 * instead of proceeding.
 */
package com.daltaro.reka.module.self.act

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class SslStrictWebViewClient : WebViewClient() {
    // Refuse pages whose certificate fails validation
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, e: SslError?) {
        handler.cancel()
    }
}
