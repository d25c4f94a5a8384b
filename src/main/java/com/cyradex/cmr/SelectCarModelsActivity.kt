/*
 * Hosts the car model diff screens, reading a query id and a list of SalesVINInfoBean from the
 * intent and serving that list through SalesVINInfoDataBuilder.
 */
package com.cyradex.cmr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.manage.SalesVINInfoDataBuilder

/**
 * @description : 差异比对入口界面
 *
 */
class SelectCarModelsActivity : AppCompatActivity(), SalesVINInfoDataBuilder {

    private var parcelableArrayList: java.util.ArrayList<SalesVINInfoBean>? = null
    /**
     * Null or empty means a non-VIN query, so setBtnGiveUp skips its confirmation dialog.
     */
    var mjsid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_car_models)
        mjsid = intent.extras?.getString("mjsid")
        // Throws if the extras or the "data" list are missing.
        parcelableArrayList = intent.extras?.getParcelableArrayList<SalesVINInfoBean>("data")!!

    }

    override fun getSalesCarBean() = parcelableArrayList ?: java.util.ArrayList()

}
