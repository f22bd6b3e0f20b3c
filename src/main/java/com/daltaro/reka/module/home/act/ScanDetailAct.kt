/*
 * Shows a food recognition result passed in as JSON, lets the user adjust it, and saves it to the
 * server. launch puts the JSON in the intent, and initViews parses it once into a single
 * ImgRecognitionModel. Every listener, the meal type popup, the AI correction dialog and the save
 * path all read and change that one model. A weight edit on an item previews through
 * WeightKeyboardCallBack, is posted for that item, is scaled into the adapter's items, and then
 * posts UpdateDataWeightChanegeEvent so the header totals are recomputed. Confirming fetches the
 * server config first, and then saveData sums the adapter items and posts them with the record id
 * and meal type.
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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide
import com.bumptech.glide.Glide
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActScanDetailBinding
import com.daltaro.reka.module.home.adapter.ScanFoodItemAdapter
import com.daltaro.reka.module.home.model.ChannelModel
import com.daltaro.reka.module.home.model.ConfigModelBaseResponse
import com.daltaro.reka.module.home.model.GotoPartEvent
import com.daltaro.reka.module.home.model.ImgRecognitionModel
import com.daltaro.reka.module.home.model.UpdateDataWeightChanegeEvent
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.util.ShareUtil
import com.dylanc.longan.intentOf
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.load
import com.brarafen.base.extension.loadRound
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.DialogHelper
import com.brarafen.base.utils.FontUtils
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.DimenUtils
import com.brarafen.base.views.NineNumericKeyboardView
import com.brarafen.base.views.stacklayoutmanager.StackLayoutManager

import java.time.LocalTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.toast.ToastHelper

class ScanDetailAct : BaseAct<ActScanDetailBinding>(false, false) {
    /**
     * Recognition JSON stored under DATA by launch; initViews parses it and requires a non-null
     * result.
     */
    private val data: String by safeIntentExtras(DATA)
    /**
     * Holds the editable food items. saveData, the weight editor and the totals event all read the
     * adapter's items rather than model.data.ocr_details.
     */
    var scanFoodItemAdapter = ScanFoodItemAdapter()
    /**
     * Main-looper handler that runs the repeating loading text; dismissAiCorrectionLoadingDialog
     * removes its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var aiCorrectionLoadingDialog: Dialog? = null
    /**
     * The self-reposting text runnable is kept so it can be removed. Without removal it would keep
     * posting every 500 ms after the dialog closes.
     */
    private var loadingAnimationRunnable: Runnable? = null

    /**
     * 关闭AI纠正的加载动画弹窗
     */
    private fun dismissAiCorrectionLoadingDialog() {
        // The pending runnable is removed first so it stops reposting itself. The dialog is then
        // dismissed and both references are cleared, so the next show builds a fresh dialog and a
        // fresh animation.
        loadingAnimationRunnable?.let {
            handler.removeCallbacks(it)
        }
        loadingAnimationRunnable = null
        aiCorrectionLoadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        aiCorrectionLoadingDialog = null
    }

    /**
     * 显示AI纠正的加载动画弹窗
     */
    private fun showAiCorrectionLoadingDialog() {
        // 如果对话框已经显示，不再重复创建
        if (aiCorrectionLoadingDialog?.isShowing == true) {
            return
        }
        
        // 创建对话框
        aiCorrectionLoadingDialog = Dialog(this, R.style.TransparentDialog)
        // The content view must be set before the findViewById below and before
        // startLoadingTextAnimation looks up tvLoadingText in this dialog.
        aiCorrectionLoadingDialog!!.setContentView(R.layout.dialog_quick_record_loading)
        // Neither back press nor an outside touch can close it, so it goes away only through
        // dismissAiCorrectionLoadingDialog in the request callbacks.
        aiCorrectionLoadingDialog!!.setCancelable(false)
        aiCorrectionLoadingDialog!!.setCanceledOnTouchOutside(false)

        // 加载 GIF
        val ivLoadingGif = aiCorrectionLoadingDialog?.findViewById<ImageView>(R.id.ivLoadingGif)
        if (ivLoadingGif != null) {
            Glide.with(this)
                .asGif()
                .load(R.drawable.loading_gif)
                .into(ivLoadingGif)
        }

        // 启动文字动画
        startLoadingTextAnimation()

        aiCorrectionLoadingDialog!!.show()
    }

    /**
     * 显示餐食类型选择弹窗
     */
    @SuppressLint("InflateParams")
    private fun showMealTypeSelector(model : ImgRecognitionModel,llType: LinearLayout) {
        // 加载弹窗视图
        val popupView = LayoutInflater.from(this).inflate(R.layout.food_type_pop, null)
        
        // 测量弹窗尺寸
        popupView.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
        )
        // The view is measured with UNSPECIFIED specs before it is attached, which gives its
        // natural width; that width is used to right-align the popup.
        val popupWidth = popupView.measuredWidth
        
        // 获取 llType 在屏幕中的位置
        val location = IntArray(2)
        llType.getLocationOnScreen(location)
        val llTypeX = location[0]
        val llTypeY = location[1]
        
        // 计算弹窗位置：右对齐，显示在 llType 下方
        val x = llTypeX + llType.width - popupWidth  // 右对齐，向左偏移
        val y = llTypeY + llType.height + DimenUtils.dp2px(this, 4)  // 下方，添加4dp偏移
        
        // 创建全屏透明背景容器
        val overlayContainer = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#80000000")) // 半透明黑色背景
        }
        
        // 将弹窗内容放在容器中，使用边距控制位置
        val contentParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The margins act as absolute screen coordinates because the window fills the screen
            // and is shown at 0,0 with TOP or START gravity.
            leftMargin = x
            topMargin = y
        }
        popupView.layoutParams = contentParams
        overlayContainer.addView(popupView)
        
        // 创建 PopupWindow，宽高设置为 match_parent（全屏）
        val popupWindow = PopupWindow(
            overlayContainer,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景，由容器提供
            isOutsideTouchable = true
            isFocusable = true
            // With clipping disabled the window is not moved to fit inside the screen bounds,
            // which keeps the getLocationOnScreen values aligned with the margins.
            isClippingEnabled = false
        }
        
        // 点击容器背景关闭
        overlayContainer.setOnClickListener {
            popupWindow.dismiss()
        }
        
        // 防止点击弹窗内容时关闭
        popupView.setOnClickListener { }
        
        // 设置点击事件
        popupView.findViewById<TextView>(R.id.tvFood1).setOnClickListener {
            // Each option writes the meal type code into the shared model and updates the label.
            // saveData sends this code as type and the share card reads it. Codes 1 to 4 match the
            // labels that initViews sets.
            model.data.type = 1
            childBinding.tvType.text = "早餐"
            popupWindow.dismiss()
        }
        
        popupView.findViewById<TextView>(R.id.tvFood2).setOnClickListener {
            model.data.type = 2
            childBinding.tvType.text = "午餐"
            popupWindow.dismiss()
        }
        
        popupView.findViewById<TextView>(R.id.tvFood3).setOnClickListener {
            model.data.type = 3
            childBinding.tvType.text = "晚餐"
            popupWindow.dismiss()
        }
        
        popupView.findViewById<TextView>(R.id.tvFood4).setOnClickListener {
            model.data.type = 4
            childBinding.tvType.text = "加餐"
            popupWindow.dismiss()
        }
        
        // 显示弹窗（绝对定位）
        popupWindow.showAtLocation(
            llType,
            Gravity.TOP or Gravity.START,
            0,
            0
        )
    }
    /**
     * Builds the animation for the current aiCorrectionLoadingDialog, so it has to run after the
     * dialog is created. showAiCorrectionLoadingDialog calls it just before show.
     */
    private fun startLoadingTextAnimation() {
        // 取消之前的动画
        loadingAnimationRunnable?.let {
            handler.removeCallbacks(it)
        }
        
        val loadingTexts = arrayOf("AI纠正中.", "AI纠正中..", "AI纠正中...")
        val tvLoadingText = aiCorrectionLoadingDialog?.findViewById<TextView>(R.id.tvLoadingText)

        loadingAnimationRunnable = object : Runnable {
            private var dotCount = 0

            override fun run() {
                // dotCount modulo 3 cycles the three texts: 0 shows one dot, 1 two dots, 2 three
                // dots, and 3 one dot again. If the text view was not found, the update is skipped
                // but the runnable still reposts.
                tvLoadingText?.text = loadingTexts[dotCount % 3]
                dotCount++
                handler.postDelayed(this, 500)
            }
        }
        // The first frame runs on the next pass of the main loop. Each run then schedules the next
        // one 500 ms later until its callbacks are removed.
        handler.post(loadingAnimationRunnable!!)
    }
    /**
     * 提交 AI 纠正结果
     */
    @SuppressLint("SetTextI18n")
    private fun submitAiCorrection(
        bottomSheetDialog: Dialog,
        model : ImgRecognitionModel,
        correctionText: String
    ) {
        // record_id names the recognition record to correct, and amend_prompt carries the user's
        // trimmed correction text.
        val params = HashMap<String, Any?>()
        params["token"] = App.token
        params["record_id"] = model.data.record_id
        params["amend_prompt"] = correctionText
        
        // 显示加载动画弹窗
        showAiCorrectionLoadingDialog()
        
        // The loading dialog shown above covers the wait for this request. Each callback closes
        // that dialog before doing anything else.
        OkHttpUtils.post(
            false, this, ConfigServerInterface.AMENDOCRRESULT, params,
            object : CallBack<ImgRecognitionModel>() {
                override fun onError(response: Response?, e: Exception?) {
                    // 关闭加载动画弹窗
                    dismissAiCorrectionLoadingDialog()
                    ToastHelper.show(this@ScanDetailAct, "网络连接失败，请重试")
                }
                
                override fun onSuccess(response: Response?, result: ImgRecognitionModel) {
                    // 关闭加载动画弹窗
                    dismissAiCorrectionLoadingDialog()
                    
                    // The correction sheet is dismissed only on success. On failure it stays open
                    // with the entered text, so the user can change it and submit again.
                    if (result.isSuccess) {
                        bottomSheetDialog.dismiss()
                        // Replaces the whole data object but keeps the meal type chosen here. Any
                        // item weight edits made on this screen are overwritten by what the server returns.
                        result.data.type = model.data.type
                        model.data = result.data
                        // Rewrites the header totals and per-gram averages from the new data and
                        // hands its items to the adapter.
                        refreshScanDetailUI(model)
                        ToastHelper.show(this@ScanDetailAct, result.msg ?: "AI纠错成功")
                    }else{
                        // 纠正失败，显示错误提示
                        ToastHelper.show(this@ScanDetailAct, result.msg ?: "纠正失败")
                    }
                }
            })
    }

    /**
     * Bottom sheet where the user describes what the recognition got wrong. The sheet's dialog is
     * passed to submitAiCorrection so it can be closed once the correction succeeds.
     */
    @SuppressLint("InflateParams")
    private fun showAiCheckDialog(model : ImgRecognitionModel) {
        DialogHelper.showBottomSheet(
            this,
            R.layout.dialog_ai_check
        ) { dialog, view ->
            val etCorrection = view.findViewById<EditText>(R.id.etCorrection)
            val btnCorrect = view.findViewById<TextView>(R.id.btnCorrect)
            val ivClose = view.findViewById<ImageView>(R.id.ivClose)
            
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            
            btnCorrect.setOnClickListener {
                val correctionText = etCorrection.text.toString().trim()
                // If the trimmed input is empty, only a toast is shown and no request is sent.
                if (correctionText.isEmpty()) {
                    ToastHelper.show(this@ScanDetailAct, "请输入纠正描述")
                    return@setOnClickListener
                }
                
                // 提交 AI 纠正
                submitAiCorrection(dialog, model, correctionText)
            }
        }
    }

    override fun createChildBinding() = ActScanDetailBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    private fun refreshScanDetailUI(model: ImgRecognitionModel) {
        // Header totals come from the server's total_ocr_data, not from summing the items.
        childBinding.tvHeatRecord.text = "${model.data.total_ocr_data.heat}kcal"
        childBinding.tvProtein.text = "${FontUtils.formatNumber(model.data.total_ocr_data.protein.toFloat())}g"
        childBinding.tvCarbohydrate.text = "${FontUtils.formatNumber(model.data.total_ocr_data.carbohydrate.toFloat())}g"
        childBinding.tvFat.text = "${FontUtils.formatNumber(model.data.total_ocr_data.fat.toFloat())}g"
        // Each item gets per-gram values by float division. Example: heat 300 over weight 200
        // gives avgHeat 1.5.
        for (i in model.data.ocr_details){
            i.avgFat = i.fat.toFloat() / i.weight
            i.avgHeat = i.heat.toFloat() / i.weight
            i.avgProtein = i.protein.toFloat() / i.weight
            i.avgCarbohydrate = i.carbohydrate.toFloat() / i.weight
        }
        scanFoodItemAdapter.submitList(model.data.ocr_details)
    }

     /**
      * The totals sent on save are summed from the adapter items, so they include weight edits
      * made on this screen. Example: items of 100 g/150 kcal and 50 g/80 kcal send weight 150 and
      * heat 230. Nutrients are held as strings and parsed with toFloat while summing.
      */
     internal fun saveData(model: ImgRecognitionModel){
        val params = HashMap<String,Any?>()
        params["token"]= App.token
        params["record_id"]= model.data.record_id
        // type is the meal type code from 1 to 4, set by getType or the popup, and kept through an
        // AI correction.
        params["type"]= model.data.type
        var weight = 0
        var heat = 0
        var fat = 0f
        var protein = 0f
        var carbohydrate = 0f

        for (i in scanFoodItemAdapter.items){
            weight += i.weight
            heat += i.heat
            fat += i.fat.toFloat()
            protein += i.protein.toFloat()
            carbohydrate += i.carbohydrate.toFloat()
        }
        params["weight"]= weight
        params["heat"]= heat
        params["fat"]= fat
        params["protein"]= protein
        params["carbohydrate"]= carbohydrate

        OkHttpUtils.post(true, this, ConfigServerInterface.MODIFYOCRRESULT, params,
            object : CallBack<BaseResponse>(){
                override fun onError(response: Response?, e: Exception?) {
                    ToastHelper.show(this@ScanDetailAct, "网络连接失败，请重试")
                }

                // The server message is shown either way. Only on success is a MainActivity
                // started and this screen finished.
                override fun onSuccess(response: Response?, result: BaseResponse) {
                    ToastHelper.show(this@ScanDetailAct,result.msg)
                    if (result.isSuccess){
                        startActivity(Intent(this@ScanDetailAct,MainActivity::class.java))
                        finish()
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n", "CutPasteId", "ClickableViewAccessibility")
    override fun initViews() {
        // With the label scanDetailGuide and a show count of 1, the guide library shows these two
        // pages only on the first visit. Both listener callbacks are empty.
        val guide = NewbieGuide.with(this)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {

                }

                override fun onRemoved(controller: Controller) {

                }
            })
            .setLabel("scanDetailGuide")
            .setShowCounts(1)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        findViewById<View>(R.id.viewGuide),
                        RelativeGuide(
                            R.layout.scan_change_pop,
                            Gravity.BOTTOM,
                            0
                        )
                    )

            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        findViewById<View>(R.id.viewTip),
                        RelativeGuide(
                            R.layout.scan_type_pop,
                            Gravity.BOTTOM,
                            -DimenUtils.dp2px(this,24)
                        )
                    )

            )
            .build()
        guide.show()

        // A null parse result throws here, so the screen cannot build without valid JSON.
        val model = JSONUtils.readJSONToObject(data, ImgRecognitionModel::class.java)!!
        // The starting meal type comes from the time of day and overrides any type that was in the
        // JSON.
        when (getType()) {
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
        // Each katakana middle dot in the suggestion text becomes a line break.
        childBinding.tvSuggestion.text = model.data.suggestion.replace("\u30fb","\n")
        val ivContent = findViewById<ImageView>(R.id.ivContent)
        ivContent.load(model.data.food_img,R.mipmap.icon_placeholder)
        childBinding.tvHeatRecord.text = "${model.data.total_ocr_data.heat}kcal"

        childBinding.tvProtein.text = "${FontUtils.formatNumber(model.data.total_ocr_data.protein.toFloat())}g"
        childBinding.tvCarbohydrate.text = "${FontUtils.formatNumber(model.data.total_ocr_data.carbohydrate.toFloat())}g"
        childBinding.tvFat.text = "${FontUtils.formatNumber(model.data.total_ocr_data.fat.toFloat())}g"
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val ivShare = childBinding.ivShare
        
        // 触摸落在分享或关闭按钮扩大40dp后的区域内时，把事件转交给按钮
        val nestedScrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
        // Runs before the scroll view handles a touch. Events inside either expanded button area
        // are consumed and sent to that button, so the button receives the whole gesture while the
        // scroll view ignores it.
        nestedScrollView.setOnTouchListener { _, event ->
            val touchX = event.rawX
            val touchY = event.rawY

            // 获取分享按钮在屏幕上的位置
            val shareLocation = IntArray(2)
            ivShare.getLocationOnScreen(shareLocation)

            // 计算分享按钮的扩大后的点击区域（实际宽高+40dp）
            val actualWidth = ivShare.width + DimenUtils.dp2px(this, 40)
            val actualHeight = ivShare.height + DimenUtils.dp2px(this, 40)
            val shareLeft = shareLocation[0]
            val shareTop = shareLocation[1]

            // 检查触摸点是否在分享按钮的扩大后可点击区域内
            if (touchX >= shareLeft && touchX <= shareLeft + actualWidth &&
                touchY >= shareTop && touchY <= shareTop + actualHeight
            ) {
                val localEvent = MotionEvent.obtain(event)
                // The raw screen point is converted into the button's local coordinates before
                // dispatch. The copy made by obtain is recycled afterwards.
                localEvent.setLocation(touchX - shareLeft, touchY - shareTop)
                ivShare.dispatchTouchEvent(localEvent)
                localEvent.recycle()
                return@setOnTouchListener true
            }

            // 获取关闭按钮在屏幕上的位置
            val closeLocation = IntArray(2)
            ivClose.getLocationOnScreen(closeLocation)

            // 计算关闭按钮的扩大后的点击区域（实际宽高+40dp）
            val actualCloseWidth = ivClose.width + DimenUtils.dp2px(this, 40)
            val actualCloseHeight = ivClose.height + DimenUtils.dp2px(this, 40)
            val closeLeft = closeLocation[0]
            val closeTop = closeLocation[1]

            // 检查触摸点是否在关闭按钮的扩大后可点击区域内
            if (touchX >= closeLeft && touchX < closeLeft + actualCloseWidth &&
                touchY >= closeTop && touchY < closeTop + actualCloseHeight
            ) {
                val localEvent = MotionEvent.obtain(event)
                localEvent.setLocation(touchX - closeLeft, touchY - closeTop)
                ivClose.dispatchTouchEvent(localEvent)
                localEvent.recycle()
                return@setOnTouchListener true
            }
            false  // 不消费事件，让ScrollView继续处理
        }
        
        // Opens a confirmation first; the record is deleted only after tvOk is tapped.
        ivClose.setOnClickListener {
            val tipView   = LayoutInflater.from(this).inflate(R.layout.dialog_modify_tip,null)
            val dialog = ActionSheet.showSheetCenter(this, tipView,35)
            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
                val params = HashMap<String, Any?>()
                params["token"]= App.token
                params["record_id"]= model.data.record_id
                OkHttpUtils.post(true, this, ConfigServerInterface.DELETEOCRRECORD, params,
                    object : CallBack<ConfigModelBaseResponse>(){
                        override fun onError(response: Response?, e: Exception?) {
                            ToastHelper.show(this@ScanDetailAct, "删除失败")
                        }

                        // The screen closes once the record is deleted. MainActivity is started
                        // only when App.instance does not already contain one.
                        override fun onSuccess(response: Response?, result: ConfigModelBaseResponse) {
                            // If the delete fails, the confirmation dialog stays open and the
                            // server message is shown.
                            if (!result.isSuccess) {
                                ToastHelper.show(this@ScanDetailAct, result.msg)
                                return
                            }
                            dialog.dismiss()
                            if (!App.instance.containsAct(MainActivity::class.java))
                                startActivity(Intent(this@ScanDetailAct, MainActivity::class.java))
                            finish()
                        }

                    })
            }
        }

        ivShare.setOnClickListener {
            // Builds a share card from the model's current meal type, totals and image, and shows
            // it as a dialog.
            val cardView = LayoutInflater.from(this).inflate(R.layout.layout_share_food_card,null)
            val dialog = ActionSheet.showLuckyDialog(
              this,
              cardView,
                true,
                true
            )
            val llClose = cardView.findViewById<LinearLayout>(R.id.llClose)
            llClose.setOnClickListener {
                dialog.dismiss()
            }
            // Any type outside 1 to 4 gets the generic meal label.
            cardView.findViewById<TextView>(R.id.tvMealType).text = when (model.data.type) {
                1 -> {
                    "今日的早餐"
                }
                2 -> {
                    "今日的午餐"
                }
                3 -> {
                    "今日的晚餐"
                }
                4 -> {
                    "今日的加餐"
                }
                else -> {
                    "今日的餐食"
                }
            }
            // The card totals read total_ocr_data. A per-item weight edit leaves that object as it
            // was loaded; only an AI correction replaces it.
            cardView.findViewById<TextView>(R.id.tvTotalHeat).text = "${model.data.total_ocr_data.heat}kcal"
            cardView.findViewById<TextView>(R.id.tvProtein).text = "#蛋白质    ${FontUtils.formatNumber(model.data.total_ocr_data.protein.toFloat())}g"
            cardView.findViewById<TextView>(R.id.tvCarbohydrate).text = "#碳水    ${FontUtils.formatNumber(model.data.total_ocr_data.carbohydrate.toFloat())}g"
            cardView.findViewById<TextView>(R.id.tvFat).text = "#脂肪    ${FontUtils.formatNumber(model.data.total_ocr_data.fat.toFloat())}g"
            val ivFoodImage = cardView.findViewById<ImageView>(R.id.ivFoodImage)
            ivFoodImage.loadRound(model.data.food_img,32f,R.mipmap.icon_placeholder)
            
            // 设置分享按钮点击事件
            val tvShareRecord = cardView.findViewById<TextView>(R.id.tvShareRecord)
            // The card dialog closes before sharing starts. ShareUtil.shareFoodRecord then runs in
            // a GlobalScope coroutine on Dispatchers.Default, with model.data as its input.
            tvShareRecord?.setOnClickListener {
                dialog.dismiss()
                try {
                    // 调用分享功能
                    GlobalScope.launch(Dispatchers.Default) {
                        try {
                            ShareUtil.shareFoodRecord(
                                this@ScanDetailAct,
                                model.data
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastHelper.show(this@ScanDetailAct, "分享失败: ${e.message}")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.show(this@ScanDetailAct, "数据解析失败")
                }
            }
            
            // 设置卡片点击关闭
            cardView.setOnClickListener {
                dialog.dismiss()
            }
        }
        val llType = findViewById<LinearLayout>(R.id.llType)
        llType.setOnClickListener {
            // The popup is anchored to llType and writes the chosen type into this same model.
            showMealTypeSelector(model, llType)
        }
        val ivAiCheck = findViewById<ImageView>(R.id.ivAiCheck)
        ivAiCheck.setOnClickListener {
            // The correction sheet works on this same model, so a successful correction replaces
            // model.data for every other listener too.
            showAiCheckDialog(model)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        StackLayoutManager(StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM, model.data.ocr_details.size)
            .setItemOffset(60)
        // The list uses a plain vertical LinearLayoutManager.
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Same per-gram calculation as refreshScanDetailUI, done before the adapter first gets its
        // items.
        for (i in model.data.ocr_details){
            i.avgFat = i.fat.toFloat() / i.weight
            i.avgHeat = i.heat.toFloat() / i.weight
            i.avgProtein = i.protein.toFloat() / i.weight
            i.avgCarbohydrate = i.carbohydrate.toFloat() / i.weight
        }
        scanFoodItemAdapter.submitList(model.data.ocr_details)
        recyclerView.adapter = scanFoodItemAdapter

        // Confirm first fetches the server config using the cached config version. It may then
        // redirect to profile input, or else save.
        childBinding.tvOk.setOnClickListener {
            val params = HashMap<String, Any?>()
            params["config_version"] = App.configVersion
            OkHttpUtils.post(true, this, ConfigServerInterface.CONFIG, params,
                object : CallBack<ConfigModelBaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                        ToastHelper.show(this@ScanDetailAct, "网络连接失败，请重试")
                    }

                    override fun onSuccess(response: Response?, result: ConfigModelBaseResponse) {
                        if (result.isSuccess) {
                            // If there is no user_register_way entry, the loop changes nothing and
                            // the save goes ahead.
                            for (i in result.data.config) {
                                if (i.name == "user_register_way") {
                                    // This ChannelModel shadows the outer model only inside this
                                    // branch. The saveData call below still receives the outer
                                    // ImgRecognitionModel.
                                    val model =
                                        JSONUtils.readJSONToObject(
                                            i.value.toString(),
                                            ChannelModel::class.java
                                        )

                                    // GotoPartEvent is posted whenever the entry is found, before
                                    // the channel check and whatever its result.
                                    EventBus.getDefault().post(GotoPartEvent())
                                    // Throws if the config value does not parse. When the tencent
                                    // channel way is "A" and either registration part is
                                    // unfinished, the profile input screen opens and this one
                                    // finishes without saving.
                                    if (model!!.getChannelWay("tencent") == "A") {
                                        if (!App.isPart1Over || !App.isPart2Over) {
                                            InputInfo1Act.start("")
                                            finish()
                                            return
                                        }
                                    }

                                }

                            }
                            // Reached only when the config call succeeded and no redirect returned
                            // early.
                            saveData(model)
                        }

                    }
                })

        }
        // Tapping an item opens a weight editor sheet. A confirmed weight rescales the item on
        // both the server and the client.
        scanFoodItemAdapter.setOnItemClickCallBack(object : ScanFoodItemAdapter.OnItemClickCallBack {
            override fun onItemClick(position: Int) {
                val view = LayoutInflater.from(this@ScanDetailAct).inflate(R.layout.modify_record_pop, null)
                val bottomSheetDialog = ActionSheet.showSheet(this@ScanDetailAct, view)
                val tvWeight = bottomSheetDialog.findViewById<TextView>(R.id.tvWeight)
                val tvKa = bottomSheetDialog.findViewById<TextView>(R.id.tvKa)

                // The item is looked up by its position in the adapter's current items.
                val item = scanFoodItemAdapter.items[position]
                bottomSheetDialog.findViewById<TextView>(R.id.tvTitle).text = item.food
                tvWeight.text = item.weight.toString()
                // Heat per gram, passed to the keyboard callback for the kcal preview. Example:
                // 300 kcal over 200 g gives 1.5, so typing 150 previews 225.
                val avg = item.heat.toFloat() / item.weight.toFloat()
                tvKa.text = FontUtils.formatNumber(item.heat.toFloat())
                bottomSheetDialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.findViewById<NineNumericKeyboardView>(R.id.keyboardView).setOnCallBack(
                    WeightKeyboardCallBack(
                        tvWeight,
                        this@ScanDetailAct,
                        tvKa,
                        avg
                    )
                )
               bottomSheetDialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
                   bottomSheetDialog.dismiss()
                   // The item is read again when the user confirms, and the ratio is taken against
                   // the weight still stored on it.
                   val item = scanFoodItemAdapter.items[position]
                       // Ratio of the new weight to the old one. Example: 200 g changed to 150
                       // gives ratio 0.75, so heat 300 becomes 225, and every nutrient is scaled by
                       // the same ratio.
                       val ratio = tvWeight.text.toString().toFloat() / item.weight
                       val params = HashMap<String, Any?>()
                       params["token"] = App.token
                       params["ocr_detail_id"] = item.id
                       // Scaled weight and heat are sent as floats, while the local copy below is
                       // truncated to Int.
                       params["weight"] = item.weight * ratio
                       params["heat"] = item.heat * ratio
                       params["fat"] = item.fat.toFloat() * ratio
                       params["protein"] = item.protein.toFloat() * ratio
                       params["carbohydrate"] = item.carbohydrate.toFloat() * ratio
                       OkHttpUtils.post(
                           true,
                           this@ScanDetailAct,
                           ConfigServerInterface.MODIFYFOODDETAILRESULT,
                           params,
                           object : CallBack<BaseResponse>() {
                               override fun onError(response: Response?, e: Exception?) {
                                   ToastHelper.show(this@ScanDetailAct, "网络连接失败，请重试")
                               }

                               override fun onSuccess(response: Response?, result: BaseResponse) {
                                   // Local values change only after the server accepts the edit.
                                   // Weight and heat are truncated with toInt, so heat 301 at
                                   // ratio 0.75 is stored as 225. Nutrients are stored back as
                                   // strings.
                                   if (result.isSuccess) {
                                       item.weight = (item.weight * ratio).toInt()
                                       item.heat = (item.heat * ratio).toInt()
                                       item.fat = (item.fat.toFloat() * ratio).toString()
                                       item.protein = (item.protein.toFloat() * ratio).toString()
                                       item.carbohydrate = (item.carbohydrate.toFloat() * ratio).toString()
                                       // Refreshes this row. The event then makes
                                       // onUpdateDataWeightChanegeEvent recompute the header
                                       // totals from all items.
                                       scanFoodItemAdapter.notifyItemChanged(position)
                                       EventBus.getDefault().post(UpdateDataWeightChanegeEvent())
                                   }
                                   ToastHelper.show(this@ScanDetailAct, result.msg)
                               }

                           })
               }
            }

        })
    }

    /**
     * Recomputes the header totals by summing the adapter items. It runs on the main thread when
     * an UpdateDataWeightChanegeEvent is delivered, including the one posted after a weight edit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onUpdateDataWeightChanegeEvent(event: UpdateDataWeightChanegeEvent) {
        var protein = 0f
        var carbohydrate = 0f
        var fat = 0f
        var heat = 0
        for (i in scanFoodItemAdapter.items) {
            protein += i.protein.toFloat()
            carbohydrate += i.carbohydrate.toFloat()
            fat += i.fat.toFloat()
            heat += i.heat
        }
        childBinding.tvProtein.text = "${FontUtils.formatNumber(protein)}g"
        childBinding.tvCarbohydrate.text = "${FontUtils.formatNumber(carbohydrate)}g"
        childBinding.tvFat.text = "${FontUtils.formatNumber(fat)}g"
        // Heat is summed as an Int and converted to Float only for formatting.
        childBinding.tvHeatRecord.text = "${FontUtils.formatNumber(heat.toFloat())}kcal"
    }

    companion object {
        private const val DATA = "data"

        /**
         * Starts this screen from the current top activity, with the recognition JSON stored under
         * DATA.
         */
        fun launch(data:String) {
            val pairs = arrayOf(
                DATA to data
            )
            topActivity.startActivity(topActivity.intentOf<ScanDetailAct>(*pairs))
        }
    }

    @SuppressLint("NewApi")
    fun getType(): Int {
        val current: LocalTime = LocalTime.now()
        val zao = LocalTime.of(7, 0)
        val wu = LocalTime.of(12, 0)
        val wan = LocalTime.of(18, 0)
        return if (current.isAfter(zao) && current.isBefore(wu)) {
            1
        } else if (current.isAfter(wu) && current.isBefore(wan)) {
            2
        } else if (current.isAfter(wan)) {
            3
        } else {
            4
        }
    }
}
