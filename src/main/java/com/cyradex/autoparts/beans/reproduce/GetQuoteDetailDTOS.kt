package com.cyradex.autoparts.beans.reproduce

//复刻 报价机构上报单属性
data class GetQuoteDetailDTOS (
    val checkStatus:Int, //状态
    val count:Int, //数量
    val id:String, //ID
    val inquiryId:String, //询价ID
    val insOrgId:String, //保险机构ID
    val installPrice:Double, //安装费
    val lastPrice:Double, //核价
    val masterId:String, //始报机构ID
    val oem: String, //OEM代码
    val orgId:String, //报价机构ID
    val orgName:String, //报价机构名称
    val partId:String, //配件id
    val partName:String, //配件名称
    val partPrice:Double, //配件价
    val price:Double, //核算价
    val quoteDate:String, //报价时间
    val quoteStatus:Int, //报价状态码
    val referencePrice:Double, //参考价格
    val residualPrice:Double, //残值
    val standardName:String, //标准名称
)
