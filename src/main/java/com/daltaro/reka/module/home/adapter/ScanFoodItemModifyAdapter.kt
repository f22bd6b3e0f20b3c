/*
 * Lists recognized food records with name, accessory, calories and weight, plus a seek bar for the
 * percentage eaten. Dragging updates the percent text, the calorie text and the item's eatProgress
 * as it moves. Releasing the bar recomputes heat, fat, protein and carbohydrate from the per-unit
 * averages, the weight and the percentage, then posts them to the server. On a successful reply
 * the same values are written into the item, the row is bound again and an
 * UpdateDataWeightChanegeEvent is posted on the default EventBus. Taps on the modify area go to
 * the single OnItemClickCallBack.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.model.OrcModifyModel
import com.daltaro.reka.module.home.model.UpdateDataWeightChanegeEvent
import com.brarafen.base.base.App
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FontUtils
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter4.BaseQuickAdapter

class ScanFoodItemModifyAdapter : BaseQuickAdapter<OrcModifyModel.Data.Record, QuickViewHolder>() {
    interface OnItemClickCallBack {
        fun onItemClick(position: Int)
    }


    /**
     * Stays null until setOnItemClickCallBack is called; until then, taps on llModify do nothing.
     */
    private var mOnItemClickCallBack: OnItemClickCallBack? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_scan_food, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OrcModifyModel.Data.Record?,
    ) {
        item?.let {
            holder.setText(R.id.tvTitle, it.food)
            holder.setText(R.id.tvAccessory, it.accessory)
            // The first calorie text comes from the stored heat, while drags recompute it from
            // avgHeat.
            holder.setText(R.id.tvKcai, FontUtils.formatNumber(it.heat.toFloat()) + "kcal")
            holder.setText(R.id.tvWeight, "${it.weight}g")
        }
        holder.getView<LinearLayout>(R.id.llModify).setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, so it reflects any moves since
            // binding.
            mOnItemClickCallBack?.onItemClick(holder.bindingAdapterPosition)
        }
        holder.setText(R.id.tvProgress, "${item?.eatProgress}%")
        // The old listener captured the item that was previously bound to this recycled holder.
        // Clearing it first stops the progress assignment below from writing this row's value into
        // that item or changing its text.
        holder.getView<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(null)
        // item must be non-null here; the !! throws otherwise.
        holder.getView<SeekBar>(R.id.seekBar).progress = item?.eatProgress!!
        holder.getView<SeekBar>(R.id.seekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    holder.setText(R.id.tvProgress, "$progress%")
                    // Example: avgHeat 2, weight 150 and progress 50 give 2 * 150 * 50 * 0.01 = 150
                    // kcal. toInt drops any fraction.
                    holder.setText(R.id.tvKcai, "${(item!!.avgHeat * item.weight * progress * 0.01).toInt()}kcal")
                    // The item keeps the dragged value even if the later request fails, because
                    // onError changes nothing.
                    item.eatProgress = progress

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Reads the final thumb position, so the request uses the value at release.
                    item!!.eatProgress = seekBar?.progress!!
                    // Nutrition values scale with weight and the eaten percentage
                    val params: HashMap<String, Any?> = HashMap<String, Any?>()
                    params["token"] = App.token
                    params["ocr_detail_id"] = item.id
                    params["weight"] = item.weight
                    // heat is sent as a truncated Int, while fat, protein and carbohydrate are
                    // sent as the toString of the Double product.
                    params["heat"] = (item.avgHeat * item.weight * item.eatProgress * 0.01).toInt()
                    params["fat"] =
                        (item.avgFat * item.weight * item.eatProgress * 0.01).toString()
                    params["protein"] =
                        (item.avgProtein * item.weight * item.eatProgress * 0.01).toString()
                    params["carbohydrate"] =
                        (item.avgCarbohydrate * item.weight * item.eatProgress * 0.01).toString()
                    OkHttpUtils.post(
                        true,
                        context,
                        ConfigServerInterface.MODIFYFOODDETAILRESULT,
                        params,
                        object : CallBack<BaseResponse>() {
                            override fun onError(call: Response?, e: Exception?) {

                            }

                            override fun onSuccess(call: Response?, result: BaseResponse) {
                                // Only a successful reply updates the item's stored totals. They
                                // use the same formulas as the request, so the row bound again
                                // shows the saved values.
                                if (result.isSuccess) {
                                    item.weight = item.weight
                                    item.heat = (item.avgHeat * item.weight * item.eatProgress * 0.01).toInt()
                                    item.fat = (item.avgFat * item.weight * item.eatProgress * 0.01).toString()
                                    item.protein = (item.avgProtein * item.weight * item.eatProgress * 0.01).toString()
                                    item.carbohydrate = (item.avgCarbohydrate * item.weight * item.eatProgress * 0.01).toString()
                                    // Binding again runs onBindViewHolder, which attaches the
                                    // listener again and shows the new heat through the FontUtils
                                    // formatting.
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                    EventBus.getDefault()
                                        .post(UpdateDataWeightChanegeEvent())

                                }


                            }

                        })
                }

            })

    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    public fun setOnItemClickCallBack(mOnItemClickCallBack: OnItemClickCallBack) {
        this.mOnItemClickCallBack = mOnItemClickCallBack
    }


}
