/*
 * Shows the food records of one meal as rows with an image and protein, carbohydrate, fat and heat
 * values, and wires a delete button and a modify button on each row. Delete asks for confirmation
 * in a centered sheet, then posts the record id with the token, and on success posts a sticky
 * UpdateRecordEvent. Modify branches on op_type: type 1 fetches recognition details from the
 * server and opens a scan detail screen with them as JSON, and any other type opens a manual edit
 * dialog. Dialogs, toasts and requests all use the adapter's context.
 */
package com.daltaro.reka.module.home.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.act.ScanDetailFailAct
import com.daltaro.reka.module.home.act.ScanDetailModifyAct
import com.daltaro.reka.module.home.dialog.ManualFoodModifyDialog
import com.daltaro.reka.module.home.model.CalendarDetailModel
import com.daltaro.reka.module.home.model.ConfigModelBaseResponse
import com.daltaro.reka.module.home.model.OrcModifyModel
import com.daltaro.reka.module.home.model.UpdateDataEvent
import com.daltaro.reka.module.home.model.UpdateRecordEvent
import com.brarafen.base.base.App
import com.brarafen.base.extension.loadRound
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FontUtils
import com.brarafen.base.views.ActionSheet
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FoodRecordItemAdapter : BaseQuickAdapter<CalendarDetailModel.MealTypeData.Record, QuickViewHolder>() {
    private var mOnItemClickCallBack: OnItemClickCallBack? = null

    override fun onBindViewHolder(holder: QuickViewHolder, pos: Int, foodDetail: CalendarDetailModel.MealTypeData.Record?) {
        if (foodDetail == null)
            return

        // The divider is shown only on the row at position 0.
        holder.setVisible(R.id.viewLine, pos == 0)
        bindFoodInfo(holder, foodDetail)
        bindActions(holder, foodDetail)
    }

    fun bindFoodInfo(holder: QuickViewHolder, foodDetail: CalendarDetailModel.MealTypeData.Record) {
        holder.getView<ImageView>(R.id.ivFood).loadRound(
            foodDetail.food_img.toString(),
            26f,
            R.mipmap.icon_placeholder_home
        )
        // Protein, carbohydrate and fat get a "g" suffix, while heat is shown as a bare number.
        holder.setText(R.id.tvProtein, "${FontUtils.formatNumber(foodDetail.protein.toFloat())}g")
        holder.setText(R.id.tvCarbohydrate, "${FontUtils.formatNumber(foodDetail.carbohydrate.toFloat())}g")
        holder.setText(R.id.tvFat, "${FontUtils.formatNumber(foodDetail.fat.toFloat())}g")
        holder.setText(R.id.tvKa, FontUtils.formatNumber(foodDetail.heat.toFloat()))
    }

    fun bindActions(holder: QuickViewHolder, foodDetail: CalendarDetailModel.MealTypeData.Record) {
        // The delete icon is hidden only when is_can_del equals 1, and any other value shows it.
        holder.setVisible(R.id.ivDel, foodDetail.is_can_del != 1)
        // The listener is set again on every bind so that a recycled holder acts on the record it
        // currently shows.
        holder.getView<ImageView>(R.id.ivDel).setOnClickListener {
            showDeleteDialog(foodDetail)
        }

        // The same rule applies here: the modify icon is hidden only when is_can_edit equals 1.
        holder.setVisible(R.id.ivModify, foodDetail.is_can_edit != 1)
        holder.getView<ImageView>(R.id.ivModify).setOnClickListener { modifyRecord(foodDetail) }
    }

    fun showDeleteDialog(foodDetail: CalendarDetailModel.MealTypeData.Record) {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_del_record, null)
        val dialog: Dialog = ActionSheet.showSheetCenter(
            context,
            view,
            35
        )

        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            // The sheet closes before the request starts, so a failure is reported only by a
            // toast.
            dialog.dismiss()
            deleteRecord(foodDetail)
        }
    }

    /**
     * Sends the token and record id to delete one record. Errors and unsuccessful responses are
     * reported to the user with a short message.
     */
    fun deleteRecord(foodDetail: CalendarDetailModel.MealTypeData.Record) {
        val params = HashMap<String, Any?>()
        params["token"] = App.token
        params["record_id"] = foodDetail.id

        OkHttpUtils.post(
            true,
            context,
            ConfigServerInterface.DELETEOCRRECORD,
            params,
            object : CallBack<ConfigModelBaseResponse>() {
                override fun onSuccess(call: Response?, response: ConfigModelBaseResponse) {
                    if (response.isSuccess) {
                        // The event is posted sticky, so a subscriber that registers later still
                        // receives the latest one and can reload.
                        EventBus.getDefault().postSticky(UpdateRecordEvent())
                    } else {
                        // The server's own message is shown when the response says it did not
                        // succeed.
                        ToastHelper.show(context, response.msg)
                    }
                }

                override fun onError(call: Response?, e: Exception?) {
                    ToastHelper.show(context, "删除失败")
                }
            })
    }

    fun modifyRecord(foodDetail: CalendarDetailModel.MealTypeData.Record) {
        // Records created by image recognition are edited on the scan detail screen
        if (foodDetail.op_type == 1) {
            loadOcrDetailAndNavigate(foodDetail)
        } else {
            ManualFoodModifyDialog(context, foodDetail).show()
        }
    }

    /**
     * Fetches the recognition detail for one record and opens the matching screen. On success the
     * whole response is serialized to JSON for ScanDetailModifyAct, and a sticky UpdateDataEvent
     * is posted.
     */
    fun loadOcrDetailAndNavigate(foodDetail: CalendarDetailModel.MealTypeData.Record) {
        val params = HashMap<String, Any?>()
        params["token"] = App.token
        params["record_id"] = foodDetail.id

        OkHttpUtils.post(
            false,
            context,
            ConfigServerInterface.GETOCRDETAIL,
            params,
            object : CallBack<OrcModifyModel>() {
                override fun onSuccess(call: Response?, response: OrcModifyModel) {
                    if (response.isSuccess) {
                        ScanDetailModifyAct.start(JSONUtils.toJson(response))
                        EventBus.getDefault().postSticky(UpdateDataEvent())
                    } else {
                        // Only code 5001 opens the failure screen. Other codes and network errors
                        // show a short message on this list.
                        if (response.code == 5001) {
                            ScanDetailFailAct.start(JSONUtils.toJson(response))
                        } else {
                            ToastHelper.show(context, response.msg)
                        }
                    }
                }

                override fun onError(call: Response?, e: Exception?) {
                    ToastHelper.show(context, "网络连接失败，请检查网络后重试")
                }
            })
    }

    /**
     * Every row inflates the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_record_item, parent)
    }

    interface OnItemClickCallBack

}
