package com.cyradex.autoparts.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a bitmap as a JPEG file (app pictures folder) and adds a copy to the system gallery.
 */
object SaveBitmapToGalleryUtils {

    /** Full quality. Returns the written file, or null when writing failed. */
    fun saveBitmap2file(bitmap: Bitmap?, context: Context): File? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return writeToGallery(out.toByteArray(), context)
    }

    /** Lowers the JPEG quality step by step until the image is at most [maxKb] KB (quality ≥ 10). */
    fun saveBitmap2fileWithCompress(bitmap: Bitmap?, context: Context, maxKb: Double): File? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() / 1024.0 > maxKb && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return writeToGallery(out.toByteArray(), context)
    }

    private fun writeToGallery(bytes: ByteArray, context: Context): File? {
        return try {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            if (!dir.exists()) dir.mkdirs()
            val name = "IMG_" + System.currentTimeMillis()
            val file = File(dir, "$name.jpg")
            FileOutputStream(file).use { it.write(bytes) }
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, name, null)
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
