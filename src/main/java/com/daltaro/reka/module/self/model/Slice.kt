/*
 * Holds one labeled slice: its percentage share, an Int color and a kcal count.
 */
package com.daltaro.reka.module.self.model

data class Slice(
    val label: String,
    val percentage: Float,
    val color: Int,
    val kcal: Int
)
