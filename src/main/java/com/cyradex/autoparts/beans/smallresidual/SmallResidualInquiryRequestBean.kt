/*
 * Carries the search filters and paging for an inquiry list query, written to JSON by Gson under
 * the key in each SerializedName annotation, and also marked Serializable.
 */
package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a bare constructor call asks for page 1 with 10 rows, only my
 * pending items, and no status filter.
 */
data class SmallResidualInquiryRequestBean(
    @SerializedName(value = "caseCode")
    val caseCode: String = "", // 案件编号
    @SerializedName(value = "current")
    val current: Int = 1, // 页码
    @SerializedName(value = "endDate")
    val endDate: String = "", // 结束时间
    @SerializedName(value = "inquiryCode")
    val inquiryCode: String = "", // 询价编号
    @SerializedName(value = "insuranceOrgName")
    val insuranceOrgName: String = "", // 受保险机构
    @SerializedName(value = "keyword")
    val keyword: String = "", // 关键字
    @SerializedName(value = "onlyMyPending")
    val onlyMyPending: Boolean = true, // 是否仅显示我待处理的单子
    @SerializedName(value = "plateNum")
    val plateNum: String = "", // 车牌号
    @SerializedName(value = "size")
    val size: Int = 10, // 分页大小
    @SerializedName(value = "smallResidualStatus")
    val smallResidualStatus: Int? = null, // 单子状态
    @SerializedName(value = "startDate")
    val startDate: String = "", // 开始时间
    @SerializedName(value = "vin")
    val vin: String = "", // VIN
) : Serializable
