/*
 * Carries the shipping details of one order as Gson maps them from the JSON keys named in each
 * @SerializedName: the carrier, sender and receiver with their phones, the send, receive and
 * auto-confirm dates, and a proof image URL. All dates stay plain strings and are not parsed here.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class OrderLogisticBeanVO(
    @SerializedName("autoConfirmDate")
    val autoConfirmDate: String,
    @SerializedName("carrierCode")
    val carrierCode: String,
    @SerializedName("carrierCompany")
    val carrierCompany: String,
    @SerializedName("erpOrderNum")
    val erpOrderNum: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("proofImgUrl")
    val proofImgUrl: String,
    @SerializedName("receiveDate")
    val receiveDate: String,
    @SerializedName("receiveName")
    val receiveName: String,
    @SerializedName("receivePhone")
    val receivePhone: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sendDate")
    val sendDate: String,
    @SerializedName("sendName")
    val sendName: String,
    @SerializedName("sendPhone")
    val sendPhone: String
)
