/*
 * Keeps a title, count and description as mutable strings, each defaulting to an empty string.
 */
package com.daltaro.reka.module.home.model

data class SportRecordCacheModel(
    var title:String = "",
    var count:String ="",
    var kaDesc:String="",
)
