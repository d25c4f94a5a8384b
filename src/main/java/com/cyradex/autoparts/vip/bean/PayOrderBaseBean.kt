package com.cyradex.autoparts.vip.bean

/*
* current: 当前页面
* hitCount: 是否点击计算
* optimizeCountSql: 计算统计SQL
* pages: 总页数
* records: 订单详细记录
* searchCount: 搜索记录
* total: 全部记录
*
* */

data class PayOrderBaseBean(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<PayOrderRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
