/*
 * Handles the target-weight response: on success it stores the result in the shared part1Model
 * holder, flags its data as coming from a modify, and opens InputCurrentWeightAct with the
 * serialized model; on failure it toasts the server message only while the fragment is still
 * valid.
 */
package com.daltaro.reka.module.home.frg

import android.annotation.SuppressLint

import com.daltaro.reka.module.self.act.InputCurrentWeightAct
import com.daltaro.reka.module.self.model.Part1Model
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils

import kotlin.jvm.internal.Ref

import okhttp3.Response

import app.toast.ToastHelper

/**
 * 查看目标体重回调
 */
class ShowTargetCallBack(private val part1Model:Ref.ObjectRef<Part1Model>, private val fragment: HomeFragment): CallBack<Part1Model>() {
    override fun onError(response: Response?, e: Exception?) {

    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: Response, result: Part1Model) {
        if (result.isSuccess) {
            part1Model.element = result
            // Flagged before toJson so the serialized model includes it.
            part1Model.element.data.isFromModify = true
            InputCurrentWeightAct.start(JSONUtils.toJson(part1Model.element))
        } else if (fragment.isFragmentValid()) {
            ToastHelper.show(fragment.requireActivity(), result.msg)
        }
    }
}
