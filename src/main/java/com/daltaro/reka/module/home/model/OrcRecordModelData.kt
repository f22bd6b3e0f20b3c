/*
 * Groups a list of OcrRecordModel records under a type and a time string; the list defaults to
 * empty.
 */
package com.daltaro.reka.module.home.model

class OrcRecordModelData(
    var type:String,
    var time:String,
    var record_list:List<OcrRecordModel.Data.Record> = emptyList()
)
