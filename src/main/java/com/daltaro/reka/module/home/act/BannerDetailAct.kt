/*
 * Full-screen page that shows one banner image with a back link and a contact button. Callers use
 * Launcher.start, which opens the page from the current top activity with the image URL and title
 * as extras. initViews lets the layout draw under a transparent status bar, loads the image with
 * Coil and wires both buttons.
 */
package com.daltaro.reka.module.home.act

import android.graphics.Color
import android.view.View
import coil.load
import com.daltaro.reka.databinding.ActBannerDetailBinding
import com.daltaro.reka.util.CustomerServiceUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct

class BannerDetailAct : BaseAct<ActBannerDetailBinding>(true, false) {


    private val imageUrl by safeIntentExtras<String>(IMAGE_URL)
    private val pageTitle by safeIntentExtras<String>(TITLE)

    companion object Launcher {
        private const val IMAGE_URL = "image_url"
        private const val TITLE = "title"
        fun start(imageUrl: String, title: String) {
            topActivity.startActivity<BannerDetailAct>(
                IMAGE_URL to imageUrl,
                TITLE to title
            )
        }
    }


    override fun initViews() {

        //处理状态栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        childBinding.llBack.setOnClickListener { finish() }
        // Coil loads imageUrl asynchronously into the view and fades it in once it is ready.
        childBinding.ivBannerDetail.load(imageUrl) {
            crossfade(true)
        }

        childBinding.btnContact.setOnClickListener {
            CustomerServiceUtil.openCustomerService(this)
        }
    }

    override fun createChildBinding() = ActBannerDetailBinding.inflate(layoutInflater)

}
