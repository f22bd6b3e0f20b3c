/*
 * Turns a meal's nutrition record into a share-card image and hands it to the system share sheet.
 * Each public shareFoodRecord overload runs three steps in order: draw the card into a bitmap,
 * write it as a PNG under the app cache, then open a chooser with a content URI for that file.
 * Drawing inflates the card layout off-screen on Dispatchers.Default and fills its text fields. It
 * loads the food photo through loadImageSync, which switches to Dispatchers.IO. The two overloads
 * differ only in which model they read and in how much of the card they draw.
 */
package com.daltaro.reka.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.ImgRecognitionModel
import com.daltaro.reka.module.home.model.OrcModifyModel
import com.brarafen.base.utils.FontUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareUtil {
    /**
     * 生成分享用的位图
     */
    private suspend fun generateShareBitmap(
        context: Context,
        data: ImgRecognitionModel.Data
    ): Bitmap = withContext(Dispatchers.Default) {
        // 加载分享页面布局
        val shareView = LayoutInflater.from(context)
            .inflate(R.layout.layout_share_food_card, null)
        // 设置餐类型
        shareView.findViewById<TextView>(R.id.tvMealType).text =
            when (data.type) {
                // Meal type codes 1 to 4 map to today's breakfast, lunch, dinner and snack; any
                // other value, including 0 or a negative code, falls through to the generic meal
                // label.
                1 -> "今日的早餐"
                2 -> "今日的午餐"
                3 -> "今日的晚餐"
                4 -> "今日的加餐"
                else -> "今日的餐食"
            }
        // 设置总热量
        shareView.findViewById<TextView>(R.id.tvTotalHeat)
            .text = "${data.total_ocr_data.heat}kcal"
        // 设置营养成分
        shareView.findViewById<TextView>(R.id.tvProtein)
            .text = "#蛋白质    ${FontUtils.formatNumber(data.total_ocr_data.protein.toFloat())}g"
        // The macronutrients are converted to Float and passed through FontUtils.formatNumber,
        // while heat is printed exactly as stored before the kcal suffix.
        shareView.findViewById<TextView>(R.id.tvCarbohydrate)
            .text = "#碳水    ${FontUtils.formatNumber(data.total_ocr_data.carbohydrate.toFloat())}g"
        shareView.findViewById<TextView>(R.id.tvFat)
            .text = "#脂肪    ${FontUtils.formatNumber(data.total_ocr_data.fat.toFloat())}g"
        // 加载图片
        val ivFoodImage = shareView.findViewById<ImageView>(R.id.ivFoodImage)
        // A failed or non-bitmap image load returns null, so the image view keeps whatever the
        // layout gives it and the card is still drawn.
        loadImageSync(context, data.food_img)?.let { bitmap ->
            ivFoodImage.setImageBitmap(bitmap)
        }
        // 测量布局
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(
                (context.resources.displayMetrics.widthPixels * 0.9).toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The layout pass must follow measure so that children get positions; the width is exact
        // at 90% of the screen (1080 px gives 972 px) and the height is left unconstrained, so the
        // card takes its content height.
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        // 生成位图
        val bitmap = Bitmap.createBitmap(
            shareView.measuredWidth,
            shareView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // The canvas writes straight into the bitmap, so draw renders the whole card even though
        // the view is never attached to a window.
        val canvas = Canvas(bitmap)
        shareView.draw(canvas)
        return@withContext bitmap
    }
    /**
     * 生成分享用的位图 - 支持 OrcModifyModel.Data
     */
    private suspend fun generateShareBitmapFromModify(
        context: Context,
        data: OrcModifyModel.Data
    ): Bitmap = withContext(Dispatchers.Default) {
        // 加载分享页面布局
        val shareView = LayoutInflater.from(context)
            .inflate(R.layout.layout_share_food_card, null)
        // 设置餐类型
        shareView.findViewById<TextView>(R.id.tvMealType).text =
            when (data.type) {
                1 -> "今日的早餐"
                2 -> "今日的午餐"
                3 -> "今日的晚餐"
                4 -> "今日的加餐"
                else -> "今日的餐食"
            }
        // 设置总热量
        shareView.findViewById<TextView>(R.id.tvTotalHeat)
            .text = "${data.heat}kcal"
        // 设置营养成分
        shareView.findViewById<TextView>(R.id.tvProtein)
            .text = "#蛋白质    ${FontUtils.formatNumber(data.protein.toFloat())}g"
        shareView.findViewById<TextView>(R.id.tvCarbohydrate)
            .text = "#碳水    ${FontUtils.formatNumber(data.carbohydrate.toFloat())}g"
        shareView.findViewById<TextView>(R.id.tvFat)
            .text = "#脂肪    ${FontUtils.formatNumber(data.fat.toFloat())}g"
        // 加载图片
        val ivFoodImage = shareView.findViewById<ImageView>(R.id.ivFoodImage)
        loadImageSync(context, data.food_img)?.let { bitmap ->
            ivFoodImage.setImageBitmap(bitmap)
        }
        // 测量布局
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(
                (context.resources.displayMetrics.widthPixels * 0.9).toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        // 生成位图（只绘制分享内容区域）
        val shareContent = shareView.findViewById<View>(R.id.llShareContent)
        val bitmap = Bitmap.createBitmap(
            shareContent.width,
            shareContent.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        shareContent.draw(canvas)
        return@withContext bitmap
    }
    /**
     * 同步加载图片
     */
    suspend fun loadImageSync(context: Context, imageUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                // A new ImageLoader is built on every call.
                val imageLoader = ImageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .allowHardware(false)
                    .build()
                val result = imageLoader.execute(request)
                // An error result, or a success whose drawable is not a BitmapDrawable, both yield
                // null.
                if (result is SuccessResult) {
                    (result.drawable as? BitmapDrawable)?.bitmap
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
    /**
     * 保存位图到缓存
     */
    private suspend fun saveBitmapToCache(context: Context, bitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            val cacheDir = File(context.cacheDir, "share")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // The millisecond timestamp gives each share its own file in the share subfolder of
            // the cache.
            val file = File(cacheDir, "food_share_${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality value of 100 has no effect; use closes the stream
            // even if compress throws.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            file
        }
    }
    /**
     * 调用系统分享
     */
    private fun shareImage(context: Context, imageFile: File) {
        // The authority is the package name plus ".provider". Without a matching FileProvider
        // whose paths cover the cache share folder, getUriForFile throws IllegalArgumentException.
        val imageUri: Uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            imageFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // The read grant lets the app chosen in the sheet open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "分享记录"))
    }
    /**
     * 分享入口方法
     */
    suspend fun shareFoodRecord(context: Context, data: ImgRecognitionModel.Data) {
        // Each step needs the previous one's result. An exception at any step is printed and
        // swallowed, so the caller learns nothing about the failure.
        try {
            // 1. 生成分享位图
            val bitmap = generateShareBitmap(context, data)
            // 2. 保存到缓存
            val imageFile = saveBitmapToCache(context, bitmap)
            // 3. 调用系统分享
            shareImage(context, imageFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 分享入口方法 - 支持 OrcModifyModel.Data
     */
    suspend fun shareFoodRecord(context: Context, data: OrcModifyModel.Data) {
        // This overload is the same except that it reads heat and macros directly from data and
        // crops the image to the share content area.
        try {
            // 1. 生成分享位图
            val bitmap = generateShareBitmapFromModify(context, data)
            // 2. 保存到缓存
            val imageFile = saveBitmapToCache(context, bitmap)
            // 3. 调用系统分享
            shareImage(context, imageFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
