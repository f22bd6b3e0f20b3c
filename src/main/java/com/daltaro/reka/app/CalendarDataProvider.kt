/*
 * Builds a fixed 42-cell month grid of six Monday-first weeks for a calendar view.
 * generateCalendarData walks one Calendar from the previous month's days that fill the first week,
 * through the requested month, and into the following month. buildRecord turns each date into a
 * RecordDataModel with its Chinese weekday and lunar day. Only the requested month's cells are
 * flagged isCurrentMonth. The two SimpleDateFormat fields are shared by every call on this object.
 */
package com.daltaro.reka.app

import android.icu.util.ChineseCalendar
import com.daltaro.reka.module.home.model.RecordDataModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarDataProvider {
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val showDateFormat = SimpleDateFormat("dd", Locale.CHINA)

    // 生成指定年月的日历数据（返回42个 RecordDataModel）
    fun generateCalendarData(year: Int, month: Int): List<RecordDataModel> {
        val list = mutableListOf<RecordDataModel>()
        val calendar = Calendar.getInstance()

        // 设置目标年月（month从1开始）
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 月首日

        // 计算月首日是星期几（Calendar.SUNDAY=1, MONDAY=2...SATURDAY=7）
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 计算需要前置空白的天数（将周一作为一周的第一天）
        val padStart = if (firstDayOfWeek == Calendar.SUNDAY) 6 else firstDayOfWeek - 2

        // 生成前置空白日期数据（上月末尾）
        if (padStart > 0) {
            val leadingCal = calendar.clone() as Calendar
            // Steps back padStart days from the 1st, then moves forward one day per cell, so the
            // leading cells end on the previous month's last day.
            leadingCal.add(Calendar.DAY_OF_MONTH, -padStart)
            repeat(padStart) {
                list.add(buildRecord(leadingCal))
                leadingCal.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // 生成当前月的日期数据
        val currentMonth = calendar.get(Calendar.MONTH)
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            list.add(buildRecord(calendar,true))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 生成后置空白日期数据（下月开头，补足42个）
        val padEnd = 42 - list.size
        repeat(padEnd) {
            list.add(buildRecord(calendar))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return list
    }

    // 构建单个日期的 RecordDataModel
    private fun buildRecord(calendar: Calendar,isCurrentMonth: Boolean = false): RecordDataModel {
        val date = calendar.time
        return RecordDataModel(
            fullDate = dayFormat.format(date),
            day = showDateFormat.format(date),
            weekDay = getChineseWeekDay(calendar.get(Calendar.DAY_OF_WEEK)),
            lunar = getLunarString(date),
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1, // Calendar.MONTH从0开始
            week = calendar.get(Calendar.DAY_OF_WEEK),
            isCurrentMonth = isCurrentMonth
        )
    }

    // 获取中文星期（如“星期一”）
    private fun getChineseWeekDay(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
    }

    // 获取农历日期字符串（如“十六”）
    private fun getLunarString(date: Date): String {
        val calendar = ChineseCalendar().apply { time = date }
        val lunarDay = calendar.get(ChineseCalendar.DAY_OF_MONTH)
        return getLunarDayString(lunarDay)
    }

    // 转换农历日形式（如16→“十六”）
    private fun getLunarDayString(day: Int): String {
        return when (day) {
            1 -> "初一"
            10 -> "初十"
            15 -> "十五"
            20 -> "二十"
            30 -> "三十"
            else -> {
                // For example, 23 gives tenDigit 2 and unitDigit 3, i.e. "廿三", and 11 gives "十一".
                // Days 10, 20 and 30 are matched above, so unitDigit is never 0 for days 1–30 that
                // reach this branch.
                val tenDigit = (day - 1) / 10
                val unitDigit = day % 10
                val tenChar = arrayOf("初", "十", "廿", "卅")[tenDigit]
                "$tenChar${getChineseNumber(unitDigit)}"
            }
        }
    }

    // 数字转中文（0-9）
    private fun getChineseNumber(num: Int): String {
        return arrayOf("日", "一", "二", "三", "四", "五", "六", "七", "八", "九")[num]
    }
}
