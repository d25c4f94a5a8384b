package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 门店响应 Bean
 */
data class SmallOrgInfoResponse(
    @SerializedName("smallEndHours") var smallEndHours: Int? = 0,
    @SerializedName("smallOrgInfoDTOList") var smallOrgInfoDTOList: List<SmallOrgInfoDTO>? = emptyList() // 对应门店列表
) : Serializable
