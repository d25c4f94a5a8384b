/*
 * Lets the user report a wrong address for a part: it reads a part id and an org name from its
 * arguments, collects a province, city and district from a wheel picker plus a typed detail
 * address, and submits them. The picker callback writes the three region beans, and the submit
 * handler later reads them, so they are the state the two share. Arguments must be set through
 * newInstance before onCreate reads them, and the picker is initialised in onCreate before any
 * dialog opens. The host activity must be a RepairActivity, since both the toolbar setup and the
 * submit step cast to it.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.ocnyang.city_picker.citywheel.CityConfig
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper

class RepairAddressErrorFragment : Fragment() {

    /**
     * Filled from the "id" argument and sent as partId; stays null if the fragment is built
     * without arguments.
     */
    private var param1ID: String? = null
    private var param2OrgName: String? = null

    /**
     * One picker is created per fragment and reused for every dialog opened from the region text.
     */
    private val mCityPickerView = CityPickerView()
    /**
     * Starts as an empty bean; submit treats a null or empty name as "not chosen", so this default
     * blocks submission until the picker sets it.
     */
    private var mProvinceBean = MyCityParseHelper.ProvinceBean()
    private var mCityBean = MyCityParseHelper.CityBean()
    private var mDistrictBean = MyCityParseHelper.DistrictBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1ID = it.getString(ARG_PARAM1)
            param2OrgName = it.getString(ARG_PARAM2)
        }
        mCityPickerView.init(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from another module's R class, while the view ids come from the
        // autoparts R.
        return inflater.inflate(com.cyradex.cloud.R.layout.fragment_repair_adress_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        requireView().findViewById<TextView>(R.id.tv_ssq).singleClick(eventFun = {
            selectCityAreaDialog()
        })

        // Checks run in order: region first, then detail address; each failure shows a toast and
        // returns without submitting.
        requireView().findViewById<MaterialButton>(R.id.btn_submit).publishClick(eventFun = {
            if (mCityBean.name.isNullOrEmpty() || mDistrictBean.name.isNullOrEmpty() || mProvinceBean.name.isNullOrEmpty()) {
                ToastMan.show("请填写正确的省市区")
                return@publishClick
            }

            if (requireView().findViewById<AppCompatEditText>(R.id.et_address_detail).text.toString().isBlank()) {
                ToastMan.show("请填写详细地址")
                return@publishClick
            }

            val json = JsonObject().apply {
                addProperty("partId", param1ID)
                // Names are joined with no separators, e.g. "A" + "B" + "C" + "12 Road" gives
                // "ABC12 Road".
                addProperty("feedbackAddress", mProvinceBean.name + mCityBean.name + mDistrictBean.name + requireView().findViewById<AppCompatEditText>(R.id.et_address_detail).text)
                addProperty("orgName", param2OrgName)
            }
            (activity as RepairActivity).repairActionViewModel.submitAddressError(json)
        })
    }

    /**
     * Builds a fresh non-cyclic three-wheel config on every call, then re-registers the listener
     * before showing the picker.
     */
    private fun selectCityAreaDialog() {
        val cityConfig = CityConfig.Builder()
            .title(resources.getString(com.cyradex.cloud.R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
            override fun onSelected(
                province: MyCityParseHelper.ProvinceBean?,
                city: MyCityParseHelper.CityBean?,
                district: MyCityParseHelper.DistrictBean?
            ) {
                // Only non-null levels are stored and shown, so a null level keeps the earlier
                // choice; the label ends with a trailing space.
                val tip = StringBuilder()
                if (province != null) {
                    tip.append(province.name + " ")
                    mProvinceBean = province
                }
                if (city != null) {
                    tip.append(city.name + " ")
                    mCityBean = city
                }
                if (district != null) {
                    tip.append(district.name + " ")
                    mDistrictBean = district
                }
                requireView().findViewById<TextView>(R.id.tv_ssq).text = tip.toString()
            }

            // Cancelling leaves the previous selection and label unchanged.
            override fun onCancel() {}
        })
        mCityPickerView.showCityPicker()
    }

    companion object {
        const val ARG_PARAM1 = "id"
        const val ARG_PARAM2 = "orgName"

        /**
         * Storing both values in arguments lets them survive fragment recreation, since onCreate
         * reads them back from there.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RepairAddressErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
