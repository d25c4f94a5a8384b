package com.cyradex.autoparts.lc_repair.repair_bill.base

/**
 * 外修单的操作，由 BaseRepairActivity（弹窗、确认）和 BaseRepairViewModel（请求）各自实现
 */
interface RepairActionEvent {
    // 关闭
    fun onRepairClose(id: String)

    // 重新询价
    fun onRepairAfreshInquiry(id: String)

    // 再次确认
    fun onRepairAgain(id: String)

    // 退回
    fun onRepairRequestBack(id: String)

    // 确认中标
    fun onRepairOpenBidConfirm(id: String)

    // 重新取件
    fun onRepairRePickup(id: String, seasonString: String)

    // 安装结束，待配件返厂
    fun onRepairReturningConfirm(id: String)

    // 确认配件已返厂，并结算
    fun onRepairSettleConfirm(id: String)

    // 审核通过
    fun onRepairCheckConfirm(partId: String, auditStatus: Int, remark: String)

    // 审核拒绝
    fun onRepairCheckRefuseConfirm(partId: String, auditStatus: Int, remark: String)

    // 账单结算
    fun onRepairBillSettle(inquiryId: String)

    // 账单配件关闭
    fun onRepairBillPartClose(inquiryPartId: String, remark: String)

    // 订单关闭
    fun onRepairOrderClose(inquiryPartId: String, remark: String)

    // 批量指派
    fun onRepairOrderAssign(inquiryId: String, distcode: String)
}
