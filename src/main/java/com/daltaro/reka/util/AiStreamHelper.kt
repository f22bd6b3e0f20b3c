/*
 * Sends a question, with an optional image, to an AI dialogue endpoint and relays the
 * server-sent-event reply to a StreamCallback piece by piece. sendStreamRequest turns the
 * parameters into JSON, encrypts them with FxAesUtils, and signs the result with an MD5 over the
 * encrypted body, a nonce and a timestamp. It then enqueues the POST on one shared OkHttp client.
 * parseSSEStream reads the body line by line on OkHttp's worker thread, and every callback is
 * posted to the main looper through a single Handler. A successful call yields onStart, then
 * onContent for each chunk, then onComplete; failures end with onError instead.
 */
package com.daltaro.reka.util

import android.os.Handler
import android.os.Looper
import com.daltaro.reka.config.ConfigServerInterface
import com.brarafen.base.base.App
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.utils.FxAesUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object AiStreamHelper {
    /**
     * This client is shared by every request; the 30-second read timeout applies to each read, so
     * a stream that goes silent that long fails.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())


    private fun getVersionCode(): String {
        val packageManager = App.appContext.packageManager
        val packageInfo =
            packageManager.getPackageInfo(App.appContext.packageName, 0)
        // The integer version code is returned as text for the versioncode header.
        return packageInfo.versionCode.toString()
    }

    // 获取应用版本名称
    private fun getVersionName(): String? {
        val packageManager = App.appContext.packageManager
        val packageInfo =
            packageManager.getPackageInfo(App.appContext.packageName, 0)
        // For example, "1.2.0-debug" becomes "1.2.0". A null name stays null, which the header
        // call turns into the text "null".
        return packageInfo.versionName?.replace("-debug", "")
    }

    private fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // Each digest byte becomes two lowercase hex digits, so the result is always 32
        // characters; toByteArray encodes the input as UTF-8.
        return md.digest(input.toByteArray()).joinToString("") {
            "%02x".format(it)
        }
    }


    fun sendStreamRequest(
        question: String,
        img: String? = null,
        callback: StreamCallback
    ) {
        val params = mutableMapOf<String, Any>("token" to App.token, "question" to question)
        // A null or empty img is omitted from the JSON rather than sent blank.
        if(!img.isNullOrEmpty()){
            params["img"] = img
        }
        val encKey = JSONUtils.toJson(params)
        // If encryption returns null, an empty _params is both sent and signed.
        val requestBody = FxAesUtils.encrypt(encKey) ?: ""

        // Integer division drops the milliseconds, giving whole seconds.
        val timeStamp = Instant.now().toEpochMilli() / 1000
        // The upper bound is exclusive, so the nonce is always six digits, from 100000 to 999999.
        val randomNum = Random.nextInt(100000, 1000000)

        val formBody = FormBody.Builder()
            .add("_params", requestBody)
            .build()


        // 签名：参数 + 随机数 + 时间戳 + 密钥 的 MD5
        val request = Request.Builder()
            .url("${ConfigServerInterface.AIDIALOGUESTREAM}")
            .header("system", "14")
            .header("channel", "tencent")
            .header("versioncode", "${getVersionCode()}")
            .header("versionname", getVersionName().toString())
            .header("platform", "android")
            .header("timestamp", "$timeStamp")
            .header("nonce", randomNum.toString())
            .header("signature", md5("_params=${requestBody}${randomNum}${timeStamp}YOUR_SIGN_SECRET"))
            .post(formBody)
            .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    mainHandler.post {
                        callback.onError(IOException("Request failed: ${response.code}"))
                    }
                    // The body is never read on this path, so it is closed here.
                    response.close()
                    return
                }

                // onStart is posted before reading begins, so it reaches the main thread ahead of
                // every onContent.
                mainHandler.post { callback.onStart() }

                // 获取字节流
                val inputStream = response.body.byteStream()
                // 解析 SSE 流（直接处理字节流）
                try {
                    // Leaving use closes the reader and, with it, the response body stream.
                    BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                        parseSSEStream(reader, callback)
                    }
                } catch (e: IOException) {
                    // A mid-stream read failure reports onError and skips onComplete; chunks
                    // posted earlier are still delivered first, because the Handler runs posts in
                    // order.
                    mainHandler.post { callback.onError(e) }
                    return
                }

                // This is reached after "[DONE]" or at the end of the stream.
                mainHandler.post { callback.onComplete() }
            }
        })
    }

    /**
     * Only lines starting with "data: " are handled; event lines and blank separators are ignored.
     * For example, data: {"content":"Hi"} loses its six-character prefix and yields "Hi". Payloads
     * that aren't JSON, or that lack content, are skipped after their stack trace is printed.
     */
    private fun parseSSEStream(reader: BufferedReader, callback: StreamCallback) {
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            if (line!!.startsWith("data: ")) {
                val eventData = line!!.substring(6)
                // "[DONE]" ends reading even if more lines follow.
                if (eventData == "[DONE]") break
                try {
                    val json = JSONObject(eventData)
                    if (json.has("content")) {
                        val content = json.getString("content")
                        mainHandler.post { callback.onContent(content) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every method here is invoked on the main thread, through the main-looper Handler.
     */
    interface StreamCallback {
        fun onStart()
        fun onContent(content: String)
        fun onComplete()
        fun onError(e: Exception)
    }
}
