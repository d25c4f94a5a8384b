package com.cyradex.autoparts.beans.me

/**
 * 品牌：名称和logo图片的key。
 */
data class OrgaBrandBean(
    val carBrandName: String = "",
    val logoUrl: String = ""
)
