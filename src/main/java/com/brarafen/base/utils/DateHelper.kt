package com.brarafen.base.utils

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields

/**
 * 日期工具类
 * 使用 Java 8 时间 API
 */
object DateHelper {
    
    /** 日期格式化器 */
    private val FORMATTER_YYYY_MM_DD = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    
    /** 日期格式化器 YYYY.MM.DD */
    private val FORMATTER_YYYY_MM_DD_DOT = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    
    /** 日期时间格式化器 */
    private val FORMATTER_YYYY_MM_DD_HH_MM_SS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    
    /**
     * 获取当前日期
     * @return yyyy-MM-dd 格式
     */
    fun getCurrentDate(): String {
        // LocalDate.now() uses the system default time zone.
        return LocalDate.now().format(FORMATTER_YYYY_MM_DD)
    }
    
    /**
     * 格式化日期（YYYY.MM.DD格式）
     * @param date 日期对象
     * @return YYYY.MM.DD 格式
     */
    fun formatDateDot(date: LocalDate): String {
        return date.format(FORMATTER_YYYY_MM_DD_DOT)
    }
    
    /**
     * 获取当前日期（YYYY.MM.DD格式）
     * @return YYYY.MM.DD 格式
     */
    fun getCurrentDateDot(): String {
        return LocalDate.now().format(FORMATTER_YYYY_MM_DD_DOT)
    }
    
    /**
     * 检查日期是否为今天
     * @param dateStr 日期字符串，格式：yyyy-MM-dd
     * @return 是否为今天
     */
    fun isToday(dateStr: String): Boolean {
        // Any string that does not parse gives false instead of throwing.
        return try {
            val date = LocalDate.parse(dateStr, FORMATTER_YYYY_MM_DD)
            date == LocalDate.now()
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 检查日期是否为未来日期
     * @param dateStr 日期字符串，格式：yyyy-MM-dd
     * @return 是否为未来日期
     */
    fun isFutureDate(dateStr: String): Boolean {
        return try {
            val date = LocalDate.parse(dateStr, FORMATTER_YYYY_MM_DD)
            date.isAfter(LocalDate.now())
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 计算两个日期相差的天数
     * @param startDate 开始日期，格式：yyyy-MM-dd
     * @param endDate 结束日期，格式：yyyy-MM-dd
     * @return 相差天数
     */
    fun daysBetween(startDate: String, endDate: String): Long {
        return try {
            val start = LocalDate.parse(startDate, FORMATTER_YYYY_MM_DD)
            val end = LocalDate.parse(endDate, FORMATTER_YYYY_MM_DD)
            ChronoUnit.DAYS.between(start, end)
        } catch (e: Exception) {
            // A parse failure on either date returns 0, which looks the same as two equal dates.
            // The result is negative when endDate is before startDate.
            0
        }
    }
    
    /**
     * 格式化日期
     * @param date 日期对象
     * @return yyyy-MM-dd 格式
     */
    fun formatDate(date: LocalDate): String {
        return date.format(FORMATTER_YYYY_MM_DD)
    }

    /**
     * 解析日期字符串
     * @param dateStr 日期字符串，格式：yyyy-MM-dd
     * @return 日期对象，解析失败返回 null
     */
    fun parseDate(dateStr: String): LocalDate? {
        return try {
            LocalDate.parse(dateStr, FORMATTER_YYYY_MM_DD)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析日期字符串（YYYY.MM.DD格式）
     * @param dateStr 日期字符串，格式：YYYY.MM.DD
     * @return 日期对象，解析失败返回 null
     */
    fun parseDateDot(dateStr: String): LocalDate? {
        return try {
            LocalDate.parse(dateStr, FORMATTER_YYYY_MM_DD_DOT)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取当前年份
     * @return 当前年份
     */
    fun getCurrentYear(): Int {
        return LocalDate.now().year
    }

    /**
     * 获取当前月份（1-12）
     * @return 当前月份
     */
    fun getCurrentMonth(): Int {
        return LocalDate.now().monthValue
    }

    /**
     * 填充日历到35天（5行×7天）
     * 使用 ISO 周定义：周一是一周的开始，周日是结束
     *
     * @param dataList 原始数据列表
     * @param dateExtractor 提取日期字符串的函数
     * @param dataCreator 创建空数据的函数
     * @param dateSetter 设置日期字符串的函数
     * @return 填充后的完整列表
     */
    fun <T> fillCalendarTo35Days(
        dataList: MutableList<T>,
        dateExtractor: (T) -> String,
        dataCreator: () -> T,
        dateSetter: (T, String) -> Unit
    ): List<T> {
        // Empty input returns a new empty list with no padding.
        if (dataList.isEmpty()) {
            return mutableListOf()
        }

        // 使用 ISO 周定义：周一是一周的开始
        val weekFields = WeekFields.of(DayOfWeek.MONDAY, 1)

        // 确保数据按日期排序
        if (dataList.size > 1) {
            // This sorts the caller's list in place. Plain string order matches date order only
            // because yyyy-MM-dd is fixed width and zero padded.
            dataList.sortBy { dateExtractor(it) }
        }

        val first = dataList.first()
        val last = dataList.last()
        // These parses are not wrapped in try, so a malformed date string throws here.
        val firstDate = LocalDate.parse(dateExtractor(first), FORMATTER_YYYY_MM_DD)
        val lastDate = LocalDate.parse(dateExtractor(last), FORMATTER_YYYY_MM_DD)

        // 计算需要补齐的天数（使用 ISO 周定义）
        val weekDay = firstDate.dayOfWeek.get(weekFields.dayOfWeek())
        // Example: if the first date is a Wednesday, weekDay is 3 and diff is 2, so the Monday and
        // Tuesday before it are added.
        var diff = weekDay - 1  // 周一=0, 周二=1, ..., 周日=6

        val fillData = mutableListOf<T>()
        // diff counts down, so the padding days are added earliest first and stay in date order
        // ahead of dataList.
        while (diff > 0) {
            val newDate = firstDate.minusDays(diff.toLong())
            val newItem = dataCreator()
            // LocalDate.toString() gives ISO yyyy-MM-dd, the same shape the formatter parses.
            dateSetter(newItem, newDate.toString())
            fillData.add(newItem)
            diff -= 1
        }

        fillData.addAll(dataList)

        // 计算还需要补齐多少天，使总数达到35（5行×7天）
        val remainingDays = 35 - fillData.size
        // If the list already has more than 35 items, remainingDays is negative and this range is
        // empty, so the result stays longer than 35. Days are added only after lastDate; gaps
        // inside dataList are not filled.
        for (index in 1..remainingDays) {
            val newDate = lastDate.plusDays(index.toLong())
            val newItem = dataCreator()
            dateSetter(newItem, newDate.toString())
            fillData.add(newItem)
        }

        return fillData
    }
}
