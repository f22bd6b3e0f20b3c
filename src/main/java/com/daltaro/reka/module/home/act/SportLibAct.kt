/*
 * Lets the user pick sports from a server-supplied category list, type a duration on a numeric
 * keypad, gather the resulting calorie entries and submit them for today. getList fills the
 * category list and the first category's sports, and only then attaches the click listeners, so
 * nothing reacts to taps until that request succeeds. Each added entry goes into two parallel
 * lists at the same index: a SportRecordParamItem for the request body and a SportRecordCacheModel
 * for display. Deleting removes that index from both lists. The calorie total is recomputed from
 * the display list after every add or delete, and a successful submit posts a sticky
 * UpdateDataEvent and closes the screen.
 */
package com.daltaro.reka.module.home.act

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActSportLibBinding
import com.daltaro.reka.module.home.adapter.SportRecordCacheAdapter
import com.daltaro.reka.module.home.adapter.SportTypeAdapter
import com.daltaro.reka.module.home.adapter.SportTypeAdapter2
import com.daltaro.reka.module.home.model.ListModel
import com.daltaro.reka.module.home.model.SportRecordCacheModel
import com.daltaro.reka.module.home.model.SportRecordParamItem
import com.daltaro.reka.module.home.model.UpdateDataEvent
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.NineNumericKeyboardView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class SportLibAct : BaseAct<ActSportLibBinding>(true, true) {

    val sportlistAdapter = SportRecordCacheAdapter()
    val sportTypeAdapter = SportTypeAdapter()
    val sportTypeItemAdapter = SportTypeAdapter2()
    /**
     * Holds the categories from the last getList response, in server order, and carries their
     * checked flags for the category adapter.
     */
    val dataList = mutableListOf<ListModel.Data>()
    /**
     * Holds the sports of the currently selected category; SportItemClickListener reads it by
     * adapter position.
     */
    val itemDataList = mutableListOf<ListModel.Sport>()
    /**
     * Request payload entries, kept index-aligned with sportRecordCacheModelDataList by every add
     * and delete.
     */
    val sportRecordParamItemDataList = mutableListOf<SportRecordParamItem>()
    val sportRecordCacheModelDataList = mutableListOf<SportRecordCacheModel>()

    /**
     * Loads categories and their sports in one request and sets up both lists; errors are ignored,
     * leaving the lists empty and without listeners.
     */
    private fun getList() {
        val params = HashMap<String, Any>()
        params["token"] = App.token
        OkHttpUtils.post(true, this, ConfigServerInterface.GETLIST, params, object : CallBack<ListModel>() {
            override fun onError(response: Response?, e: Exception?) {

            }

            override fun onSuccess(response: Response, result: ListModel) {
                if (result.isSuccess) {
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(this@SportLibAct)
                    dataList.clear()
                    dataList.addAll(result.data)
                    // Marks the first category selected so the highlighted row matches the sports
                    // loaded below from index 0.
                    dataList[0].checked = true
                    sportTypeAdapter.addAll(dataList)
                    recyclerView.adapter = sportTypeAdapter
                    //第一项的数据
                    val recyclerViewItem = findViewById<RecyclerView>(R.id.recyclerViewItem)
                    recyclerViewItem.layoutManager = LinearLayoutManager(this@SportLibAct)
                    itemDataList.clear()
                    itemDataList.addAll(result.data[0].list)
                    sportTypeItemAdapter.addAll(itemDataList)
                    recyclerViewItem.adapter = sportTypeItemAdapter
                    // The listener keeps the whole response so later category taps can take each
                    // category's sports straight from it.
                    sportTypeAdapter.setOnItemClickCallBack(SportTypeSelectListener(this@SportLibAct, result))
                    sportTypeItemAdapter.setOnItemClickCallBack(SportItemClickListener(this@SportLibAct))
                }
            }
        })
    }

    /**
     * Sends all collected entries as one JSON string together with today's date in yyyy-MM-dd
     * form.
     */
    @SuppressLint("NewApi")
    private fun inputSportData(sportRecordParamItemDataListParams: String) {
        val dateStr = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val params = HashMap<String, Any>()
        params["token"] = App.token
        params["sport_data"] = sportRecordParamItemDataListParams
        params["date"] = dateStr
        OkHttpUtils.post(true, this, ConfigServerInterface.INPUTSPORTDATA, params, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {

            }

            override fun onSuccess(response: Response, result: BaseResponse) {
                if (result.isSuccess) {
                    // Sticky, so a subscriber that registers after this screen has finished still
                    // receives the refresh signal.
                    EventBus.getDefault().postSticky(UpdateDataEvent())
                    finish()
                }
                // Runs on both success and failure and shows whatever message the server returned.
                ToastHelper.show(this@SportLibAct, result.msg)
            }
        })
    }

    @SuppressLint("NewApi", "InflateParams")
    override fun initViews() {
        // The title shows today's date as yyyy.MM.dd, while the submitted date uses yyyy-MM-dd.
        setTitle("添加${LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))}运动")
        showTitleLeftBtn()
        getList()
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            // Only the display list is checked; the payload list grows and shrinks with it, so
            // both are empty together.
            if (sportRecordCacheModelDataList.isEmpty()) {
                ToastHelper.show(this, "请选择运动项目输入热量")
                return@setOnClickListener
            }
            inputSportData(JSONUtils.toJson(sportRecordParamItemDataList))
        }
        findViewById<LinearLayout>(R.id.llRecord).setOnClickListener {
            val contentView = LayoutInflater.from(this).inflate(R.layout.record_sport_list_pop, null)
            // Opens a sheet listing the collected entries, where tapping a row deletes it through
            // RecordDeleteListener.
            val dialog = ActionSheet.showSheet(this, contentView, true, true)
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(this)
            sportlistAdapter.submitList(sportRecordCacheModelDataList)
            recyclerView.adapter = sportlistAdapter
            sportlistAdapter.setOnItemClickCallBack(RecordDeleteListener(this))
        }
    }

    /**
     * Deletes a collected entry and refreshes the count icon and calorie total.
     */
    class RecordDeleteListener(private val act: SportLibAct) : SportRecordCacheAdapter.SportRecordClickListener {
        override fun onItemClick(position: Int) {
            // Removes the same index from both lists so the payload and the display stay aligned.
            act.sportRecordParamItemDataList.removeAt(position)
            act.sportRecordCacheModelDataList.removeAt(position)
            act.sportlistAdapter.submitList(act.sportRecordCacheModelDataList)
            if (act.sportRecordCacheModelDataList.isNotEmpty()) {
                act.childBinding.ivCount.setImageResource(R.mipmap.icon_count_sport_record)
            } else {
                act.childBinding.ivCount.setImageResource(R.mipmap.icon_count_sport_record_gray)
            }
            // Each count string is parsed and summed, then rounded; entries of "150.0" and "40.5"
            // total 190.5 and show "191".
            var totalCount = 0.0
            act.sportRecordCacheModelDataList.forEach { totalCount += it.count.toFloat() }
            act.childBinding.tvKcai.text = "${totalCount.roundToInt()}"
        }
    }

    /**
     * Opens a sheet for one sport, where the user types minutes and sees the scaled calories, and
     * adds the result to both lists.
     */
    class SportItemClickListener(private val act: SportLibAct) : SportTypeAdapter2.SportTypeClickListener {
        override fun onItemClick(position: Int) {
            val sport = act.itemDataList[position]
            val view = LayoutInflater.from(act).inflate(R.layout.record_sport_item_pop, null)
            val dialog = ActionSheet.showSheet(act, view)
            val tvTime = dialog.findViewById<TextView>(R.id.tvTime)
            //对应的运动项目
            dialog.findViewById<TextView>(R.id.tvDesc).text = sport.title
            //消耗千卡
            dialog.findViewById<TextView>(R.id.tvTimeKa).text = "${sport.cal}"
            //消耗时长
            dialog.findViewById<TextView>(R.id.tvTimeCount).text = "${sport.time}"
            val tvKa = dialog.findViewById<TextView>(R.id.tvKa)
            //关闭弹框
            dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            //消耗时长输入法
            dialog.findViewById<NineNumericKeyboardView>(R.id.keyboardView).setOnCallBack(
                object : NineNumericKeyboardView.CallBack {
                    override fun clickNum(num: String) {
                        // A second decimal point is ignored, so "1.5" followed by "." stays "1.5".
                        if (num == "." && tvTime.text.toString().contains(".")) {
                            return
                        }
                        // A lone zero or an empty field is replaced rather than appended to, so
                        // "0" then "5" gives "5", and "." gives "0.".
                        if (tvTime.text.toString() == "0" || tvTime.text.isEmpty()) {
                            tvTime.text = if (num == ".") "0." else num
                        } else {
                            tvTime.text = "${tvTime.text}$num"
                        }
                        // Scales the sport's calories for its reference time to the typed minutes:
                        // cal 200 with time 20 and "15" typed shows "150.0".
                        tvKa.text = "${sport.cal / sport.time * tvTime.text.toString().toFloat()}"
                    }

                    override fun deleteNum() {
                        if (tvTime.text.isNotEmpty()) {
                            // Drops the last character, so "12" becomes "1"; emptying the field
                            // resets both the minutes and calories to "0".
                            tvTime.text = tvTime.text.toString().substring(0, tvTime.text.length - 1)
                            if (tvTime.text.toString().isEmpty()) {
                                tvTime.text = "0"
                                tvKa.text = "0"
                                return
                            }
                            tvKa.text = "${sport.cal / sport.time * tvTime.text.toString().toFloat()}"
                        }
                    }
                }
            )
            val tvOk = dialog.findViewById<TextView>(R.id.tvOk)
            //加入列表
            tvOk.setOnClickListener {
                // Builds the payload entry; heat is the calorie text as displayed, such as
                // "150.0".
                val sportRecordParamItem = SportRecordParamItem()
                sportRecordParamItem.title = sport.title
                sportRecordParamItem.in_way = 1
                sportRecordParamItem.type = sport.id
                sportRecordParamItem.heat = tvKa.text.toString()
                act.sportRecordParamItemDataList.add(sportRecordParamItem)

                // The display entry stores the same calorie text as its count plus a unit label
                // built from the typed minutes.
                act.sportRecordCacheModelDataList.add(
                    SportRecordCacheModel(sport.title, tvKa.text.toString(), "千卡/${tvTime.text}分钟")
                )
                dialog.dismiss()
                //是否显示有数据
                if (act.sportRecordCacheModelDataList.isNotEmpty()) {
                    act.childBinding.ivCount.setImageResource(R.mipmap.icon_count_sport_record)
                } else {
                    act.childBinding.ivCount.setImageResource(R.mipmap.icon_count_sport_record_gray)
                }
                // Same total recomputation as in RecordDeleteListener, so the total always
                // reflects the current list.
                var totalCount = 0.0
                act.sportRecordCacheModelDataList.forEach { totalCount += it.count.toFloat() }
                act.childBinding.tvKcai.text = "${totalCount.roundToInt()}"
            }
        }
    }

    /**
     * Moves the selection to the tapped category and replaces the sports list with that category's
     * sports from the stored response.
     */
    class SportTypeSelectListener(private val act: SportLibAct, private val model: ListModel) :
        SportTypeAdapter.OnSportTypeClickCallBack {
        override fun onItemClick(position: Int) {
            act.dataList.forEach { it.checked = false }
            act.dataList[position].checked = true
            // The checked flags are changed in place on the same objects, so a full refresh is
            // what redraws both the old and new selection.
            act.sportTypeAdapter.notifyDataSetChanged()
            //更新对应的第二项数据
            act.itemDataList.clear()
            // dataList was filled from result.data in order, so a position means the same category in
            // both.
            act.itemDataList.addAll(model.data[position].list)
            act.sportTypeItemAdapter.submitList(act.itemDataList)
        }
    }

    /**
     * Supplies the view binding that BaseAct exposes as childBinding.
     */
    override fun createChildBinding() = ActSportLibBinding.inflate(layoutInflater)
}
