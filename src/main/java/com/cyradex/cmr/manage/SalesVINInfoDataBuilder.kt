/*
 * Contract for supplying a list of sales VIN beans on request.
 */
package com.cyradex.cmr.manage

import com.cyradex.cmr.bean.SalesVINInfoBean

import java.util.ArrayList

interface SalesVINInfoDataBuilder {
    fun getSalesCarBean(): ArrayList<SalesVINInfoBean>
}
