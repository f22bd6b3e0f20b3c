/*
 * Binds CalendarModel.Data entries to calendar day cells drawn by RectBorderProgressView, and
 * passes taps by position to the callback set through setCallBack. Each bind compares the entry's
 * date string with today's date and with the year and month stored by setDate. Until setDate runs,
 * both stored fields are 0, and since a parsed month is never 0, no cell counts as in the
 * displayed month.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.CalendarModel
import com.daltaro.reka.module.home.views.RectBorderProgressView
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateAdapter : BaseQuickAdapter<CalendarModel.Data, QuickViewHolder>() {

    private var mOnItemClickCallBack: onItemClickCallBack? = null
    private var year = 0
    private var month = 0
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_date, parent)
    }

    fun setCallBack(callBack: onItemClickCallBack) {
        this.mOnItemClickCallBack = callBack
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CalendarModel.Data?) {

        // 获取当前日期（精确到日）
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        if (item!!.date == today) {
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView)
                .setLabel("今", item.status, true, isCurrentYearMonth(item.date))
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView)
                .setBackgroundResource(R.drawable.today_border_bg)
        } else {
            // Cells other than today show their own day text and also pass whether the date lies
            // after today.
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setLabel(
                item.day,
                item.status,
                false,
                isCurrentYearMonth(item.date),
                isAfterToday(item.date)
            )
        }
        // The position used here is the one captured at bind time; it is not read again when the
        // tap happens.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            mOnItemClickCallBack?.let {
                mOnItemClickCallBack?.onItemClick(position)
            }
        }
    }

    /**
     * Only stores the values; cells already bound keep their in-month flag until they are bound
     * again.
     */
    fun setDate(year: Int, month: Int) {
        this.year = year
        this.month = month
    }

    private fun isCurrentYearMonth(dateStr: String): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = LocalDate.parse(dateStr, formatter)
            // After setDate(y, 5), a date in month 05 of year y returns true and the same month in
            // another year returns false; text that cannot be parsed also returns false.
            date.year == year && date.monthValue == month
        } catch (e: Exception) {
            false
        }
    }

    private fun isAfterToday(dateStr: String): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = LocalDate.parse(dateStr, formatter)
            // The test is strictly after, so today itself gives false.
            date.isAfter(LocalDate.now()) // 判断是否在今天之后
        } catch (e: Exception) {
            false
        }
    }

    interface onItemClickCallBack {
        fun onItemClick(position: Int)
    }
}
