/*
 * Bottom-sheet editor for one existing meal record: it lets the user change the meal type and
 * re-enter the amount in grams or portions, previews scaled nutrition, and posts the scaled values
 * to the server. show() inflates the layout and initViews wires every widget. Keypad input flows
 * through appendDigit into a gram or portion validator, which updates currentWeightText and calls
 * the shared refreshNutrition lambda. Saving validates, scales the record's original values by the
 * same factor used in the preview, and on success closes the sheet and posts a sticky
 * UpdateRecordEvent. The mutable fields are shared by all handlers, and dialog stays null until
 * show() runs.
 */
package com.daltaro.reka.module.home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.home.model.CalendarDetailModel
import com.daltaro.reka.module.home.model.UpdateRecordEvent
import com.brarafen.base.base.App
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CustomFontTextView
import com.brarafen.base.views.CustomPopWindow
import com.brarafen.base.views.NineNumericKeyboardView
import app.toast.ToastHelper
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * 手动录入食物弹框
 */
class ManualFoodModifyDialog(private val context: Context, private val record: CalendarDetailModel.MealTypeData.Record) {
    
    private var dialog: Dialog? = null
    /**
     * Only changed by the meal-type popup; the value is sent as "type" when saving.
     */
    private var selectedMealType = record.type // 默认使用当前餐食类型
    private var isGramUnit = true  // 默认选中g单位
    /**
     * Single source of the entered amount; every writer also sets tvWeight.text so the two stay
     * equal, which deleteLastChar relies on when it reads the view.
     */
    private var currentWeightText = record.weight.toString()  // 当前重量文本，默认使用详情中的重量
    /**
     * While true, the next digit replaces the shown default instead of appending, e.g. default
     * "200" then "5" gives "5", not "2005".
     */
    private var isFirstInput = true  // 标记是否是第一次输入（用于处理默认值）
    
    /**
     * Must be called before any other interaction, since dialog is only assigned here and used
     * later for dismissal.
     */
    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_manual_food_input, null)
        dialog = ActionSheet.showSheet(context, view)
        
        initViews(view)
    }
    
    private fun initViews(view: View) {
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val tvFoodName = view.findViewById<CustomFontTextView>(R.id.tvFoodName)
        val tvHeatTag = view.findViewById<CustomFontTextView>(R.id.tvHeatTag)
        val llType = view.findViewById<LinearLayout>(R.id.llType)
        val tvMealType = view.findViewById<CustomFontTextView>(R.id.tvMealType)
        val tvCalories = view.findViewById<CustomFontTextView>(R.id.tvCalories)
        val tvProtein = view.findViewById<CustomFontTextView>(R.id.tvProtein)
        val tvCarbohydrate = view.findViewById<CustomFontTextView>(R.id.tvCarbohydrate)
        val tvFat = view.findViewById<CustomFontTextView>(R.id.tvFat)
        val tvUnitFen = view.findViewById<CustomFontTextView>(R.id.tvUnitFen)
        val tvUnitGram = view.findViewById<CustomFontTextView>(R.id.tvUnitGram)
        val tvWeight = view.findViewById<CustomFontTextView>(R.id.tvWeight)
        val tvUnit = view.findViewById<CustomFontTextView>(R.id.tvUnit)
        val tvUnitHint = view.findViewById<CustomFontTextView>(R.id.tvUnitHint)
        val keyboardView = view.findViewById<NineNumericKeyboardView>(R.id.keyboardView)
        val tvSave = view.findViewById<CustomFontTextView>(R.id.tvSave)

        // 初始化数据
        tvFoodName.text = getFoodNames()
        bindHeatTag(tvHeatTag, record.heat)
        tvMealType.text = getMealTypeName(selectedMealType)
        // Despite its name, this styles the gram button as selected and the portion button as
        // unselected, matching isGramUnit's initial true.
        setFenUnitStyle(tvUnitFen, tvUnitGram, tvUnit, tvUnitHint)
        
        // The lambda captures the four nutrition views so unit switches and keypad handlers can
        // refresh the preview without holding view references.
        val refreshNutrition = { updateNutritionTexts(tvCalories, tvProtein, tvCarbohydrate, tvFat) }
        refreshNutrition()
        tvWeight.text = currentWeightText

        ivClose.setOnClickListener { dialog?.dismiss() }

        llType.setOnClickListener { showMealTypePicker(llType, tvMealType) }

        tvUnitFen.setOnClickListener {
            // Guarded so tapping the already active unit does not reset what the user typed.
            if (isGramUnit) {
                switchToFenUnit(tvUnitFen, tvUnitGram, tvUnit, tvUnitHint, tvWeight, refreshNutrition)
            }
        }

        tvUnitGram.setOnClickListener {
            if (!isGramUnit) {
                switchToGramUnit(tvUnitFen, tvUnitGram, tvUnit, tvUnitHint, tvWeight, refreshNutrition)
            }
        }

        bindKeyboard(keyboardView, tvWeight, refreshNutrition)

        tvSave.setOnClickListener { validateAndSave() }
    }

    /**
     * Picks tag style and label from the record's heat, e.g. 250 falls in the second branch (low),
     * and 500 or more is high.
     */
    private fun bindHeatTag(tvHeatTag: CustomFontTextView, heat: Int) {
        val (bgResId, tagText) = when {
            heat < 100 -> R.drawable.bg_very_low_heat_tag to "极低热量"
            heat < 300 -> R.drawable.bg_low_heat_tag to "低热量"
            heat < 500 -> R.drawable.bg_medium_heat_tag to "中等热量"
            else -> R.drawable.bg_high_heat_tag to "高热量"
        }
        tvHeatTag.setBackgroundResource(bgResId)
        tvHeatTag.text = tagText
    }

    private fun setFenUnitStyle(
        tvUnitFen: CustomFontTextView,
        tvUnitGram: CustomFontTextView,
        tvUnit: CustomFontTextView,
        tvUnitHint: CustomFontTextView
    ) {
        tvUnitFen.text = "份"
        tvUnitGram.setBackgroundResource(R.drawable.bg_unit_selected)
        tvUnitGram.setTextColor(Color.WHITE)
        tvUnitFen.setBackgroundResource(R.drawable.bg_unit_unselected)
        tvUnitFen.setTextColor(Color.parseColor("#999999"))
        tvUnit.text = "g"
        tvUnitHint.visibility = View.VISIBLE
    }

    /**
     * Switching to portions resets the amount to "1", which means scale 1, i.e. the record as it
     * is now.
     */
    private fun switchToFenUnit(
        tvUnitFen: CustomFontTextView,
        tvUnitGram: CustomFontTextView,
        tvUnit: CustomFontTextView,
        tvUnitHint: CustomFontTextView,
        tvWeight: CustomFontTextView,
        refreshNutrition: () -> Unit
    ) {
        isGramUnit = false
        tvUnitFen.setBackgroundResource(R.drawable.bg_unit_selected)
        tvUnitFen.setTextColor(Color.WHITE)
        tvUnitGram.setBackgroundResource(R.drawable.bg_unit_unselected)
        tvUnitGram.setTextColor(Color.parseColor("#999999"))
        tvUnit.text = "份"
        // INVISIBLE rather than GONE keeps the hint's space so the layout does not shift.
        tvUnitHint.visibility = View.INVISIBLE  // 使用INVISIBLE占位
        currentWeightText = "1"
        tvWeight.text = currentWeightText
        isFirstInput = true
        refreshNutrition()
    }

    /**
     * Switching back restores the record's original weight, so the preview again shows scale 1.
     */
    private fun switchToGramUnit(
        tvUnitFen: CustomFontTextView,
        tvUnitGram: CustomFontTextView,
        tvUnit: CustomFontTextView,
        tvUnitHint: CustomFontTextView,
        tvWeight: CustomFontTextView,
        refreshNutrition: () -> Unit
    ) {
        isGramUnit = true
        tvUnitGram.setBackgroundResource(R.drawable.bg_unit_selected)
        tvUnitGram.setTextColor(Color.WHITE)
        tvUnitFen.setBackgroundResource(R.drawable.bg_unit_unselected)
        tvUnitFen.setTextColor(Color.parseColor("#999999"))
        tvUnit.text = "g"
        tvUnitHint.visibility = View.VISIBLE
        currentWeightText = record.weight.toString()
        tvWeight.text = currentWeightText
        isFirstInput = true
        refreshNutrition()
    }

    private fun bindKeyboard(
        keyboardView: NineNumericKeyboardView,
        tvWeight: CustomFontTextView,
        refreshNutrition: () -> Unit
    ) {
        keyboardView.setOnCallBack(object : NineNumericKeyboardView.CallBack {
            override fun clickNum(text: String?) {
                // A null key text is ignored and leaves the input unchanged.
                text ?: return
                appendDigit(text, tvWeight, refreshNutrition)
            }

            override fun deleteNum() {
                deleteLastChar(tvWeight, refreshNutrition)
            }
        })
    }

    /**
     * Removing the last character can leave nothing meaningful; in that case the unit's default
     * comes back and the next digit replaces it.
     */
    private fun deleteLastChar(tvWeight: CustomFontTextView, refreshNutrition: () -> Unit) {
        val currentText = tvWeight.text.toString()
        if (currentText.isEmpty()) {
            currentWeightText = if (isGramUnit) record.weight.toString() else "1"
            tvWeight.text = currentWeightText
            isFirstInput = true
            refreshNutrition()
            return
        }

        val newText = currentText.substring(0, currentText.length - 1)
        // For example "12" becomes "1", but "5", "0" and "." all reset to the default; "0.5"
        // becomes "0." and is kept, and its refresh leaves the preview as it was because the value
        // is zero.
        if (newText.isEmpty() || newText == "0" || newText == ".") {
            currentWeightText = if (isGramUnit) record.weight.toString() else "1"
            tvWeight.text = currentWeightText
            isFirstInput = true
        } else {
            currentWeightText = newText
            tvWeight.text = currentWeightText
            isFirstInput = false
        }
        refreshNutrition()
    }

    /**
     * Builds the candidate text first, then lets the unit-specific validator accept or reject it.
     */
    private fun appendDigit(digit: String, tvWeight: CustomFontTextView, refreshNutrition: () -> Unit) {
        var currentText = currentWeightText
        // A decimal point does not clear the default, so default "150" plus "." becomes "150.".
        if (isFirstInput && digit != ".") {
            currentText = ""
            isFirstInput = false
        }
        // A lone "0" is replaced rather than extended, so "0" then "7" gives "7" instead of "07".
        val text = if (currentText == "0" || currentText == "") {
            digit
        } else {
            currentText + digit
        }

        if (isGramUnit) {
            appendGramInput(digit, currentText, tvWeight, text, refreshNutrition)
        } else {
            appendPortionInput(digit, currentText, tvWeight, text, refreshNutrition)
        }
    }

    /**
     * Grams allow up to four integer digits and one decimal, e.g. "1234.5" is accepted while
     * "12345" and "12.34" are dropped silently.
     */
    private fun appendGramInput(
        digit: String,
        currentText: String,
        tvWeight: CustomFontTextView,
        text: String,
        refreshNutrition: () -> Unit
    ) {
        // A point is added only once; an empty text becomes "0.". The preview is not refreshed
        // because the numeric value has not changed.
        if (digit == ".") {
            isFirstInput = false
            if (!currentText.contains(".")) {
                currentWeightText = if (currentText.isEmpty()) "0." else "$currentText."
                tvWeight.text = currentWeightText
            }
            return
        }
        val parts = text.split(".")
        val integerPart = parts[0]
        val decimalPart = if (parts.size > 1) parts[1] else ""
        if (integerPart.length > 4 || decimalPart.length > 1) {
            return
        }
        val value = text.toFloatOrNull() ?: 0f
        if (value > 9999.9f) {
            return
        }
        currentWeightText = text
        tvWeight.text = text
        refreshNutrition()
    }

    /**
     * Portions allow at most two integer digits and one decimal, so the largest possible entry is
     * 99.9.
     */
    private fun appendPortionInput(
        digit: String,
        currentText: String,
        tvWeight: CustomFontTextView,
        text: String,
        refreshNutrition: () -> Unit
    ) {
        if (digit == ".") {
            isFirstInput = false
            if (!currentText.contains(".")) {
                currentWeightText = if (currentText.isEmpty()) "0." else "$currentText."
                tvWeight.text = currentWeightText
            }
            return
        }
        val parts = text.split(".")
        val integerPart = parts[0]
        val decimalPart = if (parts.size > 1) parts[1] else ""
        if (integerPart.length > 2 || decimalPart.length > 1) {
            return
        }
        val value = text.toFloatOrNull() ?: 0f
        // Values from 0.1 to 99.9 are shown and update the preview.
        if (value <= 99.9f && value >= 0.1f) {
            currentWeightText = text
            tvWeight.text = text
            refreshNutrition()
        } else if (text.toFloatOrNull() != null && text.toFloat() < 0.1f) {
            currentWeightText = text
            tvWeight.text = text
        }
    }

    /**
     * The preview uses the same scale as submitModification. Example: record weight 200, heat 300,
     * protein "10"; typing 100 g gives scale 0.5, 150 kcal and 5.0g protein, while 1.5 portions
     * gives 450 kcal and 15.0g.
     */
    private fun updateNutritionTexts(
        tvCalories: CustomFontTextView,
        tvProtein: CustomFontTextView,
        tvCarbohydrate: CustomFontTextView,
        tvFat: CustomFontTextView
    ) {
        val inputValue = currentWeightText.toFloatOrNull() ?: 0f
        // Zero, empty or unparseable input leaves the previously shown values in place instead of
        // showing zeros.
        if (inputValue <= 0f) return

        val scale = if (isGramUnit) {
            inputValue / record.weight
        } else {
            inputValue
        }

        tvCalories.text = "${if (isGramUnit) {
            (record.heat * scale).toInt()
        } else {
            (record.heat * inputValue).toInt()
        }}"

        // Macros are stored as strings on the record; any value that does not parse counts as 0.
        val protein = record.protein.toFloatOrNull() ?: 0f
        val carbohydrate = record.carbohydrate.toFloatOrNull() ?: 0f
        val fat = record.fat.toFloatOrNull() ?: 0f

        tvProtein.text = "${String.format("%.1f", protein * scale)}g"
        tvCarbohydrate.text = "${String.format("%.1f", carbohydrate * scale)}g"
        tvFat.text = "${String.format("%.1f", fat * scale)}g"
    }

    /**
     * Rejects a zero or unparseable amount with a toast before any request is made.
     */
    private fun validateAndSave() {
        val inputValue = currentWeightText.toFloatOrNull() ?: 0f
        if (inputValue <= 0f) {
            ToastHelper.showToast(context, "请输入重量")
            return
        }

        // The portion minimum is checked only in portion mode; grams only need to be above zero.
        if (!isGramUnit && inputValue < 0.1f) {
            ToastHelper.showToast(context, "份数最小为0.1")
            return
        }

        submitModification(inputValue)
    }

    /**
     * Sends the record id, the possibly changed meal type and values scaled from the original
     * record, never from earlier edits in this dialog.
     */
    private fun submitModification(inputValue: Float) {
        val params = HashMap<String, Any>()
        params["token"] = App.token
        params["record_id"] = record.id
        params["type"] = selectedMealType

        // 计算修改后的值，使用原始值乘以 inputValue（扩大缩小倍数）
        val scale = if (isGramUnit) {
            // g单位：用户输入的是新总重量，缩放倍数 = 新重量 / 原始重量
            inputValue / record.weight
        } else {
            // 份数单位：用户输入的是份数，按份数缩放
            inputValue
        }

        // Weight is truncated to an int: 150.7 g is sent as 150, and 1.5 portions of a 200 g
        // record is sent as 300.
        val newWeight = if (isGramUnit) {
            inputValue.toInt()
        } else {
            (record.weight * inputValue).toInt()
        }
        // Heat is truncated as well, while the macros below are sent as unrounded floats, unlike
        // the one-decimal preview.
        val newHeat = (record.heat * scale).toInt()
        val proteinValue = record.protein.toFloatOrNull() ?: 0f
        val carbohydrateValue = record.carbohydrate.toFloatOrNull() ?: 0f
        val fatValue = record.fat.toFloatOrNull() ?: 0f
        val newProtein = proteinValue * scale
        val newCarbohydrate = carbohydrateValue * scale
        val newFat = fatValue * scale

        params["weight"] = newWeight
        params["heat"] = newHeat
        params["fat"] = newFat
        params["protein"] = newProtein
        params["carbohydrate"] = newCarbohydrate

        // The sheet closes only when the server reports success; a failure or network error leaves
        // it open with the user's input so they can retry.
        OkHttpUtils.post(true, context, ConfigServerInterface.MODIFYOCRRESULT, params, object : CallBack<BaseResponse>() {
            override fun onSuccess(response: Response?, result: BaseResponse) {
                // On success, the sticky post keeps the event for subscribers that register after
                // it is sent. A failed result shows the server message, or a generic text if it is
                // null.
                if (result.isSuccess) {
                    ToastHelper.showToast(context, "修改成功")
                    dialog?.dismiss()
                    // 发送更新事件
                    EventBus.getDefault().postSticky(UpdateRecordEvent())
                } else {
                    ToastHelper.showToast(context, result.msg ?: "修改失败")
                }
            }

            // Transport failures show a network message regardless of the exception.
            override fun onError(response: Response?, e: Exception?) {
                ToastHelper.showToast(context, "网络连接失败，请检查网络后重试")
            }
        })
    }
    
    /**
     * Multiple foods are joined with the Chinese enumeration comma; an empty detail list shows a
     * placeholder name.
     */
    private fun getFoodNames(): String {
        return if (record.record_details.isNotEmpty()) {
            record.record_details.joinToString("、") { it.food }
        } else {
            "未知食物"
        }
    }
    
    /**
     * Codes 1 to 3 map to breakfast, lunch and dinner; any other value, including 4, shows as an
     * extra meal.
     */
    private fun getMealTypeName(type: Int): String {
        return when (type) {
            1 -> "早餐"
            2 -> "午餐"
            3 -> "晚餐"
            else -> "加餐"
        }
    }

    /**
     * The popup's four options map to types 1 to 4, matching getMealTypeName.
     */
    private fun showMealTypePicker(llType: LinearLayout, tvMealType: CustomFontTextView) {
        val view = LayoutInflater.from(context).inflate(R.layout.food_type_pop, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.5f)
            .enableOutsideTouchableDissmiss(true)
            .create()

        // Updates both the label and selectedMealType, then closes the popup; nothing is sent
        // until save.
        val handleTypeClick = { type: Int, name: String ->
            tvMealType.text = name
            selectedMealType = type
            popWindow?.dissmiss()
        }

        view.findViewById<CustomFontTextView>(R.id.tvFood1).setOnClickListener {
            handleTypeClick(1, "早餐")
        }
        view.findViewById<CustomFontTextView>(R.id.tvFood2).setOnClickListener {
            handleTypeClick(2, "午餐")
        }
        view.findViewById<CustomFontTextView>(R.id.tvFood3).setOnClickListener {
            handleTypeClick(3, "晚餐")
        }
        view.findViewById<CustomFontTextView>(R.id.tvFood4).setOnClickListener {
            handleTypeClick(4, "加餐")
        }

        // Posted so llType has been measured. With a 300 px row and density 2, the 86 dp popup is
        // 172 px wide, giving xOffset 64 to center it, with a fixed 10 px drop.
        llType.post {
            val popWidth = (86 * context.resources.displayMetrics.density).toInt()
            val xOffset = (llType.width - popWidth) / 2
            popWindow?.showAsDropDown(llType, xOffset, 10)
        }
    }
}
