package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

/**
 * 类说明：订单列表单个类
 */
data class OrderMainBeanVO(
        @SerializedName("caseCode") val caseCode: String, //维修单号
        @SerializedName("code") val code: String, //订单号
        @SerializedName("createDate") val createDate: String, //下单时间
        @SerializedName("evaluate") val evaluate: Int, //是否评价
        @SerializedName("expirationDate") val expirationDate: String, //失效日期
        @SerializedName("id") val id: String,
        @SerializedName("invoiceType") val invoiceType: Int, //开票类型
        @SerializedName("payType") val payType: Int, //支付方式
        @SerializedName("plateNum") val plateNum: String, //车牌
        @SerializedName("receiverAddress") val receiverAddress: String, //详细地址
        @SerializedName("receiverMobile") val receiverMobile: String, //收货人手机号
        @SerializedName("receiverName") val receiverName: String, //收货人名称
        @SerializedName("remark") val remark: String, //备注
        @SerializedName("status") val status: Int,
        @SerializedName("totalAmount") val totalAmount: Double, //总金额
        @SerializedName("vin") val vin: String,
        @SerializedName("refusalCause") val refusalCause: String //拒单原因
)
