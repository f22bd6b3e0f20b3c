/*
 * Builds and shows a modal loading dialog with an indeterminate spinner and an optional text
 * label. Callers chain the setters after create and then call show. The dialog is built on the
 * first show from the values set so far and is reused afterwards, so setters called after that
 * first show do not change what is displayed. A null context makes show do nothing, and dismiss
 * does nothing until a dialog has been built.
 */
package com.brarafen.base.views.hud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import com.brarafen.base.databinding.KprogresshudHudBinding

/**
 * 加载提示框：转圈和文字。context 为空时 show 不显示
 */
class KProgressHUD private constructor(private val context: Context?) {

    enum class Style { SPIN_INDETERMINATE }

    private var dialog: Dialog? = null
    private var label: String? = null
    private var cancellable = false
    //最小宽高，单位dp
    private var width = 0
    private var height = 0

    /**
     * True only while a dialog has been built and is on screen, so it is false before the first
     * show.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    //只有转圈一种样式
    fun setStyle(style: Style): KProgressHUD = this

    fun setLabel(label: String?): KProgressHUD {
        this.label = label
        return this
    }

    fun setCancellable(cancellable: Boolean): KProgressHUD {
        this.cancellable = cancellable
        return this
    }

    fun setSize(width: Int, height: Int): KProgressHUD {
        this.width = width
        this.height = height
        return this
    }

    fun show(): KProgressHUD {
        val ctx = context ?: return this
        // Creates the dialog on first use and caches it, so repeated show calls reuse one dialog
        // instead of stacking new ones.
        val hud = dialog ?: createDialog(ctx).also { dialog = it }
        if (!hud.isShowing) hud.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun createDialog(ctx: Context): Dialog {
        val dialog = Dialog(ctx)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = KprogresshudHudBinding.inflate(dialog.layoutInflater)
        val density = ctx.resources.displayMetrics.density
        // Sizes are kept in dp and converted here; e.g. width 100 at density 3 gives a minimum
        // width of 300 px.
        binding.background.minimumWidth = (width * density).toInt()
        binding.background.minimumHeight = (height * density).toInt()
        binding.container.addView(ProgressBar(ctx))
        binding.label.text = label
        // A null or empty label hides the text view so no blank line is left under the spinner.
        binding.label.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.detailsLabel.visibility = View.GONE
        dialog.setContentView(binding.root)
        // The transparent window background lets only the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancellable)
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(context: Context?): KProgressHUD = KProgressHUD(context)
    }
}
