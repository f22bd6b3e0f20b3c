/*
 * Sends HTTP requests through one shared OkHttp client and delivers the results to CallBack
 * objects on the main thread. Each public entry point creates a KProgressHUD, may show it, builds
 * a Request with one of the private builders, and hands both to requestNetWork. POST form requests
 * carry the parameter map as a JSON string encrypted by FxAesUtils, plus headers whose signature
 * is an MD5 over the payload, nonce, timestamp and API_SIGNATURE_KEY. requestNetWork runs the call
 * asynchronously, decrypts the reply when needed, posts OffLineEvent on code 403, parses the reply
 * by callBack.mType and dismisses the dialog.
 */
package com.brarafen.base.net

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.brarafen.base.base.App
import com.brarafen.base.base.OffLineEvent
import com.brarafen.base.net.ApiConfig.API_SIGNATURE_KEY
import com.brarafen.base.utils.FxAesUtils
import com.brarafen.base.utils.log.KLog
import com.brarafen.base.views.hud.KProgressHUD
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Description : OkHttp 网络请求工具类 (Kotlin 版本)
 */
object OkHttpUtils {

    /**
     * Every request shares this client. Connect, read and write each give up after 30 seconds, and
     * a timeout reaches onFailure as an IOException.
     */
    private val mOkHttpClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Enqueued calls report back on OkHttp's own threads, so every CallBack method is posted
     * through this main-looper Handler.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mGson: Gson = GsonFactory.getSingletonGson()
    /**
     * Source of the nonce sent with each signed POST.
     */
    private val mSecureRandom: SecureRandom = SecureRandom()
    @SuppressLint("StaticFieldLeak")
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * 构建反馈请求
     */
    private fun buildFeedBackRequest(url: String, content: String, selectPicture: ArrayList<String>): Request {
        // Each path becomes a separate fileList part whose filename is the full absolute path. An
        // empty list sends only the content and USERID.
        val builder = MultipartBody.Builder().apply { setType(MultipartBody.FORM) }

        for (filePath in selectPicture) {
            val mFile = File(filePath)
            // The file is read when OkHttp writes the body, not here, so a missing file surfaces
            // as a call failure.
            builder.addFormDataPart("fileList", mFile.absolutePath,
                RequestBody.create("application/octet-stream".toMediaType(), File(mFile.absolutePath)))
        }

        builder.addFormDataPart("content", content)
        // The sender id comes from the global App state, not from a parameter.
        builder.addFormDataPart("USERID", App.userId)
        val requestBody = builder.build()
        return Request.Builder().url(url).post(requestBody).build()
    }

    /**
     * Same form shape as the feedback request, but with a single file part, no content and an
     * explicit userId.
     */
    private fun buildHeaderRequest(url: String, filePath: String, userId: String): Request {
        val builder = MultipartBody.Builder().apply { setType(MultipartBody.FORM) }
        val mFile = File(filePath)
        builder.addFormDataPart("file", mFile.absolutePath,
            File(mFile.absolutePath).asRequestBody("application/octet-stream".toMediaType()))
        builder.addFormDataPart("USERID", userId)
        val requestBody = builder.build()
        return Request.Builder().url(url).post(requestBody).build()
    }

    /**
     * Multipart form with one part named file. Its filename is the bare name rather than the full
     * path, its body is labelled with the JSON media type, and there is no USERID part.
     */
    private fun buildUpLoadFileRequest(url: String, filePath: String): Request {
        val builder = MultipartBody.Builder().apply { setType(MultipartBody.FORM) }
        val mFile = File(filePath)
        val fileBody = RequestBody.create(JSON, mFile)
        builder.addFormDataPart("file", mFile.name, fileBody)
        val requestBody = builder.build()
        return Request.Builder().url(url).post(requestBody).build()
    }

    /**
     * Values are URL-encoded from their toString(). For example, {a=1, b=x y} gives url?a=1&b=x+y,
     * in HashMap iteration order. An empty map leaves url unchanged.
     */
    private fun bulidRequestForGet(url: String, paramMap: HashMap<String, Any>): Request {
        val sb = StringBuffer(url)
        if (paramMap.isNotEmpty()) {
            sb.append('?')
            for ((key, value) in paramMap) {
                sb.append(key).append('=').append(URLEncoder.encode(value.toString(), "UTF-8")).append('&')
            }
            // Removes the trailing '&' left by the loop, so {a=1} yields url?a=1 rather than
            // url?a=1&.
            sb.deleteCharAt(sb.length - 1)
        }
        KLog.d("请求地址", sb.toString())
        return Request.Builder().url(sb.toString()).get().build()
    }

    @SuppressLint("NewApi")
    private fun bulidRequestForPostByMap(url: String, paramMap: Map<String, *>?): Request {
        KLog.d("请求地址", url)
        KLog.d("请求参数", paramMap)

        val builder = FormBody.Builder()
        var _params = ""

        if (paramMap != null) {
            val json = JSONUtils.toJson(paramMap)

            val encrypted = FxAesUtils.encrypt(json)
            // A failed encryption is logged but not fatal: _params stays empty, and the request is
            // still sent and signed with it.
            if (encrypted == null) {
                KLog.e("加密失败", "参数加密失败: $json")
            } else {
                _params = encrypted
            }

            if (_params.isEmpty()) {
                KLog.w("OkHttp", "参数加密为空，请检查加密逻辑或参数内容")
            }

            builder.add("_params", _params)
        }

        val requestBody = builder.build()
        val system="14"
        val channel="tencent"
        val versionCode=getVersionCode()
        val versionName=getVersionName().toString()
        val platform="android"
        // Whole seconds since the Unix epoch; the integer division drops the milliseconds.
        val timestamp=Instant.now().toEpochMilli()/1000
        // nextInt(900000) returns 0..899999, so the nonce is always in 100000..999999 and always
        // has six digits.
        val nonce= (100000 + mSecureRandom.nextInt(900000)).toString()

        // The parts are joined with no separators, in the order payload, nonce, timestamp, key.
        // For _params Q, nonce 123456 and timestamp 42, the input is _params=Q12345642 followed by
        // the key.
        val originalString = "_params=$_params$nonce$timestamp$API_SIGNATURE_KEY"

        // 对组合后的字符串进行 MD5 加密
        val signature = md5(originalString)

        // 构建请求
        val request = Request.Builder()
            .url(url)
            .addHeader("system", system)
            .addHeader("channel", channel)
            .addHeader("versioncode", versionCode)
            .addHeader("versionname", versionName)
            .addHeader("platform", platform)
            .addHeader("timestamp", timestamp.toString())
            .addHeader("nonce", nonce)
            .addHeader("signature", signature)
            .post(requestBody)
            .build()

        return request
    }

    /**
     * Read from the package info of App.appContext on every call; getVersionName repeats the same
     * lookup.
     */
    private fun getVersionCode(): String {
        val pm: PackageManager = App.appContext.getPackageManager()
        val packageInfo: PackageInfo =
            pm.getPackageInfo(App.appContext.getPackageName(), 0)
        return packageInfo.versionCode.toString()
    }

    private fun getVersionName(): String? {
        val pm: PackageManager = App.appContext.getPackageManager()
        val packageInfo: PackageInfo =
            pm.getPackageInfo(App.appContext.getPackageName(), 0)
        // Drops every -debug substring, so 1.2.0-debug is sent as 1.2.0. A null versionName
        // returns null, which the caller turns into the text null.
        return packageInfo.versionName?.replace("-debug", "")
    }
    /**
     * Gives the lower-case hex of the MD5 digest of the UTF-8 bytes, always 32 characters. The
     * mask turns a negative byte such as -1 into 255 (ff), and a byte of 10 gives a, which is
     * padded to 0a.
     */
    private fun md5(input: String): String {
        val bytes = java.security.MessageDigest.getInstance("MD5").digest(input.toByteArray())
        val sb = StringBuilder()
        bytes.forEach { b ->
            val hex = Integer.toHexString(0xFF and b.toInt())
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString()
    }


    /**
     * 网络请求核心执行
     */
    @SuppressLint("NewApi")
    private fun requestNetWork(mBuilder: Request, callBack: CallBack<Any?>,
                               mLoadingDialog: KProgressHUD, context: Context?) {
        KLog.d("请求头", mBuilder.headers)

        mOkHttpClient.newCall(mBuilder).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The response is null here because no HTTP reply arrived; the exception carries
                // the cause.
                mHandler.post { callBack.onError(null, e) }
                try {
                    if (mLoadingDialog.isShowing && context is Activity &&
                        !context.isFinishing && !context.isDestroyed) mLoadingDialog.dismiss()
                } catch (_: Exception) { }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        // A missing body is treated as empty text. The body can be read only once,
                        // so json is the single copy used below.
                        var json: String = it.body?.string() ?: ""
                        // Text that contains msg anywhere is taken as plain JSON. Anything else
                        // goes through FxAesUtils.decrypt, and a null result keeps the original
                        // text.
                        if (!json.contains("msg")) {
                            json = FxAesUtils.decrypt(json) ?: json
                        }
                        KLog.json("请求结果", json)

                        // Parsed apart from the caller's type only to inspect code; unparseable
                        // text gives null and no event.
                        val obj = JSONUtils.readJSONToObject(json, BaseResponse::class.java)
                        // Code 403 broadcasts OffLineEvent on the default EventBus, and the normal
                        // callback still runs afterwards.
                        if (obj?.code==403) {
                            EventBus.getDefault().post(OffLineEvent())
                        }
                        // A String callback receives the decrypted text without any parsing.
                        if (callBack.mType == String::class.java) {
                            mHandler.post { callBack.onSuccess(it, json) }
                            try {
                                if (mLoadingDialog.isShowing && context is Activity &&
                                    !context.isFinishing && !context.isDestroyed) mLoadingDialog.dismiss()
                            } catch (_: Exception) { }
                        } else {
                            try {
                                // Gson returns null for empty text, so an empty body posts neither
                                // onSuccess nor onError.
                                val resultBean = mGson.fromJson<Any>(json, callBack.mType)
                                if (resultBean != null) {
                                    try {
                                        mHandler.post { callBack.onSuccess(it, resultBean) }
                                    } catch (_: Exception) { }
                                }
                                if (mLoadingDialog.isShowing && context is Activity &&
                                    !context.isFinishing && !context.isDestroyed) mLoadingDialog.dismiss()
                            } catch (e: Exception) {
                                // Malformed JSON, or JSON that does not fit mType, ends here and
                                // reports onError with the response but no exception.
                                try {
                                    if (mLoadingDialog.isShowing && context is Activity &&
                                        !context.isFinishing && !context.isDestroyed) mLoadingDialog.dismiss()
                                } catch (_: Exception) { }
                                mHandler.post { callBack.onError(it, null) }
                            }
                        }
                    } else {
                        // For a non-2xx status nothing is decrypted or parsed; the caller gets the
                        // raw response.
                        mHandler.post { callBack.onError(it, null) }
                        try {
                            if (mLoadingDialog.isShowing && context is Activity &&
                                !context.isFinishing && !context.isDestroyed) mLoadingDialog.dismiss()
                        } catch (_: Exception) { }
                    }
                }
            }
        })
    }

    // --- 工具 ---
    fun dp2px(context: Context, dp: Int): Int {
        // Truncates toward zero: 30 dp at density 2.75 is 82.5, which gives 82.
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    fun px2dp(context: Context, px: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Also truncates: 82 px at density 2.75 is about 29.8, which gives 29, so a round trip
        // through dp2px can lose one.
        return (px / scale).toInt()
    }

    // --- 对外 API ---
    operator fun get(isNeedLoading: Boolean, context: Context?, url: String,
                     paramMap: HashMap<String, Any>, callBack: CallBack<*>) {

        // The dialog is built even when isNeedLoading is false, because requestNetWork always
        // takes one to dismiss.
        val mLoadingDialog: KProgressHUD =
            KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading")
                .setCancellable(true)
                .setSize(30, 60)
        // Showing is skipped for a null, non-Activity or finishing context, and any window error
        // is caught and logged.
        if (isNeedLoading) {
            try {
                if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                    mLoadingDialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val request: Request = bulidRequestForGet(url, paramMap)
        // The cast is unchecked; the callback's own mType still decides how the reply is parsed.
        requestNetWork(request, callBack as CallBack<Any?>, mLoadingDialog, context)
    }

    /**
     * 带Map参数的POST
     */
    fun <T> post(
        isNeedLoading: Boolean = true,
        context: Context?,
        url: String,
        paramMap: Map<String, *>,
        callBack: CallBack<T>
    ) {
        // Unlike get, this dialog gets a 30 dp square size, and no style, label or cancellable
        // setting is applied here.
        var mLoadingDialog: KProgressHUD =
            KProgressHUD.create(context)

        if (context != null) {
            mLoadingDialog.setSize(dp2px(context, 30), dp2px(context, 30))
        }

        try {
            if (isNeedLoading) {
                if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val request: Request = bulidRequestForPostByMap(url, paramMap)
        requestNetWork(request, callBack as CallBack<Any?>, mLoadingDialog, context)
    }

    /**
     * 意见反馈
     */
    fun postFeedBack(isNeedLoading: Boolean = true, context: Context?, url: String,  content: String,
                     selectPicture: ArrayList<String>, callBack: CallBack<*>) {

        // Unlike get and post, showing is attempted for any context, and only the exception catch
        // guards against a non-Activity or finishing one.
        var mLoadingDialog: KProgressHUD = KProgressHUD.create(context)

        if (context != null) {
            mLoadingDialog.setSize(dp2px(context, 30), dp2px(context, 30))
        }

        if (isNeedLoading) {
            if (mLoadingDialog != null) {
                try {
                    mLoadingDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val request: Request = buildFeedBackRequest(url, content, selectPicture)
        requestNetWork(request, callBack as CallBack<Any?>, mLoadingDialog, context)
    }

    fun postHeader(isNeedLoading: Boolean = true, context: Context?, url: String, filePath: String,
        userId: String, callBack: CallBack<*>) {

        var mLoadingDialog: KProgressHUD = KProgressHUD.create(context)

        if (context != null) {
            mLoadingDialog.setSize(dp2px(context, 30), dp2px(context, 30))
        }

        if (isNeedLoading) {
            if (mLoadingDialog != null) {
                try {
                    mLoadingDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Sends one file with the given userId instead of App.userId.
        val request: Request = buildHeaderRequest(url, filePath, userId)
        requestNetWork(request, callBack as CallBack<Any?>, mLoadingDialog, context)
    }

}
