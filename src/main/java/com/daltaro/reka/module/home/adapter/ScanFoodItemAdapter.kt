/*
 * Lists the foods recognized from an image, each with name, accessory, heat, weight and a seek bar
 * for the eaten percentage. Dragging updates the percentage and heat text live and writes the
 * value into the item's eatProgress. Releasing posts nutrients scaled by weight and percentage to
 * the server. On success the item stores them, the row is rebound and UpdateDataWeightChanegeEvent
 * is posted. Tapping the modify area reports the row position to the callback set through
 * setOnItemClickCallBack.
 */
package com.daltaro.reka.module.home.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.model.ImgRecognitionModel
import com.daltaro.reka.module.home.model.UpdateDataWeightChanegeEvent
import com.brarafen.base.base.App
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FontUtils
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ScanFoodItemAdapter : BaseQuickAdapter<ImgRecognitionModel.OcrDetail, QuickViewHolder>() {
    private var mOnItemClickCallBack: OnItemClickCallBack? = null

    override fun onBindViewHolder(holder: QuickViewHolder, pos: Int, data: ImgRecognitionModel.OcrDetail?) {
        if (data != null) {
            holder.setText(R.id.tvTitle, data.food)
            holder.setText(R.id.tvAccessory, data.accessory)
            holder.setText(R.id.tvKcai, "${FontUtils.formatNumber(data.heat.toFloat())}kcal")
            holder.setText(R.id.tvWeight, "${data.weight}g")
        }
        holder.getView<LinearLayout>(R.id.llModify).setOnClickListener {
            // The position is read when the click happens, so it stays current after rows move,
            // and RecyclerView reports NO_POSITION (-1) for a row that was removed.
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }

        holder.setText(R.id.tvProgress, "${data?.eatProgress}%")
        // The old listener is cleared first, so setting the progress for this item cannot fire a
        // listener that writes into the item this holder showed before.
        holder.getView<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(null)
        holder.getView<SeekBar>(R.id.seekBar).progress = data?.eatProgress!!
        holder.getView<SeekBar>(R.id.seekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    holder.setText(R.id.tvProgress, "$progress%")
                    // Heat is avgHeat × weight × percent / 100, truncated by toInt. For example,
                    // avgHeat 1.5, weight 200 and progress 50 give 1.5 × 200 × 50 × 0.01 = 150
                    // kcal.
                    holder.setText(
                        R.id.tvKcai,
                        "${(data.avgHeat * data.weight * progress * 0.01).toInt()}kcal"
                    )
                    // Stored right away, so a rebind keeps the dragged percentage even before the
                    // request is answered.
                    data.eatProgress = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    data.eatProgress = seekBar?.progress!!
                    // Nutrient values scale with the weight and the eaten percentage
                    val params = HashMap<String, Any?>()
                    params["token"] = App.token
                    params["ocr_detail_id"] = data.id
                    params["weight"] = data.weight
                    // Heat is sent as a truncated Int, while fat, protein and carbohydrate are
                    // sent as the string form of the unrounded Double.
                    params["heat"] = (data.avgHeat * data.weight * data.eatProgress * 0.01).toInt()
                    params["fat"] = (data.avgFat * data.weight * data.eatProgress * 0.01).toString()
                    params["protein"] = (data.avgProtein * data.weight * data.eatProgress * 0.01).toString()
                    params["carbohydrate"] = (data.avgCarbohydrate * data.weight * data.eatProgress * 0.01).toString()


                    OkHttpUtils.post(
                        true,
                        context,
                        ConfigServerInterface.MODIFYFOODDETAILRESULT,
                        params,
                        object : CallBack<BaseResponse>() {
                            override fun onSuccess(call: Response?, response: BaseResponse) {
                                if (response.isSuccess) {
                                    data.weight = data.weight
                                    // These values are recomputed with the same formulas used for
                                    // the request, so the item matches what the server accepted.
                                    data.heat = (data.avgHeat * data.weight * data.eatProgress * 0.01).toInt()
                                    data.fat = (data.avgFat * data.weight * data.eatProgress * 0.01).toString()
                                    data.protein = (data.avgProtein * data.weight * data.eatProgress * 0.01).toString()
                                    data.carbohydrate =
                                        (data.avgCarbohydrate * data.weight * data.eatProgress * 0.01).toString()
                                    // Rebinding redraws the row from the stored values and
                                    // attaches fresh seek bar listeners.
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                    EventBus.getDefault().post(UpdateDataWeightChanegeEvent())
                                }
                            }

                            // On failure nothing is shown. eatProgress keeps the dragged value,
                            // but heat and the nutrient fields keep their earlier values.
                            override fun onError(call: Response?, e: Exception?) {
                            }
                        })
                }
            })
    }

    /**
     * All rows use the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_scan_food, parent)
    }

    interface OnItemClickCallBack {
        fun onItemClick(pos: Int)
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setOnItemClickCallBack(callBack: OnItemClickCallBack) {
        this.mOnItemClickCallBack = callBack
    }

}
