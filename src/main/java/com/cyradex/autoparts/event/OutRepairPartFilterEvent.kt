package com.cyradex.autoparts.event

/**
 * 询价单列表与配件列表切换状态
 */
data class OutRepairPartFilterEvent(
    var self:Boolean=false,//false-客户，true-员工
)
