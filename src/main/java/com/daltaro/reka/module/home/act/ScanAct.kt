/*
 * Captures or picks a food photo, compresses it, uploads it as base64 for recognition, and opens a
 * result screen based on the response. initViews starts the flow: it fetches user details into
 * tvCount, starts the CameraX preview and wires the buttons. The camera button checks permission,
 * then takePhoto saves a file and hands it to PhotoSavedCallback. The album path runs
 * openAlbumWithPermission, openAlbum, onActivityResult, handleSelectedImage, uriToFile, Luban,
 * fileToBase64 and then imgRecognition. One main-thread handler cycles status texts while the
 * upload is in flight; each request callback and onDestroy removes that runnable.
 */
package com.daltaro.reka.module.home.act

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.bumptech.glide.Glide
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActScanBinding
import com.daltaro.reka.module.home.model.GotoPartEvent
import com.daltaro.reka.module.home.model.ImgRecognitionModel
import com.daltaro.reka.module.home.model.UpdateDataEvent
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.util.AnalyticsUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGDecoder
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.extension.loadRound
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.luban.Luban
import com.brarafen.base.utils.luban.OnCompressListener
import com.brarafen.base.views.ActionSheet
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import androidx.core.content.ContextCompat
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper

/**
 * childBinding, used throughout, is the ActScanBinding returned by createChildBinding.
 */
class ScanAct : BaseAct<ActScanBinding>(false, false) {

    /**
     * The request code passed to startActivityForResult in openAlbum; onActivityResult ignores
     * results with any other code.
     */
    private val REQUEST_CODE_PHOTO_PICKER = 100
    /**
     * Holds vip_type as text once getUserData succeeds. Until then, or if that request fails, it
     * stays empty, and trackAiPhotoGraphy receives the empty value.
     */
    private var userType = ""

    /**
     * A single ImageCapture instance, built once; every takePhoto call binds and uses this same
     * object.
     */
    private var mImageCapture = ImageCapture.Builder()
        .build()
    /**
     * Bound to the main looper so the runnable may update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The four status lines shown in turn on tvScanTip during recognition.
     */
    private val texts = arrayOf(
        "正在识别食材",
        "用深度数据重建3D画面，测算体积",
        "正在测算食物热量",
        "正在计算食物营养素"
    )
    /**
     * Position of the next text to show. It is never reset, so a second scan resumes the cycle
     * where the first one stopped.
     */
    private var currentIndex = 0

    /**
     * Shows the current text, advances the index modulo texts.size, and reposts itself every 600
     * ms. It keeps running until handler.removeCallbacks(runnable) is called. For example, index 3
     * shows the fourth text, and the index becomes (3+1)%4 = 0.
     */
    private val runnable = object : Runnable {
        override fun run() {
            childBinding.tvScanTip.text = texts[currentIndex]
            currentIndex = (currentIndex + 1) % texts.size
            handler.postDelayed(this, 600)
        }
    }

    companion object {
        private const val TYPE = "type"
        /**
         * Starts ScanAct with the given type under the TYPE extra; the default is an empty string.
         */
        fun launch(type: String = "") {

            startActivity<ScanAct>(TYPE to type)

        }

    }

    /**
     * Read from the launch extras. A non-empty value only changes the tvTips label; the click
     * behaviour is decided separately in initViews.
     */
    private val type: String by safeIntentExtras(TYPE)

    /**
     * Returns the whole days from today to the given yyyy-MM-dd date. A date three days ahead
     * gives 3, today gives 0, and a past date gives a negative count. Any other format makes
     * LocalDate.parse throw.
     */
    @SuppressLint("NewApi")
    private fun calculateRemainingDays(dateStr: String): Long {
        // 1. 创建日期格式化器
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // 2. 解析会员到期日
        val vipEndDate = LocalDate.parse(dateStr, formatter)

        // 3. 获取当前日期
        val currentDate = LocalDate.now()

        // 4. 使用 ChronoUnit.DAYS.between 直接计算天数差
        return ChronoUnit.DAYS.between(currentDate, vipEndDate)
    }



    /**
     * Reads the whole file into a buffer sized by file.length() and encodes it. Base64.DEFAULT
     * inserts line breaks into the output. On IOException it returns an empty string, and the
     * caller still passes that on to imgRecognition.
     */
    private fun fileToBase64(file: File): String {
        return try {
            val bytes = ByteArray(file.length().toInt())
            FileInputStream(file).use { it.read(bytes) }
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Posts the token to USERDETAIL. On success it stores UID and the two part flags, keeps
     * vip_type in userType, and sets tvCount. A non-VIP user gets an empty tvCount. VIP type 5
     * shows ocr_text. Any other VIP shows the remaining days only when they are 3 or fewer. For
     * example, expired_at two days ahead gives 2, which is at most 3, so the days text is shown.
     */
    private fun getUserData() {
        val mMap: MutableMap<String, Any> = HashMap()
        mMap["token"] = App.token

        OkHttpUtils.post(
            false,
            this,
            ConfigServerInterface.USERDETAIL,
            mMap,
            object : CallBack<LoginModel>() {

                @SuppressLint("SetTextI18n")
                override fun onSuccess(call: Response?, userBean: LoginModel) {
                    // Skips all preference and view work once the activity is finishing or
                    // destroyed, since the callback can arrive after the user leaves.
                    if (!isFinishing && !isDestroyed) {
                        if (userBean.isSuccess) {
                            PreferenceHelper.putInt("UID", userBean.data.userinfo.id)
                            userType = userBean.data.userinfo.vip_type.toString()
                            PreferenceHelper.putInt("IS_PART1_OVER", userBean.data.userinfo.is_part1_over)
                            PreferenceHelper.putInt("IS_PART2_OVER", userBean.data.userinfo.is_part2_over)

                            if (userBean.data.userinfo.is_vip == 1) {
                                if(userBean.data.userinfo.vip_type == 5){
                                    findViewById<TextView>(R.id.tvCount).text = userBean.data.userinfo.ocr_text
                                }else{
                                    val remainingDays = calculateRemainingDays(userBean.data.userinfo.expired_at)
                                    if (remainingDays <= 3){
                                        findViewById<TextView>(R.id.tvCount).text = "还剩" + remainingDays + "天"
                                    }else{
                                        findViewById<TextView>(R.id.tvCount).text = ""
                                    }
                                }
                            } else {
                                findViewById<TextView>(R.id.tvCount).text = ""
                            }

                        }
                    }

                }

                // Failures are ignored: tvCount keeps its layout text and userType stays empty.
                override fun onError(
                    call: Response?,
                    e: Exception?
                ) {

                }
            }
        )

    }

    override fun createChildBinding(): ActScanBinding {
        return ActScanBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Both calls run on every entry: the user request is asynchronous, and the preview is
        // bound as soon as the camera provider is ready.
        getUserData()
        startCameraPreview()

        if(type.length > 0){
            childBinding.tvTips.text = "跳过"
        }else{
            childBinding.tvTips.text = "教程"
        }

        // 只在首次进入时显示提示
        if (App.isNotIntoScan) {
            // Stores INTOSCAN as the string "false" before the tips sheet opens.
            PreferenceHelper.putString("INTOSCAN", "false")
            showTips()
        }

        // Hides the album banner first. With camera permission it takes the photo at once.
        // Otherwise the camera banner stays visible during the system request and is hidden on any
        // result. A grant does not trigger takePhoto, so the user must tap again.
        findViewById<ImageView>(R.id.ivTakePhoto).setOnClickListener {
            childBinding.llAlbumPermission.visibility = View.GONE
            if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                childBinding.llCameraPermission.visibility = View.GONE
                takePhoto()
            } else {
                childBinding.llCameraPermission.visibility = View.VISIBLE

                PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (!allGranted) {
                            ToastHelper.show(this, "你已拒绝权限，请在系统应用管理里打开")
                        }
                        childBinding.llCameraPermission.visibility = View.GONE
                    }
            }
        }

        // If MainActivity is not in App's activity stack, it records a skip, opens MainActivity
        // and closes this screen; otherwise it reopens the tips sheet.
        childBinding.tvTips.setOnClickListener {
            if(!App.instance!!.containsAct(MainActivity::class.java)){
                AnalyticsUtil.trackSkipAction(this,"跳过")
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }else{
                showTips()
            }

        }

        // Hides the camera banner so only the album banner can appear while the album permission
        // flow runs.
        findViewById<LinearLayout>(R.id.llAlbum).setOnClickListener {
            childBinding.llCameraPermission.visibility = View.GONE
            openAlbumWithPermission()
        }

    }
    /**
     * On API 33 and above the picker needs no permission, so the album opens directly. Below 33 it
     * checks READ_EXTERNAL_STORAGE and opens the album only when already granted or when the
     * request grants it. onExplainRequestReason shows a rationale dialog before asking again.
     */
    private fun openAlbumWithPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13 及以上使用 PhotoPicker（无需权限）
            Log.d("ScanAct", "Android 13+, 使用 PhotoPicker（无需权限）")
            childBinding.llAlbumPermission.visibility = View.GONE
            openAlbum()
        } else {
            // Android 12 及以下检查 READ_EXTERNAL_STORAGE 权限
            Log.d("ScanAct", "Android 12 及以下, 检查 READ_EXTERNAL_STORAGE 权限")
            val isGranted = PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            Log.d("ScanAct", "权限状态: $isGranted")
            
            if (isGranted) {
                childBinding.llAlbumPermission.visibility = View.GONE
                openAlbum()
            } else {
                childBinding.llAlbumPermission.visibility = View.VISIBLE
                PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "需要访问相册权限来选择图片", "确定", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        Log.d("ScanAct", "权限请求结果 - 全部授予: $allGranted")
                        Log.d("ScanAct", "已授予权限: $grantedList")
                        Log.d("ScanAct", "被拒绝权限: $deniedList")
                        // The banner is hidden whatever the outcome, before deciding between
                        // opening the album and the toast.
                        childBinding.llAlbumPermission.visibility = View.GONE
                        if (allGranted) {
                            openAlbum()
                        } else {
                            ToastHelper.show(this, "你已拒绝权限，请在系统应用管理里打开")
                        }
                    }
            }
        }
    }

    /**
     * Builds ACTION_PICK_IMAGES on API 33+ and ACTION_PICK on external images below it. Both
     * deliver the result to onActivityResult under REQUEST_CODE_PHOTO_PICKER. Any launch
     * exception, such as no activity handling the intent, becomes a toast.
     */
    private fun openAlbum() {
        try {
            val intent = if (Build.VERSION.SDK_INT >= 33) {
                // Android 13 及以上使用新的 PhotoPicker（无需权限）
                Log.d("ScanAct", "使用 Android 13+ PhotoPicker API")
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                }
            } else {
                // Android 12 及以下使用传统的图片选择器
                Log.d("ScanAct", "使用传统 ACTION_PICK")
                Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                    data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            }
            startActivityForResult(intent, REQUEST_CODE_PHOTO_PICKER)
            Log.d("ScanAct", "相册选择器已启动")
        } catch (e: Exception) {
            Log.e("ScanAct", "打开相册失败", e)
            e.printStackTrace()
            ToastHelper.show(this, "打开相册失败: ${e.message}")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PHOTO_PICKER) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Log.d("ScanAct", "图片选择器返回结果")
                // 两种方式选择的图片都通过 data.data 返回
                val uri = data.data
                if (uri != null) {
                    Log.d("ScanAct", "选中图片 URI: $uri")
                    handleSelectedImage(uri)
                } else {
                    Log.e("ScanAct", "返回的 URI 为空")
                    ToastHelper.show(this, "获取图片失败")
                }
            } else {
                Log.d("ScanAct", "用户取消选择或发生错误")
            }
        }
    }

    /**
     * Swaps the live preview for the chosen image, rounded with the same 65f radius as the
     * preview. It then copies the image to a file, compresses it with Luban, encodes it and calls
     * imgRecognition from the compress callback. Errors are logged and toasted, and the views stay
     * swapped.
     */
    fun handleSelectedImage(uri: Uri) {
        try {
            childBinding.previewView.visibility = View.GONE
            childBinding.ivContent.visibility = View.VISIBLE
            childBinding.ivContent.loadRound(uri.toString(), 65f)

            // 将 Uri 转换为 File
            val imageFile = uriToFile(uri)

            if (imageFile != null && imageFile.exists()) {
                Log.d("ScanAct", "图片文件路径: ${imageFile.absolutePath}, 大小: ${imageFile.length()} bytes")
                
                // 使用 Luban 压缩图片
                Luban.with(this)
                    .load(imageFile)
                    .ignoreBy(200)  // 如果图片大小小于 200KB，不压缩
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                            Log.d("ScanAct", "开始压缩图片")
                        }

                        // A null compressed file is only logged, so no upload starts and the
                        // loading overlay is never shown.
                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                Log.d("ScanAct", "图片压缩成功，大小: ${file.length()} bytes")
                                // 将压缩后的图片转换为 Base64
                                val base64 = fileToBase64(file)
                                imgRecognition(base64, file)
                            } else {
                                Log.e("ScanAct", "压缩后的文件为空")
                            }
                        }

                        // this@ScanAct is needed here because plain this would be the listener
                        // object.
                        override fun onError(e: Throwable?) {
                            Log.e("ScanAct", "图片压缩失败", e)
                            ToastHelper.show(this@ScanAct, "图片处理失败")
                        }
                    }).launch()
            } else {
                Log.e("ScanAct", "无法获取图片文件")
                ToastHelper.show(this, "无法获取图片文件")
            }
        } catch (e: Exception) {
            Log.e("ScanAct", "处理图片失败", e)
            ToastHelper.show(this, "处理图片失败: ${e.message}")
        }
    }

    /**
     * 将 Uri 转换为 File
     */
    private fun uriToFile(uri: Uri): File? {
        // A file URI is used as its path. A content URI is copied into a new externalCacheDir file
        // named with the current millisecond time and a .jpg suffix. Other schemes, a null stream
        // or any exception give null, which handleSelectedImage reports as an unreadable file.
        return try {
            val scheme = uri.scheme
            when (scheme) {
                "file" -> File(uri.path!!)
                "content" -> {
                    val inputStream = contentResolver.openInputStream(uri)
                    if (inputStream != null) {
                        val tempFile = File(externalCacheDir, "temp_${System.currentTimeMillis()}.jpg")
                        inputStream.use { input ->
                            tempFile.outputStream().use { output ->
                                input.copyTo(output)
                            }
                        }
                        tempFile
                    } else null
                }
                else -> null
            }
        } catch (e: Exception) {
            Log.e("ScanAct", "URI 转换失败", e)
            null
        }
    }

    /**
     * Shows the loading overlay with the looping GIF and two APNG animations, starts the rotating
     * texts, and posts the token, the image and today's yyyy-MM-dd date to IMGRECOGNITION. The
     * file is kept only so a failed-recognition screen can show it.
     */
    @SuppressLint("NewApi")
    private fun imgRecognition(base64: String,file:File) {

        childBinding.frameLayoutGif.visibility = View.VISIBLE
        Glide.with(this).asGif().load("file:///android_asset/loop.gif").into(childBinding.ivLoop)
        childBinding.ivScanFail.visibility = View.GONE
        childBinding.ivGIF.visibility = View.VISIBLE
        childBinding.ivLoop.visibility = View.VISIBLE
        childBinding.ivJump.visibility = View.VISIBLE
        val loader = AssetStreamLoader(this, "scan_eat_anim.png")

        val drawable: FrameAnimationDrawable<APNGDecoder> = APNGDrawable(loader)
        drawable.setLoopLimit(0)
        childBinding.ivGIF.setImageDrawable(drawable)


        val loader2 = AssetStreamLoader(this, "icon_jump.png")

        val drawable2: FrameAnimationDrawable<APNGDecoder> = APNGDrawable(loader2)
        drawable2.setLoopLimit(0)
        childBinding.ivJump.setImageDrawable(drawable2)
        startIdentifyingAnimation()


        val currentDate = LocalDate.now()

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = currentDate.format(formatter)

        val mMap: MutableMap<String, Any> = HashMap()
        mMap["token"] = App.token
        // The server receives a data URI with a fixed image/png prefix, not bare base64.
        mMap["img"] = "data:image/png;base64,${base64}"
        mMap["date"] = formattedDate

        OkHttpUtils.post(
            false,
            this,
            ConfigServerInterface.IMGRECOGNITION,
            mMap,
            object : CallBack<ImgRecognitionModel>() {

                override fun onSuccess(call: Response?, userBean: ImgRecognitionModel) {
                    if (!isFinishing && !isDestroyed) {
                        // Stops the text rotation before the overlay is hidden so no later tick
                        // rewrites tvScanTip.
                        handler.removeCallbacks(runnable)

                        childBinding.frameLayoutGif.visibility = View.GONE
                        childBinding.previewView.visibility = View.VISIBLE
                        childBinding.ivContent.visibility = View.GONE
                        // Success opens ScanDetailAct with the whole response as JSON and posts a
                        // sticky UpdateDataEvent. Code 5001 sets food_img to the local file path
                        // and opens ScanDetailFailAct. Any other result plays the fail animation
                        // and stays on this screen.
                        if (userBean.isSuccess) {
                            finish()
                            ScanDetailAct.launch(JSONUtils.toJson(userBean))
                            EventBus.getDefault().postSticky(UpdateDataEvent())
                        } else if(userBean.code == 5001) {
                            finish()
                            userBean.data.food_img = file.absolutePath
                            ScanDetailFailAct.start(JSONUtils.toJson(userBean))
                        } else {
                            showFailAnimation()
                        }

                        // Counts every response received while the activity is alive, failures
                        // included; App.scanCount itself is passed to analytics.
                        PreferenceHelper.putLong("SCANCOUNT", App.scanCount+1)
                        AnalyticsUtil.trackAiPhotoGraphy(this@ScanAct,App.scanCount.toString(),userType)

                    }else{
                        // When the activity is already gone, only the runnable is cleared; no
                        // views are touched.
                        handler.removeCallbacks(runnable)
                    }
                }

                override fun onError(
                    call: Response?,
                    e: Exception?
                ) {
                    // Restores the preview state even if the activity is finishing; only the toast
                    // depends on the activity being alive.
                    handler.removeCallbacks(runnable)
                    childBinding.frameLayoutGif.visibility = View.GONE
                    childBinding.previewView.visibility = View.VISIBLE
                    childBinding.ivContent.visibility = View.GONE
                    if (!isFinishing && !isDestroyed) {
                        ToastHelper.show(this@ScanAct, "网络连接失败，请检查网络后重试")
                    }
                }

            }
        )

    }

    /**
     * Also wires the return button. It rounds the preview corners at 65f to match ivContent. Once
     * the provider future completes on the main executor, it unbinds all use cases and binds a
     * back-camera Preview. Any binding exception is swallowed, which leaves the preview blank.
     */
    private fun startCameraPreview() {
        findViewById<ImageView>(R.id.ivReturn).setOnClickListener {
            finish()
        }
        childBinding.previewView.run {
            // 启用裁剪轮廓
            clipToOutline = true

            // 设置圆角
            outlineProvider = RoundOutlineProvider(65f) // 圆角
        }
        // 创建 ProcessCameraProvider
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 绑定相机
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // 创建 Preview 用例
            val preview = Preview.Builder().build()

            // 选择后置摄像头

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()


            try {
                // 解绑任何之前绑定的用例
                cameraProvider.unbindAll()

                // 绑定 Preview 用例到生命周期
                cameraProvider.bindToLifecycle(this, cameraSelector, preview)

                // 将 Preview 的 SurfaceProvider 绑定到 PreviewView
                preview.setSurfaceProvider(childBinding.previewView.surfaceProvider)
            } catch (e: Exception) {
                // 绑定失败时忽略
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startIdentifyingAnimation() {
        // Runs the first tick immediately; later ticks come from the runnable reposting itself.
        handler.post(runnable)
    }
    /**
     * Names the cache file from the current time, to the second.
     * ProcessCameraProvider.getInstance(...).get() waits on the future, which startCameraPreview
     * has normally completed by then. It binds mImageCapture to this lifecycle, then writes the
     * picture to the file. Saving and any follow-up are handled by PhotoSavedCallback, which
     * receives the file and this activity.
     */
    private fun takePhoto() {
        // 以当前时间命名的缓存文件
        val file = File(
            applicationContext.externalCacheDir?.getPath(),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis())+".jpg")

        val cameraProvider = ProcessCameraProvider.getInstance(this@ScanAct).get()
        // 绑定 ImageCapture 用例
        cameraProvider.bindToLifecycle(
            this,
            CameraSelector.DEFAULT_BACK_CAMERA,
            mImageCapture
        )
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        mImageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
            PhotoSavedCallback(file,this))

    }

    @SuppressLint("SetTextI18n")
    private fun showFailAnimation() {
        childBinding.frameLayoutGif.visibility = View.VISIBLE
        childBinding.ivScanFail.visibility = View.VISIBLE
        childBinding.ivGIF.visibility = View.GONE
        childBinding.ivLoop.visibility = View.GONE
        childBinding.ivJump.visibility = View.GONE
        val loader = AssetStreamLoader(this, "scan_fail.png")
        val drawable: FrameAnimationDrawable<APNGDecoder> = APNGDrawable(loader)
        drawable.setLoopLimit(0)
        childBinding.ivScanFail.setImageDrawable(drawable)
        childBinding.tvScanTip.text = "对不起，主人\n小卡CPU干烧了，也没能测算出来"

        Handler().postDelayed({
            childBinding.previewView.visibility = View.VISIBLE
            childBinding.ivContent.visibility = View.GONE
            childBinding.frameLayoutGif.visibility = View.GONE
        }, 2000)


    }

    @SuppressLint("InflateParams")
    private fun showPermissionCamera(){
        val contentView = LayoutInflater.from(this).inflate(R.layout.camera_pop, null)
        val dialog = ActionSheet.showSheet(this, contentView)

        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            childBinding.llAlbumPermission.visibility = View.GONE

            if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                childBinding.llCameraPermission.visibility = View.GONE

                takePhoto()
            } else {
                childBinding.llCameraPermission.visibility = View.VISIBLE

                PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (!allGranted) {
                            ToastHelper.show(this, "你已拒绝权限，请在系统应用管理里打开")
                        }
                        childBinding.llCameraPermission.visibility = View.GONE
                    }
            }
        }

    }

    @SuppressLint("InflateParams")
    private fun showTips(){
        val contentView = LayoutInflater.from(this).inflate(R.layout.scan_pop, null)

        val dialog = ActionSheet.showSheet(this, contentView,false,true)

        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                showPermissionCamera()
            }
            dialog.dismiss()
        }

        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                showPermissionCamera()
            }
            dialog.dismiss()
        }

    }

    /**
     * Removes any pending tick so the runnable cannot touch views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    /**
     * On GotoPartEvent, delivered on the main thread, it posts a sticky UpdateDataEvent, opens
     * MainActivity and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoPartEvent(event: GotoPartEvent) {
        EventBus.getDefault().postSticky(UpdateDataEvent())
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
