package com.cyradex.autoparts.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.webkit.WebView
import java.io.File
import java.io.FileOutputStream

object WebViewScreenShotUtils {

    /**
     * Draws the whole page (also the part scrolled off screen) into a bitmap.
     * Null when the page has no size yet or memory runs out.
     */
    fun shotWebView(webView: WebView): Bitmap? {
        return try {
            val width = webView.width
            @Suppress("DEPRECATION")
            val height = (webView.contentHeight * webView.scale).toInt()
            if (width <= 0 || height <= 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            webView.draw(canvas)
            bitmap
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /** Saves [bitmap] as "<name>.jpg" and adds it to the gallery; false for a null bitmap or a failure. */
    fun SaveBitMap(context: Context, name: String?, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        return try {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            if (!dir.exists()) dir.mkdirs()
            val fileName = name ?: System.currentTimeMillis().toString()
            val file = File(dir, "$fileName.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, fileName, null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
