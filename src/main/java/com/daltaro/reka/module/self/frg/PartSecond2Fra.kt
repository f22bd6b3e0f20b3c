/*
 * Asks for a basic level through a radio group. It shows a weight-gain or fat-loss history by
 * comparing App.weightResult with the weight returned by the INDEXDATA request. Two base-class
 * hooks each send this request. The next button posts UpdatePartPagerEvent(2) only after a choice
 * is stored in App.part2SelectedType.
 */
package com.daltaro.reka.module.self.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentPartsecond2Binding
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import app.toast.ToastHelper
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class PartSecond2Fra(var part1Model: Part1Model = Part1Model()) :
    BaseBindingFragment<FragmentPartsecond2Binding>() {

    //得到选择的单选题目的索引
    private fun getSelectedRadioButtonIndex(): Int {
        // Every child is cast to RadioButton; a result of -1 means nothing is checked, which the
        // next button tests for.
        for (i in 0 until binding.myRadionGroup.childCount) {
            val child = binding.myRadionGroup.getChildAt(i)
            if ((child as RadioButton).isChecked) {
                return i
            }
        }
        return -1
    }

    private fun getUserData() {
        val params = hashMapOf<String, String>()
        params["token"] = App.token
        // Sends only the token. Errors are ignored, so on failure the experience label keeps its
        // previous text.
        OkHttpUtils.post(true, requireActivity(), ConfigServerInterface.INDEXDATA, params,
            object : CallBack<IndexHomeModel>() {
                override fun onError(response: Response?, e: Exception?) {}

                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response, result: IndexHomeModel) {
                    if (result.isSuccess) {
                        // A target above the server weight is shown as a gain history, otherwise
                        // as fat loss. toFloat throws NumberFormatException if App.weightResult
                        // does not parse as a number.
                        if (App.weightResult.toFloat() > result.data.heat_data.weight) {
                            binding.tvExperience.text = "有过增重经历"
                        } else {
                            binding.tvExperience.text = "有过减脂经历"
                        }
                    }
                }
            })
    }

    override fun lazyFetchDataIfPrepared() {
        super.lazyFetchDataIfPrepared()
        getUserData()
    }

    override fun onFragmentAppear() {
        super.onFragmentAppear()
        getUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radioGroup = binding.myRadionGroup
        binding.ivNext.setOnClickListener {
            if (getSelectedRadioButtonIndex() == -1) {
                ToastHelper.showToast(requireActivity(), "请选择基础水平")
                return@setOnClickListener
            }
            // Stored 1-based, so the first option is 1.
            App.part2SelectedType = getSelectedRadioButtonIndex() + 1
            EventBus.getDefault().post(UpdatePartPagerEvent(2))
        }
    }
}
