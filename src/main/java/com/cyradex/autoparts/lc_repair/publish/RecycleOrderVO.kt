/*
 * Holds the details of one recycle order as an immutable value: its codes, the vehicle, the
 * garage, insurer and recycling-company contacts and location, status flags and the attached
 * images. The type adds no behaviour of its own, so callers build it, read its properties and
 * change it only through the copy method that data classes generate.
 */
package com.cyradex.autoparts.lc_repair.publish

/**
 * Every parameter has a default, so an instance can be built with no arguments. Absent values then
 * appear as "", 0, 0.0, false or an empty list rather than null, and only maker, optionCode and
 * vinType use null for unset. Equality and hashCode cover all constructor properties, so two
 * orders with the same id but one differing field are unequal. A default 0.0 for garageLat or
 * garageLng reads the same as a real zero coordinate.
 */
data class RecycleOrderVO(
    // 报案号
    val caseCode: String = "",
    /**
     * 定损员手机
     */
    val fixedLossEmpPhone: String = "",
    /**
     * 配件数量
     */
    val partCount: Int = 0,
    /**
     * 创建人ID
     */
    val creatorId: Int = 0,
    /**
     * 保险机构ID
     */
    val insuranceOrgId: Int = 0,
    /**
     * 维修厂地址
     */
    val garageOrgAddress: String = "",
    /**
     * 备注
     */
    val remark: String = "",
    /**
     * 来源
     */
    val source: Int = 0,
    /**
     * 维修厂所在市ID
     */
    val cityId: Int = 0,
    /**
     * 失效订单标识
     */
    val expireFlag: Int = 0,
    /**
     * 接车人
     */
    val receptionist: String = "",
    /**
     * 维修厂所在市名
     */
    val cityName: String = "",
    /**
     * 维修厂ID
     */
    val garageOrgId: Int = 0,
    /**
     * 定损员姓名
     */
    val fixedLossEmpName: String = "",
    /**
     * 订单编码
     */
    val recycleCode: String = "",
    /**
     * 车架号
     */
    val vin: String = "",
    /**
     * 车型
     */
    val model: String = "",
    /**
     * 主键ID
     */
    val id: Int = 0,
    /**
     * 维修厂名称
     */
    val garageOrgName: String = "",
    /**
     * 保险机构编码
     */
    val insCode: String = "",
    /**
     * 维修厂所在区县名
     */
    val districtName: String = "",
    /**
     * 定损员ID
     */
    val fixedLossEmpId: Int = 0,
    /**
     * 公司地址
     */
    val recycleOrgAddress: String = "",
    /**
     * 是否加急
     */
    val ifUrgent: Int = 0,
    /**
     * 定损标记
     */
    val lossFlag: Int = 0,
    /**
     * 车牌号
     */
    val plateNum: String = "",
    /**
     * 维修厂所在省ID
     */
    val provinceId: Int = 0,
    /**
     * 接车人电话
     */
    val receptionistPhone: String = "",
    /**
     * 车品牌名
     */
    val carBrandName: String = "",
    /**
     * 定损备注
     */
    val fixedLossRemark: String = "",
    /**
     * 图片url
     */
    val imgUrl: String = "",
    /**
     * 订单状态
     */
    val recycleStatus: Int = 0,
    /**
     * 维修厂所在区县ID
     */
    val districtId: Int = 0,
    /**
     * 保险机构名
     */
    val insuranceOrgName: String = "",
    // 维修厂纬度
    val garageLat: Double = 0.0,
    /**
     * 维修厂所在省名
     */
    val provinceName: String = "",
    /**
     * 是否贵重
     */
    val ifHighValue: Int = 0,
    /**
     * 公司ID
     */
    val recycleOrgId: Int = 0,
    /**
     * 公司名
     */
    val recycleOrgName: String = "",
    /**
     * 回收单位号码
     */
    val recycleOrgPhone: String = "",
    // 图片列表
    val imgList: List<RecycleOrderImg> = listOf(),
    // 维修厂经度
    val garageLng: Double = 0.0,
    val maker: String? = null,
    val optionCode: String? = null,
    val vinType: Int? = null,
    val mjsid: Boolean = false,
)
