/*
 * Drives the weight field of the item editor from a numeric keypad, and updates a kcal preview as
 * weight times avg, the heat per gram that ScanDetailAct passes in. The first key press replaces
 * the prefilled weight, and later presses append.
 */
package com.daltaro.reka.module.home.act

import android.widget.TextView

import app.toast.ToastHelper

import com.brarafen.base.utils.FontUtils
import com.brarafen.base.views.NineNumericKeyboardView

class WeightKeyboardCallBack(
   private val tvWeight: TextView,
   private val act: ScanDetailAct,
   private val tvKa: TextView,
   private val avg: Float
): NineNumericKeyboardView.CallBack {
    /**
     * Stays true until the first key press. Example: prefilled 200, pressing 5 gives 5, and
     * pressing 0 next gives 50.
     */
    private var firstShowFlag = true
    override fun clickNum(s: String?) {
        // A second decimal point is ignored.
        if (s == "."&& tvWeight.text.toString().contains("."))
            return
        // A lone "0" is replaced by the pressed key; a decimal point is appended to it.
        if (tvWeight.text.toString() == "0"){
            tvWeight.text = if (s == ".") "0." else s
            tvKa.text = FontUtils.formatNumber(avg * (s?.toFloatOrNull() ?: 0f))
            firstShowFlag = false
            return
        }
        val weight = if (firstShowFlag){
            s?.toFloatOrNull() ?: 0f
        }else{
            (tvWeight.text.toString() + s).toFloat()
        }
        // Going over 5000 only shows a toast and leaves the text unchanged. Example: 600 followed
        // by 0 would make 6000.
        if (weight> 5000f){
            ToastHelper.show(act,"已超过上限5000g")
        }
        else
            if (firstShowFlag) {
                tvWeight.text = if (s == ".") "0." else s
                tvKa.text = FontUtils.formatNumber(avg * (tvWeight.text.toString().toFloatOrNull() ?: 0f))
            }else{
                tvWeight.text = tvWeight.text.toString() + s
                tvKa.text = FontUtils.formatNumber(avg * tvWeight.text.toString().toFloat())
            }
        firstShowFlag = false
    }

    override fun deleteNum() {
        if (tvWeight.text.isNotEmpty()){
            // Removes the last character, so 15 becomes 1. An empty or zero result resets both the
            // weight and the preview to 0.
            tvWeight.text = tvWeight.text.toString().substring(0,tvWeight.text.length - 1)
            if (tvWeight.text.toString() == "0" || tvWeight.text.toString() == ""){
                tvKa.text = "0"
                tvWeight.text = "0"
            }
            else{
                tvKa.text = FontUtils.formatNumber(avg * (tvWeight.text.toString().toFloatOrNull() ?: 0f))
            }
        }else{
            tvWeight.text = "0"
            tvKa.text = "0"
        }

    }


}
