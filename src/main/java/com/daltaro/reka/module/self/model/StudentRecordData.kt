/*
 * Pairs a type and time string with the Record entries from StudentRecordModel's OcrItem; every
 * field defaults to empty.
 */
package com.daltaro.reka.module.self.model

data class StudentRecordData(
    var type: String = "",    //类型
    var time: String = "",    //时间
    var record_list: List<StudentRecordModel.Data.OcrItem.Record> = emptyList()  //记录
)
