/*
 * Shows a camera scan screen hosted in a CaptureFragment and hands the decoded text back to the
 * caller. launch starts it for a result, and onCreate then checks camera permission, installs the
 * analyze callback and wires the close and flashlight buttons. On a successful scan the text goes
 * back under the key qr with RESULT_OK only when no comeFrom value was passed. Otherwise the
 * screen finishes without setting a result.
 */
package com.cyradex.autoparts.recovery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PermissionUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.confirmDialog
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils

/**
 * 扫描二维码页面
 */
class QRCodeActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {

        private const val extra_come_from = "extra_come_from"
        /**
         * 启动跳转方法！！！调用此方法
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, reqCode: Int, comeFrom: String = "") {
            // A non-Activity context is ignored silently, since startActivityForResult needs an
            // Activity.
            if (context is Activity) {
                context.startActivityForResult(
                    Intent(context, QRCodeActivity::class.java)
                        .putExtra(extra_come_from, comeFrom), reqCode
                )
            }
        }
    }

    /**
     * Not saved in instance state, so after recreation it starts at false again.
     */
    var isOpenSGD: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_q_r_code)
        //检测是否获取拍照权限
        checkPermission()
        val stringExtra = intent.getStringExtra(extra_come_from)
        val captureFragment = CaptureFragment()
        // 设置扫描结果回调
        captureFragment.setAnalyzeCallback(object : CodeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                Logger.e("扫描成功:${result}")
                // An empty or missing comeFrom, such as the default "", means the caller wants the
                // code back. With a non-empty value no result is set, so the caller receives
                // RESULT_CANCELED.
                if (TextUtils.isEmpty(stringExtra)) {
                    val intent = Intent()
                    intent.putExtra("qr", result)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }

            // A failed decode is only logged; the screen stays open for another attempt.
            override fun onAnalyzeFailed() {
                Logger.e("扫描失败")
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment)
            .commit()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_dgd).setOnClickListener {
            // Flips the stored state on each tap and passes the new value on, so two taps return
            // the light to its first state.
            isOpenSGD = !isOpenSGD
            CodeUtils.isLightEnable(isOpenSGD)
        }
    }

    /**
     * 检测是否获取拍照的权限
     */
    private fun checkPermission() {
        checkDetailPermission(Manifest.permission.CAMERA)
    }

    private fun checkDetailPermission(permission: String) {
        if (!PermissionUtils.isGranted(permission)) {
            // Confirming only opens the app's settings page; the permission is not requested in
            // place.
            confirmDialog(
                "温馨提示",
                "暂无拍照权限,无法使用相机扫码功能!请先到设置页面开启权限",
                "确定"
            ) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package scheme URI points the settings screen at this app's own details
                // page.
                val uri = Uri.fromParts("package", applicationContext.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }
}
