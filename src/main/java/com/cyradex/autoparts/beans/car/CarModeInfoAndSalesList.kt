/*
 * Bundles sales VIN records with car model info records in two independent lists.
 */
package com.cyradex.autoparts.beans.car

import com.cyradex.cmr.bean.SalesVINInfoBean

data class CarModeInfoAndSalesList(
    var salesVinInfoList: ArrayList<SalesVINInfoBean> = arrayListOf(),
    var vinInfoVOList: List<CarModelInfo> = listOf()
)
