/*
 * Helpers that build request parameter maps and send POST requests through OkHttpUtils, either
 * directly or through a NetworkRequestBuilder configured in a DSL block. buildParams seeds the map
 * with App.token, while buildParamsNoToken starts empty.
 */
package com.brarafen.base.extension

import android.content.Context
import com.brarafen.base.base.App
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import java.util.HashMap

fun buildParams(vararg extraParams: Pair<String, Any>): HashMap<String, Any> {
    return hashMapOf<String, Any>(
        "token" to App.token
    ).apply {
        // Extra pairs are written after the token, so any duplicate key overwrites the earlier
        // value; passing "token" to "x" replaces App.token.
        extraParams.forEach { (key, value) ->
            this[key] = value
        }
    }
}

fun buildParamsNoToken(vararg params: Pair<String, Any>): HashMap<String, Any> {
    return HashMap<String, Any>(
    ).apply {
        params.forEach { (key, value) ->
            this[key] = value
        }
    }
}

/**
 * Passes false as the loading flag of OkHttpUtils.post; postWithLoading passes true.
 */
fun <T> postNoLoading(context: Context?, url: String, params: Map<String, Any?>, callback: CallBack<T>) {
    OkHttpUtils.post(false, context, url, params, callback)
}
fun <T> postWithLoading(context: Context?, url: String, params: Map<String, Any?>, callback: CallBack<T>) {
    OkHttpUtils.post(true, context, url, params, callback)

}

inline fun <T> request(context: Context?, block: NetworkRequestBuilder<T>.() -> Unit) {
    val builder = NetworkRequestBuilder<T>()
    // The whole block runs before execute, so the url, flag, params and handlers set inside it are
    // exactly what gets sent.
    builder.run(block)
    builder.execute(context)
}
