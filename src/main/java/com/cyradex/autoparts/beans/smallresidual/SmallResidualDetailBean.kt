package com.cyradex.autoparts.beans.smallresidual

import java.io.Serializable

/**
 * 小额询价详情响应数据。
 */
data class SmallResidualDetailBean(
    val inquiryVO: SmallResidualInquiryVO? = null,
    val partVOList: List<SmallResidualPartVO>? = null,
    val quoteVOList: List<SmallResidualQuoteVO>? = null,
    val smallEndHours: Int? = null,
    val smallOrgInfoDTOList: List<SmallOrgInfoDTO>? = null
) : Serializable
