/*
 * Copies the result, memo and resultStatus entries of an Alipay result map into fields; any of
 * these keys absent from the map leaves its field an empty string.
 */
package com.daltaro.reka.module.self.utils

class PayResult(result: Map<String, String>) {
    /**
     * 获取交易状态码
     */
    var resultStatus: String
        private set
    var mResult: String
        private set
    private var memo: String
    /**
     * 提供对支付宝支付操作结果进行解析的类.
     *
     * @param result 支付宝支付后的同步回调结果
     */
    init {
        resultStatus = ""
        this.mResult = ""
        this.memo = ""
        val entries: Set<Map.Entry<String, String>> = result.entries
        for (entry: Map.Entry<String, String> in entries) {
            val key = entry.key
            val value = entry.value
            // Other keys are ignored; AlipayHelper compares resultStatus against "9000".
            when (key) {
                "result" -> this.mResult = value
                "memo" -> memo = value
                "resultStatus" -> this.resultStatus = value
                else -> {
                }
            }
        }
    }
}
