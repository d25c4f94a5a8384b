package com.cyradex.autoparts.vip.bean

/*
* averagePrice: 平均价格
* id：产品id
* marketingCategory: 市场营销类型
* marketingType: 市场营销分类
* markingPrice: 市场营销价格
* productCode：产品编号
* productName: 产品名称
* productNum: 产品数量
* productPrice: 产品价格
* productType: 产品类型
* */

// 产品
data class PayProduct(
    val averagePrice: Int,
    val id: Int,
    val marketingCategory: Int,
    val marketingType: Int,
    val markingPrice: Int,
    val productCode: String,
    val productName: String,
    val productNum: Int,
    val productPrice: Double,
    val productType: Int
)
