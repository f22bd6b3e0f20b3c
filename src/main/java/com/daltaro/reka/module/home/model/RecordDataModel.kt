package com.daltaro.reka.module.home.model

/**
 * Describes one day with its date, weekday and lunar text, its numeric year, month and week, and a
 * current-month flag; equality compares all eight fields.
 */
data class RecordDataModel(
    val fullDate: String,
    val day: String,
    val weekDay: String,
    val lunar: String,
    val year: Int,
    val month: Int,
    val week: Int,
    val isCurrentMonth: Boolean
)
