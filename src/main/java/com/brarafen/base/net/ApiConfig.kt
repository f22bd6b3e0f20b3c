/*
 * Holds the key that OkHttpUtils appends to the text it signs for POST requests.
 */
package com.brarafen.base.net

object ApiConfig {

    //签名密钥
    const val API_SIGNATURE_KEY = "YOUR_API_SIGNATURE_KEY"
}
