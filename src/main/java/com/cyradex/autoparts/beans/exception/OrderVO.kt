/*
 * Holds one order's case, insurance, people, garage, recycling, image and location data as an
 * immutable data class, which gives it generated equals, hashCode, toString, copy and componentN
 * functions over every constructor field.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Most text fields are nullable with an empty-string default, so callers may leave them out, but
 * an explicit null still gets through. Only id and recycleStatus are non-null strings. Each Int
 * and Double field, and imgList, has no default and must always be passed. Equality compares every
 * field, so two orders that differ only in imgList are unequal.
 */
data class OrderVO (
        val carBrandName: String?="",
        // 案件编号
        val caseCode: String?="",
        val checkEmpId: Int,
        // 最终确损人
        val checkEmpName: String?="",
        // 最终确损人电话
        val checkEmpPhone: String?="",
        val cityName: String?="",
        // 创建人Id
        val creatorId: Int,
        // 所在辖区
        val districtName: String?="",
        // 异常原因
        val exceptRemark: String?="",
        val expireDate: String?="",
        // 是否过期
        val expireFlag: Int,
        val feedBackDate: String?="",
        // 回收完成时间
        val finishDate: String?="",
        val fixedLossEmpId: Int,
        // 初步确损人
        val fixedLossEmpName: String?="",
        // 初步确损人电话
        val fixedLossEmpPhone: String?="",
        val fixedLossRemark: String?="",
        // 维修厂地址
        val garageOrgAddress: String?="",
        val garageOrgId: Int,
        val garageOrgName: String?="",
        val id: String = "",
        // 是否高值件
        val ifHighValue: Int,
        // 是否催件
        val ifUrgent: Int,
        val imgList: List<Img>,
        val imgUrl: String?="",
        // 保险编号
        val insCode: String?="",
        val insuranceOrgId: Int,
        val insuranceOrgName: String?="",
        // 产权标识
        val lossFlag: Int,
        val model: String?="",
        val outWorkerId: Int,
        val outWorkerName: String?="",
        val outWorkerPhone: String?="",
        // 配件数
        val partCount: Int,
        val plateNum: String?="",
        val provinceName: String?="",
        val publishDate: String?="",
        val receptionist: String?="",
        val receptionistPhone: String?="",
        // 回收编码
        val recycleCode: String?="",
        // 回收站地址
        val recycleOrgAddress: String?="",
        val recycleOrgId: Int,
        // 回收站名称
        val recycleOrgName: String?="",
        val recycleOrgPhone: String?="",
        // 回收状态
        val recycleStatus: String = "",
        val remark: String?="",
        // 是否显示按钮
        val showButton: Int,
        // 来源
        val source: Int,
        val vin: String?="",
        // 纬度
        val garageLat: Double,
        // 经度
        val garageLng: Double
)
