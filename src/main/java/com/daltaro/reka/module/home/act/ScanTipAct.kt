/*
 * Shows the scan intro screen, which plays a looping video and has a start button that launches
 * ScanAct. getConfigData posts the app's config version to the config endpoint. From the reply it
 * takes only the entry named "video_resource_list" and plays that video. The player is released in
 * onDestroy, and a GotoPartEvent closes the screen.
 */
package com.daltaro.reka.module.home.act

import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActScanTipBinding
import com.daltaro.reka.module.home.model.ConfigModelBaseResponse
import com.daltaro.reka.module.home.model.GotoPartEvent
import com.daltaro.reka.module.home.model.VideoModel
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class ScanTipAct : BaseAct<ActScanTipBinding>(false, false) {

    private fun getConfigData(){
        val httpParams: MutableMap<String, Any> = HashMap()
        httpParams["config_version"] = App.configVersion
        // onError is empty, so a failed request leaves the player without a source and shows
        // nothing to the user.
        OkHttpUtils.post(true,this, ConfigServerInterface.CONFIG, httpParams, object : CallBack<ConfigModelBaseResponse>() {
            override fun onSuccess(response: Response?, result: ConfigModelBaseResponse) {
                if (result.isSuccess){
                    // Entries with other names are skipped; if several share the name, each one
                    // calls setUp again and the last address wins.
                    result.data.config.forEach{
                        when(it.name){
                            "video_resource_list"->{
                                // If parsing fails, model is null, so setUp receives a null
                                // address.
                                val model = JSONUtils.readJSONToObject(it.value.toString(), VideoModel::class.java)
                                val videoPlayer = childBinding.videoPlayer
                                videoPlayer.setUp(model?.ocr_video_address, true, "")
                                videoPlayer.isLooping = true
                                videoPlayer.startPlayLogic()
                            }

                        }

                    }
                }
            }

            override fun onError(response: Response?, e: Exception?) {
            }
        })
    }

    override fun initViews() {
        getConfigData()

        childBinding.tvStart.setOnClickListener {
            ScanAct.launch("firstin")
        }
    }

    override fun createChildBinding(): ActScanTipBinding =
        ActScanTipBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        childBinding.videoPlayer.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoPartEvent(event: GotoPartEvent?) {
        // A null event is ignored, so only a real GotoPartEvent finishes this screen.
        if (event==null)return

        finish()
    }
}
