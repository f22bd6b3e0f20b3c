/*
 * Holds an integer index plus time and heat strings, each with a default.
 */
package com.daltaro.reka.module.data.model

data class MarkDataModel(
    var index: Int = 0,
    var time: String = "",
    var heat: String = "",
)
