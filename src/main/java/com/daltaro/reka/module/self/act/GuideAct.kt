/*
 * Shows a coach guide screen whose picture and QR code link come from the server config. On open
 * it posts the stored config version to the config endpoint. On success it saves the
 * sysConfigVersion entry to preferences, loads the coach picture into ivGuide with a default
 * placeholder, and keeps the QR code URL. The save button downloads whatever URL is held at tap
 * time.
 */
package com.daltaro.reka.module.self.act

import android.widget.ImageView
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActGuideBinding
import com.daltaro.reka.module.home.model.ConfigModelBaseResponse
import com.daltaro.reka.module.self.utils.ImageSaver
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.extension.load
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class GuideAct : BaseAct<ActGuideBinding>(false, false) {

    /**
     * Stays empty until a successful config reply sets it, so a save tapped earlier passes an
     * empty URL.
     */
    private var qrCodeUrl = ""
    override fun createChildBinding(): ActGuideBinding {
        return ActGuideBinding.inflate(layoutInflater)
    }

    private fun getConfigData() {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["config_version"] = App.configVersion

        OkHttpUtils.post(true, this, ConfigServerInterface.CONFIG, hashMap, object :
            CallBack<ConfigModelBaseResponse>() {
            override fun onError(response: Response?, e: java.lang.Exception?) {

            }

            override fun onSuccess(response: Response?, result: ConfigModelBaseResponse) {
                if (result.isSuccess) {
                    // If no sysConfigVersion entry is present, the empty string is still written
                    // to CONFIG_VERSION.
                    var latestVersion = ""
                    // 更新 config config_version
                    result.data.config.forEach {
                        // With duplicate entries, the last match wins.
                        if (it.name == "sysConfigVersion") {
                            latestVersion = it.value.toString()
                        }

                    }
                    PreferenceHelper.putString(
                        "CONFIG_VERSION",
                        latestVersion
                    )

                    // A second pass over the same list picks out the picture and the QR code URL;
                    // either may be absent.
                    result.data.config.forEach {
                        if (it.name == "1v1_coach_Picture") {
                            childBinding.ivGuide.load(
                                it.value.toString(),
                                R.mipmap.icon_coach_default
                            )

                        }
                        if (it.name == "1v1_qr_code") {
                            qrCodeUrl = it.value.toString()
                        }
                    }

                }
            }
        })
    }

    override fun initViews() {
        getConfigData()
        childBinding.tvSave.setOnClickListener {
            val imageSaver = ImageSaver(this)
            imageSaver.downloadImage(
                qrCodeUrl,
                "${System.currentTimeMillis()}.png"
            )
        }

        findViewById<android.widget.ImageView>(R.id.ivReturn).setOnClickListener {
            finish()
        }
    }
}
