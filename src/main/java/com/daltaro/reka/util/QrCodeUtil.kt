/*
 * Encodes text as a QR code with ZXing and paints the bit matrix into an ARGB bitmap, black for
 * set modules and white for the rest.
 */
package com.daltaro.reka.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码生成工具类
 */
object QrCodeUtil {

    /**
     * 生成二维码
     * @param content 二维码内容
     * @param size 边长（像素）
     * @return 内容为空或编码失败时返回 null
     */
    fun generateQrCode(content: String, size: Int = 500): Bitmap? {
        if (content.isEmpty()) return null
        // UTF-8 lets non-ASCII text encode, and margin 1 keeps a one-module quiet zone.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            return null
        }
        val width = matrix.width
        val height = matrix.height
        // Pixels are row-major: index i maps to column i % width and row i / width, so with width
        // 500, index 1001 is column 1, row 2.
        val pixels = IntArray(width * height) { i ->
            if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
