/*
 * Downloads an image with Glide as a bitmap and writes it as a JPEG into a "reka" folder under
 * DCIM. downloadImage checks the storage permission first. When the permission is missing it only
 * requests it and saves nothing, so the caller must call again after the grant. On API 29 and up
 * the image goes through a MediaStore entry, and below that it goes to a file path. A media scan
 * broadcast and a toast follow the write.
 */
package com.daltaro.reka.module.self.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import app.toast.ToastHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.content.ContextCompat
import androidx.core.content.contentValuesOf
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class ImageSaver(private val context: Context) {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
    }

    // 检查存储权限是否已授予
    fun hasStoragePermission(): Boolean {
        // Android 10 起经媒体库写入相册，无需存储权限
        return Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 请求存储权限
    fun requestStoragePermission() {
        // The cast throws ClassCastException if the context is not an Activity; the grant result
        // arrives in that activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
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
                        // Glide calls this once the bitmap has loaded, so a failed load never
                        // reaches the save.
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

        // Example: a save at 1234 ms gives reka1234.jpg; two saves in the same millisecond produce
        // the same name.
        val imageFileName = "reka" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(destDir, imageFileName)

        try {
            // On API 29 and up the insert creates the gallery entry under DCIM/reka, and the JPEG
            // is written straight to its URI. A null URI throws NullPointerException, which
            // neither catch clause handles.
            val contentUri = if (Build.VERSION.SDK_INT >= 29) context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValuesOf(MediaStore.Images.Media.DISPLAY_NAME to imageFileName,
                    MediaStore.Images.Media.RELATIVE_PATH to Environment.DIRECTORY_DCIM + File.separator + "reka"))!!
            else Uri.fromFile(imageFile)
            val out = context.contentResolver.openOutputStream(contentUri)!!
            // Quality 100 asks for the least JPEG compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            // notify system gallery to update
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri))

            ToastHelper.show(context, "已存储到本地相册，\n打开相册查看")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
