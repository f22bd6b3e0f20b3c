/*
 * Collects a coach's certification application (name, 18-character ID number, phone, optional
 * WeChat ID and a certificate photo) and posts it to the server. initViews wires the buttons and
 * calls getCoachStatus, which pre-fills any fields the server returns. A photo pick runs
 * openImagePicker, then openAlbum, then onActivityResult, then handleSelectedImage. That last step
 * previews the photo, copies it to a file, compresses it with Luban and stores the Base64 text in
 * certificateBase64. submitAuth reads that shared state and the form, validates in order
 * (certificate, name, ID via validateIdCard, phone) and only then posts. On success it opens the
 * result page and closes this one.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import app.toast.ToastHelper
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActCoachAuthBinding
import com.daltaro.reka.module.self.model.CoachStatusModel
import com.dylanc.longan.topActivity
import com.gyf.immersionbar.ImmersionBar
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.log.KLog
import com.brarafen.base.utils.luban.Luban
import com.brarafen.base.utils.luban.OnCompressListener
import com.permissionx.guolindev.PermissionX
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.HashMap

/**
 * Started by the static launch() below from whichever Activity is on top, and closes itself after
 * a successful submission.
 */
class CoachAuthAct : BaseAct<ActCoachAuthBinding>(false, false) {
    override fun createChildBinding(): ActCoachAuthBinding {
        return ActCoachAuthBinding.inflate(layoutInflater)
    }

    // 选择的证书 URI
    private var certificateUri: Uri? = null
    // 压缩后的证书文件
    private var certificateFile: File? = null
    // 证书的 Base64 字符串（压缩后）
    private var certificateBase64: String? = null

    /**
     * Listeners are set before getCoachStatus is called, so any values it fills arrive later
     * through its callback while the form is already usable.
     */
    override fun initViews() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()

        // 返回按钮
        childBinding.ivBack.setOnClickListener {
            finish()
        }

        // 上传证书区域点击事件
        childBinding.flUploadCert.setOnClickListener {
            openImagePicker()
        }

        // 提交按钮点击事件
        childBinding.ivSubmit.setOnClickListener {
            submitAuth()
        }

        // 身份证号输入转换为大写（如果包含 X）
        childBinding.etIdCard.addTextChangedListener(UpperCaseWatcher())

        // 获取教练状态，如果返回信息存在就填充
        getCoachStatus()
    }

    /**
     * 获取教练状态
     * Method: POST
     * Body: token
     */
    private fun getCoachStatus() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["token"] = App.token

        // An error is ignored, so the form simply stays empty when the status cannot be fetched.
        OkHttpUtils.post<CoachStatusModel>(
            false,
            this,
            ConfigServerInterface.COACHGETSTATUS,
            paramsMap,
            object : CallBack<CoachStatusModel>() {
                override fun onSuccess(response: Response?, result: CoachStatusModel) {
                    // 检查 Activity 是否已销毁，如果销毁则直接返回，避免操作 UI
                    if (isFinishing || isDestroyed) return
                    
                    if (result.isSuccess) {
                        // coash_info is nullable, and when it is null nothing is filled and the
                        // form stays as the user left it.
                        val coachInfo = result.data.coash_info
                        // 如果返回信息存在就填充
                        coachInfo?.let {
                            fillCoachInfo(it)
                        }
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    // 获取失败时不做处理
                }
            }
        )
    }

    /**
     * 填充教练信息到表单
     */
    private fun fillCoachInfo(coachInfo: CoachStatusModel.CoachInfo) {
        // 填充姓名
        if (coachInfo.name.isNotEmpty()) {
            // Each field is overwritten only when the server value is non-empty, so an empty
            // string never clears text the user may already have typed.
            childBinding.etName.setText(coachInfo.name)
        }
        // 填充身份证号
        if (coachInfo.id_num.isNotEmpty()) {
            // setText passes through UpperCaseWatcher, so a lowercase x from the server is shown
            // as X.
            childBinding.etIdCard.setText(coachInfo.id_num)
        }
        // 填充手机号
        if (coachInfo.mobile.isNotEmpty()) {
            childBinding.etPhone.setText(coachInfo.mobile)
        }
        // 填充微信号
        if (coachInfo.wechat_num.isNotEmpty()) {
            childBinding.etWechat.setText(coachInfo.wechat_num)
        }
    }

    /**
     * 打开图片选择器
     * 如果权限不允许则去授权
     */
    private fun openImagePicker() {
        // Android 13+ 使用 PhotoPicker API，不需要权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("CoachAuthAct", "Android 13+, 使用 PhotoPicker（无需权限）")
            openAlbum()
        } else {
            // Android 12 及以下，检查 READ_EXTERNAL_STORAGE 权限
            Log.d("CoachAuthAct", "Android 12 及以下, 检查 READ_EXTERNAL_STORAGE 权限")
            // On older versions an already-granted permission skips the request dialog entirely.
            val isGranted = PermissionX.isGranted(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            Log.d("CoachAuthAct", "权限状态: $isGranted")
            
            if (isGranted) {
                openAlbum()
            } else {
                // PermissionX shows the rationale dialog for denied permissions and reports the
                // final result in request. Only a full grant continues to the album, and any
                // denial just shows a toast and abandons the pick.
                PermissionX.init(this)
                    .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "需要访问相册权限来选择证书照片", "确定", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        Log.d("CoachAuthAct", "权限请求结果 - 全部授予: $allGranted")
                        Log.d("CoachAuthAct", "已授予权限: $grantedList")
                        Log.d("CoachAuthAct", "被拒绝权限: $deniedList")
                        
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
     * 打开相册选择图片
     */
    private fun openAlbum() {
        try {
            // Both branches ask for one image, and the result comes back to onActivityResult
            // tagged with REQUEST_CODE_PICK_IMAGE.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 使用 PhotoPicker API（无需权限）
                Log.d("CoachAuthAct", "使用 Android 13+ PhotoPicker API")
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                }
            } else {
                // Android 12 及以下使用传统方式
                Log.d("CoachAuthAct", "使用传统 ACTION_PICK")
                Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                    data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            }
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            Log.d("CoachAuthAct", "相册选择器已启动")
        } catch (e: Exception) {
            // 捕获所有异常，防止崩溃
            Log.e("CoachAuthAct", "打开相册失败", e)
            e.printStackTrace()
            ToastHelper.show(this, "打开相册失败: ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and a cancelled picker (result not RESULT_OK) fall through silently,
        // leaving the previous selection intact.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                Log.d("CoachAuthAct", "选中图片 URI: $uri")
                // 显示选中的图片预览
                handleSelectedImage(uri)
            } else {
                Log.e("CoachAuthAct", "返回的 URI 为空")
                ToastHelper.show(this, "获取图片失败")
            }
        }
    }

    /**
     * 处理选中的图片
     * 1、显示预览
     * 2、压缩图片
     * 3、转换为 Base64
     */
    private fun handleSelectedImage(uri: Uri) {
        try {
            // Clearing the file and Base64 before any work means the previous photo can no longer
            // be submitted once a new one is chosen.
            certificateUri = uri
            certificateFile = null
            certificateBase64 = null
            
            // 1、显示预览（8dp 圆角）
            childBinding.ivCertificate.visibility = View.VISIBLE
            childBinding.llUploadPlaceholder.visibility = View.GONE
            // RoundedCorners takes pixels, so 8dp is converted with the screen density. At density
            // 2.75 the radius is (8 × 2.75).toInt() = 22 px.
            Glide.with(this)
                .load(uri)
                .transform(RoundedCorners((8 * resources.displayMetrics.density).toInt())) // 8dp 圆角
                .into(childBinding.ivCertificate)

            // 2、压缩图片使用 Luban
            val file = uriToFile(uri)
            // uriToFile returns null for schemes other than content and file and for any copy
            // failure. The preview stays visible, but no Base64 is produced, so submission stays
            // blocked.
            if (file == null || !file.exists()) {
                Log.e("CoachAuthAct", "无法获取图片文件")
                ToastHelper.show(this, "无法获取图片文件")
                return
            }

            Log.d("CoachAuthAct", "图片文件路径: ${file.absolutePath}, 大小: ${file.length()} bytes")

            // 使用 Luban 压缩图片
            Luban.with(this)
                .load(file)
                .ignoreBy(200) // 小于200KB不压缩
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        Log.d("CoachAuthAct", "开始压缩图片")
                    }

                    override fun onSuccess(compressedFile: File?) {
                        // The user may pick again before compression finishes, so comparing
                        // against the current certificateUri drops an older pick's result before
                        // it can overwrite the newer one.
                        if (certificateUri != uri) return
                        if (compressedFile != null) {
                            Log.d("CoachAuthAct", "图片压缩成功，大小: ${compressedFile.length()} bytes")
                            // certificateBase64 gets the new image only in this callback. A submit made
                            // while Luban is still running, or after it failed, is rejected by
                            // submitAuth.
                            certificateFile = compressedFile
                            
                            // 3、将压缩后的图片转换为 Base64
                            val base64 = fileToBase64(compressedFile)
                            certificateBase64 = base64
                            Log.d("CoachAuthAct", "Base64 编码完成，长度: ${certificateBase64?.length}")
                            ToastHelper.show(this@CoachAuthAct, "证书上传成功")
                        } else {
                            Log.e("CoachAuthAct", "压缩后的文件为空")
                            ToastHelper.show(this@CoachAuthAct, "图片处理失败")
                        }
                    }

                    // Only a toast is shown and no state changes, so certificateBase64 stays null
                    // from the reset above until a later pick succeeds.
                    override fun onError(e: Throwable) {
                        Log.e("CoachAuthAct", "图片压缩失败", e)
                        ToastHelper.show(this@CoachAuthAct, "图片处理失败")
                    }
                })
                .launch()

        } catch (e: Exception) {
            // Covers failures while setting up the preview or Luban, and the state reset done
            // above stays reset.
            Log.e("CoachAuthAct", "处理图片失败", e)
            ToastHelper.show(this, "处理图片失败: ${e.message}")
        }
    }

    /**
     * 将 URI 转换为 File
     */
    private fun uriToFile(uri: Uri): File? {
        return try {
            val scheme = uri.scheme
            when (scheme) {
                "content" -> {
                    // content:// 协议，需要复制到缓存目录
                    val inputStream: InputStream = contentResolver.openInputStream(uri) ?: return null
                    // Each content pick is copied to a new file named cert_<current millis>.jpg in
                    // the external cache directory.
                    val file = File(externalCacheDir, "cert_${System.currentTimeMillis()}.jpg")
                    inputStream.use { input ->
                        file.outputStream().use { outputStream ->
                            input.copyTo(outputStream)
                        }
                    }
                    file
                }
                "file" -> {
                    // file:// 协议，直接返回
                    File(uri.path!!)
                }
                else -> null
            }
        } catch (e: Exception) {
            // Any exception, including a failed openInputStream or copy, becomes null for the
            // caller.
            Log.e("CoachAuthAct", "URI 转换失败", e)
            null
        }
    }

    /**
     * 将文件转换为 Base64 字符串
     */
    private fun fileToBase64(file: File): String {
        return try {
            val bytes = ByteArray(file.length().toInt())
            FileInputStream(file).use { it.read(bytes) }
            // Base64.DEFAULT inserts line breaks into the encoded text, and that text is what
            // submitAuth sends.
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: IOException) {
            // An I/O failure yields an empty string, which submitAuth treats the same as no
            // certificate.
            e.printStackTrace()
            ""
        }
    }

    /**
     * 提交认证
     * Method: POST
     * Body: token=,name=,certificate=,id_num=,mobile=,wechat_num=
     */
    @SuppressLint("NewApi")
    private fun submitAuth() {
        // Every field is trimmed, so input made only of spaces counts as empty.
        val name = childBinding.etName.text.toString().trim()
        val idCard = childBinding.etIdCard.text.toString().trim()
        val phone = childBinding.etPhone.text.toString().trim()
        // 获取微信号（可选）
        val wechat = childBinding.etWechat.text.toString().trim()

        // 验证证书
        if (certificateBase64.isNullOrEmpty()) {
            // The certificate is checked first, so a form missing the photo reports that before
            // any text field.
            ToastHelper.show(this, "请上传教练证书")
            return
        }

        // 验证姓名
        if (name.isEmpty()) {
            ToastHelper.show(this, "请输入姓名")
            return
        }

        // 验证身份证号
        if (idCard.isEmpty()) {
            ToastHelper.show(this, "请输入身份证号")
            return
        }

        // 验证身份证号格式和规则
        validateIdCard(idCard).let { (isValid, errorMsg) ->
            if (!isValid) {
                // This return is non-local: let is inline, so it leaves submitAuth and not just
                // the lambda, and nothing is posted.
                ToastHelper.show(this, errorMsg)
                return
            }
        }

        // 验证手机号
        if (phone.isEmpty()) {
            ToastHelper.show(this, "请输入手机号")
            return
        }
        // The phone number is checked only for length, exactly 11 characters after trimming.
        if (phone.length != 11) {
            ToastHelper.show(this, "请输入正确的手机号")
            return
        }

        // 调用提交接口
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["token"] = App.token
        paramsMap["name"] = name
        // The Base64 text is sent as a data URI with an image/png prefix.
        paramsMap["certificate"] = "data:image/png;base64," + certificateBase64
        paramsMap["id_num"] = idCard
        paramsMap["mobile"] = phone
        // An empty WeChat ID is left out of the body rather than sent as an empty value.
        if (wechat.isNotEmpty()) {
            paramsMap["wechat_num"] = wechat
        }

        KLog.d("CoachAuthAct", "提交认证申请，参数: name=$name, id_num=$idCard, mobile=$phone")

        OkHttpUtils.post<BaseResponse>(
            true,
            this,
            ConfigServerInterface.COACHCREATE,
            paramsMap,
            object : CallBack<BaseResponse>() {
                override fun onSuccess(response: Response?, result: BaseResponse) {
                    // 检查 Activity 是否已销毁，如果销毁则直接返回，避免操作 UI
                    if (isFinishing || isDestroyed) return

                    // On success CoachAuthResultAct opens with STATUS_SUBMITTED and this screen
                    // finishes. Otherwise the server message is shown and the form stays filled
                    // for another try.
                    if (result.isSuccess) {
                        // 提交成功，跳转至结果页面
                        CoachAuthResultAct.start(CoachAuthResultAct.STATUS_SUBMITTED)
                        finish() // 关闭当前页面
                    } else {
                        ToastHelper.show(this@CoachAuthAct, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    // 检查 Activity 是否已销毁，如果销毁则直接返回，避免操作 UI
                    if (isFinishing || isDestroyed) return
                    
                    ToastHelper.show(this@CoachAuthAct, "网络连接失败，请检查网络后重试")
                }
            }
        )
    }

    /**
     * 验证身份证号格式
     * @param idCard 身份证号
     * @return Pair<是否有效, 错误信息>
     */
    private fun validateIdCard(idCard: String): Pair<Boolean, String> {
        // 1. 长度校验
        if (idCard.length != 18) {
            // The first failing check returns its message. For example, 20000230 at index 6–13
            // passes the 1–31 day range but then fails isValidDate.
            return Pair(false, "身份证号码必须为18位")
        }

        // 2. 前17位是否为数字
        val prefix = idCard.substring(0, 17)
        // With this check and the next, the year, month and day substrings taken below all lie
        // inside the digit prefix.
        if (!prefix.all { it.isDigit() }) {
            return Pair(false, "身份证号码格式不正确")
        }

        // 3. 最后一位是否为数字或X
        val lastChar = idCard[17]
        // Lowercase x is accepted here, and validateCheckCode upper-cases it before comparing.
        if (!(lastChar.isDigit() || lastChar == 'X' || lastChar == 'x')) {
            return Pair(false, "身份证号码格式不正确")
        }

        // 4. 验证出生日期
        val birthYear = idCard.substring(6, 10).toIntOrNull() 
            ?: return Pair(false, "身份证号码中的出生年份不正确")
        val birthMonth = idCard.substring(10, 12).toIntOrNull() 
            ?: return Pair(false, "身份证号码中的出生月份不正确")
        val birthDay = idCard.substring(12, 14).toIntOrNull() 
            ?: return Pair(false, "身份证号码中的出生日期不正确")

        // 年份范围（1900-当前年份）
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The upper bound comes from the device's current calendar year, so a later birth year is
        // rejected.
        if (birthYear < 1900 || birthYear > currentYear) {
            return Pair(false, "身份证号码中的出生年份不合法")
        }

        // 月份范围（1-12）
        if (birthMonth < 1 || birthMonth > 12) {
            return Pair(false, "身份证号码中的出生月份不合法")
        }

        // 日期范围（1-31，需要根据月份进一步验证）
        if (birthDay < 1 || birthDay > 31) {
            return Pair(false, "身份证号码中的出生日期不合法")
        }

        // 验证日期是否为有效日期（如2月30日不存在）
        if (!isValidDate(birthYear, birthMonth, birthDay)) {
            return Pair(false, "身份证号码中的出生日期不存在")
        }

        // 5. 校验码验证
        if (!validateCheckCode(idCard)) {
            return Pair(false, "身份证号码校验码不正确")
        }

        Log.d("CoachAuthAct", "身份证号码验证通过: $idCard")

        // Success carries an empty message, which submitAuth reads only when the flag is false.
        return Pair(true, "")
    }

    /**
     * 验证校验码（第18位）
     */
    private fun validateCheckCode(idCard: String): Boolean {
        try {
            // 计算前17位数字的加权和
            var sum = 0
            // Each of the first 17 digits is multiplied by the weight at the same index.
            for (i in 0 until 17) {
                sum += idCard[i].toString().toInt() * WEIGHT_FACTOR[i]
            }

            // 对11取余
            val mod = sum % 11
            // For example, a weighted sum of 167 gives 167 % 11 = 2, and CHECK_CODE[2] is 'X', so
            // the last character must be X or x.
            val expectedCheckCode = CHECK_CODE[mod]
            val actualCheckCode = idCard[17].uppercaseChar()

            Log.d("CoachAuthAct", "身份证校验码计算: sum=$sum, mod=$mod, expected=$expectedCheckCode, actual=$actualCheckCode")

            return actualCheckCode == expectedCheckCode
        } catch (e: Exception) {
            Log.e("CoachAuthAct", "校验码验证失败", e)
            return false
        }
    }

    /**
     * 验证日期是否有效
     */
    private fun isValidDate(year: Int, month: Int, day: Int): Boolean {
        val daysInMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        // Gregorian rule: 2000 is a leap year (divisible by 400) while 1900 is not (divisible by
        // 100), so 1900-02-29 is rejected.
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        
        if (isLeapYear && month == 2) {
            return day <= 29
        }
        
        // validateIdCard already limits month to 1–12, which keeps month - 1 inside the 12-entry
        // array.
        return day <= daysInMonth[month - 1]
    }

    companion object {
        // 相册选择器请求码
        private const val REQUEST_CODE_PICK_IMAGE = 1001

        // 中国大陆身份证号码的第18位校验码相关属性
        // 加权因子：前17位每位数字对应的权重
        private val WEIGHT_FACTOR = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

        // 校验码：根据前17位加权和对11取余的结果，映射到对应的校验码
        private val CHECK_CODE = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

        /**
         * 从当前栈顶 Activity 启动本页面
         */
        fun launch() {
            // With no pairs the bundle is empty, so the activity starts with no extras.
            val pairs = emptyArray<Pair<String, Any?>>()
            // topActivity is the Activity currently on top of the stack, so callers of launch
            // need no Context of their own.
            val activity: Context = topActivity //获取当前的topActivity
            val bundle: Bundle = bundleOf(*pairs)
            val intent = Intent(activity, CoachAuthAct::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * 根据身份证号提取信息（可选功能）
     */
    private fun extractIdCardInfo(idCard: String): Map<String, Any> {
        // Returns an empty map unless the string has 18 characters. It expects the digits
        // validateIdCard checks, since toInt on a non-digit year or index-16 character throws.
        val result = mutableMapOf<String, Any>()
        
        if (idCard.length == 18) {
            // 出生年月日
            val year = idCard.substring(6, 10)
            val month = idCard.substring(10, 12)
            val day = idCard.substring(12, 14)
            result["birthday"] = "$year-$month-$day"
            
            // 性别：第17位，奇数为男，偶数为女
            val genderDigit = idCard[16].toString().toInt()
            // Index 16 is the 17th character: for example, 3 gives 男 and 4 gives 女.
            result["gender"] = if (genderDigit % 2 == 0) "女" else "男"
            
            // 年龄计算
            val birthYear = year.toInt()
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Age is the difference of calendar years only, and month and day are not considered.
            result["age"] = currentYear - birthYear
            
            // 地址码（前6位）
            val areaCode = idCard.substring(0, 6)
            result["areaCode"] = areaCode
            
            Log.d("CoachAuthAct", "身份证信息: $result")
        }
        
        return result
    }
}
