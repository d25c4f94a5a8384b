/*
 * Gets one position fix from the platform LocationManager, trying the network provider first and
 * then GPS. It then turns the fix into an address with Geocoder on a worker thread. The caller's
 * listener receives either onSuccess, with the fix, the district and a full address line, or
 * onFail with a message. Failures come from a missing service, no enabled provider, a provider
 * that is switched off while waiting, an exception when the request is made, or an empty geocoder
 * answer. The update callbacks and the final answer both run on the main thread.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import java.util.Locale
import kotlin.concurrent.thread

/**
 * 用系统定位取一次位置，再用 Geocoder 转成地址。调用前需已获得定位权限。
 */
class AndroidLocationManager(private val activity: Activity) {

    interface OnLocationInfoListener {
        fun onFail(errorMsg: String?)

        /**
         * @param district 区县
         * @param description 完整地址
         */
        fun onSuccess(location: Location?, district: String?, description: String)
    }

    @SuppressLint("MissingPermission")
    fun startLocation(listener: OnLocationInfoListener) {
        // The safe cast turns a missing or unexpected service into null, which is reported as a
        // failure instead of crashing.
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager == null) {
            listener.onFail("位置获取失败")
            return
        }
        // Network location answers faster indoors, GPS is the fallback.
        val provider = when {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> {
                listener.onFail("请打开手机的定位服务")
                return
            }
        }
        // requestSingleUpdate throws SecurityException when the location permission is missing,
        // and the exception message is passed to onFail.
        try {
            locationManager.requestSingleUpdate(provider, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // Removing the listener after the first fix keeps a late update from starting
                    // a second geocode.
                    locationManager.removeUpdates(this)
                    decodeAddress(location, listener)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                // If the chosen provider is switched off before a fix arrives, the request is
                // dropped and the user is told to turn location back on.
                override fun onProviderDisabled(provider: String) {
                    locationManager.removeUpdates(this)
                    listener.onFail("请打开手机的定位服务")
                }
            }, Looper.getMainLooper())
        } catch (e: Exception) {
            listener.onFail(e.message)
        }
    }

    /**
     * Geocoder may block on the network, so it runs off the main thread; the answer comes back on
     * the main thread.
     */
    private fun decodeAddress(location: Location, listener: OnLocationInfoListener) {
        thread {
            val address = try {
                // At most one result is asked for. An exception from the geocoder, such as a
                // network error, is turned into null here and reported as a failure on the UI
                // thread.
                Geocoder(activity, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            activity.runOnUiThread {
                if (address == null) {
                    listener.onFail("位置获取失败")
                } else {
                    // When there is no first address line, the parts are joined with no separators
                    // and a missing part counts as empty. For example, with only adminArea and
                    // locality set, the result is those two strings joined together.
                    val description = address.getAddressLine(0)
                        ?: "${address.adminArea ?: ""}${address.locality ?: ""}${address.subLocality ?: ""}${address.thoroughfare ?: ""}"
                    // The district is subLocality, which can be null even on success.
                    listener.onSuccess(location, address.subLocality, description)
                }
            }
        }
    }
}
