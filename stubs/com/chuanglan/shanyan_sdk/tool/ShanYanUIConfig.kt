// Stand-in for the carrier one-key login SDK (com.chuanglan.shanyan_sdk), a sign-in service that
// is not served: see OneKeyLoginManager. The auth page never opens here, so its look is not kept.
package com.chuanglan.shanyan_sdk.tool

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Every Builder setter ignores its arguments and returns the same builder, and build gives a
 * config that holds none of them, so a chain of calls compiles and runs but styles nothing.
 */
class ShanYanUIConfig private constructor() {

    class Builder {
        fun setActivityTranslateAnim(enterAnim: String, exitAnim: String) = this
        fun setDialogTheme(isDialog: Boolean, width: Int, height: Int, offsetX: Int, offsetY: Int, isBottom: Boolean) = this
        fun setAuthBGImgPath(drawable: Drawable?) = this
        fun setNavText(text: String) = this
        fun setNavReturnImgPath(drawable: Drawable?) = this
        fun setNavReturnBtnOffsetRightX(offset: Int) = this
        fun setNavReturnBtnWidth(width: Int) = this
        fun setNavReturnBtnHeight(height: Int) = this
        fun addCustomView(view: View, finishOnClick: Boolean, inNavBar: Boolean, onClick: ((View) -> Unit)?) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setNumFieldOffsetY(offset: Int) = this
        fun setNumberBold(bold: Boolean) = this
        fun setNumberSize(size: Int) = this
        fun setSloganOffsetY(offset: Int) = this
        fun setSloganTextSize(size: Int) = this
        fun setLogBtnOffsetY(offset: Int) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnText(text: String) = this
        fun setLogBtnTextSize(size: Int) = this
        fun setLogBtnImgPath(drawable: Drawable?) = this
        fun setCheckedImgPath(drawable: Drawable?) = this
        fun setUncheckedImgPath(drawable: Drawable?) = this
        fun setCheckBoxWH(width: Int, height: Int) = this
        fun setPrivacyState(checked: Boolean) = this
        fun setPrivacyOffsetX(offset: Int) = this
        fun setcheckBoxOffsetXY(x: Int, y: Int) = this
        fun setPrivacyOffsetBottomY(offset: Int) = this
        fun setPrivacyOffsetGravityLeft(left: Boolean) = this
        fun setPrivacyTextSize(size: Int) = this
        fun setOperatorPrivacyAtLast(last: Boolean) = this
        fun setPrivacySmhHidden(hidden: Boolean) = this
        fun setAppPrivacyColor(baseColor: Int, privacyColor: Int) = this
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyTwo(name: String, url: String) = this
        fun setPrivacyText(first: String, second: String, third: String, fourth: String, fifth: String) = this
        fun build() = ShanYanUIConfig()
    }
}
