/*
 * Immutable holder whose seven fields all default to zero or empty strings when omitted.
 */
package com.daltaro.reka.module.self.model

data class OneKeyLoginModel(
    val innerCode: Int = 0,
    val innerDesc: String = "",
    val message: String = "",
    val number: String = "",
    val protocolName: String = "",
    val protocolUrl: String = "",
    val telecom: String = ""
)
