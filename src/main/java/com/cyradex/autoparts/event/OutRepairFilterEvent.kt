package com.cyradex.autoparts.event

/**
 * As a data class, equals and hashCode compare cityCodes by array reference but the lists by
 * content, so two filters with identical values can still be unequal.
 */
data class OutRepairFilterEvent(
    var authCheckEmpId:Int=0,
    var caseCode:String="",//案件号
    var cityCodes: Array<String> = arrayOf(),
    var creatorIds:MutableList<String> = mutableListOf(),
    var ifUrgent:Int=0,
    var inquiryIds:MutableList<String> = mutableListOf(),//主机厂负责人...名称筛选传id
    /**
     * 未完成状态
     * inquiryStatus：值范围 1-下单中   2-询价中   3-报价中  4-核价中
     * 已完成状态
     * inquiryStatus：值范围 5-下单成功   6-询价成功   7-报价成功   8-核价成功   9-下单失败   10-询价失败   11-报价失败   12-核价失败
     */
    var inquiryStatus:Int=0,
    /**
     * 厂商搜索传orgId
     */
    var orgId:Int=0,
    /**
     * 我方搜索orgIds,传的多个主机厂的id
     */
    var orgIds:MutableList<String> = mutableListOf(),
    var partName:String="",
    var plateNum:String="",
    var self:Boolean=false//false-客户，true-员工
)
