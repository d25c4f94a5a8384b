package com.cyradex.autoparts.beans.recovery

import com.google.gson.annotations.SerializedName

/**
 * 机构信息 DTO
 *
 * - orgId: 机构 ID
 * - orgName: 机构名称
 * - contactPerson: 联系人
 * - contactPhone: 联系电话
 * - address: 地址
 * - businessLicense: 营业执照
 * - qualificationLevel: 资质等级
 */
data class SmallOrgInfoDTO(
    @SerializedName("orgId")
    val orgId: Long = 0L,

    @SerializedName("orgName")
    val orgName: String = "",

    @SerializedName("contactPerson")
    val contactPerson: String = "",

    @SerializedName("contactPhone")
    val contactPhone: String = "",

    @SerializedName("address")
    val address: String = "",

    @SerializedName("businessLicense")
    val businessLicense: String = "",

    @SerializedName("qualificationLevel")
    val qualificationLevel: String = ""
)
