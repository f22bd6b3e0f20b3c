/*
 * Builds the sport-type choices once the type list arrives: for each returned type it adds a
 * styled RadioButton to the given MyRadioGroup, using the type's id as the view id, and attaches a
 * SportTypeClickListener that writes the chosen id and name into the shared typeId and title
 * holders. Nothing is added when the fragment is no longer valid or the result is not a success.
 */
package com.daltaro.reka.module.home.frg

import android.annotation.SuppressLint
import android.widget.RadioButton
import android.widget.RadioGroup

import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.SportTypeModel
import com.brarafen.base.net.CallBack
import com.brarafen.base.views.DimenUtils
import com.brarafen.base.views.MyRadioGroup

import kotlin.jvm.internal.Ref

import okhttp3.Response

/**
 * 获取运动类型回调
 */
class SportTypeCallBack(private val fragment: HomeFragment,private val myRadioGroup: MyRadioGroup,private val typeId: Ref.IntRef,private val title: Ref.ObjectRef<String>):CallBack<SportTypeModel>() {
    override fun onError(response: Response?, e: Exception?) {}

    @SuppressLint("ResourceType", "UseCompatLoadingForColorStateLists")
    override fun onSuccess(response: Response, result: SportTypeModel) {
        // Checked first because the loop dereferences fragment.activity with !!, which throws when
        // the fragment has no activity.
        if (!fragment.isFragmentValid()) return
        if (result.isSuccess) {
            for (item in result.data) {
                val radioButton = RadioButton(fragment.activity)
                val radioGroupParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                // Spacing is given in dp and converted to pixels: a 10 dp gap above and to the
                // left, then 22 dp horizontal and 8 dp vertical padding.
                radioGroupParams.topMargin = DimenUtils.dp2px(fragment.activity!!, 10)
                radioGroupParams.leftMargin = DimenUtils.dp2px(fragment.activity!!, 10)
                radioButton.setBackgroundResource(R.drawable.background_button)
                radioButton.setTextColor(fragment.resources.getColorStateList(R.drawable.background_buttontext))
                // Removing the radio circle leaves only the background and text to show the
                // checked state.
                radioButton.buttonDrawable = null
                radioButton.setPadding(DimenUtils.dp2px(fragment.activity!!, 22), DimenUtils.dp2px(fragment.activity!!, 8), DimenUtils.dp2px(fragment.activity!!, 22), DimenUtils.dp2px(fragment.activity!!, 8))
                // The size is 36 converted with px2dp and then set in the default sp unit.
                radioButton.textSize = DimenUtils.px2dp(fragment.activity!!, 36).toFloat()
                // Using the server id as the view id lets the click listener read the type id back
                // from view.id.
                radioButton.id = item.id
                radioButton.text = item.name
                myRadioGroup.addView(radioButton, radioGroupParams)
                radioButton.setOnClickListener(SportTypeClickListener(typeId, title, item))

            }
        }
    }
}
