/*
 * Orders meal records by their date string, parsed with FoodRecordAct's shared yyyy-MM-dd format,
 * earliest first; FoodRecordAct chains it with a time comparison for equal dates.
 */
package com.daltaro.reka.module.home.act

import com.daltaro.reka.module.home.model.CalendarDetailModel

internal class RecordDateComparator : Comparator<CalendarDetailModel.MealTypeData.Record> {

    override fun compare(
        o1: CalendarDetailModel.MealTypeData.Record,
        o2: CalendarDetailModel.MealTypeData.Record
    ): Int {
        val date1 = FoodRecordAct.SIMPLE_DATE_FORMAT.parse(o1.date)
        val date2 = FoodRecordAct.SIMPLE_DATE_FORMAT.parse(o2.date)

        // 按日期从早到晚排序
        return compareValues(date1, date2)
    }
}
