/*
 * Response body that extends BaseResponse and carries a list of dialogue records, each holding one
 * user's question, question_img and answer with timestamps.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

data class AiDialogueRecordModel(val data: List<DialogueRecord>) : BaseResponse() {
    data class DialogueRecord(
        val id:Int,
        val user_id:Int,
        val date:String,
        val question:String,
        val answer:String,
        val question_img:String,
        val created_at:Long,
        val updated_at:Long
    )
}
