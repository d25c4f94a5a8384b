package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 门店信息
 */
data class SmallOrgInfoDTO(
    @SerializedName("orgId") var orgId: Long? = 0,
    @SerializedName("orgName") var orgName: String? = ""
) : Serializable
