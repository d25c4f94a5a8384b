package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

/*
 *机构配送信息表
 */
data class OrgDeliveryDTO(
        @SerializedName("cityId") val cityId: Int,
        @SerializedName("cityName") val cityName: String, //城市名
        @SerializedName("defaultAddress") val defaultAddress: Boolean, //是否默认地址
        @SerializedName("detailAddress") val detailAddress: String, //配送详细地址
        @SerializedName("districtId") val districtId: Int,
        @SerializedName("districtName") val districtName: String, //区县名
        @SerializedName("id") val id: String,
        @SerializedName("orgId") val orgId: String,
        @SerializedName("provinceId") val provinceId: Int,
        @SerializedName("provinceName") val provinceName: String, //省名
        @SerializedName("receiveEmpPhone") val receiveEmpPhone: String, //接收员工手机号
        @SerializedName("receiveFixedPhone") val receiveFixedPhone: String, //接收员工固话
        @SerializedName("receiveName") val receiveName: String //接收员工名称
)
