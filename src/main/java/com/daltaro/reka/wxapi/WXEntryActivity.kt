/*
 * Receives WeChat SDK callbacks for share results. onCreate and onNewIntent pass the launching
 * intent to the API, which calls back onReq or onResp on this activity. Each callback closes the
 * activity. Before closing, onResp logs the result and shows a toast chosen by its error code.
 */
package com.daltaro.reka.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.toast.ToastHelper
import com.brarafen.base.utils.log.KLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    
    /**
     * Set in onCreate; onNewIntent depends on it already being initialised.
     */
    private lateinit var api: IWXAPI
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 初始化微信API
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        
        try {
            // If handleIntent throws, the error is logged and the activity finishes rather than
            // staying open with nothing to handle.
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            KLog.e("WXEntryActivity", "处理Intent失败", e)
            finish()
        }
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the one just passed to the API.
        setIntent(intent)
        api.handleIntent(intent, this)
    }
    
    override fun onReq(req: BaseReq) {
        KLog.d("WXEntryActivity", "onReq: ${req.type}")
        finish()
    }
    
    override fun onResp(resp: BaseResp) {
        KLog.d("WXEntryActivity", "分享结果: errCode=${resp.errCode}, errStr=${resp.errStr}")
        
        // Toast不同情况的提示
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                ToastHelper.show(this, "分享成功")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastHelper.show(this, "取消分享")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastHelper.show(this, "分享被拒绝")
            }
            else -> {
                ToastHelper.show(this, "分享失败")
            }
        }
        
        finish()
    }
}
