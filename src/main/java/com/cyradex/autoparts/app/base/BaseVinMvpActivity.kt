/*
 * MVP base activity that adds VIN recognition on top of BaseMvpActivity. It starts one OCR SDK
 * with a key in onCreate and a VINAPI kernel in every onStart, releasing the kernel in onDestroy.
 * showVINBottomSheetDialog offers scan or album. onDialogItemClick asks for permission through
 * PermissionGet and launches VinScanActivity or VinRecogActivity, both under
 * REQUEST_CODE_VIN_SCAN. onActivityResult then passes a successful recognition string to
 * updateVinResult, which subclasses override. isVinRecognizing is shared state: it is set by the
 * album choice and cleared on most failure paths.
 */
package com.cyradex.autoparts.app.base

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ocrgroup.activity.VinRecogActivity
import com.ocrgroup.activity.VinScanActivity
import com.ocrgroup.utils.VinConfig
import com.ocrgroup.vin.VINAPI
import com.ocrgroup.vin.VinOcrApi
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R

open class BaseVinMvpActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V, P>() {
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Returns true for every item, so all menu selections are consumed here; only the home button
     * finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Subclasses call this after their layout is set. The layout must contain R.id.toolbar,
     * otherwise supportActionBar is null and the !! below throws.
     */
    protected open fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        //显示返回按钮
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化VIN识别sdk
        initVinSdk()
    }

    companion object {
        const val REQUEST_CODE_VIN_OPEN_ALBUM = 0x2018//VIN识别--打开相册
        const val REQUEST_CODE_VIN_SCAN = 0x2019
        const val VIN_RECOG_CODE = 101 //VIN码识别
    }

    private var isInitVinSdkSuccess = false
    private var cursor: Cursor? = null
    private var selectImagePath: String = ""
    private lateinit var vinApi: VINAPI
    /**
     * Stays true after a successful album result. It is cleared on a scan choice, a non-OK result,
     * null data, a nonzero recogCode, another request code, or an exception.
     */
    var isVinRecognizing = false
    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the instance is fetched and the
        // kernel initialised again every time, while release happens only once in onDestroy.
        vinApi = VINAPI.getVinInstance()
        //初始化VIN识别Sdk（内核）
        val initKernalCode = vinApi.initVinKernal(this)
        Log.e("initKernalCode", "" + initKernalCode)
        if (initKernalCode == 0) {
            /*单候选识别：vinDetectFlag =0 返回一个置信度最高的候选结果；
            多候选识别：vinDetectFlag =1返回多个候选结果，以“#”分割*/
            val vinDetectFlag = 0
            vinApi.VinSetRecogParam(vinDetectFlag)
        } else {
            // The toast joins the numeric code directly with the text from VinConfig.getErrorInfo.
            ToastMan.show("初始化核心失败,错误码:" + initKernalCode + VinConfig.getErrorInfo(initKernalCode))
        }
        // The version is read whether or not init succeeded. initVersion adds a trailing dot to a
        // non-empty value, so "5.1" becomes "5.1.", and leaves an empty value empty.
        ocrVersion = vinApi.VinGetVersionInfo()
        initVersion()
    }

    /**
     * Set only in onStart; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var ocrVersion: String

    private fun initVersion() {
        ocrVersion = if (TextUtils.isEmpty(ocrVersion)) "" else "$ocrVersion."
    }

    /**
     * 初始化VIN识别sdk
     */
    private fun initVinSdk() {
        val key = "YOUR_VIN_SDK_KEY"

        //初始化sdk
        val init_flag: Int = VinOcrApi.initVinKernal(this, key)

        // The flag is only logged and not stored, so a failed init shows up in the log but does
        // not stop the dialog flow.
        if (init_flag != 0) {
            //初始化错误
            LogUtils.e(VinConfig.getErrorInfo(init_flag))
        } else {
            //初始化成功
            LogUtils.e(VinOcrApi.getVinVersion())
        }
    }

    /**
     * 显示VIN图片识别错误
     */
    private fun showVinPicRecognizeError() {
        isVinRecognizing = false
        hideDialogLoading()
        ToastMan.show("扫描失败")
    }

    fun showVINBottomSheetDialog() {
        // Dismissing first keeps repeated calls from stacking sheets, because the old dialog
        // reference is replaced below.
        dismissDialog()
        bottomSheetDialog = BottomSheetDialog(this)
        val mView: View =
            LayoutInflater.from(this).inflate(com.cyradex.autoparts.R.layout.dialog_vin_scan, null)
        mView.findViewById<TextView>(com.cyradex.autoparts.R.id.tv_scan).setOnClickListener(dialogItemOnClickListener)
        mView.findViewById<TextView>(com.cyradex.autoparts.R.id.tv_album)
            .setOnClickListener(dialogItemOnClickListener)
        mView.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(dialogItemOnClickListener)
        bottomSheetDialog?.setContentView(mView)
        bottomSheetDialog?.setCancelable(true)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        // If the internal sheet container is not found, the background and callback changes are
        // skipped and the sheet still shows.
        val bottomSheetInternal: View? =
            bottomSheetDialog?.delegate?.findViewById(com.cyradex.autoparts.R.id.design_bottom_sheet)
        if(bottomSheetInternal!=null){
            val transparent: Int = Color.TRANSPARENT
            bottomSheetInternal.setBackgroundColor(transparent)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // After a swipe to hidden, the dialog is dismissed and the behavior is put
                    // back to collapsed.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog()
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        bottomSheetDialog?.show()
    }

    /**
     * All three items share this listener, and onDialogItemClick tells them apart by view id.
     */
    private val dialogItemOnClickListener = View.OnClickListener {
        onDialogItemClick(it)
    }

    private fun onDialogItemClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismissDialog()
            }
            // The scan path clears isVinRecognizing, dismisses the sheet and blocks the calling
            // thread for 80 ms. It then launches VinScanActivity from the callback passed to
            // PermissionGet.camera.
            com.cyradex.autoparts.R.id.tv_scan -> {
                isVinRecognizing = false
                dismissDialog()
                try {
                    Thread.sleep(80)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PermissionGet.camera(this,"VIN码识别"){
                    val intent = Intent(this, VinScanActivity::class.java)
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_VIN_SCAN
                    )
                }
            }
            // The album path sets isVinRecognizing before the permission request. The sheet is
            // dismissed only inside the callback, so it stays open until that callback runs.
            com.cyradex.autoparts.R.id.tv_album -> {
                isVinRecognizing = true
                PermissionGet.gallery(this,"选取图片"){
                    val intent = Intent(this, VinRecogActivity::class.java)
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_VIN_SCAN
                    )
                    dismissDialog()
                }
            }
            else -> dismissDialog()
        }
    }

    fun dismissDialog() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The finally block below also runs on the two early returns.
        try {
            if (resultCode != RESULT_OK) {
                isVinRecognizing = false
                return
            }
            if (data == null) {
                isVinRecognizing = false
                return
            }
            when (requestCode) {
                REQUEST_CODE_VIN_SCAN -> {
                    val vinResult = data.getStringExtra("vinResult")
                    // A missing recogCode extra defaults to -1, so it counts as a failure. The two
                    // path extras below are read and not used.
                    val recogCode = data.getIntExtra("recogCode", -1)
                    data.getStringExtra("vinThumbPath")
                    data.getStringExtra("vinAreaPath")
                    if (recogCode == 0) {
                        // String concatenation turns a null vinResult into the text "null" rather
                        // than passing null.
                        updateVinResult("" + vinResult)
                    } else {
                        isVinRecognizing = false
                        ToastMan.show("识别失败！")
                    }
                }
                else -> {
                    isVinRecognizing = false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            isVinRecognizing = false
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // vinApi is assigned only in onStart, so this check avoids an exception when the activity
        // is destroyed without having started.
        if (::vinApi.isInitialized) vinApi.releaseKernal()
    }

    /**
     * Hook for subclasses. It gets the recognised VIN string after a result with recogCode 0, and
     * the default does nothing.
     */
    open fun updateVinResult(vinCode: String) {

    }
}
