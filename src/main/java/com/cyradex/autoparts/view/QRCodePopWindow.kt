/*
 * Shows a full-screen popup that turns a given text into a QR code, displays it with a tip line,
 * and lets the user close it, save an image to the gallery or share it to WeChat. showQRCode must
 * run first: it stores the tip, fills qrcodeBitmap and then shows the window. Save and share both
 * build a new 480-px-wide white image from qrcodeBitmap and qrcodeTip, with the code at the top
 * and the tip wrapped below it. Saving passes through a confirmation dialog and a permission
 * request before writing a JPEG through MediaStore. dismiss restores the window alpha and recycles
 * qrcodeBitmap, so after closing, save and share find no code until showQRCode runs again.
 */
package com.cyradex.autoparts.view

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.third.share.ShareManager
import com.cyradex.autoparts.utils.DensityUtil
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan

/**
 * Passes full-screen width and height and the popup animation style to BasePopwindow; context
 * stays mutable and is what dismiss checks to restore the window alpha.
 */
class QRCodePopWindow(var context: Context) :
    BasePopwindow(context,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,R.style.pop_animation_dialog){

    private var ivQrcode: ImageView? = null
    private var tvQrcodeText: TextView? = null
    private var ivClose: ImageView? = null
    private var btnSave: Button? = null
    private var btnShareWechat: Button? = null

    /**
     * Null until the first showQRCode and again after every dismiss; save and share test it before
     * doing any work.
     */
    private var qrcodeBitmap: Bitmap? = null
    private var qrcodeText: String = ""
    /**
     * Source of the caption text that createCompleteQRCodeImage wraps below the code.
     */
    private var qrcodeTip: String = ""

    init {
        this.context = context
        qrcodeText = ""
        qrcodeTip = ""
        initView(context)
    }

    private fun initView(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_qrcode, null)
        initUI(contentView)

        ivClose = contentView.findViewById(com.cyradex.cloud.R.id.iv_close)
        ivQrcode = contentView.findViewById(R.id.iv_qrcode)
        tvQrcodeText = contentView.findViewById(R.id.tv_qrcode_text)
        btnSave = contentView.findViewById(com.cyradex.cloud.R.id.btn_save)
        btnShareWechat = contentView.findViewById(R.id.btn_share_wechat)

        ivClose?.setOnClickListener {
            dismiss()
        }
        btnSave?.setOnClickListener {
            saveQRCodeToGallery(context)
        }
        btnShareWechat?.setOnClickListener {
            shareToWechat()
        }

        // The inflated view fills the screen, so a tap anywhere outside the inner card closes the
        // popup.
        contentView.setOnClickListener {
            dismiss()
        }

        // 拦截内容区域点击，避免触发关闭
        contentView.findViewById<View>(R.id.ll_content)?.setOnClickListener { }
    }

    /**
     * 显示二维码弹窗
     * @param qrCodeText 二维码内容
     * @param qrCodeTip 文本提示
     */
    fun showQRCode(activity: Activity, qrCodeText: String, qrCodeTip: String) {
        // Generation runs before showFromCenter so the ImageView already has its bitmap when the
        // window appears; if encoding fails, the window still opens with no image.
        this.qrcodeText = qrCodeText
        this.qrcodeTip = qrCodeTip
        tvQrcodeText?.text = qrCodeTip
        generateQRCode(qrCodeText)
        showFromCenter(activity)
    }

    /**
     * 生成二维码
     */
    private fun generateQRCode(text: String) {
        try {
            // 配置二维码参数
            val hints = HashMap<com.google.zxing.EncodeHintType, Any>()
            // UTF-8 lets non-ASCII text encode correctly, and MARGIN 1 keeps the quiet zone around
            // the code narrow.
            hints[com.google.zxing.EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[com.google.zxing.EncodeHintType.MARGIN] = 1

            val size = 400 // 固定二维码大小为 400 像素，适配 480宽度

            // 创建二维码矩阵
            val writer = MultiFormatWriter()
            // ZXing throws for content it cannot encode, for example an empty string; the catch
            // below turns that into a log entry and a toast.
            val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hints)

            // 创建 Bitmap
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            // Pixels go in row-major order, index = y * width + x; with width 400, the module at
            // (3, 2) lands at index 803.
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) {
                        0xFF000000.toInt() // 黑色
                    } else {
                        0xFFFFFFFF.toInt() // 白色
                    }
                }
            }

            // The stride passed to setPixels equals width, matching the row-major layout filled
            // above.
            qrcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            qrcodeBitmap?.setPixels(pixels, 0, width, 0, 0, width, height)

            // 显示二维码图片
            ivQrcode?.setImageBitmap(qrcodeBitmap)

        } catch (e: Exception) {
            // On failure qrcodeBitmap keeps its old value, which is null after a dismiss, so save
            // and share then report that the code is still being generated.
            Logger.e("生成二维码失败: ${e.message}")
            ToastMan.show("生成二维码失败")
        }
    }

    /**
     * 创建包含白边和文字的完整二维码图片
     * 结构：上方二维码，下方多行文字
     */
    private fun createCompleteQRCodeImage(): Bitmap? {
        // Returning null lets both callers show their own message instead of drawing from a
        // missing bitmap.
        if (qrcodeBitmap == null) return null

        try {
            // 配置画笔
            val textPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.rgb_666666)
                textSize = DensityUtil.dp2px(10f).toFloat()
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }

            // 二维码尺寸
            val qrcodeSize = 400

            // 计算文字换行
            val textX = 480f / 2f
            // The 480 canvas width is in pixels while the margin is converted from dp; at density
            // 2 it is 480 - 200 = 280 px, at density 3 it is 480 - 300 = 180 px.
            val textAreaWidth = 480 - 2 * DensityUtil.dp2px(50f) // 文字区域宽度（左右各50dp边距）

            // 将文字按空格分割并重新组装成多行
            val words = qrcodeTip.split(" ")
            val lines = mutableListOf<String>()
            var currentLine = ""

            // Greedy wrap: if "A B" fits but "A B C" does not, "A B" is emitted and "C" starts the
            // next line. A single word wider than the area becomes its own line. An empty tip
            // splits to [""], which never gets added, so lines stays empty and the text height is
            // 0.
            for (word in words) {
                val testLine = if (currentLine.isEmpty()) word else "$currentLine $word"
                if (textPaint.measureText(testLine) <= textAreaWidth) {
                    currentLine = testLine
                } else {
                    if (currentLine.isNotEmpty()) {
                        lines.add(currentLine)
                        currentLine = word
                    } else {
                        // 单个词就超过行宽，强制添加
                        lines.add(word)
                    }
                }
            }

            if (currentLine.isNotEmpty()) {
                lines.add(currentLine)
            }

            // 计算文字区域高度
            val textLineHeight = textPaint.fontSpacing
            val textAreaHeight = lines.size * textLineHeight

            // 计算总图片高度：二维码 + 15px间距 + 文字 + 120px
            val totalHeight = (qrcodeSize + (textAreaHeight + 15f) + 120).toInt()
            val totalWidth = 480

            // 创建完整图片
            val resultBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)

            // 填充白色背景
            canvas.drawColor(Color.WHITE)

            // 绘制二维码
            val destRectOld = Rect(
                40,
                40,
                440,
                440
            )
            // With a null source rect the whole code is scaled into the 400×400 destination,
            // leaving a 40 px white border on the left, right and top.
            canvas.drawBitmap(qrcodeBitmap!!, null, destRectOld, null)

            // 绘制多行文字
            var currentY = 480 + 15f
            for (line in lines) {
                canvas.drawText(line, textX, currentY, textPaint)
                currentY += textLineHeight
            }

            return resultBitmap
        } catch (e: Exception) {
            Logger.e("创建完整二维码图片失败: ${e.message}")
            return null
        }
    }

    /**
     * 保存二维码到相册（使用 MediaStore API）
     */
    private fun saveQRCodeToGallery(context: Context) {
        if (qrcodeBitmap == null) {
            ToastMan.show("二维码生成中，请稍后")
            return
        }

        // Only a FragmentActivity context reaches the dialog; any other context makes the Save
        // button do nothing.
        if(context is FragmentActivity){
            context.confirmDialog("权限申请", "需要存储权限来保存二维码到相册", "确定", "取消") {
                // The write runs inside the callbacks of confirmDialog and PermissionGet.gallery,
                // so it happens only when those invoke them.
                PermissionGet.gallery(context,"保存图片"){
                    saveImageToMediaStore()
                }
            }
        }
    }

    /**
     * The composed image is built again on every call, from whatever qrcodeBitmap and qrcodeTip
     * hold at that moment.
     */
    internal fun saveImageToMediaStore() {
        try {
            // 创建完整的图片
            val completeImage = createCompleteQRCodeImage()
            if (completeImage == null) {
                ToastMan.show("生成图片失败")
                return
            }

            // A millisecond timestamp keeps file names distinct across repeated saves.
            val fileName = "QRCode_${System.currentTimeMillis()}.jpg"

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // On Android Q and later the file goes under Pictures, and IS_PENDING = 1 hides it
                // from other apps until the update below sets it back to 0 after writing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            val contentResolver = context.contentResolver
            // insert returns null when no row could be created, which leads to the failure toast.
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            if (uri != null) {
                // use closes the stream even if compress throws.
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    completeImage.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                }
                ToastMan.show("保存成功")
            } else {
                ToastMan.show("保存失败")
            }
        } catch (e: Exception) {
            Logger.e("保存二维码失败: ${e.message}")
            ToastMan.show("保存失败")
        }
    }

    /**
     * 从中心显示弹窗
     */
    override fun showFromCenter(activity: Activity) {
        try {
            // The popup is anchored to the activity's decor view; the alpha change that follows
            // dims the whole activity window, and any failure here is only logged.
            showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)

            // 设置背景变暗
            val lp = activity.window.attributes
            lp.alpha = 0.5f
            activity.window.attributes = lp
        } catch (e: Exception) {
            Logger.e("显示弹窗失败: ${e.message}")
        }
    }

    /**
     * 隐藏弹窗
     */
    override fun dismiss() {
        // After the bitmap is recycled, save and share cannot run until showQRCode generates a new
        // code.
        super.dismiss()
        // 恢复背景
        if (context is Activity) {
            val lp = (context as Activity).window.attributes
            lp.alpha = 1.0f
            (context as Activity).window.attributes = lp
        }
        // 清理 Bitmap
        ivQrcode?.setImageDrawable(null)
        qrcodeBitmap?.recycle()
        qrcodeBitmap = null
    }
    /**
     * createCompleteQRCodeImage returns null both when qrcodeBitmap is missing and when drawing
     * fails, and both cases show the same "still generating" toast.
     */
    private fun shareToWechat() {
        // 生成带文字的完整二维码图片后分享
        val qrCodeBitmap = createCompleteQRCodeImage()
        if (qrCodeBitmap != null) {
            ShareManager.shareImg2WeChatFriends(qrCodeBitmap)
        } else {
            ToastMan.show("二维码生成中，请稍后")
        }
    }
}
