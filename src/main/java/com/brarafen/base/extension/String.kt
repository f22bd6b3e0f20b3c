/*
 * Formatting helpers for time values. Long receivers are epoch milliseconds formatted with
 * SimpleDateFormat in the device's default time zone and locale. String receivers are parsed with
 * java.time against a fixed input pattern, mostly "yyyy-MM-dd HH:mm:ss", and throw
 * DateTimeParseException when the text does not match. Also includes an MD5 hex helper and a
 * browser launcher.
 */
package com.brarafen.base.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so 0L gives
 * "08:00" on a device set to UTC+8.
 */
@SuppressLint("SimpleDateFormat")
fun Long.HHmm(): String {
    val format = ("HH:mm")
    val sdf = SimpleDateFormat(format)
    return sdf.format(this)
}
fun String.HHmmss(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    // The input must match the seconds pattern exactly; a value without seconds throws instead of
    // defaulting.
    return LocalDateTime.parse(this, formatter).format(outputFormatter)
}
@SuppressLint("SimpleDateFormat")
fun Long.convert(pattern: String): String {
    val date = Date(this)
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(date)
}


/**
 * Returns the MD5 digest of the text's UTF-8 bytes as 32 lowercase hex characters, or "" if MD5 is
 * unavailable.
 */
fun encode(text: String): String {
    return try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(text.toByteArray())
        val b = md5.digest()  // 16字节的摘要
        val buf = StringBuffer()  // 存放32位字符串的一个缓冲区
        for (i in b.indices) {
            // Maps the signed byte to 0..255 and pads to two digits: -1 becomes 255 and gives
            // "ff", while 10 gives "0a".
            var i = b[i].toInt()
            if (i < 0) // 对byte进行处理
                i += 256
            if (i < 16)
                buf.append("0") // 不足两位的在前补0
            buf.append(Integer.toHexString(i)) // 转换成16进制编码
        }
        buf.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
}

fun Activity.goToBrowser(url: String) {
    val uri = Uri.parse(url)
    val it = Intent(Intent.ACTION_VIEW, uri)
    // Throws ActivityNotFoundException if no installed app handles ACTION_VIEW for this URI.
    startActivity(it)
}

/**
 * Unlike the other String helpers, this expects a date only, and the output drops leading zeros
 * from month and day.
 */
fun String.md(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val outputFormatter = DateTimeFormatter.ofPattern("M月d日")
    return LocalDate.parse(this, formatter).format(outputFormatter)
}

@SuppressLint("SimpleDateFormat")
fun Long.mm(): String {
    val date = Date(this)
    val sdf = SimpleDateFormat("M月")
    return sdf.format(date)
}
/**
 * Returns the month as a number from 1 to 12, taken by formatting with "M" and parsing the result
 * back.
 */
@SuppressLint("SimpleDateFormat")
fun Long.mmPos(): Int {
    val date = Date(this)
    val sdf = SimpleDateFormat("M")
    return sdf.format(date).toInt()
}

@SuppressLint("SimpleDateFormat")
fun Long.mmdd(): String {
    val date = Date(this)
    val sdf = SimpleDateFormat("M月d日")
    return sdf.format(date)
}
/**
 * Formats the value as a clock time in the default zone, not as a duration: 3,600,000 on a UTC
 * device gives "01:00:00".
 */
@SuppressLint("SimpleDateFormat")
fun Long.ransToString():String{
    val sdf = SimpleDateFormat("HH:mm:ss")
    return sdf.format(this)
}
/**
 * The default pattern stops at minutes; toDateStr below defaults to seconds.
 */
@SuppressLint("SimpleDateFormat")
fun Long.toDate(pattern: String = "yyyy-MM-dd HH:mm"): String {
    val date = Date(this)
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(date)
}
@SuppressLint("SimpleDateFormat")
fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val date = Date(this)
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(date)
}
/**
 * Month, day, hour and minute are zero-padded to two digits.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toTime(): String {
    val sdf = SimpleDateFormat("MM.dd HH:mm")
    return sdf.format(this)
}
@SuppressLint("SimpleDateFormat")
fun Date.toTimeDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(this)
}

@SuppressLint("SimpleDateFormat")
fun Long.year(): String {
    val date = Date(this)
    val sdf = SimpleDateFormat("yyyy年")
    return sdf.format(date)
}

fun String.yyyymm(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    return LocalDateTime.parse(this, formatter).format(outputFormatter)
}
fun String.yyyymmdd(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return LocalDateTime.parse(this, formatter).format(outputFormatter)
}
fun String.HHmm(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")
    return LocalDateTime.parse(this, formatter).format(outputFormatter)
}
/**
 * Zero-padded "MM-dd" output, unlike the unpadded Long.mmdd above.
 */
fun String.mmdd(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("MM-dd")
    return LocalDateTime.parse(this, formatter).format(outputFormatter)
}
