/*
 * Immutable entry of the publish menu: an id, title text, a drawable resource for its icon and an
 * ActionType classifying the kind of enquiry or publish it represents.
 */
package com.cyradex.autoparts.module.home

/**
 * 发布菜单项数据模型
 */
data class PublishItem(
    val id: String,
    val title: String,
    val iconRes: Int,
    val actionType: ActionType
) {
    enum class ActionType {
        PARTS_INQUIRY,        // 零件比价询价
        REPAIR_INQUIRY,       // 维修比价询价
        DAMAGE_INQUIRY,       // 详损比价询价
        ELECTRIC_BIKE,        // 电动车零配件比价询价
        RESIDUAL_AUCTION,     // 残值竞拍
        SMALL_RESIDUAL,       // 小残值
        EXTERNAL_PUBLISH,     // 对外发布
        REMANUFACTURE_PUBLISH,// 结构件再制造询价
        RECYCLE_PUBLISH       // 废料回收询价
    }
}
