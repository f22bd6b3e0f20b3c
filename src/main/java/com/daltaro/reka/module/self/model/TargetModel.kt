/*
 * Holds a heat value with recommended and checked flags, both false by default.
 */
package com.daltaro.reka.module.self.model

data class TargetModel(
    var heat: Int = 0,
    var recommend: Boolean = false,
    var checked: Boolean = false
)
