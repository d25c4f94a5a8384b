package com.cyradex.autoparts.beans.enquirybill

// 询价信息实体类
data class RemarkBeanRS(
    var orgId: String="",
    var orgName: String = "",      // 供应商名称
    var remark: String = "",     // 备注
)
