package com.cyradex.autoparts.utils

import com.blankj.utilcode.util.SPUtils
import java.util.UUID

/**
 * Device id handed to crash reporting. It reads no hardware identifier (IMEI, Android ID, MAC):
 * a random id is made on first use and kept in the app's preferences.
 */
object PrivacySetting {

    private const val KEY_DEVICE_ID = "privacy_device_id"

    fun getDeviceId(): String {
        val sp = SPUtils.getInstance()
        var id = sp.getString(KEY_DEVICE_ID, "")
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            sp.put(KEY_DEVICE_ID, id)
        }
        return id
    }
}
