/*
 * Receives calls from page JavaScript through @JavascriptInterface methods and passes their
 * effects on to a JsListener. Image export arrives in numbered chunks that build up in
 * imageBase64. A message whose current exceeds total marks the end. The joined text is then read
 * as a JSON list of ExportItem, and each data-URL image is decoded and saved to the gallery once
 * file permission is granted. Quit and copy messages are forwarded straight away.
 */
package com.cyradex.autoparts.module.web.bridge

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.module.web.bridge.bean.ExportItem
import com.cyradex.autoparts.module.web.bridge.bean.JsCallAppCopy
import com.cyradex.autoparts.module.web.bridge.bean.JsCallAppExportSplit
import com.cyradex.autoparts.utils.GsonUtils
import com.cyradex.autoparts.utils.SaveBitmapToGalleryUtils

class Electronic_Letter(var jsListener: JsListener, var context: Context) {
    val Tag = "Electronic_Letter"
    /**
     * This buffer is shared across calls, so the chunks of one export must arrive in order, and a
     * chunk with current 1 starts the buffer again.
     */
    private var imageBase64 = ""


    /**
     * 分段接收图片数据，接收完成后保存到相册
     */
    @JavascriptInterface
    fun js_call_app_export_pic(data: String) {
        val fromJson = GsonUtils.parseJsonToBean(data, JsCallAppExportSplit::class.java)
        val log = "总长度：${fromJson.total}当前：${fromJson.current}"
        Logger.e(log)
        // With total 3, chunks 1, 2 and 3 are appended and a later call with current 4 starts the
        // save. If that call comes before any chunk, the buffer is empty and nothing happens.
        if (fromJson.current <= fromJson.total) {
            if (fromJson.current == 1) {
                imageBase64 = ""
                imageBase64 += fromJson.string
            } else {
                imageBase64 += fromJson.string
            }
        } else {
            if (imageBase64.isNotEmpty()) {
                jsListener?.filePermission({
                    jsListener?.starLoading()
                    val data: List<ExportItem> =
                        Gson().fromJson(imageBase64, object : TypeToken<List<ExportItem>>() {}.type)
                    data.forEach {
                        if (it.data.startsWith("data:image/")) {
                            // A data URL has the form header,payload, so index 1 is the Base64
                            // part after the first comma.
                            val split = it.data.split(",")
                            // 解码并保存图片
                            val decodedString =  Base64.decode(split[1], Base64.DEFAULT)
                            val file = SaveBitmapToGalleryUtils.saveBitmap2file(
                                BitmapFactory.decodeByteArray(
                                    decodedString,
                                    0,
                                    decodedString.size
                                ), context
                            )
                            // The first failed save ends the whole export and reports failure,
                            // while images saved before it stay in the gallery.
                            if (file == null || !file.exists()) {
                                jsListener?.finshLoading()
                                jsListener?.toast("导出失败！")
                                return@filePermission
                            }
                        }
                    }
                    System.gc()
                    jsListener?.finshLoading()
                    jsListener?.toast("导出成功！")
                }, {
                    jsListener?.toast("导出失败！")
                })
            }
        }
    }


    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun js_call_app_quit(data: String) {
        Logger.e(data)
        jsListener?.quit()
    }

    /**
     *复制
     */
    @JavascriptInterface
    fun js_call_app_copy(data: String) {
        val fromJson = GsonUtils.parseJsonToBean(data, JsCallAppCopy::class.java)
        Logger.e(fromJson.toString())
        // In WebActivity both copy and toast post their work to the UI thread.
        jsListener?.copy(fromJson.text)
        jsListener?.toast(fromJson.msg)
    }

    interface JsListener {
        fun starLoading()
        fun finshLoading()
        fun filePermission(success: () -> Unit, failed: () -> Unit)
        fun copy(data: String)
        fun toast(msg: String)
        fun quit()
    }
}
