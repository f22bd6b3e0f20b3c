/*
 * Runs the app's post helper against a local HTTP server under Robolectric and checks what went
 * over the wire. The server records the headers, keeping lower-cased keys and the first value of
 * each, records the body, and answers with code 200. The test pumps the main looper through
 * AppHost.until until the callback arrives. It then decrypts the _params body and recomputes the
 * signature from the nonce and timestamp headers.
 */
package com.daltaro.reka

import com.brarafen.base.base.App
import com.brarafen.base.net.ApiConfig
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FxAesUtils
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {

    /** The app's one way to its API: the parameters encrypted into `_params`, and signed. */
    @Test
    fun postCarriesEncryptedParamsAndTheirSignature() {
        var headers: Map<String, String> = emptyMap()
        var body = ""
        // Port 0 lets the system pick a free port, which is read back from listener.address.
        val listener = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        listener.createContext("/") { ex ->
            headers = ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
            body = String(ex.requestBody.readBytes())
            val answer = """{"code":200,"msg":"ok"}""".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        listener.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The test relies on the manifest's application being the App class.
            assertTrue(app is App)
            var result: BaseResponse? = null
            OkHttpUtils.post(false, app, "http://127.0.0.1:${listener.address.port}/v1/user/detail",
                hashMapOf("token" to "abc", "weight" to 62.5f), object : CallBack<BaseResponse>() {
                    override fun onSuccess(response: Response?, result2: BaseResponse) { result = result2 }
                    // An error throws an AssertionError from the callback instead of leaving
                    // result null.
                    override fun onError(response: Response?, e: Exception?) = throw AssertionError(e)
                })
            // Callbacks are posted to the main looper, which Robolectric runs only when idled, so
            // the wait has to pump it.
            AppHost.until { result != null }
            assertTrue(result!!.isSuccess)

            // The body is form-encoded, so the prefix is stripped and the value URL-decoded before
            // decryption.
            val params = URLDecoder.decode(body.removePrefix("_params="), "UTF-8")
            val sent = JsonParser.parseString(FxAesUtils.decrypt(params)).asJsonObject
            assertEquals("abc", sent["token"].asString)
            // 62.5 is exactly representable in binary, so it is compared with zero tolerance.
            assertEquals(62.5, sent["weight"].asDouble, 0.0)
            val nonce = headers.getValue("nonce")
            val timestamp = headers.getValue("timestamp")
            // The expected signature is the lowercase hex MD5 of _params= followed by the decoded
            // params, the nonce, the timestamp and the signing key, in that order.
            val md5 = MessageDigest.getInstance("MD5")
                .digest("_params=$params$nonce$timestamp${ApiConfig.API_SIGNATURE_KEY}".toByteArray())
                .joinToString("") { "%02x".format(it) }
            assertEquals(md5, headers["signature"])
            assertEquals("tencent", headers["channel"])
            // The timestamp header is in seconds and must be within a minute of now.
            assertTrue(Math.abs(System.currentTimeMillis() / 1000 - timestamp.toLong()) < 60)
        } finally {
            // stop(0) closes the server at once, even when an assertion has failed.
            listener.stop(0)
        }
    }
}
