/*
 * Loads and caches asset fonts, reads the app's version name, and formats floats for display. The
 * shared cache maps each font path to the Typeface it produced, so each path is read from assets
 * once.
 */
package com.brarafen.base.utils

import android.content.Context
import android.graphics.Typeface
import com.brarafen.base.base.App
import java.text.DecimalFormat

/**
 * 字体工具类 - 统一管理字体资源，避免重复创建
 */
object FontUtils {
    private val fontCache = HashMap<String?, Typeface?>()
    
    /**
     * 获取字体（带缓存）
     * 
     * @param context 上下文
     * @param fontName assets 中的字体文件路径
     * @return Typeface 对象，如果加载失败则返回 Typeface.DEFAULT
     */
    fun getFont(context: Context, fontName: String?): Typeface {
        // A failed load is cached as Typeface.DEFAULT, so a bad path is not retried on later
        // calls.
        var typeface = fontCache[fontName]
        if (typeface == null) {
            typeface = try {
                Typeface.createFromAsset(context.assets, fontName)
            } catch (e: Exception) {
                e.printStackTrace()
                Typeface.DEFAULT
            }
            fontCache[fontName] = typeface
        }
        return typeface ?: Typeface.DEFAULT
    }
    
    /**
     * 获取应用版本名称（去掉 "-debug" 后缀）
     * 
     * @return 版本名称，如果获取失败则返回 "Unknown"
     */
    fun getVersionName(): String? {
        return try {
            val pm = App.appContext.packageManager
            val pi = pm.getPackageInfo(App.appContext.packageName, 0)
            // "-debug" is removed wherever it appears, e.g. "1.2.0-debug" becomes "1.2.0". A null
            // versionName returns null rather than "Unknown".
            pi.versionName?.replace("-debug", "")
        } catch (e: Exception) {
            e.printStackTrace()
            "Unknown"
        }
    }
    
    /**
     * 格式化数字显示
     * 如果数字是整数，则不显示小数部分；如果是小数，则保留一位小数
     * 
     * @param num 要格式化的数字
     * @return 格式化后的字符串
     */
    fun formatNumber(num: Float): String {
        // NaN yields "0" instead of reaching the integer conversion below.
        if (num.isNaN()) {
            return "0"
        }
        // 如果是整数（小数部分为0），则不显示小数部分
        if (num % 1f == 0f) {
            // Whole values drop the fraction, e.g. 3.0f becomes "3".
            return num.toInt().toString()
        }
        // 如果是小数，使用DecimalFormat保留一位小数
        val df = DecimalFormat("0.0")
        // Keeps one decimal, e.g. 2.46f becomes "2.5". The pattern uses the default locale's
        // decimal separator.
        return df.format(num)
    }
}
