/*
 * Gson model grouping one inquiry with lists of parts and quotes, each read from its same-named
 * JSON key.
 */
package com.cyradex.autoparts.beans.recovery

import com.google.gson.annotations.SerializedName

data class SmallResidualDetailResponse(
    @SerializedName("inquiry") val inquiry: SmallResidualInquiryVO,
    @SerializedName("parts") val parts: List<SmallResidualPartVO> = emptyList(),
    @SerializedName("quotes") val quotes: List<SmallResidualQuoteVO> = emptyList()
)
