/*
 * Binds calendar day entries into item_date cells, each drawn by a RectBorderProgressView. The
 * cell whose date string equals today's gets a fixed label and a border drawable. Every other cell
 * gets its day text plus flags from isInCurrentMonth and isFutureDate, which both parse
 * "yyyy-MM-dd" strings and return false if parsing fails. setYearMonth should be called before
 * binding, because until then year and month are 0 and the in-month check compares against those.
 * Taps on a cell's content layout go to the registered listener.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.CalendarModel
import com.daltaro.reka.module.home.views.RectBorderProgressView
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CalendarAdapter : BaseQuickAdapter<CalendarModel.Data, QuickViewHolder>() {

    /**
     * Shown year and month from setYearMonth. isInCurrentMonth compares against them, and month
     * follows LocalDate.monthValue, so it is 1 to 12.
     */
    private var year = 0
    private var month = 0


    private var mOnItemClickCallBack: CalendarItemClickListener? = null

    interface CalendarItemClickListener{
        fun onItemClick(position: Int)
    }

    fun setOnItemClickCallBack(listener:CalendarItemClickListener){
        this.mOnItemClickCallBack = listener
    }

    fun setYearMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
    }


    /**
     * True only for a date strictly after the device's current day, so today itself gives false. A
     * null string or one not in yyyy-MM-dd form throws inside the try and yields false.
     */
    fun isFutureDate(dateStr: String?): Boolean {
        return try {
            val date = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            date.isAfter(LocalDate.now())
        } catch (e: Exception) {
            false
        }
    }



    /**
     * Uses the same parsing as isFutureDate. A day from another month, or an unparsable string,
     * returns false.
     */
    fun isInCurrentMonth(dateStr: String?): Boolean {
        return try {
            val date = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            date.year == year && date.monthValue == month
        } catch (e: Exception) {
            false
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_date, parent)
    }

    override fun onBindViewHolder(
        viewHolder: QuickViewHolder,
        position: Int,
        item: CalendarModel.Data?
    ) {
         bindItem(holder = viewHolder, position = position, data = item)
    }

    fun bindItem(
        holder: QuickViewHolder,
        position: Int,
        data: CalendarModel.Data?
    ) {
        // Today is formatted with the same pattern so it can be compared to data.date as a string.
        // A date written in any other layout is never treated as today.
        val sdtFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val todayStr = LocalDate.now().format(sdtFormat)

        // data is force-unwrapped, so every bound item must be non-null.
        if (data!!.date == todayStr) {
            // The today branch passes the fixed label and true, omits the future-date argument,
            // and also sets the border background.
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setLabel("今", data.status, true, isInCurrentMonth(data.date))
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setBackgroundResource(R.drawable.today_border_bg)
        }else{
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setLabel(data.day, data.status, false, isInCurrentMonth(data.date),isFutureDate(data.date))
        }


        // Reports the position this bind was called with. Nothing happens if no callback is
        // registered.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener{
            mOnItemClickCallBack?.let {
                it.onItemClick(position)
            }
        }
    }
}
