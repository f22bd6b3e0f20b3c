package com.brarafen.base.views.hud

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * KProgressHUD 的圆角背景，背景见 kprogresshud_hud 布局
 */
class BackgroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
