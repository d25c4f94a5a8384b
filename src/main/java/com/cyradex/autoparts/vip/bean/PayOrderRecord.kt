package com.cyradex.autoparts.vip.bean

/*
* completeDate: 完成日期
* markingPrice: 市场价格
* orderCode: 订单id
* orgName: 机构名称
* orgType: 机构类型
* payType: 支付类型
* productName: 产品名称
* productNum: 产品数量
* productPrice: 产品价格
* productType: 产品类型
* status：状态
* userName: 用户名称
* creator: 创建人
* userPhone: 用户联系id
* */
//订单详细记录
data class PayOrderRecord(
    val completeDate: String,
    val markingPrice: Double,
    val orderCode: String,
    val orgName: String,
    val orgType: Int,
    val payType: Int,
    val productName: String,
    val productNum: Int,
    val productPrice: Double,
    val productType: Int,
    val status: Int,
    val userName: String,
    val creator: String,
    val userPhone: String
)
