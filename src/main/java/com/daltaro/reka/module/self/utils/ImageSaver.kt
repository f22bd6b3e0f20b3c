package com.daltaro.reka.module.self.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.app.ActivityCompat
import app.toast.ToastHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(private val context: Context) {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
    }

    // 检查存储权限是否已授予
    fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 请求存储权限
    fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(),
            PERMISSION_REQUEST_CODE
        )
    }

    fun downloadImage(
        imageUrl: String,
        fileName: String,
    ) {
        if (hasStoragePermission()) {
            // 检查存储权限是否已授予
            // 在这里进行保存图片到本地相册的操作
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        writeBitmapToFile(context,resource)
                    }

                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                })
        } else {
            requestStoragePermission()
        }
    }

    fun writeBitmapToFile(context:Context,bitmap: Bitmap) {
        val destDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "reka")

        // create directory if not exists
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        val imageFileName = "reka" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(destDir, imageFileName)

        try {
            val out = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            // notify system gallery to update
            val contentUri = Uri.fromFile(imageFile)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri))

            ToastHelper.show(context, "已存储到本地相册，\n打开相册查看")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
