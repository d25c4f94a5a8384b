/*
 * LC variant of the repair detail base-info screen: initViewModel observes the host
 * RepairActivity's partDetailData and, on each emission, fills the inquiry header, replaces the
 * adapter data with the single part, and shows the company name and the quoted distance. A
 * one-shot AMap location helper can compute a straight-line distance to a garage. It keeps its
 * client in a field so onDestroy can stop it.
 */
package com.cyradex.repair.repair

import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.lc_repair.repair_bill.base.RepairDetailBaseInfoAdapter
import com.cyradex.autoparts.lc_repair.repair_bill.base.RepairDetailBaseInfoFragment
import com.cyradex.autoparts.utils.ToastMan

class RepairDetailBaseInfoFragmentLC : RepairDetailBaseInfoFragment() {

    /**
     * Last started client, kept so onDestroy can stop it; null if no location request was made.
     */
    private var mLocationClient : AMapLocationClient? = null

    override fun initViewModel(recycler: RecyclerView, repairCompanyName : TextView, tvDistance: TextView) {
        (activity as RepairActivity).repairViewModel.partDetailData.observe(viewLifecycleOwner) {
            initInquiryBaseInfo(it.inquiryBaseVO)
            (recycler.adapter as RepairDetailBaseInfoAdapter).setNewData(mutableListOf(it.partBaseVO))
            repairCompanyName.text = it.inquiryBaseVO?.insuranceOrgName?.toString() ?: ""
            // Distance comes from the quote summary, not from the device location.
            tvDistance.text = "${it.quoteThumbnailVO?.distance} km"
        }
    }

    @Throws(Exception::class)
    private fun getCurLocation(garageLat : Double, garageLng : Double, tv : TextView) {
        val locationClient = AMapLocationClient(BaseApplication.getInstance().applicationContext)
        locationClient.setLocationListener {
            when {
                // AMap reports success with errorCode 0; any other code shows a failure toast and
                // logs the error info.
                it.errorCode == 0 -> {
                    Log.e("txii","lat :" + it.latitude + " lng: " + it.longitude)
                    // calculateLineDistance returns metres, so 2500 becomes "2.5km" after dividing
                    // by 1000.
                    val distance = CoordinateConverter.calculateLineDistance(DPoint(it.latitude, it.longitude),DPoint(garageLat, garageLng))
                    tv.text = "${distance / 1000F}km"
                }
                else -> {
                    ToastMan.show("定位失败！")
                    Log.e("tx","location error : errorCode:" + it.errorCode + " errorInfo: " + it.errorInfo)
                }
            }
        }
        locationClient.setLocationOption(AMapLocationClientOption().apply {
            // Asks for a single most recent fix instead of continuous updates.
            isOnceLocationLatest = true
        })
        // Stopping first resets any pending request before the new one starts.
        locationClient.stopLocation()
        locationClient.startLocation()

        mLocationClient = locationClient
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
    }

    override fun isLCApp(): Boolean {
        return true
    }
}
