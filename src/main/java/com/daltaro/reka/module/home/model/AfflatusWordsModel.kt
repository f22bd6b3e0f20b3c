/*
 * Response body that extends BaseResponse and carries a list of word entries with status and sort
 * values.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

data class AfflatusWordsModel(
    val data: List<AfflatusWord>
) : BaseResponse() {

    data class AfflatusWord(
        val id: Int,
        val word: String,
        val keyword: String?,
        val status: Int,
        val sort: Int
    )
}
