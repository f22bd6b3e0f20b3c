/*
 * Shows the detail screen for a failed image recognition. It takes a JSON string passed in by
 * start, parses it into an ImgRecognitionModel, shows ScanFailPopDialog and loads the food image.
 * Touches on the scroll view that land on the close icon are handed to that icon. Tapping the icon
 * either finishes the screen or moves on to InputInfo1Act and posts GotoPartEvent. A
 * PaySuccessEvent also closes the screen.
 */
package com.daltaro.reka.module.home.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.daltaro.reka.R
import com.daltaro.reka.databinding.ActScanDetailFailBinding
import com.daltaro.reka.module.home.model.GotoPartEvent
import com.daltaro.reka.module.home.model.ImgRecognitionModel
import com.daltaro.reka.module.home.model.PaySuccessEvent
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.load
import com.brarafen.base.net.JSONUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.daltaro.reka.module.home.dialog.ScanFailPopDialog

open class ScanDetailFailAct : BaseAct<ActScanDetailFailBinding>(false, false) {


    companion object {
        private const val DATA = "data"

        /**
         * The launch context is topActivity, so the screen is started from whichever activity is
         * currently on top; data must be JSON that parses into ImgRecognitionModel.
         */
        fun start(data: String) {
            val context: Context = topActivity
            val bundle = bundleOf(DATA to data)
            val intent = Intent(context, ScanDetailFailAct::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val data by safeIntentExtras<String>(DATA)

    @SuppressLint("SetTextI18n", "CutPasteId", "ClickableViewAccessibility")
    override fun initViews() {
        // The parse result is force-unwrapped, so a string that does not parse throws here, before
        // the dialog or any view is set up.
        val model = JSONUtils.readJSONToObject(data, ImgRecognitionModel::class.java)!!
        ScanFailPopDialog(this, model).show()

        val ivContent = findViewById<ImageView>(R.id.ivContent)
        ivContent.load(model.data.food_img,R.mipmap.icon_placeholder)
        val ivClose = findViewById<ImageView>(R.id.ivClose)


        val nestedScrollView = childBinding.nestedScrollView

        // 检测固定区域的触摸事件
        nestedScrollView.setOnTouchListener { v, event ->
            val location = IntArray(2)
            // getLocationOnScreen gives the icon's top-left corner in screen coordinates, the same
            // space as rawX and rawY, so the two can be compared directly.
            ivClose.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val width = ivClose.width
            val height = ivClose.height

            val touchX = event.rawX
            val touchY = event.rawY

            // 检查事件是否在固定区域内
            if (touchX >= x && touchX < x + width && touchY >= y && touchY < y + height) {
                // 转发事件到该View
                val localEvent = MotionEvent.obtain(event)
                // With the icon at screen (900, 120) and 60 by 60 in size, a touch at raw (930,
                // 150) becomes local (30, 30); a touch at x 960 fails the strict upper bound and
                // is not forwarded.
                localEvent.setLocation(touchX - x, touchY - y)
                ivClose.dispatchTouchEvent(localEvent)
                localEvent.recycle()
                // Returning true consumes the touch so the scroll view does not act on it, while
                // false lets normal scrolling go on.
                return@setOnTouchListener true
            }
            false
        }

        ivClose.setOnClickListener {
            // When both parts are over, the close icon just closes this screen.
            if (App.isPart1Over && App.isPart2Over) {
                finish()
                return@setOnClickListener
            }
            // This screen is not finished on this path; GotoPartEvent is what makes ScanTipAct
            // finish itself.
            InputInfo1Act.start("")
            EventBus.getDefault().post(GotoPartEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPaySuccessEvent(event: PaySuccessEvent) {
        finish()
    }

    override fun createChildBinding(): ActScanDetailFailBinding =
        ActScanDetailFailBinding.inflate(layoutInflater)
}
