/*
 * Gives activities a shared VIN capture flow. A bottom sheet offers camera scanning or picking a
 * photo, and each choice launches a recognition activity under the same request code. The answer
 * returns through onActivityResult: return code 0 passes the VIN string to updateVinResult for
 * subclasses to override, and every other outcome only clears isVinRecognizing. The recognition
 * kernel starts through two entry points, once in onCreate and again on every onStart, and the
 * instance from onStart is released in onDestroy.
 */
package com.cyradex.autoparts.module.car

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ocrgroup.activity.VinRecogActivity
import com.ocrgroup.activity.VinScanActivity
import com.ocrgroup.utils.VinConfig
import com.ocrgroup.vin.VINAPI
import com.ocrgroup.vin.VinOcrApi
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan

/**
 * 中间层类
 */
open class BaseVinActivity : BaseActivityWithBack() {

    private var isInitVinSdkSuccess = false

    /**
     * Built on first use, so calling hideDialogLoading before any show still creates the dialog
     * before dismissing it.
     */
    private val loadingDialog by lazy { newLoadingDialog() }

    /**
     * Holds at most one open sheet; dismissDialog sets it back to null, so a new sheet replaces
     * the old one rather than stacking on it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Shared by all three rows of the sheet; every branch closes the sheet before anything else,
     * so the sheet never stays open under the screen that is launched.
     */
    private val dialogItemOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            //相册
            R.id.tv_album -> {
                // Only the album path raises this flag; onActivityResult lowers it again on every
                // outcome except success.
                isVinRecognizing = true
                dismissDialog()
                PermissionGet.gallery(this, "选择图片") {
                    val intent = Intent(this, VinRecogActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_VIN_SCAN)
                }
            }
            //扫描
            R.id.tv_scan -> {
                // The camera path starts with the flag lowered, so a successful scan reaches
                // updateVinResult with isVinRecognizing still false.
                isVinRecognizing = false
                dismissDialog()
                try {
                    Thread.sleep(80)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PermissionGet.camera(this, "VIN码识别") {
                    startActivityForResult(
                        Intent(this, VinScanActivity::class.java), REQUEST_CODE_VIN_SCAN
                    )

                }
            }
            //取消
            com.cyradex.cloud.R.id.tv_cancel -> {
                dismissDialog()
            }
            else -> {
                dismissDialog()
            }
        }
    }

    private var selectImagePath: String = ""

    var isVinRecognizing = false

    /**
     * 隐藏Loading框
     */
    fun hideDialogLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Skipped while the activity is finishing, so no window opens on a closing screen; a null msg
     * leaves the dialog's earlier text in place.
     */
    fun showDialogLoading(msg: String? = null) {
        if (!isFinishing) {
            loadingDialog.show()
            if (msg != null) {
                loadingDialog.setMessage(msg)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVinSdk()
    }

    /**
     * Runs on every return to the foreground, so the kernel starts again each time; parameter 0 is
     * set only when init returns 0, but the version is read either way.
     */
    override fun onStart() {
        super.onStart()
        vinApi = VINAPI.getVinInstance()
        val initKernalCode = vinApi.initVinKernal(this)
        Log.e("initKernalCode", "" + initKernalCode)
        if (initKernalCode == 0) {
            vinApi.VinSetRecogParam(0)
        } else {
            ToastMan.show("初始化核心失败,错误码:" + initKernalCode + VinConfig.getErrorInfo(initKernalCode))
        }
        ocrVersion = vinApi.VinGetVersionInfo()
        initVersion()
    }

    private lateinit var vinApi: VINAPI
    private fun initVersion() {
        // Null or empty becomes ""; otherwise a dot is appended, so "5.1" becomes "5.1.".
        ocrVersion = if (TextUtils.isEmpty(ocrVersion)) "" else "$ocrVersion."
    }

    private lateinit var ocrVersion: String

    /**
     * Separate static entry point, run once from onCreate; a nonzero code only logs VinConfig's
     * error text and sets no flag.
     */
    private fun initVinSdk() {
        var errorCode: Int = VinOcrApi.initVinKernal(this, "YOUR_VIN_SDK_KEY")
        if (errorCode != 0) {
            val errMsg = VinConfig.getErrorInfo(errorCode)
            LogUtils.e(errMsg)
        } else {
            val version = VinOcrApi.getVinVersion()
            LogUtils.e(version)
        }
    }

    private fun showVinPicRecognizeError() {
        isVinRecognizing = false
        //取消 dialog
        hideDialogLoading()
        ToastMan.show("扫描失败")
    }


    /**
     * vin 扫描弹窗
     */
    fun showVINBottomSheetDialog() {
        // Closes any earlier sheet first, so only one sheet is ever referenced.
        dismissDialog()
        bottomSheetDialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_vin_scan, null)
        val tvScan = view.findViewById<TextView>(R.id.tv_scan) //扫描
        val tvAlbum = view.findViewById<TextView>(R.id.tv_album) //相册
        val tvCancel = view.findViewById<TextView>(com.cyradex.cloud.R.id.tv_cancel) //取消
        tvScan.setOnClickListener(dialogItemOnClickListener)
        tvAlbum.setOnClickListener(dialogItemOnClickListener)
        tvCancel.setOnClickListener(dialogItemOnClickListener)
        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.setCancelable(true)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        // Finds the sheet's container inside the dialog so its background can be made transparent
        // and its drags observed.
        val delegate = bottomSheetDialog?.delegate
        val bottomSheet =
            delegate?.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            //手动划出布局的回调
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 弹窗状态改变的时候回调，当拖动布局的时候，newState值是1
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog()
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // 当布局滑动的时候进行的回调  slideOffset 表示滑动事件占总滑动的比率
                }
            })
        }

        bottomSheetDialog?.show()
    }

    /**
     * 取消 BottomSheetDialog
     */
    fun dismissDialog() {
        // The null check makes repeated calls do nothing.
        if (bottomSheetDialog != null) {
            bottomSheetDialog?.dismiss()
            bottomSheetDialog = null
        }

    }

    private var cursor: Cursor? = null

    /**
     * Reads data only for RESULT_OK with REQUEST_CODE_VIN_SCAN. Every other path, including a
     * thrown exception, lowers isVinRecognizing, while success leaves the flag to the override.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (resultCode == RESULT_OK) {
                //接收扫描识别结果
                if (data != null && requestCode == REQUEST_CODE_VIN_SCAN) {

                    //识别VIN码完整字符串
                    val vinResult = data.getStringExtra("vinResult")
                    //识别返回码
                    val recogCode = data.getIntExtra("recogCode", -1)
                    //识别切图缩略图路径
                    val thumbPath = data.getStringExtra("vinThumbPath")
                    //全图路径
                    val vinImgPath = data.getStringExtra("vinAreaPath")
                    // A missing return code defaults to -1 and ends in the failure toast; only 0
                    // forwards the VIN string.
                    when (recogCode) {
                        0 -> {
                            updateVinResult("" + vinResult)
                        }
                        else -> {
                            isVinRecognizing = false
                            ToastMan.show("识别失败！")
                        }
                    }
                } else {
                    isVinRecognizing = false
                }
            } else {
                isVinRecognizing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isVinRecognizing = false
        } finally {
            cursor?.close()
        }
    }

    /**
     * The base version does nothing and leaves isVinRecognizing as it was.
     */
    open fun updateVinResult(vinCode: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because vinApi is only assigned in onStart, which may not have run if the
        // activity is destroyed before it.
        if (::vinApi.isInitialized) vinApi.releaseKernal()

    }

    companion object {
        const val REQUEST_CODE_VIN_OPEN_ALBUM = 8216
        /**
         * Shared by the scan and album launches, so onActivityResult cannot tell them apart; only
         * isVinRecognizing shows which path ran.
         */
        const val REQUEST_CODE_VIN_SCAN = 8217
        const val VIN_RECOG_CODE = 101
    }
}
