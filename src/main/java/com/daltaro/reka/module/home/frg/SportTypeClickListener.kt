/*
 * Records the tapped sport type into shared holders: typeId gets the clicked view's id, which the
 * type callback set to the type id, and title gets the item's name.
 */
package com.daltaro.reka.module.home.frg

import android.view.View

import com.daltaro.reka.module.home.model.SportTypeModel

import kotlin.jvm.internal.Ref

/**
 * 运动类型点击事件
 */
class SportTypeClickListener(private val typeId: Ref.IntRef,private val title: Ref.ObjectRef<String> ,private val item:SportTypeModel.Data): View.OnClickListener {
    override fun onClick(view: View) {
        typeId.element = view.id
        title.element = item.name
    }
}
