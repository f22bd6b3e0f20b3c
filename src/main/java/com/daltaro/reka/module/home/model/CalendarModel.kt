/*
 * Holds a calendar response made of day entries. Each entry can fill in its extra fields from a
 * yyyy-MM-dd string: year, month, zero-padded day, weekday (Monday 1 to Sunday 7), week of month,
 * and whether it falls in the month and year of a reference date, which is today by default.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarModel :  BaseResponse()
{
    var data: List<Data> = emptyList()

    data class Data(
        var date: String = "",
        var id: Int = 0,
        var status: Int = 0,
        var upper_limit: Int = 0,

        // 扩展字段
        var day: String = "",
        var weekDay: Int = 0,  // 星期几 (1-7对应周一到周日)
        var year: Int = 0,
        var month: Int = 0,
        var week: Int = 0,    // 该月的第几周
        var isCurrentMonth: Boolean = false
    ) {
        // 填充扩展字段的方法
        fun fillExtendedFields(date: String, currentDate: LocalDate = LocalDate.now()) {
            try {
                // Any other format throws, for example a month without a leading zero. The catch
                // only prints the trace and leaves every field unchanged, including date.
                val localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

                this.date = date
                this.year = localDate.year
                this.month = localDate.monthValue
                this.day = localDate.dayOfMonth.toString().padStart(2, '0')

                // 计算星期几 (Java的DayOfWeek是1-7，所以不需要调整)
                this.weekDay = localDate.dayOfWeek.value  // 1-7 (周一到周日)

                // 计算是该月的第几周
                val weekFields = WeekFields.of(Locale.getDefault())
                // The week number follows the device locale's first day of week, so the same date
                // can get different week values on different devices.
                this.week = localDate.get(weekFields.weekOfMonth())

                // 是否属于当前月
                this.isCurrentMonth = (localDate.monthValue == currentDate.monthValue &&
                        localDate.year == currentDate.year)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
