package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.a_2
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.CalendarModel
import com.daltaro.reka.module.home.views.RectBorderProgressView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import x1.d_2

/**
 * Each cell's label, border and state depend on setYearMonth and on the current date at bind time.
 */
class CalendarAdapter : d_2() {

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
     * Returns false for null or text not in yyyy-MM-dd form, since parse errors are caught. Today
     * itself is not after today, so it counts as not future.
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
     * Compares with the year and month from the last setYearMonth call. Both start at 0, so before
     * that call every date counts as outside. Unparseable input also yields false.
     */
    fun isInCurrentMonth(dateStr: String?): Boolean {
        return try {
            val date = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            date.year == year && date.monthValue == month
        } catch (e: Exception) {
            false
        }
    }

    override fun r(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): a_2 {
        return a_2(R.layout.item_date, parent)
    }

    override fun p(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        o:Any?
    ) {
        val holder = viewHolder as a_2
         bindItem(holder = holder, position = position, data = o as CalendarModel.Data?)
    }

    fun bindItem(
        holder: a_2,
        position: Int,
        data: CalendarModel.Data?
    ) {
        // todayStr uses the same pattern as data.date, so a plain string compare finds today's
        // cell.
        val sdtFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val todayStr = LocalDate.now().format(sdtFormat)

        // data must be non-null here; the !! throws otherwise.
        if (data!!.date == todayStr) {
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setLabel("今", data.status, true, isInCurrentMonth(data.date))
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setBackgroundResource(R.drawable.today_border_bg)
        }else{
            holder.getView<RectBorderProgressView>(R.id.rectBorderProgressView).setLabel(data.day, data.status, false, isInCurrentMonth(data.date),isFutureDate(data.date))
        }


        // Reports the position passed to this bind, not the one at click time.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener{
            mOnItemClickCallBack?.let {
                it.onItemClick(position)
            }
        }
    }
}
