/*
 * Runs once location permission is granted. It builds a GetLocation for the activity and registers
 * a listener that stores the address in activity.locationAddress and shows it in tv_address. Only
 * then does it request a fix, and only if CheckAPSService passes, so the listener is in place
 * before any result can arrive.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.util.Log
import android.view.View
import android.widget.TextView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.materialdamage.GetLocation
import com.cyradex.autoparts.utils.PermissionGet

class InspectionDetailEditActivityGetLocationListener(private val activity: InspectionDetailEditActivity) : PermissionGet.onLocationOnListener {
    override fun onLocation() {
        val getLocation = GetLocation(activity)
        getLocation.setmListenter { aMapLocation ->
            activity.locationAddress = aMapLocation?.let {
                it.address
            } ?: "未知"
            (activity
                    .findViewById<View>(R.id.tv_address) as TextView).text = activity.locationAddress
            Log.e(this@InspectionDetailEditActivityGetLocationListener.javaClass.canonicalName, activity.locationAddress)
        }
        // When this check fails no request is made, so locationAddress and tv_address keep their
        // previous values.
        if (getLocation.CheckAPSService()) {
            getLocation.location
        }
    }
}
