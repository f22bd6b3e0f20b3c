/*
 * Holds the url, loading flag, parameters and result handlers of one POST request, filled in
 * through the request DSL block. execute then hands these values to OkHttpUtils.post, wrapping the
 * stored lambdas in a CallBack.
 */
package com.brarafen.base.extension

import android.content.Context
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import java.util.HashMap

class NetworkRequestBuilder<T> {
    var url: String = ""
    var showLoading: Boolean = true
    /**
     * Starts as a map holding only the token read when the builder is constructed. params()
     * replaces the whole map rather than merging into it.
     */
    private var params: HashMap<String, Any> = buildParams()
    private var onSuccessCallback: ((Response, T) -> Unit)? = null
    private var onErrorCallback: ((Response?, Exception?) -> Unit)? = null

    fun execute(context: Context?) {
        // Fields are read at call time, so any setter called after execute has no effect on this
        // request.
        OkHttpUtils.post(showLoading, context, url, params, object : CallBack<T>() {
            override fun onSuccess(response: Response, result: T) {
                // With no onSuccess handler registered, the result is silently dropped.
                onSuccessCallback?.invoke(response, result)
            }

            override fun onError(response: Response?, e: Exception?) {
                onErrorCallback?.invoke(response, e)
            }
        })
    }

    fun onSuccess(callback: (Response, T) -> Unit) {
        // A second call replaces the earlier handler; only one is kept.
        onSuccessCallback = callback
    }

    fun onError(callback: (Response?, Exception?) -> Unit) {
        onErrorCallback = callback
    }

    fun params(block: () -> List<Pair<String, Any>>) {
        // The block is invoked once, and a fresh map is built from the token plus its pairs, with
        // later duplicate keys winning.
        params = buildParams(*block.invoke().toTypedArray())
    }
}
