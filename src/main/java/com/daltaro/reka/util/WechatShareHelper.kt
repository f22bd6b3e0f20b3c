/*
 * Shares a Bitmap as an image message to WeChat through its open SDK. shareImageToWechat checks
 * that WeChat is installed and registers the app. It scales the image so its longer side is at
 * most 1024px and builds a separate 150px thumbnail, JPEG-encoded toward 32 KB. It then sends the
 * request for the chosen scene. Failures are shown as toasts and returned as false; the Session
 * and Timeline variants only fix the scene.
 */
package com.daltaro.reka.util

import android.content.Context
import android.graphics.Bitmap
import com.brarafen.base.utils.log.KLog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import app.toast.ToastHelper

object WechatShareHelper {

    private const val THUMB_MAX_SIZE = 150  // 缩略图最大150px
    private const val IMAGE_MAX_SIZE = 1024  // 大图最大1024px

    /**
     * 检查微信是否已安装
     */
    fun isWechatInstalled(context: Context): Boolean {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        return api.isWXAppInstalled
    }

    /**
     * 分享Bitmap到微信
     *
     * @param context 上下文
     * @param bitmap 要分享的Bitmap
     * @param scene 分享场景：0-分享到会话（聊天界面），1-分享到朋友圈，2-分享到收藏
     * @return 分享是否成功提交
     */
    fun shareImageToWechat(context: Context, bitmap: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneSession): Boolean {
        return try {
            // This return leaves the whole function, and the toast tells the user why nothing was
            // sent.
            if (!isWechatInstalled(context)) {
                ToastHelper.show(context, "未安装微信")
                return false
            }

            // 注册到微信
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
            api.registerApp("YOUR_WECHAT_APP_ID")

            // 压缩图片
            val compressedBitmap = ViewUtil.compressBitmap(bitmap, IMAGE_MAX_SIZE)

            // 创建分享对象
            val imageObject = WXImageObject(compressedBitmap)

            // 创建消息
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject

            // 设置缩略图
            val thumbBitmap = ViewUtil.compressBitmap(bitmap, THUMB_MAX_SIZE)
            // The thumbnail is scaled from the original bitmap, not the 1024px copy. For example,
            // 3000x2000 becomes 150x100 before encoding under the 32 KB cap.
            val thumbData = bitmapToByteArray(thumbBitmap, 32)
            msg.thumbData = thumbData

            // 创建请求
            val req = SendMessageToWX.Req()
            // A timestamp-based transaction string labels this request.
            req.transaction = "img_${System.currentTimeMillis()}"
            req.message = msg
            req.scene = scene

            // 发送请求
            val result = api.sendReq(req)
            // A true result from sendReq means only that the request was handed to WeChat, not
            // that the user finished sharing.
            if (!result) {
                ToastHelper.show(context, "分享失败")
            }
            result
        } catch (e: Exception) {
            KLog.e("WechatShareHelper", "分享失败", e)
            ToastHelper.show(context, "分享失败：${e.message}")
            false
        }
    }

    /**
     * 分享图片到微信会话（聊天界面）
     */
    fun shareImageToWechatSession(context: Context, bitmap: Bitmap): Boolean {
        return shareImageToWechat(context, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享图片到朋友圈
     */
    fun shareImageToWechatTimeline(context: Context, bitmap: Bitmap): Boolean {
        return shareImageToWechat(context, bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * Bitmap转ByteArray，逐步降低质量直到不超过 maxSizeKB
     */
    private fun bitmapToByteArray(bitmap: Bitmap, maxSizeKB: Int): ByteArray {
        var byteArrayOutputStream = ByteArrayOutputStream()
        var quality = 100

        // Encodes at quality 100, 90, and so on down to 10, and stops at the first result within
        // maxSizeKB * 1024 bytes (32768 for 32). There are at most ten passes. If quality 10 is
        // still too large, quality drops to 0, the loop ends, and that last output is returned
        // anyway.
        do {
            // reset discards the previous attempt, so size() measures only the current encoding.
            byteArrayOutputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            quality -= 10
        } while (byteArrayOutputStream.size() > maxSizeKB * 1024 && quality > 0)

        return byteArrayOutputStream.toByteArray().also { byteArrayOutputStream.close() }
    }
}
