package com.daltaro.reka.module.home.model

/**
 * One entry with heat text, a title and two integer codes; equality compares all four fields.
 */
data class SportRecordParamItem(
    var heat: String = "",
    var in_way: Int = 0,
    var title: String = "",
    var type: Int = 0,
)
