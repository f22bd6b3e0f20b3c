/*
 * Inserts a MediaStore image entry named from fileName with the format's extension and MIME type,
 * then compresses the bitmap into the entry's output stream. On Android 10 and later the entry
 * goes under DCIM/reka. Any failure deletes the half-made entry.
 */
package com.daltaro.reka.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * 图片保存到系统相册（MediaStore）
 */
object ImageSaveUtil {

    /**
     * 保存 Bitmap 到相册的 DCIM/reka 目录
     * @param fileName 不含扩展名的文件名
     * @return 是否保存成功
     */
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Boolean {
        // Only PNG is told apart; every other format takes the .jpg name and the image/jpeg type.
        val isPng = format == Bitmap.CompressFormat.PNG
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName + if (isPng) ".png" else ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, if (isPng) "image/png" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/reka")
            }
        }
        val resolver = context.contentResolver
        // A null insert means no entry was created, so there is nothing to delete.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val saved = try {
            // Compresses at quality 100, and a null stream counts as a failed save.
            resolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) } ?: false
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            // The entry is removed before rethrowing, so the caller still sees the exception and
            // no empty image is left.
            throw e
        }
        // When compress returns false, the entry is removed as well.
        if (!saved) resolver.delete(uri, null, null)
        return saved
    }
}
