package com.cyradex.repair.bean

/**
 * 重新获取询价员工列表
 */
class RefreshInquiryMemberList {
}
