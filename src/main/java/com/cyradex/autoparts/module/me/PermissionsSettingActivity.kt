/*
 * Shows a settings screen that lists five runtime permissions (camera, storage, microphone,
 * contacts and location), each with a granted or not-granted label. onCreate wires the click
 * handlers once. Tapping a permission row opens the system app-details settings page, and tapping
 * a rule link opens PermissionsRuleActivity with a numeric key. The labels are refreshed in
 * onResume, so changes the user makes in system settings show up on return.
 */
package com.cyradex.autoparts.module.me

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.PermissionUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.setVisible

/**
 * 权限设置
 */
class PermissionsSettingActivity : BaseActivityWithBack() {
    /**
     * Permission states are read each time the screen resumes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_setting)
        initView()

        // Listeners are attached only after setContentView, because findViewById finds nothing
        // before the layout is inflated.
        setPermission()
        go2VistPermissionHtml()
    }

    override fun onResume() {
        super.onResume()
        // Reading the states here rather than in onCreate picks up permissions the user toggled in
        // system settings, since returning from that page resumes this activity.
        checkPermission()
    }

    private fun checkPermission() {
        //相机
        val txtCamara = findViewById<TextView>(R.id.tv_camara_state)
        checkDetailPermission(txtCamara, Manifest.permission.CAMERA)
        //存储
        val txtStore = findViewById<TextView>(R.id.tv_store_state)
        // Only the read permission decides the storage label; write permission is not consulted.
        checkDetailPermission(txtStore, Manifest.permission.READ_EXTERNAL_STORAGE)
        //麦克风
        val txtMedia = findViewById<TextView>(R.id.tv_media_state)
        checkDetailPermission(txtMedia, Manifest.permission.RECORD_AUDIO)
        //通讯录
        val txtContacts = findViewById<TextView>(R.id.tv_contacts_state)
        checkDetailPermission(txtContacts, Manifest.permission.READ_CONTACTS)
        //地理位置
        val txtLocation = findViewById<TextView>(R.id.tv_location_state)
        // Only coarse location decides the location label; fine location is not checked.
        checkDetailPermission(txtLocation, Manifest.permission.ACCESS_COARSE_LOCATION)

        val llMicro = findViewById<LinearLayout>(R.id.ll_micro)
        // The microphone row is made visible on every refresh, whatever the audio permission
        // result is.
        llMicro.setVisible(true)
    }

    /**
     * 检测单个权限
     */
    private fun checkDetailPermission(txtView: TextView, permission: String) {
        // A granted permission shows "已开启" (enabled); otherwise the label "去设置" prompts the user
        // to go to settings.
        if (PermissionUtils.isGranted(permission)) {
            txtView.text = "已开启"
        } else {
            txtView.text = "去设置"
        }
    }

    private fun setPermission() {
        // All five rows open the same app details page, where the user can toggle any permission;
        // which row was tapped is not passed along.
        findViewById<LinearLayout>(R.id.view_permissions_camara).setOnClickListener {
            go2PermissionSetActivity()
        }
        findViewById<LinearLayout>(R.id.view_permissions_store).setOnClickListener {
            go2PermissionSetActivity()
        }
        findViewById<LinearLayout>(R.id.view_permissions_media).setOnClickListener {
            go2PermissionSetActivity()
        }
        findViewById<LinearLayout>(R.id.view_permissions_contacts).setOnClickListener {
            go2PermissionSetActivity()
        }
        findViewById<LinearLayout>(R.id.view_permissions_location).setOnClickListener {
            go2PermissionSetActivity()
        }
    }

    private fun go2PermissionSetActivity() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" scheme URI carrying this app's package name makes the settings page open for
        // this app specifically.
        val uri = Uri.fromParts("package", applicationContext.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    //跳转隐私规则
    private fun go2VistPermissionHtml() {
        // The keys do not follow row order: camera 1, microphone 2, storage 3, contacts 4,
        // location 5. A changed key must still match what PermissionsRuleActivity handles for it.
        findViewById<TextView>(R.id.tv_camra_html).setOnClickListener {
            go2PermissionHtml(1)
        }
        findViewById<TextView>(R.id.tv_store_html).setOnClickListener {
            go2PermissionHtml(3)
        }
        findViewById<TextView>(R.id.tv_media_html).setOnClickListener {
            go2PermissionHtml(2)
        }
        findViewById<TextView>(R.id.tv_contacts_html).setOnClickListener {
            go2PermissionHtml(4)
        }
        findViewById<TextView>(R.id.tv_location_html).setOnClickListener {
            go2PermissionHtml(5)
        }
    }

    private fun go2PermissionHtml(i: Int) {
        // The number is passed as its decimal string; for example, 3 becomes "3".
        PermissionsRuleActivity.launch(this, "$i")
    }
}
