/*
 * Shows one food-scan result, parsed from the JSON string handed to start, and lets the user edit
 * it while each change is saved on the server. initViews parses the JSON once into an
 * OrcModifyModel, and every listener it sets up shares that instance: the meal-type popup writes
 * its type, the share card and confirm button read it, and delete removes the record. Per-food
 * records live in scanFoodItemModifyAdapter; the item dialog rescales one record, writes the
 * scaled values back only after the server accepts them, then posts an
 * UpdateDataWeightChanegeEvent. onUpdateDataWeightChanegeEvent handles that event and rebuilds the
 * header totals from the adapter's items. A successful delete or confirm finishes the activity.
 */
package com.daltaro.reka.module.home.act

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toast.ToastHelper
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActScanDetailBinding
import com.daltaro.reka.module.home.adapter.ScanFoodItemModifyAdapter
import com.daltaro.reka.module.home.model.ConfigModelBaseResponse
import com.daltaro.reka.module.home.model.GotoPartEvent
import com.daltaro.reka.module.home.model.OrcModifyModel
import com.daltaro.reka.module.home.model.UpdateDataWeightChanegeEvent
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.util.ShareUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.load
import com.brarafen.base.extension.loadRound
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FontUtils
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.DimenUtils
import com.brarafen.base.views.NineNumericKeyboardView
import com.brarafen.base.views.stacklayoutmanager.StackLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.LocalTime

/**
 * All editable state lives in the model captured by initViews' listeners and in the item list of
 * scanFoodItemModifyAdapter.
 */
class ScanDetailModifyAct : BaseAct<ActScanDetailBinding>(false, false) {
    companion object {
        /**
         * Intent extra key shared by start and the data delegate.
         */
        private const val DATA: String = "data"

        /**
         * @param data 识别结果的JSON
         */
        fun start(data: String) {
            // Launches from whatever activity topActivity returns, so callers need no Context; the
            // JSON string is the only extra.
            topActivity.startActivity<ScanDetailModifyAct>(
                DATA to data
            )
        }
    }

    /**
     * Read from the intent extras under DATA on first access, which is the parse at the top of
     * initViews.
     */
    private val data: String by safeIntentExtras(DATA)
    /**
     * Its items list is the source for the confirm totals, the item dialog and the totals
     * subscriber, so record edits must be made on those same item objects.
     */
    val scanFoodItemModifyAdapter = ScanFoodItemModifyAdapter()

    /**
     * Maps the clock to a meal code using strict comparisons, so the boundary instants fall to 4:
     * 09:30 gives 1, 15:00 gives 2 and 20:00 gives 3, while 06:00, 07:00 exactly, 12:00 and 18:00
     * all give 4.
     */
    @SuppressLint("NewApi")
    fun getType(): Int {
        // 获取当前时间
        val now = LocalTime.now()

        // 定义时间时间段
        val morningStart = LocalTime.of(7, 0) // 早晨开始时间
        val lunchStart = LocalTime.of(12, 0) // 中午开始时间
        val eveningStart = LocalTime.of(18, 0) // 晚上开始时间

        // 判断当前时间在哪个时间段
        return when {
            now.isAfter(morningStart) && now.isBefore(lunchStart) -> {
                1
            }

            now.isAfter(lunchStart) && now.isBefore(eveningStart) -> {
                2
            }

            // Covers 18:00 up to midnight; LocalTime wraps at 00:00, so early-morning times fall
            // through to 4.
            now.isAfter(eveningStart) -> {
                3
            }

            else -> {
                4
            }
        }
    }

    @SuppressLint("SetTextI18n", "CutPasteId", "ClickableViewAccessibility")
    override fun initViews() {
        // Parsed once; every listener below closes over this same instance, so a changed meal type
        // or edited record stays in effect until the activity finishes. If parsing returns null,
        // !! throws and the screen fails during setup.
        val model = JSONUtils.readJSONToObject(data, OrcModifyModel::class.java)!!
        val act = this
        // Highlights viewGuide with the scan_change_pop hint placed below it; setShowCounts(1)
        // lets the library show it for this label only once.
        val builder = NewbieGuide.with(this)
            .setLabel("scanDetailGuide") // 注意该描述必须唯一（该参数将对应设计稿的不同引导页）
            .setShowCounts(1) // 设置引导层显示的次数
            .addGuidePage( // 设置需要引导的页面
                GuidePage.newInstance()
                    .addHighLight(
                        findViewById(R.id.viewGuide),
                        RelativeGuide(
                            R.layout.scan_change_pop,
                            Gravity.BOTTOM,
                            0
                        )
                    )
            )
        val guideController = builder.build()
        guideController.show()

        // 创建并设置定时器
        val handler = Handler(Looper.getMainLooper())
        // Removes the guide after 3 seconds even if the user has not dismissed it; posting through
        // the main looper keeps the removal on the UI thread.
        handler.postDelayed({
            guideController.remove();
        }, 3000) // 3000毫秒，即3秒后执行

        // The meal type is the record's own, as it came with the parsed JSON. The user can change
        // it via llType.
        when (model.data.type) {
            1 -> {
                model.data.type = 1
                childBinding.tvType.text = "早餐"
            }

            2 -> {
                model.data.type = 2
                childBinding.tvType.text = "午餐"
            }

            3 -> {
                model.data.type = 3
                childBinding.tvType.text = "晚餐"
            }

            4 -> {
                model.data.type = 4
                childBinding.tvType.text = "加餐"

            }
        }
        childBinding.tvSuggestion.text = model.data.suggestion
        findViewById<ImageView>(R.id.ivContent).load(
            model.data.food_img,
            R.mipmap.icon_placeholder
        )
        // Calories are shown raw, while the macros go through FontUtils.formatNumber; after an
        // item edit, onUpdateDataWeightChanegeEvent overwrites these four views with sums over the
        // items.
        childBinding.tvHeatRecord.text = model.data.heat.toString() + "kcal"
        childBinding.tvProtein.text =
            FontUtils.formatNumber(model.data.protein.toFloat()) + "g"
        childBinding.tvCarbohydrate.text =
            FontUtils.formatNumber(model.data.carbohydrate.toFloat()) + "g"
        childBinding.tvFat.text = FontUtils.formatNumber(model.data.fat.toFloat()) + "g"
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val ivShare = childBinding.ivShare
        // Enlarges the hit areas: a touch inside ivShare or ivClose, or up to 40dp beyond their
        // right and bottom edges, is forwarded to that button before the scroll view can take it.
        // For example, ivShare at screen (900, 100), 60×60 px, with 40dp = 120 px, claims x
        // 900–1080 and y 100–280.
        findViewById<NestedScrollView>(R.id.nestedScrollView).setOnTouchListener { _, event ->
            // 获取按钮在屏幕上的位置
            val rawX = event.rawX
            val rawY = event.rawY
            val location = IntArray(2)
            ivShare.getLocationOnScreen(location)

            val startX = location[0]
            var startY = location[1]
            val endX = startX + ivShare.width + DimenUtils.dp2px(act, 40)
            val endY = startY + ivShare.height + DimenUtils.dp2px(act, 40)
            if (rawX >= startX && rawX <= endX && rawY >= startY && rawY <= endY) {
                // 触摸落在分享按钮附近时转发给分享按钮
                val localEvent = MotionEvent.obtain(event)
                // Turns raw screen coordinates into coordinates relative to the button's top-left
                // corner, which the button's own dispatchTouchEvent expects.
                localEvent.setLocation(rawX - startX, rawY - startY)
                ivShare.dispatchTouchEvent(localEvent)
                localEvent.recycle()
                // Returning true consumes the touch, so the scroll view does not scroll for it.
                return@setOnTouchListener true
            } else {
                // Tested only when the touch missed the share zone, so where the two zones overlap
                // the share button gets the touch.
                val location = IntArray(2)
                ivClose.getLocationOnScreen(location)

                val startX = location[0]
                val startY = location[1]
                val endX = startX + ivClose.width + DimenUtils.dp2px(act, 40)
                val endY = startY + ivClose.height + DimenUtils.dp2px(act, 40)
                if (rawX >= startX && rawX < endX && rawY >= startY && rawY < endY) {
                    // 触摸落在关闭按钮附近时转发给关闭按钮
                    val localEvent = MotionEvent.obtain(event)
                    localEvent.setLocation(rawX - startX, rawY - startY)
                    ivClose.dispatchTouchEvent(localEvent)
                    localEvent.recycle()
                    return@setOnTouchListener true
                } else {
                    // Anything outside both zones is left to the NestedScrollView's normal
                    // handling.
                    return@setOnTouchListener false
                }
            }

        }
        // Asks for confirmation, then deletes the whole scan record on the server.
        ivClose.setOnClickListener {
            val actionSheetView =
                LayoutInflater.from(act).inflate(R.layout.dialog_modify_tip, null)
            val dialog = ActionSheet.showSheetCenter(act, actionSheetView, 35)
            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
                val map = hashMapOf<String, Any>()
                map["token"] = App.token
                // The server record is addressed by the id that came with the parsed JSON.
                map["record_id"] = model.data.id
                // The screen finishes only after the delete request completes successfully.
                OkHttpUtils.post(
                    true,
                    act,
                    ConfigServerInterface.DELETEOCRRECORD,
                    map,
                    object : CallBack<ConfigModelBaseResponse>() {
                        override fun onError(response: Response?, e: Exception?) {
                            ToastHelper.show(act, "删除失败")
                        }

                        override fun onSuccess(
                            response: Response?,
                            result: ConfigModelBaseResponse
                        ) {
                            // The sheet stays open on a failed result or a network error, so the
                            // user can retry or cancel.
                            if (result.isSuccess) {
                                dialog.dismiss()
                                act.finish()
                            } else {
                                ToastHelper.show(act, result.msg)
                            }
                        }

                    }
                )
            }
        }
        // Builds a share card from the model's current values, including a meal type changed
        // through llType.
        ivShare.setOnClickListener {
            val view =
                LayoutInflater.from(act).inflate(R.layout.layout_share_food_card, null)
            val dialog = ActionSheet.showLuckyDialog(act, view, true, true)
            view.findViewById<LinearLayout>(R.id.llClose).setOnClickListener {
                dialog.dismiss()
            }
            // Codes outside 1 to 4 get a generic label here, unlike tvType, which keeps its old
            // text.
            view.findViewById<TextView>(R.id.tvMealType).let {
                when (model.data.type) {
                    1 -> {
                        it.text = "今日的早餐"
                    }

                    2 -> {
                        it.text = "今日的午餐"
                    }

                    3 -> {
                        it.text = "今日的晚餐"
                    }

                    4 -> {
                        it.text = "今日的加餐"
                    }

                    else -> {
                        it.text = "今日的餐食"
                    }
                }
            }
            view.findViewById<TextView>(R.id.tvTotalHeat).let {
                it.text = model.data.heat.toString() + "kcal"
            }
            view.findViewById<TextView>(R.id.tvProtein).let {
                it.text =
                    "#蛋白质" + "    " + FontUtils.formatNumber(model.data.protein.toFloat()) + "g"
            }
            view.findViewById<TextView>(R.id.tvCarbohydrate).let {
                it.text =
                    "#碳水" + "    " + FontUtils.formatNumber(model.data.carbohydrate.toFloat()) + "g"
            }
            view.findViewById<TextView>(R.id.tvFat).let {
                it.text =
                    "#脂肪" + "    " + FontUtils.formatNumber(model.data.fat.toFloat()) + "g"
            }
            view.findViewById<ImageView>(R.id.ivFoodImage).let {
                it.loadRound(
                    model.data.food_img,
                    32f, R.mipmap.icon_placeholder
                )
            }
            // Nullable lookup: if the card layout has no tvShareRecord, no share action is bound
            // and the card can only be closed.
            view.findViewById<TextView?>(R.id.tvShareRecord)
                ?.setOnClickListener {
                    dialog.dismiss()
                    try {
                        // Sharing runs in a main-thread coroutine; the inner catch reports
                        // failures thrown inside shareFoodRecord, while the outer one covers only
                        // the launch call.
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                ShareUtil.shareFoodRecord(act, model.data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastHelper.show(act, "分享失败: ${e.message}")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastHelper.show(act, "数据解析失败")
                    }
                }
            // A tap anywhere on the card that no child handles closes the dialog.
            view.setOnClickListener {
                dialog.dismiss()
            }
        }
        val llType = findViewById<LinearLayout>(R.id.llType)
        llType.setOnClickListener {
            showMealTypeSelector(model, llType!!)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = StackLayoutManager(
            StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM,
            model.data.record_list.size
        )
        layoutManager.setItemOffset(60)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Per-gram values for each record, e.g. fat "12" over weight 100 gives 0.12. The division
        // is in floats, so a weight of 0 yields Infinity or NaN instead of throwing.
        model.data.record_list.forEach {
            it.avgFat = it.fat.toFloat() / it.weight
            it.avgHeat = it.heat.toFloat() / it.weight
            it.avgProtein = it.protein.toFloat() / it.weight
            it.avgCarbohydrate = it.carbohydrate.toFloat() / it.weight
        }
        // From here on, edits and totals read records back through
        // scanFoodItemModifyAdapter.items.
        scanFoodItemModifyAdapter.submitList(model.data.record_list)
        recyclerView.adapter = scanFoodItemModifyAdapter
        // GotoPartEvent is posted before the branch, so subscribers receive it whether or not the
        // record is saved.
        childBinding.tvOk.setOnClickListener {
            EventBus.getDefault().post(GotoPartEvent())
            // Saving needs both App flags to be true; otherwise the user is sent to InputInfo1Act
            // and this screen closes without saving.
            if (App.isPart1Over && App.isPart2Over) {
                val map = hashMapOf<String, Any>()
                map["token"] = App.token
                map["record_id"] = model.data.id
                map["type"] = model.data.type
                // Totals are summed from the adapter's items, so they include per-item edits:
                // items of 100 g / 150 kcal and 50 g / 80 kcal send weight 150 and heat 230.
                // Macros are float sums; heat and weight are integer sums.
                var totalFat: Float = 0f
                var totalProtein: Float = 0f
                var totalCarbo: Float = 0f
                var totalHeat: Int = 0
                var totalWeight: Int = 0
                for (item in scanFoodItemModifyAdapter.items) {
                    totalProtein += item.protein.toFloat()
                    totalCarbo += item.carbohydrate.toFloat()
                    totalFat += item.fat.toFloat()
                    totalHeat += item.heat
                    totalWeight += item.weight
                }
                map["weight"] = totalWeight
                map["heat"] = totalHeat
                map["fat"] = totalFat
                map["protein"] = totalProtein
                map["carbohydrate"] = totalCarbo
                OkHttpUtils.post(
                    true,
                    act,
                    ConfigServerInterface.MODIFYOCRRESULT,
                    map,
                    object : CallBack<BaseResponse>() {
                        override fun onError(response: Response?, e: Exception?) {
                            ToastHelper.show(act, "修改失败")
                        }

                        override fun onSuccess(
                            response: Response?,
                            result: BaseResponse
                        ) {
                            // The server's message is shown whether or not the save succeeded;
                            // only success closes the screen.
                            ToastHelper.show(act, result.msg)
                            if (result.isSuccess) {
                                act.finish()
                            }
                        }
                    },
                )
            } else {
                InputInfo1Act.start("")
                act.finish()
            }
        }
        // Tapping a record opens a weight editor with a numeric keypad; the calorie preview is the
        // typed weight times the record's calories per gram.
        scanFoodItemModifyAdapter.setOnItemClickCallBack(object :
            ScanFoodItemModifyAdapter.OnItemClickCallBack {
            override fun onItemClick(position: Int) {
                val view =
                    LayoutInflater.from(act).inflate(R.layout.modify_record_pop, null)
                val dialog = ActionSheet.showSheet(
                    act,
                    view = view,
                )
                val tvWeight = dialog.findViewById<TextView>(R.id.tvWeight)
                val tvKa = dialog.findViewById<TextView>(R.id.tvKa)
                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = scanFoodItemModifyAdapter.items[position].food
                tvWeight.text =
                    scanFoodItemModifyAdapter.items[position].weight.toString()
                // Calories per gram, fixed when the dialog opens: 200 kcal over 100 g gives 2.0,
                // so typing 150 previews 300.
                val tempKa =
                    scanFoodItemModifyAdapter.items[position].heat.toFloat() / scanFoodItemModifyAdapter.items[position].weight
                // Starts at the record's current calories, matching the weight already shown.
                tvKa.text =
                    FontUtils.formatNumber(scanFoodItemModifyAdapter.items[position].heat.toFloat())
                // True until the first key press, so the first key replaces the prefilled weight
                // instead of appending: "100" followed by "5" shows "5", not "1005".
                var firstShowFlag = true
                dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.findViewById<NineNumericKeyboardView>(R.id.keyboardView)
                    .setOnCallBack(object : NineNumericKeyboardView.CallBack {
                        override fun clickNum(number: String?) {
                            // A second decimal point is ignored; this also holds on the first
                            // press when the prefilled weight already has a point.
                            if (number == "." && tvWeight.text.toString().contains(".")) {
                                return
                            }
                            // A lone "0" is replaced by a digit, so no leading zero is kept; a
                            // decimal point is appended to it. Later keys append.
                            if (tvWeight.text.toString() == "0") {
                                tvWeight.text = if (number == ".") "0." else number
                                tvKa.text = FontUtils.formatNumber(
                                    tempKa * tvWeight.text.toString().toFloat()
                                )
                                firstShowFlag = false
                                return
                            }
                            // Weight the text would hold after this key, used only for the limit
                            // check: the key alone on the first press, else the text with the key
                            // appended. A "." on the first press counts as 0.
                            val tempNumberFloat =
                                if (firstShowFlag) {
                                    if (number == ".") 0f else number?.toFloat() ?: 0f
                                } else {
                                    (tvWeight.text.toString() + number).toFloat()
                                }
                            // The limit is inclusive: "500" followed by "0" makes 5000 and is
                            // accepted, while one more "0" would make 50000 and is refused with a
                            // toast, leaving the text as it was.
                            if (tempNumberFloat > 5000) {
                                ToastHelper.show(act, "已超过上限5000g")
                            } else {
                                if (firstShowFlag) {
                                    // A first "." becomes "0." so the text still parses; toFloat
                                    // accepts a trailing point, so "0." and "50." preview as 0 and
                                    // 50.
                                    tvWeight.text = if (number == ".") "0." else number
                                    tvKa.text = FontUtils.formatNumber(
                                        tempKa * tvWeight.text.toString().toFloat()
                                    )
                                } else {
                                    tvWeight.text = tvWeight.text.toString() + number
                                    tvKa.text = FontUtils.formatNumber(
                                        tempKa * tvWeight.text.toString().toFloat()
                                    )
                                }
                            }
                            // Cleared after any handled first key; a single key is at most 9, so
                            // the first press never hits the limit.
                            firstShowFlag = false
                        }

                        // Backspace: when removing the last character leaves "" or "0", both
                        // fields reset to "0", so the weight text is never left empty; "12"
                        // becomes "1" and previews calories per gram × 1.
                        override fun deleteNum() {
                            if (tvWeight.text.length == 0) {
                                tvWeight.text = "0"
                                tvKa.text = "0"
                            } else {
                                tvWeight.text = tvWeight.text.toString().substring(
                                    0, tvWeight.text.length - 1
                                )
                                if (tvWeight.text.toString() == "0" || tvWeight.text.toString() == "") {
                                    tvKa.text = "0"
                                    tvWeight.text = "0"
                                } else {
                                    tvKa.text = FontUtils.formatNumber(
                                        tempKa * tvWeight.text.toString().toFloat()
                                    )
                                }
                            }
                        }
                    })
                val tvOk = dialog.findViewById<TextView>(R.id.tvOk)
                // Saving scales every nutrient by the new weight over the old one: 100 g changed
                // to 150 g gives a scale of 1.5, so heat 200 becomes 300 and fat "10" becomes
                // 15.0. The dialog closes before the request, so a failure only shows a toast. An
                // old weight of 0 gives an infinite or NaN scale.
                tvOk.setOnClickListener {
                    dialog.dismiss()
                    // The record at position is read again when OK is pressed, not when the dialog
                    // was opened.
                    val data =
                        scanFoodItemModifyAdapter.items[position]
                    val scale =
                        tvWeight.text.toString().toFloat() / data.weight
                    val map = hashMapOf<String, Any>()
                    map["token"] = App.token
                    map["ocr_detail_id"] = data.id
                    // Sent as unrounded floats; the local copy updated on success truncates weight
                    // and heat with toInt, so 333.3 becomes 333.
                    map["weight"] = data.weight * scale
                    map["heat"] = data.heat * scale
                    map["fat"] = data.fat.toFloat() * scale
                    map["protein"] = data.protein.toFloat() * scale
                    map["carbohydrate"] = data.carbohydrate.toFloat() * scale
                    OkHttpUtils.post(
                        true,
                        act,
                        ConfigServerInterface.MODIFYFOODDETAILRESULT,
                        map,
                        object : CallBack<BaseResponse>() {
                            override fun onError(response: Response?, e: Exception?) {
                                ToastHelper.show(act, "修改失败")
                            }

                            override fun onSuccess(
                                response: Response?,
                                result: BaseResponse
                            ) {
                                if (result.isSuccess) {
                                    // The local record changes only after the server accepts the
                                    // edit; notifyItemChanged redraws the row, and the event makes
                                    // onUpdateDataWeightChanegeEvent refresh the header totals.
                                    data.weight = (data.weight * scale).toInt()
                                    data.heat = (data.heat * scale).toInt()
                                    data.fat = (data.fat.toFloat() * scale).toString()
                                    data.protein =
                                        (data.protein.toFloat() * scale).toString()
                                    data.carbohydrate =
                                        (data.carbohydrate.toFloat() * scale).toString()
                                    scanFoodItemModifyAdapter.notifyItemChanged(position)
                                    EventBus.getDefault()
                                        .post(UpdateDataWeightChanegeEvent())
                                }
                                // The server's message is shown for both outcomes.
                                ToastHelper.show(act, result.msg)
                            }
                        },
                    )
                }
            }
        })

    }

    /**
     * Shows the meal-type menu under the right edge of llType, on a dimmed full-screen layer;
     * picking an option writes the type into the model, which confirm and share read later.
     */
    @SuppressLint("InflateParams")
    private fun showMealTypeSelector(
        orcModifyModel: OrcModifyModel,
        llType: LinearLayout,
    ) {
        // 1. 加载弹框布局
        val content =
            LayoutInflater.from(this).inflate(R.layout.food_type_pop, null)

        // 2. 测量弹框内容尺寸（关键步骤）
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measured without limits because the content is not yet attached; its width is needed to
        // right-align it before layout.
        val popupWidth = content.measuredWidth

        // 3. 计算llType在屏幕上的位置
        val location = IntArray(2)
        llType.getLocationOnScreen(location)

        // 4. 准备根布局
        val rootView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#80000000")) // 半透明背景
        }

        // 5. 计算弹框位置
        val leftMargin = location[0] + llType.width - popupWidth
        // With the left margin computed just before, the menu's right edge lines up with llType's:
        // llType at x 800 with width 200 and a menu 300 wide gives 700. The top sits 4dp below
        // llType's bottom edge.
        val topMargin = location[1] + llType.height + DimenUtils.dp2px(this, 4)

        // 6. 设置弹框内容位置
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The margins are screen coordinates; they line up because the full-screen root is
            // shown at the window origin (0, 0) with clipping disabled.
            this.leftMargin = leftMargin
            this.topMargin = topMargin
        }
        content.layoutParams = layoutParams

        // 7. 将内容添加到根布局
        rootView.addView(content)

        // 8. 创建PopupWindow并显示
        val popupWindow = PopupWindow(
            rootView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            // Focusable so the popup takes key events such as Back; taps on the dimmed area are
            // dismissed by rootView's click listener.
            isFocusable = true
            setClippingEnabled(false) // 关键：允许PopupWindow超出屏幕
        }

        // 9. 设置点击事件
        rootView.setOnClickListener { popupWindow.dismiss() }
        content.setOnClickListener { /* 防止点击内容关闭 */ }

        // 10. 绑定点击事件
        content.findViewById<TextView>(R.id.tvFood1).setOnClickListener {
            // Only the in-memory model changes; the server gets the new type when confirm posts
            // the record.
            orcModifyModel.data.type = 1
            childBinding.tvType.text = "早餐"
            popupWindow.dismiss()
        }

        content.findViewById<TextView>(R.id.tvFood2).setOnClickListener {
            orcModifyModel.data.type = 2
            childBinding.tvType.text = "午餐"
            popupWindow.dismiss()
        }

        content.findViewById<TextView>(R.id.tvFood3).setOnClickListener {
            orcModifyModel.data.type = 3
            childBinding.tvType.text = "晚餐"
            popupWindow.dismiss()
        }

        content.findViewById<TextView>(R.id.tvFood4).setOnClickListener {
            orcModifyModel.data.type = 4
            childBinding.tvType.text = "加餐"
            popupWindow.dismiss()
        }

        // 11. 在屏幕左上角显示
        popupWindow.showAtLocation(
            llType,
            Gravity.START or Gravity.TOP,
            0,
            0
        )
    }

    /**
     * Rebuilds the header from the adapter's items after an item edit: records of 300 kcal and 80
     * kcal show 380 kcal. Unlike the first fill in initViews, heat also goes through
     * FontUtils.formatNumber here.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDataWeightChanegeEvent(event: UpdateDataWeightChanegeEvent) {
        var totalFat: Float = 0f
        var totalProtein: Float = 0f
        var totalCarbo: Float = 0f
        var totalHeat: Int = 0
        for (item in scanFoodItemModifyAdapter.items) {
            totalProtein += item.protein.toFloat()
            totalCarbo += item.carbohydrate.toFloat()
            totalFat += item.fat.toFloat()
            totalHeat += item.heat
        }
        childBinding.tvProtein.text =
            FontUtils.formatNumber(totalProtein) + "g"
        childBinding.tvCarbohydrate.text =
            FontUtils.formatNumber(totalCarbo) + "g"
        childBinding.tvFat.text = FontUtils.formatNumber(totalFat) + "g"
        childBinding.tvHeatRecord.text = FontUtils.formatNumber(totalHeat.toFloat()) + "kcal"
    }

    /**
     * Supplies the binding that childBinding refers to throughout this screen.
     */
    override fun createChildBinding() =
        ActScanDetailBinding.inflate(layoutInflater)

}
