/*
 * Bottom-sheet dialog for picking a weight with one decimal place from two wheels: a whole-number
 * wheel from minWeight to maxWeight and a tenths wheel from .0 to .9. Callers build it through
 * newInstance, which writes the range, unit label, starting value and result callback into plain
 * fields before show(). onViewCreated fills both wheels and sets them to the starting value. On
 * confirm it rebuilds the number from the two labels, passes it to the callback and dismisses. The
 * close icon dismisses without calling back.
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

/**
 * 完全自定义的体重选择弹窗（BottomSheet）
 */
class WeightPickerDialog : BottomSheetDialogFragment() {

    /**
     * Stays null unless newInstance sets it; the confirm handler calls it with a safe call, so a
     * missing callback just dismisses.
     */
    private var onWeightSelected: ((Float) -> Unit)? = null
    private var defaultWeight: Float = 60f
    private var minWeight: Int = 30
    private var maxWeight: Int = 150
    private var unit: String = "kg"

    companion object {
        fun newInstance(
            defaultWeight: Float,
            minWeight: Int,
            maxWeight: Int,
            unit: String,
            onWeightSelected: (Float) -> Unit
        ): WeightPickerDialog {
            val dialog = WeightPickerDialog()
            dialog.defaultWeight = defaultWeight
            dialog.minWeight = minWeight
            dialog.maxWeight = maxWeight
            dialog.unit = unit
            dialog.onWeightSelected = onWeightSelected
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container view can only be found once the dialog is showing, so its background
        // is replaced in the show listener rather than here.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.background = ContextCompat.getDrawable(requireContext(), R.drawable.top_border)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_weight_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val wheelInt = view.findViewById<WheelView>(R.id.wheelInt)
        val wheelDecimal = view.findViewById<WheelView>(R.id.wheelDecimal)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        view.findViewById<TextView>(R.id.tvUnit).text = unit

        // 填充数据
        val intValues = (minWeight..maxWeight).map { it.toString() }
        val decimalValues = (0..9).map { ".$it" }

        wheelInt.setEntries(intValues)
        wheelDecimal.setEntries(decimalValues)

        // 默认选中值
        val intPart = defaultWeight.toInt().coerceIn(minWeight, maxWeight)
        // Rounding absorbs float error: for 63.4f, intPart is 63 and (0.3999977 * 10) rounds to 4,
        // where truncation would give 3. The clamp covers cases like 63.96 (9.6 rounds to 10, kept
        // at 9) and a default below minWeight, whose negative fraction becomes 0.
        val decimalPart = ((defaultWeight - intPart) * 10).roundToInt().coerceIn(0, 9)

        // Wheel indexes count from minWeight, so 63 with a minimum of 40 selects index 23.
        wheelInt.currentIndex = intPart - minWeight
        wheelDecimal.currentIndex = decimalPart

        // 点击确定
        tvOk.setOnClickListener {
            val selectedInt = intValues[wheelInt.currentIndex]
            val selectedDecimal = decimalValues[wheelDecimal.currentIndex]
            // The two labels are joined as text, for example "63" + ".4" becomes "63.4", then
            // parsed.
            val weight = "$selectedInt$selectedDecimal".toFloat()

            onWeightSelected?.invoke(weight)
            dismiss()
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
