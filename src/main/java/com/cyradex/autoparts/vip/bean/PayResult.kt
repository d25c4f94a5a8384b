package com.cyradex.autoparts.vip.bean

/*
* codeValid: 代码的有效性判断
* outTradeNo: 支付单号
* payResult: 支付结果
* remark: 备注
* requestDate: 申请日期
* */
// 支付结果的数据实体
data class PayResult(
        val codeValid: String,
        val outTradeNo: String,
        val payResult: String,
        val remark: String,
        val requestDate: String
)
