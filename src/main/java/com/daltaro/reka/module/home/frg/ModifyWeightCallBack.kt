/*
 * Handles the weight-modify response: on success it stores the result in the shared part1Model
 * holder, marks it as coming from a modify, and opens InputCurrentWeightAct with it as JSON;
 * otherwise the server message is toasted while the fragment is valid.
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
 * 修改体重回调
 */
class ModifyWeightCallBack(private val part1Model:Ref.ObjectRef<Part1Model>, private val fragment: HomeFragment): CallBack<Part1Model>() {
    override fun onError(response: Response?, e: Exception?) {

    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: Response, result: Part1Model) {
        if (result.isSuccess) {
            part1Model.element = result
            // Set before serializing, so the JSON passed to the screen carries the flag.
            result.data.isFromModify = true
            InputCurrentWeightAct.start(JSONUtils.toJson(part1Model.element))
        } else if (fragment.isFragmentValid()) {
            ToastHelper.show(fragment.requireActivity(), result.msg)
        }
    }
}
