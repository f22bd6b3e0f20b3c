/*
 * Shows a short toast whose custom view is inflated from one of two layouts, picked by the light
 * flag, with the message set into it; showToast forwards to show with the default layout.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.brarafen.base.R

object ToastHelper {
    fun show(context: Context, message: String, light:Boolean = false) {
        val view: View
        if(light){
            view= LayoutInflater.from(context).inflate(R.layout.toast_image_light_layout, null)
        }else{
            view= LayoutInflater.from(context).inflate(R.layout.toast_image_layout, null)
        }
        // Both layouts must hold a TextView with id tv_message, or the lookup yields null and the
        // next line fails.
        val messageTextView = view.findViewById<TextView>(R.id.tv_message)
        messageTextView.text = message

        val toast = Toast(context)
        // Stretches the toast view across both axes, with zero offsets.
        toast.setGravity(
            Gravity.FILL or Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL,
            0,
            0
        )
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        toast.show()

    }

    fun showToast(context: Context, message: String) {
        show(context, message)
    }
}
