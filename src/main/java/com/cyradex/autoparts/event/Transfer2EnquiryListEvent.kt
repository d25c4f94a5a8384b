package com.cyradex.autoparts.event

/**
 * 下单成功或取消后跳转至列表
 */
class Transfer2EnquiryListEvent() {
}
