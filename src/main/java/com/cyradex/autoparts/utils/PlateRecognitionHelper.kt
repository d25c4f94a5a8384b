/*
 * Connects plate recognition to an EditText. Each entry point passes the activity and a
 * PlateRecognitionService callback to the service instance returned by getInstance. The two
 * built-in callbacks behave the same way. On success they write the recognised plate into the
 * field and show a toast. On failure they toast the error message. Both switch to the UI thread
 * with runOnUiThread before touching views. Progress messages are ignored. The third entry point
 * accepts a caller-supplied callback instead, and adds no thread switching of its own.
 */
package com.cyradex.autoparts.utils

import android.app.Activity
import android.widget.EditText
import com.cyradex.autoparts.service.PlateRecognitionService

/**
 * 车牌识别助手类
 * 提供便捷的方法来使用车牌识别功能
 */
object PlateRecognitionHelper {

    /**
     * 启动车牌识别
     * @param activity Activity实例
     * @param editText 要设置车牌号的EditText
     * @param showDialog 是否显示选择对话框
     */
    fun startPlateRecognition(
        activity: Activity,
        editText: EditText,
        showDialog: Boolean = true
    ) {
        val callback = object : PlateRecognitionService.PlateRecognitionCallback {
            override fun onSuccess(plateNumber: String) {
                activity.runOnUiThread {
                    editText.setText(plateNumber)
                    ToastMan.show("车牌识别成功：$plateNumber")
                }
            }

            override fun onFailure(errorMessage: String) {
                activity.runOnUiThread {
                    ToastMan.show(errorMessage)
                }
            }

            // Progress updates are dropped here; nothing is shown.
            override fun onProgress(message: String) {
                // 可以在这里显示进度信息
            }
        }

        // When showDialog is true, the request goes through the service's startPlateRecognition.
        // When it is false, it goes straight to selectFromGallery.
        if (showDialog) {
            // 显示选择对话框
            PlateRecognitionService.getInstance().startPlateRecognition(activity, callback)
        } else {
            // 直接从相册选择
            PlateRecognitionService.getInstance().selectFromGallery(activity, callback)
        }
    }

    /**
     * 仅拍照识别车牌
     * @param activity Activity实例
     * @param editText 要设置车牌号的EditText
     */
    fun takePhotoForPlateRecognition(activity: Activity, editText: EditText) {
        val callback = object : PlateRecognitionService.PlateRecognitionCallback {
            override fun onSuccess(plateNumber: String) {
                activity.runOnUiThread {
                    editText.setText(plateNumber)
                    ToastMan.show("车牌识别成功：$plateNumber")
                }
            }

            override fun onFailure(errorMessage: String) {
                activity.runOnUiThread {
                    ToastMan.show(errorMessage)
                }
            }

            override fun onProgress(message: String) {
                // 可以在这里显示进度信息
            }
        }

        // Camera-only path; the success and failure handling is identical to startPlateRecognition
        // above.
        PlateRecognitionService.getInstance().takePhoto(activity, callback)
    }

    /**
     * 使用自定义回调启动车牌识别
     * @param activity Activity实例
     * @param callback 自定义回调
     * @param showDialog 是否显示选择对话框
     */
    fun startPlateRecognitionWithCallback(
        activity: Activity,
        callback: PlateRecognitionService.PlateRecognitionCallback,
        showDialog: Boolean = true
    ) {
        // Routes the request the same way as startPlateRecognition, but the caller's callback
        // receives results directly, with no runOnUiThread wrapping added here.
        if (showDialog) {
            PlateRecognitionService.getInstance().startPlateRecognition(activity, callback)
        } else {
            PlateRecognitionService.getInstance().selectFromGallery(activity, callback)
        }
    }
}
