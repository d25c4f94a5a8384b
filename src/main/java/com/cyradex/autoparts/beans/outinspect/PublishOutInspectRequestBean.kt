package com.cyradex.autoparts.beans.outinspect

/**
 * @Description : 发布车检的请求封装
 */
data class PublishOutInspectRequestBean (
    var partList: List<OutInspectPartAddParamBean> = emptyList(),
    var carBrandName: String = "",
    var cityId: String = "",
    var cityName: String = "",
    var districtId: String = "",
    var districtName: String = "",
    var provinceId: String = "",
    var provinceName: String = "",
    var id: String = "",
    var model: String = "",
    var vin: String = "",
    var vinImg: String = ""
)
