package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName

/**
 * 发起跟踪请求数据
 */
data class SmallResidualLaunchTrackingRequest(
    @SerializedName(value = "expireDate")
    val expireDate: String,         // 供应商报价有效期：yyyy-MM-dd
    @SerializedName(value = "inquiryId")
    val inquiryId: Long,            // 询价单ID
    @SerializedName(value = "payDay")
    val payDay: Int,                // 保险公司应支付账期：单位 天
    @SerializedName(value = "remark")
    val remark: String?,                      // 备注（选填）
    @SerializedName(value = "requireType")
    val requireType: Int            // 报价要求类型：0 只需配件价格；1 配件价格+运费
)
