package com.brarafen.base.utils.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * 图片压缩：小于 ignoreBy（KB）的图片原样返回；其余按长边缩到 1280 以内、按 EXIF 转正后存成 JPEG，
 * 写到应用缓存目录 luban_disk_cache 下
 */
class Luban private constructor(private val context: Context) {
    private var file: File? = null
    private var ignoreSize = 100
    private var listener: OnCompressListener? = null

    fun load(file: File): Luban = apply { this.file = file }

    fun ignoreBy(size: Int): Luban = apply { ignoreSize = size }

    fun setCompressListener(listener: OnCompressListener): Luban = apply { this.listener = listener }

    fun launch() {
        val source = file
        val handler = Handler(Looper.getMainLooper())
        listener?.onStart()
        executor.execute {
            try {
                val result = if (source == null) throw IllegalArgumentException("no image loaded") else compress(source)
                handler.post { listener?.onSuccess(result) }
            } catch (e: Throwable) {
                handler.post { listener?.onError(e) }
            }
        }
    }

    private fun compress(source: File): File {
        if (source.length() <= ignoreSize * 1024L) return source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(source, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        var bitmap = decode(source, options)
            ?: throw IllegalArgumentException("not an image: ${source.absolutePath}")
        val degrees = BufferedInputStream(FileInputStream(source)).use { ExifInterface(it).rotationDegrees }
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        if (degrees != 0 || scale < 1f) {
            val matrix = Matrix().apply {
                postScale(scale, scale)
                postRotate(degrees.toFloat())
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val dir = File(context.cacheDir, CACHE_DIR).apply { mkdirs() }
        val target = File(dir, "${System.nanoTime()}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }

    private fun decode(source: File, options: BitmapFactory.Options): Bitmap? =
        BufferedInputStream(FileInputStream(source)).use { BitmapFactory.decodeStream(it, null, options) }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60
        private const val CACHE_DIR = "luban_disk_cache"
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "luban").apply { isDaemon = true } }

        @JvmStatic
        fun with(context: Context): Luban = Luban(context.applicationContext)
    }
}
