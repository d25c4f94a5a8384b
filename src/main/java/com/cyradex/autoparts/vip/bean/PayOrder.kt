package com.cyradex.autoparts.vip.bean

/*
* orderId: 订单编号
* orderName: 订单名称
* orderTime: 下单时间
* payMoney: 支付费用
* orderType: 订单类型
* payUser: 付费用户
*
* */
data class PayOrder(
    val orderId: Int,
    val orderName: String,
    val orderTime: String,
    val payMoney: String,
    val orderType: Int,
    val payUser: String
)
