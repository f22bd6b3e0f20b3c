/*
 * Full-screen dialog that shows a share poster with a VIP-day count and a QR code built from a
 * server link. onCreate hides the system bars, keeps the poster container view and starts the
 * asynchronous fetch. When the fetch succeeds, showShareData fills the day text and creates
 * qrCodeBitmap. "Save" stores only that QR bitmap in the gallery, asking for storage permission on
 * older Android versions. The two share buttons capture the whole poster container as an image,
 * draw it onto white and send it to WeChat with scene 0 (friends) or 1 (moments). Until the fetch
 * succeeds, saving is refused, but sharing still captures whatever the poster shows.
 */
package com.daltaro.reka.module.self.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.module.self.model.ShareLinkDataModel
import com.daltaro.reka.util.ImageSaveUtil
import com.daltaro.reka.util.QrCodeUtil
import com.daltaro.reka.util.ViewUtil
import com.daltaro.reka.util.WechatShareHelper
import com.brarafen.base.base.App
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.log.KLog
import com.permissionx.guolindev.PermissionX
import app.toast.ToastHelper
import okhttp3.Response
import java.util.HashMap

/**
 * 分享海报弹窗 - 包含二维码和分享功能
 */
class SharePosterDialog(private val activity: AppCompatActivity) : Dialog(activity, R.style.FullScreenDialogTheme) {

    /**
     * Stays null until showShareData runs after a successful fetch; requestStoragePermission
     * checks it before doing anything.
     */
    private var qrCodeBitmap: Bitmap? = null
    /**
     * Set in onCreate; shareBitmap captures this view, so the shared image covers the whole
     * poster, not just the QR code.
     */
    private var mainContentView: View? = null // 主要内容区域，用于截图
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_poster)

        // 设置全屏
        window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // 隐藏状态栏和导航栏
        window?.let { dialogWindow ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // Android 11+ 的新API
                dialogWindow.setDecorFitsSystemWindows(false)
                // insetsController can be null, in which case the bars are simply left visible.
                dialogWindow.insetsController?.apply {
                    hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                    // Bars hidden this way come back briefly on a swipe and then hide again.
                    systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                // Android 10 及以下的传统方式
                @Suppress("DEPRECATION")
                dialogWindow.decorView?.systemUiVisibility = (
                    android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
            }
        }
        
        // 关闭按钮
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        
        // 获取主要内容区域
        mainContentView = findViewById(R.id.flPosterContent)

        // 获取分享数据
        fetchShareLinkData()

        // 绑定按钮点击事件
        bindListeners()
    }

    fun bindListeners() {
        // 保存到手机
        findViewById<LinearLayout>(R.id.llSaveToPhone).setOnClickListener {
            requestStoragePermission()
        }

        // 分享微信 - 分享海报图片
        findViewById<LinearLayout>(R.id.llShareWechat).setOnClickListener {
            shareToWechat()
        }

        // 分享朋友圈 - 分享海报图片
        findViewById<LinearLayout>(R.id.llShareMoments).setOnClickListener {
            shareToMoments()
        }

    }

    /**
     * 获取分享链接数据
     */
    fun fetchShareLinkData() {
        val params = HashMap<String, String>()
        params["token"] = App.token
        OkHttpUtils.post(
            true,
            activity,
            ConfigServerInterface.SHARELINKDATA,
            params,
            object : CallBack<ShareLinkDataModel>() {
                override fun onError(response: Response?, e: java.lang.Exception?) {
                    KLog.e("SharePosterDialog", "获取分享数据失败", e)
                    ToastHelper.show(activity, "加载数据失败，请重试")
                }

                override fun onSuccess(response: Response?, result: ShareLinkDataModel) {
                    // When isSuccess is false, the server's message is shown and qrCodeBitmap
                    // stays null, so saving remains blocked.
                    if (result.isSuccess) {
                        val data = result.data
                        KLog.d("SharePosterDialog", "分享数据: VIP天数=${data.share_add_vip_day}, 链接=${data.link_url}")
                        showShareData(data)
                    } else {
                        ToastHelper.show(activity, result.msg)
                    }
                }
            })
    }

    /**
     * 保存二维码到手机相册
     */
    fun saveQrCodeToGallery() {
        try {
            // Copying to a local value lets the null check smart-cast the property.
            val bitmap = qrCodeBitmap
            if (bitmap == null) {
                ToastHelper.show(activity, "图片数据丢失")
                return
            }

            // 使用工具类保存图片
            val fileName = "reka_qrcode_${System.currentTimeMillis()}"
            val success = ImageSaveUtil.saveBitmapToGallery(activity, bitmap, fileName)

            if (success) {
                ToastHelper.show(activity, "已保存到相册")
                KLog.d("SharePosterDialog", "二维码已保存到相册")
            } else {
                ToastHelper.show(activity, "保存失败，请重试")
            }
        } catch (e: Exception) {
            KLog.e("SharePosterDialog", "保存到手机失败", e)
            ToastHelper.show(activity, "保存失败：${e.message}")
        }
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission() {
        // Checked before any permission prompt, so the user is never asked for permission when
        // there is nothing to save.
        if (qrCodeBitmap == null) {
            ToastHelper.show(activity, "二维码未生成，请稍后重试")
            return
        }
        
        // 根据Android版本请求不同的权限
        val permissions = when {
            // Android 13+ (API 33) 不需要权限
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
                // API 33 and above, like the API 29–32 branch below, needs no runtime permission
                // here, so both return an empty list.
                listOf()
            }
            // Android 10-12 (API 29-32) 不需要权限
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q -> {
                listOf()
            }
            // Android 9 及以下需要存储权限
            else -> {
                // Only API 28 and below reach this branch and request WRITE_EXTERNAL_STORAGE.
                listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // 如果不需要权限，直接保存
        if (permissions.isEmpty()) {
            saveQrCodeToGallery()
            return
        }

        // 使用PermissionX请求权限
        PermissionX.init(activity)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                val message = "需要存储权限来保存图片到相册"
                // Shown when PermissionX reports permissions that need a reason, with confirm and
                // cancel buttons for a second request.
                scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // 权限授予，保存图片
                    saveQrCodeToGallery()
                } else {
                    // 权限被拒绝
                    ToastHelper.show(activity, "保存失败，需要存储权限")
                }
            }
    }

    /**
     * 分享到朋友圈
     */
    fun shareToMoments() {
        // Scene 1 is moments and scene 0 is friends, as documented on shareBitmap.
        shareBitmap(1)
    }

    /**
     * 分享到微信
     */
    fun shareToWechat() {
        shareBitmap(0)
    }

    /**
     * 在白色背景上重新绘制位图
     * @param bitmap 原始位图（透明背景）
     * @return 添加白色背景后的位图
     */
    fun withWhiteBackground(bitmap: Bitmap): Bitmap {
        // 1. 创建一个和原图一样大的新画布
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // 2. 在新位图上创建画布
        val canvas = Canvas(result)

        // 3. 用白色“涂满”整个新画布
        canvas.drawColor(Color.WHITE)

        // 4. 在已经是白色的新画布上，画出我们原来的透明图。
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // A new bitmap is returned and the input is left unchanged. Fully transparent pixels come
        // out white, and partly transparent ones are blended over white.
        return result
    }

    /**
     * 分享图片
     * @param shareType 0：微信好友，1：朋友圈
     */
    fun shareBitmap(shareType: Int) {
        // Every early exit below shows a toast and skips the share; any exception is logged and
        // its message shown.
        try {
            // 检查微信是否安装
            if (!WechatShareHelper.isWechatInstalled(activity)) {
                ToastHelper.show(activity, "未安装微信")
                return
            }
            
            // 使用完整的内容区域进行截图
            val contentView = mainContentView
            if (contentView == null) {
                ToastHelper.show(activity, "内容加载失败")
                return
            }
            
            // 将布局转换为 Bitmap
            val bitmap = ViewUtil.viewToBitmap(contentView)
            
            if (bitmap == null) {
                ToastHelper.show(activity, "生成图片失败")
                return
            }
            
            KLog.d("SharePosterDialog", "生成的 Bitmap 尺寸 - 宽: ${bitmap.width}, 高: ${bitmap.height}")
            KLog.d("SharePosterDialog", "contentView 尺寸 - 宽: ${contentView.width}, 高: ${contentView.height}")
            
            // 调试版保存测试图片到相册（使用 PNG 格式），检查边框是否还存在
            if ((activity.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) try {
                val testFileName = "reka_share_test_${System.currentTimeMillis()}"
                val saved = ImageSaveUtil.saveBitmapToGallery(
                    activity,
                    bitmap,
                    testFileName,
                    Bitmap.CompressFormat.PNG
                )
                if (saved) {
                    KLog.d("SharePosterDialog", "测试图片已保存到相册（PNG），请查看是否有黑边")
                }
            } catch (e: Exception) {
                KLog.e("SharePosterDialog", "保存测试图片失败", e)
            }
            
            // The white copy, not the raw capture, is what gets sent, so transparent areas of the
            // poster arrive as white.
            val whiteBitmap = withWhiteBackground(bitmap)
            
            // 分享到微信
            KLog.d("SharePosterDialog", "开始分享到${if (shareType == 0) "微信好友" else "朋友圈"}")
            // A false result produces no toast; only the log line on success tells the two cases
            // apart.
            val success = WechatShareHelper.shareImageToWechat(activity, whiteBitmap, shareType)
            if (success) {
                KLog.d("SharePosterDialog", "分享请求已发送")
            }
        } catch (e: Exception) {
            KLog.e("SharePosterDialog", "分享失败", e)
            ToastHelper.show(activity, "分享失败：${e.message}")
        }
    }

    /**
     * 显示分享数据
     */
    fun showShareData(data: ShareLinkDataModel.ShareLinkData) {
        // 更新分享天数
        findViewById<TextView>(R.id.tvDays).text = "${data.share_add_vip_day}天"

        // 生成二维码
        qrCodeBitmap = QrCodeUtil.generateQrCode(data.link_url,)
        qrCodeBitmap?.let {
            findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(it)
        }
    }

}
