/*
 * Bottom sheet for picking a weight to one decimal place. newInstance stores the range, default,
 * unit label and callback in fields. onViewCreated fills two wheels, whole numbers from minWeight
 * to maxWeight and tenths .0–.9, and preselects the default. The OK button joins the two chosen
 * labels into a Float, passes it to the callback, and dismisses the sheet.
 */
package com.daltaro.reka.module.data.frg

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltaro.reka.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarafen.base.views.wheelview.WheelView
import kotlin.math.roundToInt

class WeightPickerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var defaultWeight = 60f
    private var minWeight = 30
    private var maxWeight = 150
    private var unit = "kg"
    private var onWeightSelected: ((Float) -> Unit)? = null

    companion object {
        fun newInstance(
            defaultWeight: Float = 60f,
            minWeight: Int = 30,
            maxWeight: Int = 150,
            unit: String = "kg",
            onWeightSelected: (Float) -> Unit
        ): WeightPickerBottomSheetDialogFragment {
            return WeightPickerBottomSheetDialogFragment().apply {
                this.defaultWeight = defaultWeight
                this.minWeight = minWeight
                this.maxWeight = maxWeight
                this.unit = unit
                this.onWeightSelected = onWeightSelected
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet's container view is looked up once the dialog is shown, and its background
            // is replaced with the top_border drawable.
            setOnShowListener {
                // 设置BottomSheet背景
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.top_border)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_weight_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)

        val wheelInt = view.findViewById<WheelView>(R.id.wheelInt)
        val wheelDecimal = view.findViewById<WheelView>(R.id.wheelDecimal)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        view.findViewById<TextView>(R.id.tvUnit).text = unit

        // 生成整数部分选项
        val intEntries = (minWeight..maxWeight).map { it.toString() }
        // 生成小数部分选项（0-9）
        val decimalEntries = (0..9).map { ".$it" }

        wheelInt.entries = intEntries
        wheelDecimal.entries = decimalEntries

        // 设置默认值
        val defaultInt = defaultWeight.toInt().coerceIn(minWeight, maxWeight)
        // Splits the default into wheel positions: 72.5 gives defaultInt 72 and decimal 5, so with
        // the default range the integer wheel index is 72 - 30 = 42. A default below the range,
        // such as 25.3, clamps the whole part to 30, and the negative tenths (-47) clamp to 0.
        val defaultDecimal = ((defaultWeight - defaultInt) * 10).roundToInt().coerceIn(0, 9)

        wheelInt.currentIndex = defaultInt - minWeight
        wheelDecimal.currentIndex = defaultDecimal

        tvOk.setOnClickListener {
            val intValue = intEntries[wheelInt.currentIndex]
            val decimalValue = decimalEntries[wheelDecimal.currentIndex]
            // Joins the two labels as text, so "72" + ".5" parses to 72.5f.
            onWeightSelected?.invoke((intValue + decimalValue).toFloat())
            dismiss()
        }

        ivClose.setOnClickListener { dismiss() }
    }
}
