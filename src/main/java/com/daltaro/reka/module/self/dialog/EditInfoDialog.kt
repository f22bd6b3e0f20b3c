/*
 * Bottom sheet for editing the user's nickname and avatar, which posts the new values to the
 * server. The constructor inflates the layout, then looks up the views, wires the clicks and
 * pre-fills the current values, in that order. Picking an image is handed to the host through
 * onSelectImage with "camera" or "album". The host is expected to return the chosen file through
 * setSelectedImageFile, which stores it for saveInfo and previews it. On a successful save,
 * onInfoUpdated runs and the sheet closes; on any failure it stays open.
 */
package com.daltaro.reka.module.self.dialog

import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarafen.base.base.App
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import app.toast.ToastHelper
import okhttp3.Response
import java.io.File

/**
 * 编辑信息弹窗
 */
class EditInfoDialog(
    private val context: Context,
    private val currentNickname: String,
    private val currentAvatarUrl: String,
    private val onSelectImage: (source: String) -> Unit,
    private val onInfoUpdated: () -> Unit  // 信息更新成功后的回调
) : BottomSheetDialog(context) {

    private lateinit var etNickname: EditText
    private lateinit var ivAvatar: ImageView

    private lateinit var tvSave: TextView

    private var selectedImageFile: File? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_info, null)
        setContentView(view)
        
        // Must run before bindListeners and fillFields, because both read the lateinit view fields
        // and would throw UninitializedPropertyAccessException if they were still unassigned.
        findViews()
        bindListeners()
        fillFields()

        // 设置窗口背景为透明，移除系统默认的灰色背景
        window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            // The Material bottom-sheet container has its own background separate from the window,
            // so it is cleared too; otherwise the default sheet background would still show behind
            // the layout.
            dialogWindow.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun findViews() {
        // The non-null assertions throw if the inflated layout lacks any of these ids.
        ivAvatar = findViewById(R.id.ivAvatar)!!
        etNickname = findViewById(R.id.etNickname)!!
        tvSave = findViewById(R.id.tvSave)!!
    }

    /**
     * 将文件转换为Base64字符串
     * @param file 要转换的文件
     * @return Base64字符串（不带MIME类型前缀）
     */
    fun encodeFileToBase64(file: File): String {
        try {
            // The buffer is sized to the whole file, with its Long length narrowed to Int.
            val bytes = ByteArray(file.length().toInt())
            java.io.FileInputStream(file).use { it.read(bytes) }
            
            // Base64.DEFAULT output includes line breaks; no MIME prefix is added here.
            val base64String = Base64.encodeToString(bytes, Base64.DEFAULT)
            return base64String
        } catch (e: Exception) {
            Log.e("EditInfoDialog", "文件转Base64失败", e)
            // An empty string means failure; saveInfo checks for it and leaves the avatar out of
            // the request rather than aborting the save.
            return ""
        }
    }
    
    /**
     * 填充当前信息
     */
    fun fillFields() {
        // 填充昵称
        etNickname.setText(currentNickname)
        
        // 填充头像
        if (currentAvatarUrl.isNotEmpty()) {
            // With an empty URL nothing is loaded, so the layout's own image stays in place.
            Glide.with(context)
                .load(currentAvatarUrl)
                .transform(CircleCrop())
                .into(ivAvatar)
        }
    }
    
    /**
     * 保存信息到服务器
     */
    fun saveInfo() {
        val nickname = etNickname.text.toString().trim()
        // The text is trimmed first, so "  " becomes "" and is rejected with a toast before any
        // request is made.
        if (nickname.isEmpty()) {
            ToastHelper.show(context, "请输入昵称")
            return
        }

        // Disabling the button blocks repeat taps while the request is in flight; both callbacks
        // re-enable it and restore the label.
        tvSave.isEnabled = false
        tvSave.text = "保存中..."

        val params = HashMap<String, String>()
        params["token"] = App.token
        params["nickname"] = nickname
        
        // 如果有选择新头像，添加到参数中
        selectedImageFile?.let { file ->
            if (file.exists()) {
                // 将文件转换为Base64字符串
                val base64Avatar = encodeFileToBase64(file)
                // The avatar is sent as a data URI with a fixed image/png prefix, whatever the
                // file's real format is.
                if (base64Avatar.isNotEmpty()) {
                    // 根据图片类型添加前缀（默认使用image/png，实际可以根据文件扩展名判断）
                    params["avatar"] = "data:image/png;base64,$base64Avatar"
                }
            }
        }

        // The context passed to the dialog must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        OkHttpUtils.post(
            true,
            context as AppCompatActivity,
            ConfigServerInterface.UPDATENICKNAMEANDAVATAR,
            params,
            object : CallBack<BaseResponse>() {
                override fun onSuccess(response: Response?, result: BaseResponse) {
                    tvSave.isEnabled = true
                    tvSave.text = "保存"
                    
                    if (result.isSuccess) {
                        ToastHelper.show(context, "信息更新成功")
                        onInfoUpdated()
                        dismiss()
                    } else {
                        // If the server rejects the update, its message is shown and the dialog
                        // stays open, so the user can edit and retry.
                        ToastHelper.show(context, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    tvSave.isEnabled = true
                    tvSave.text = "保存"
                    ToastHelper.show(context, "更新失败，请重试")
                }
            }
        )
    }

    /**
     * 设置选中的图片（带图片显示）
     */
    fun setSelectedImageFile(file: File?) {
        // A null file clears the pending avatar, so the next save sends only the nickname. The
        // preview is replaced only when the file exists; otherwise the previous image stays on
        // screen.
        selectedImageFile = file
        // 显示选中的图片
        if (file != null && file.exists()) {
            Glide.with(context)
                .load(file)
                .transform(CircleCrop())
                .into(ivAvatar)
        }
    }

    fun bindListeners() {
        // 关闭按钮
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }

        // 头像区域 - 显示选择图片弹窗
        findViewById<FrameLayout>(R.id.flHeader)?.setOnClickListener {
            showImagePicker()
        }

        // 保存按钮
        tvSave.setOnClickListener {
            saveInfo()
        }
    }

    /**
     * 显示选择图片弹窗
     */
    fun showImagePicker() {
        // A new picker sheet is built on every tap, separate from this dialog.
        val imagePickerDialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_image_picker, null)
        
        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            imagePickerDialog.dismiss()
        }

        view.findViewById<View>(R.id.tvCamera).setOnClickListener {
            imagePickerDialog.dismiss()
            // The picker closes first; the host then handles capture and is expected to call
            // setSelectedImageFile with the result.
            onSelectImage("camera")
        }

        view.findViewById<View>(R.id.tvAlbum).setOnClickListener {
            imagePickerDialog.dismiss()
            onSelectImage("album")
        }

        imagePickerDialog.setContentView(view)

        // 设置窗口背景为透明，移除系统默认的灰色背景
        imagePickerDialog.window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            dialogWindow.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }

        imagePickerDialog.show()
    }
}
