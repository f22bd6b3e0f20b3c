/*
 * Mutable holder pairing a type and time string with a record list that defaults to empty.
 */
package com.daltaro.reka.module.home.model

class CalendarDetailRecordData(
    var type: String,
    var time: String,
    var record_list: List<CalendarDetailModel.MealTypeData.Record> = emptyList()
)
