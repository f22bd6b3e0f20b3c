/*
 * Screen that shows a scrolling list of user cases fetched from the CASELIST endpoint, plus a buy
 * button that leads to VipCenterAct. The fromPath extra given to start is only carried through to
 * VipCenterAct.start, while the analytics event records a fixed enterPath value for this screen.
 * The case request is sent once, from initViews, with the session token.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActModifyPlanBinding
import com.daltaro.reka.module.home.adapter.UserCommentAdapter
import com.daltaro.reka.module.home.views.InfiniteLinearLayoutManager
import com.daltaro.reka.module.self.model.CaseModel
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.umeng.analytics.MobclickAgent
import okhttp3.Response

class ModifyPlanAct : BaseAct<ActModifyPlanBinding>(true, false) {

    companion object {
        private const val FROMPATH = "fromPath"

        /**
         * Puts fromPath into the launching intent under the FROMPATH key, where the delegate below
         * reads it back.
         */
        fun start(fromPath: String) {
            startActivity<ModifyPlanAct>(
                FROMPATH to fromPath
            )
        }
    }

    /**
     * Read lazily from the intent extras on first use, which happens in the buy click.
     */
    private val fromPath: String by safeIntentExtras(FROMPATH)

    private var userCaseAdapter = UserCommentAdapter()

    override fun initViews() {
        childBinding.llReturnBack.setOnClickListener {
            finish()
        }
        // The layout manager is set now, but the adapter only after a non-empty case list arrives.
        // An empty list or a failed request leaves the RecyclerView with no adapter, so nothing is
        // shown.
        childBinding.recyclerView.layoutManager = InfiniteLinearLayoutManager(this,childBinding.recyclerView)

        val params = hashMapOf(
            "token" to App.token
        )
        OkHttpUtils.post(true,this, ConfigServerInterface.CASELIST, params, object :
            CallBack<CaseModel>() {
            override fun onError(response: Response?, e: java.lang.Exception?) {

            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response, result: CaseModel) {
                if (result.isSuccess()) {
                    if (result.data.isNotEmpty()) {
                        userCaseAdapter.submitList(result.data)
                        childBinding.recyclerView.adapter = userCaseAdapter
                    }
                }
            }
        })
        // Logs the "enterVipPage" event before navigating, then finishes this screen, so going
        // back from the VIP screen skips it.
        childBinding.tvBuy.setOnClickListener {
           val diyParams = hashMapOf(
                "enterPath" to "目标调整"
            )
            MobclickAgent.onEvent(this, "enterVipPage", diyParams)
            VipCenterAct.start(fromPath)
            finish()
        }
    }

    override fun createChildBinding(): ActModifyPlanBinding {
        return  ActModifyPlanBinding.inflate(layoutInflater)
    }

}
