/*
 * Forwards a finished camera capture to ScanAct.handleSelectedImage as a file Uri, or logs and
 * shows a toast on failure.
 */
package com.daltaro.reka.module.home.act

import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.toast.ToastHelper
import java.io.File

/**
 * 拍照保存回调：照片存好后和相册选图走同一条路（显示、压缩、转 Base64、识别）
 */
class PhotoSavedCallback(private val file: File, private val act: ScanAct) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The Uri is built from the constructor's file rather than from the result, so that file
        // must be the capture's output.
        act.handleSelectedImage(Uri.fromFile(file))
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("ScanAct", "拍照失败", exception)
        ToastHelper.show(act, "拍照失败")
    }
}
