package com.cyradex.autoparts.event

/**
 * 询价订单响应
 */
class Transfer2OrderDetailEvent() {
}
