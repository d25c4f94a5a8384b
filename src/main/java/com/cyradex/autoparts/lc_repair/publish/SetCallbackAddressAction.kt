/*
 * Applies a chosen detail address to the publish screen. It stores province, city and district
 * beans on the activity, then fills the repair org name, the region text and the detail address
 * views, and sets each of them to the same dark text color. orgName is read from the activity at
 * the moment the action is invoked.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.view.MyCityParseHelper

class SetCallbackAddressAction(
    val activity: PublishRepairActivity,
    val selected: SelectDetailAddressBean
) : () -> Unit {
    override fun invoke() {
        // Each bean holds only the code and the name copied from the selection.
        activity.mProvinceBean = MyCityParseHelper.ProvinceBean().apply {
            code = selected.provinceCode
            name = selected.province
        }
        activity.mCityBean = MyCityParseHelper.CityBean().apply {
            code = selected.cityCode
            name = selected.city
        }
        activity.mDistrictBean = MyCityParseHelper.DistrictBean().apply {
            code = selected.distCode
            name = selected.dist
        }
        activity.findViewById<TextView>(R.id.et_repair_org).text = activity.orgName
        activity.findViewById<TextView>(R.id.et_repair_org).setTextColor(
            activity.getColor2(
                R.color.rgb222222
            )
        )
        Log.e("selectedDetailAddress", selected.toString())
        //回填地址数据
        activity.findViewById<TextView>(R.id.et_pickup_address).text = selected.province.plus(" ")
            .plus(selected.city).plus(" ").plus(selected.dist)
        // setText replaces whatever the user had typed in the detail field.
        activity.findViewById<EditText>(R.id.et_pickup_address_detail).setText(selected.details)
        activity.findViewById<TextView>(R.id.et_pickup_address).setTextColor(
            activity.getColor2(
                R.color.rgb222222
            )
        )
        activity.findViewById<EditText>(R.id.et_pickup_address_detail).setTextColor(
            activity.getColor2(R.color.rgb222222)
        )
        Log.e("tx", "select address lat : ${selected.latitude}" + " lng: ${selected.longitude}")
    }
}
