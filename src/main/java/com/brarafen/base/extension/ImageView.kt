/*
 * Extension functions that load an image into an ImageView through Coil's app-wide image loader.
 * Each one builds an ImageRequest from a URL, drawable resource or File, targets this view, and
 * enqueues the request asynchronously, so nothing is returned. Every variant turns on both disk
 * and memory caching. They differ in three ways: the data source, whether a placeholder and error
 * drawable is set, and which corners a RoundedCornersTransformation rounds.
 */
package com.brarafen.base.extension

import android.widget.ImageView
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import java.io.File

fun ImageView.load(url: String, drawableResId: Int) {

    // Coil.imageLoader returns the singleton loader for the app, so every call here shares its
    // memory and disk caches.
    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        // 设置占位图
        .placeholder(drawableResId)
        // 设置加载失败的图
        .error(drawableResId)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    // enqueue returns at once. The placeholder shows until the image is set on this view, and the
    // error drawable shows if loading fails.
    imageLoader.enqueue(request)
}
/**
 * radius sits before drawableResId and has a default, so callers must pass the radius positionally
 * or name drawableResId. The Int drawable serves as both placeholder and error image.
 */
fun ImageView.loadRound(url: String,radius: Float =15f,drawableResId: Int) {

    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(radius=radius))  // 添加圆角变换
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .placeholder(drawableResId)
        .error(drawableResId)
        .build()
    imageLoader.enqueue(request)
}
fun ImageView.loadRound(url: String,radius: Float =15f) {

    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(radius=radius))  // 添加圆角变换
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    imageLoader.enqueue(request)
}
/**
 * A call with only an Int resolves to this overload rather than the one below, because Kotlin
 * prefers the candidate that needs no default arguments. This overload applies no rounding.
 */
fun ImageView.loadRound(drawableResId: Int) {
    val imageLoader = coil.Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(drawableResId)
        .target(this)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    imageLoader.enqueue(request)

}
fun ImageView.loadRound(drawableResId: Int,radius: Float =15f) {
    val imageLoader = coil.Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(drawableResId)
        .target(this)
        .transformations(RoundedCornersTransformation(radius=radius))  // 添加圆角变换
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    imageLoader.enqueue(request)
}
/**
 * The four transformation arguments are topLeft, topRight, bottomLeft and bottomRight. With the
 * default of 15 the top two corners get a 15px radius and the bottom corners stay square.
 */
fun ImageView.loadTopRadius(url: String,radius: Float =15f) {
    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(radius,radius,0f,0f))  // 添加圆角变换
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    imageLoader.enqueue(request)
}
fun ImageView.loadTopRadius(url: String,drawableResId: Int,radius: Float =15f) {
    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(radius,radius,0f,0f ))  // 添加圆角变换
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .placeholder(drawableResId)
        .error(drawableResId)
        .build()

    imageLoader.enqueue(request)
}
/**
 * Builds the same request as the three-argument loadTopRadius, but radius has no default here, so
 * all three arguments are required.
 */
fun ImageView.loadTopRadious(url: String,drawableResId: Int,radius: Float) {
    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(radius,radius,0f,0f ))  // 添加圆角变换
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .placeholder(drawableResId)
        .error(drawableResId)
        .build()

    imageLoader.enqueue(request)
}
/**
 * Loads a local File with a uniform corner radius and no placeholder.
 */
fun ImageView.loadRound(file: File,radius: Float =15f) {
    val imageLoader = coil.Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(file)
        .target(this)
        .transformations(RoundedCornersTransformation(radius=radius))
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    imageLoader.enqueue(request)
}
