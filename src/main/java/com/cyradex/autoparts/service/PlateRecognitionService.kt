/*
 * Drives a licence-plate recognition flow. The user picks or shoots one image, which is validated
 * and, above 2MB, downscaled and re-encoded as JPEG. It is then uploaded to Qiniu storage with a
 * cached upload token, and the returned key becomes a URL sent to a recognition API, whose plate
 * string goes back through PlateRecognitionCallback. Control runs from startPlateRecognition
 * through a dialog fragment or the gallery picker into handleImageResult, uploadImage, an optional
 * getQiniuUploadToken, performUpload and recognizePlate. One shared instance keeps the loading
 * dialog, upload manager, token and temporary file path between runs until release() resets them.
 */
package com.cyradex.autoparts.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.QiniuTokenBean
import com.cyradex.autoparts.fragment.PlateRecognitionDialogFragment
import com.cyradex.autoparts.lc_repair.publish.BaseValueData
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

/**
 * Construction is private; the one shared instance comes from getInstance, so the fields below
 * persist between recognition runs.
 */
class PlateRecognitionService private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: PlateRecognitionService? = null

        fun getInstance(): PlateRecognitionService {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PlateRecognitionService().also { INSTANCE = it }
            }
        }
    }

    /**
     * Null until startPlateRecognition creates it, and while null showLoading and hideLoading do
     * nothing. Each startPlateRecognition replaces it with a dialog bound to the new activity.
     */
    private var loadingDialog: LoadingDialog? = null
    private var shouldShowCancelMessage = false

    // 七牛云上传相关
    private var uploadManager: UploadManager? = null
    /**
     * Empty means no token is cached, so uploadImage fetches one first; otherwise the cached value
     * is reused for every later upload.
     */
    private var qiniuToken: String = ""
    /**
     * Path of the JPEG written by compressImageForUpload for the current run. It is set only when
     * compression produced a different file, and deleteCompressedCopy clears it after the upload
     * completes or the token fetch fails.
     */
    private var compressedTempPath: String? = null
    /**
     * Kept so that the token request's failure handlers, which only receive a no-argument success
     * lambda, can still report to the caller that started the upload.
     */
    private var tokenRequestCallback: PlateRecognitionCallback? = null

    /**
     * 车牌识别回调接口
     */
    interface PlateRecognitionCallback {
        /**
         * Receives the recognized plate, only when it is non-empty.
         */
        fun onSuccess(plateNumber: String)
        /**
         * Receives a user-facing message for cancellation, invalid files, token, upload or
         * recognition failures.
         */
        fun onFailure(errorMessage: String)
        fun onProgress(message: String)
    }

    /**
     * 开始车牌识别流程
     */
    fun startPlateRecognition(activity: Activity, callback: PlateRecognitionCallback) {
        // Created before any picker opens so that the loading messages shown later in this run
        // attach to this activity.
        loadingDialog = createLoadingDialog(activity)

        showImageSelectionDialog(activity , callback)
    }

    /**
     * 显示选择图片方式对话框
     */
    private fun showImageSelectionDialog(activity: Activity, callback: PlateRecognitionCallback) {
        // The dialog fragment needs a FragmentManager, which only FragmentActivity provides; other
        // activities skip the choice and go to the gallery.
        if (activity is FragmentActivity) {
            val dialog = PlateRecognitionDialogFragment.newInstance(callback)
            dialog.show(activity.supportFragmentManager, "PlateRecognitionDialog")
        } else {
            // 如果不是FragmentActivity，直接选择相册
            selectFromGallery(activity, callback)
        }
    }

    /**
     * 从相册选择图片
     */
     fun selectFromGallery(activity: Activity, callback: PlateRecognitionCallback) {
        // The picker opens only after PermissionGet reports access through onGalleryOn; nothing
        // here runs until then.
        PermissionGet.gallery(activity, "车牌识别", object : PermissionGet.onGalleryOnListener {
            override fun onGalleryOn() {
                try {
                    // Limited to one image, and handleImageResult reads only the first entry.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                handleImageResult(activity, result, callback)
                            }

                            override fun onCancel() {
                                // Cancelling the picker is reported as a failure, so the caller
                                // gets an outcome for every attempt.
                                callback.onFailure("用户取消了图片选择")
                            }
                        })
                } catch (e: Exception) {
                    Logger.e("打开相册失败: ${e.message}")
                    // Errors while building or launching the picker are logged and reported
                    // instead of escaping the permission listener.
                    callback.onFailure("打开相册失败，请重试")
                }
            }
        })
    }

    /**
     * 拍照
     */
    fun takePhoto(activity: Activity, callback: PlateRecognitionCallback) {
        PermissionGet.camera(activity, "车牌识别", object : PermissionGet.onCameraOnListener {
            override fun onCameraOn() {
                try {
                    // Same flow as the gallery path, but the camera result goes through the same
                    // handleImageResult checks.
                    PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                handleImageResult(activity, result, callback)
                            }

                            override fun onCancel() {
                                callback.onFailure("用户取消了拍照")
                            }
                        })
                } catch (e: Exception) {
                    Logger.e("打开相机失败: ${e.message}")
                    callback.onFailure("打开相机失败，请重试")
                }
            }
        })
    }

    /**
     * 处理图片选择结果
     */
    private fun handleImageResult(activity: Activity, result: ArrayList<LocalMedia>?, callback: PlateRecognitionCallback) {
        try {
            // Checks run in order (path present, file exists, size at most 10MB), and each failure
            // returns before the loading dialog appears.
            if (result != null && result.isNotEmpty()) {
                val media = result[0]
                // realPath is preferred; path is used only when realPath is null.
                val imagePath = if (media.realPath != null) media.realPath else media.path

                if (imagePath.isNullOrEmpty()) {
                    Logger.e("图片路径为空")
                    callback.onFailure("图片路径无效，请重新选择")
                    return
                }

                // 检查图片文件是否存在
                val imageFile = File(imagePath)
                if (!imageFile.exists()) {
                    Logger.e("图片文件不存在: $imagePath")
                    callback.onFailure("图片文件不存在，请重新选择")
                    return
                }

                // 检查文件大小
                val fileSize = imageFile.length()
                // 10 * 1024 * 1024 is 10,485,760 bytes: a 12MB photo is rejected, while exactly
                // 10MB passes.
                if (fileSize > 10 * 1024 * 1024) { // 10MB限制
                    Logger.w("图片文件过大: ${fileSize / 1024 / 1024}MB")
                    callback.onFailure("图片文件过大，请选择小于10MB的图片")
                    return
                }

                Logger.d("开始处理车牌识别图片: $imagePath, 大小: ${fileSize / 1024}KB")
                showLoading("正在处理图片...")

                // 首先对图片进行压缩
                val finalImagePath = if (fileSize > 2 * 1024 * 1024) { // 大于2MB时才压缩
                    Logger.d("图片较大(${fileSize/1024}KB)，开始压缩...")
                    compressImageForUpload(imagePath)
                } else {
                    Logger.d("图片大小合适，直接上传")
                    imagePath
                }
                // compressImageForUpload returns the original path when it skips or fails, so only
                // a differing path marks a new temporary file to delete after upload.
                if (finalImagePath != imagePath) compressedTempPath = finalImagePath

                // 开始上传流程
                uploadImage(finalImagePath, callback)
            } else {
                callback.onFailure("未选择图片")
            }
        } catch (e: Exception) {
            // Any exception during validation or while starting the upload hides the dialog and
            // reports a generic failure.
            Logger.e("处理图片选择结果异常: ${e.message}")
            hideLoading()
            callback.onFailure("处理图片失败，请重试")
        }
    }

    /**
     * 图片压缩方法
     */
    private fun compressImageForUpload(originalPath: String): String {
        // Returns the path to upload: a new downscaled JPEG, or the original path when the file is
        // under 1MB, cannot be decoded, or any step throws.
        return try {
            val originalFile = File(originalPath)
            val originalSize = originalFile.length()

            // 如果图片已经小于1MB，直接返回原路径
            if (originalSize < 1024 * 1024) {
                return originalPath
            }

            // 生成压缩后的文件路径
            val compressedPath = originalPath.replace(".jpg", "_compressed.jpg")
                .replace(".jpeg", "_compressed.jpeg")
                .replace(".png", "_compressed.png")
                .let { if (it == originalPath) "${it}_compressed.jpg" else it }
            // Occurrences of .jpg, .jpeg or .png in the path get _compressed inserted, e.g.
            // /a/b.png becomes /a/b_compressed.png; with none, /a/b.webp becomes
            // /a/b.webp_compressed.jpg. The bytes written are JPEG whatever the name.
            val compressedFile = File(compressedPath)

            // 图片压缩逻辑
            val options = BitmapFactory.Options().apply {
                // A bounds-only decode fills outWidth and outHeight without allocating pixel
                // memory.
                inJustDecodeBounds = true
            }

            // 先获取图片尺寸
            BitmapFactory.decodeFile(originalPath, options)
            val originalWidth = options.outWidth
            val originalHeight = options.outHeight

            // 计算压缩比例
            val maxWidth = 1920
            val maxHeight = 1080
            val scaleX = originalWidth / maxWidth
            val scaleY = originalHeight / maxHeight
            // Integer division against a 1920x1080 box: 4000x3000 gives scaleX 2 and scaleY 2, so
            // scale 2; 1000x800 gives 0 and 0, and the 1 in maxOf keeps the sample size from being
            // zero. The decoder rounds down to a power of two, so a scale of 3 samples by 2.
            val scale = maxOf(scaleX, scaleY, 1)

            // 使用压缩比例解码图片
            options.apply {
                inJustDecodeBounds = false
                inSampleSize = scale
                // RGB_565 uses two bytes per pixel instead of four, halving the decoded bitmap's
                // memory.
                inPreferredConfig = Bitmap.Config.RGB_565 // 减少内存使用
            }

            val compressedBitmap = BitmapFactory.decodeFile(originalPath, options)
            // A null bitmap means the file could not be decoded; the upload still proceeds with
            // the original.
            if (compressedBitmap == null) {
                Logger.w("图片解码失败，使用原图")
                return originalPath
            }

            // JPEG压缩
            FileOutputStream(compressedFile).use { out ->
                val quality = when {
                    // Quality follows the original byte size: 6MB gives 70, 4MB gives 80, 2.5MB
                    // gives 85.
                    originalSize > 5 * 1024 * 1024 -> 70  // 大于5MB，质量70%
                    originalSize > 3 * 1024 * 1024 -> 80  // 大于3MB，质量80%
                    else -> 85  // 其他情况，质量85%
                }
                compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }

            // The pixels are already written to the file, so the bitmap's memory is freed at once.
            compressedBitmap.recycle()

            val compressedSize = compressedFile.length()
            // Percentage saved, used only for logging: 4096KB shrunk to 1024KB logs 75.0.
            val compressionRatio = (1 - compressedSize.toFloat() / originalSize.toFloat()) * 100
            Logger.d("图片压缩完成: ${originalSize/1024}KB -> ${compressedSize/1024}KB (压缩率: ${compressionRatio}%)")

            compressedPath
        } catch (e: Exception) {
            Logger.e("图片压缩失败: ${e.message}")
            originalPath // 压缩失败时返回原图
        }
    }

    /**
     * 上传图片到七牛云
     */
    private fun uploadImage(imagePath: String, callback: PlateRecognitionCallback) {
        try {
            showLoading("正在上传图片，请稍候...")

            // 初始化七牛云SDK
            if (uploadManager == null) {
                // The upload manager is built on the first upload and reused until release()
                // clears it.
                initQiniuSDK()
            }

            // 获取七牛云上传token
            if (qiniuToken.isEmpty()) {
                // The token is fetched once and then reused until release() clears it. If the
                // fetch fails, a toast is shown, the callback gets onFailure and performUpload is not run.
                tokenRequestCallback = callback
                // On a successful fetch this lambda continues with performUpload using the newly
                // cached token.
                getQiniuUploadToken {
                    performUpload(imagePath, callback)
                }
            } else {
                performUpload(imagePath, callback)
            }

        } catch (e: Exception) {
            Logger.e("上传图片异常: ${e.message}")
            hideLoading()
            callback.onFailure("上传失败，请重试")
        }
    }

    /**
     * 执行图片上传
     */
    private fun performUpload(imagePath: String, callback: PlateRecognitionCallback) {
        val file = File(imagePath)
        // Checked again because this can run later, after the asynchronous token request returns.
        if (!file.exists()) {
            hideLoading()
            callback.onFailure("图片文件不存在")
            return
        }

        Logger.d("开始上传文件: $imagePath")
        Logger.d("上传文件大小: ${file.length() / 1024}KB")

        // A null key leaves naming to the storage side, so the stored key is read from the
        // response JSON. The handler hides the dialog and deletes any temporary copy before
        // checking the result, so success and failure both clean up.
        uploadManager?.put(file, null, qiniuToken, { key, info, response ->
            hideLoading()
            if (imagePath == compressedTempPath) deleteCompressedCopy()
            if (info.isOK) {
                val imageKey = response.getString("key")
                Logger.d("图片上传成功: $imageKey")

                // 调用车牌识别API
                val picFullPath = "http://image.example/$imageKey"
                // The uploaded key is appended to a fixed image host to form the URL the
                // recognition API reads.
                recognizePlate(picFullPath, callback)
            } else {
                Logger.e("图片上传失败: ${info.error}")
                callback.onFailure("图片上传失败：${info.error}")
            }
        }, UploadOptions(null, null, false, null, null))
    }

    /**
     * 调用车牌识别API
     */
    private fun recognizePlate(picFullPath: String, callback: PlateRecognitionCallback) {
        try {
            Logger.d("开始识别车牌: $picFullPath")
            showLoading("正在识别车牌...")

            // 验证图片路径有效性
            if (picFullPath.isEmpty()) {
                Logger.e("车牌识别图片路径为空")
                hideLoading()
                callback.onFailure("图片路径无效")
                return
            }

            // The request runs on the IO scheduler and delivers on the main thread, where the
            // dialog and callback are used.
            NetWork.getRepairPublishApi()
                .getPlateNumByPic(picFullPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bean ->
                        hideLoading()
                        if (bean.isSuccess) {
                            // A successful response still counts as a failure when data is not a
                            // BaseValueData or its value is null or empty.
                            val plateValue = bean.data as? BaseValueData
                            val plateNumber = plateValue?.value ?: ""
                            Logger.d("车牌识别结果: $plateNumber")

                            if (plateNumber.isEmpty()) {
                                callback.onFailure("未能成功识别车牌号，请重试或手动输入")
                            } else {
                                // 成功回调
                                callback.onSuccess(plateNumber)
                            }
                        } else {
                            Logger.e("车牌识别失败: ${bean.message}")
                            callback.onFailure("车牌识别失败：${bean.message}")
                        }
                    },
                    { error ->
                        hideLoading()
                        Logger.e("车牌识别网络错误: ${error.message}")
                        callback.onFailure("识别失败：${error.message}")
                    }
                )
        } catch (e: Exception) {
            Logger.e("车牌识别异常: ${e.message}")
            hideLoading()
            callback.onFailure("识别失败，请重试")

        }
    }

    /**
     * 初始化七牛云SDK
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)        // 分片上传时的大小
            .putThreshold(1024 * 1024)    // 启用分片上传阈值
            .connectTimeout(10)           // 链接超时
            .useHttps(true)               // 使用https
            .responseTimeout(60)          // 服务器响应超时
            .build()

        uploadManager = UploadManager(config)
    }

    /**
     * 获取七牛云上传token
     */
    private fun getQiniuUploadToken(callback: () -> Unit) {
        Logger.d("获取七牛云上传token...")

        NetWork.getsQiniuTokenApi()
            .getQiniuToken(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bean ->
                    if (bean.isSuccess) {
                        val tokenBean = bean.data as? QiniuTokenBean
                        // A missing token field stores an empty string, so the next uploadImage
                        // fetches again; the success lambda still runs.
                        qiniuToken = tokenBean?.token ?: ""
                        Logger.d("获取七牛云token成功")
                        callback()
                    } else {
                        Logger.e("获取七牛云token失败: ${bean.message}")
                        // Both failure paths hide the dialog, show a toast, delete any compressed
                        // copy and report through tokenRequestCallback, because performUpload,
                        // which normally does this cleanup, never starts.
                        hideLoading()
                        ToastMan.show("获取上传凭证失败")
                        deleteCompressedCopy()
                        tokenRequestCallback?.onFailure("获取上传凭证失败")
                    }
                },
                { error ->
                    Logger.e("获取七牛云token网络错误: ${error.message}")
                    hideLoading()
                    ToastMan.show("网络错误，请重试")
                    deleteCompressedCopy()
                    tokenRequestCallback?.onFailure("网络错误，请重试")
                }
            )
    }

    /**
     * Deletes the temporary JPEG if there is one and clears the path, so a later run cannot delete
     * it again.
     */
    private fun deleteCompressedCopy() {
        compressedTempPath?.let { File(it).delete() }
        compressedTempPath = null
    }

    /**
     * 创建加载对话框
     */
    private fun createLoadingDialog(context: Context): LoadingDialog {
        // Touching outside does not dismiss it, but the back key does because it is cancelable.
        return LoadingDialog(context, R.style.OCNLoadingDialogTheme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
        }
    }

    /**
     * 显示加载对话框
     */
    private fun showLoading(message: String) {
        // One dialog is reused across steps: if it is already showing, only its message changes.
        loadingDialog?.apply {
            setMessage(message)
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * 隐藏加载对话框
     */
    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 用户主动静默关闭对话框（不会导致服务被清理）
     */
    fun onUserCancelSilently() {
        // 只隐藏加载对话框，不清理服务对象，避免影响后续使用
        hideLoading()
    }

    /**
     * 清理资源
     */
    fun release() {
        // Resets the shared instance; the next run creates a new dialog, upload manager and token.
        // compressedTempPath and tokenRequestCallback are left as they are.
        hideLoading()
        loadingDialog = null
        uploadManager = null
        qiniuToken = ""
        shouldShowCancelMessage = false
    }
}
