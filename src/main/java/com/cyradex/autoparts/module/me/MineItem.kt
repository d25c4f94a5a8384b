package com.cyradex.autoparts.module.me

data class MineItem(
    val id: String,
    val title: String,
    val icon: Int,
    val type: ItemType,
    val actionType: ActionType,
    val iconRes: Int = 0,
    val selectedIconRes: Int = 0,
    val unselectedIconRes: Int = 0,
    val hasRedDot: Boolean = false   // 是否显示红点
) {
    enum class ItemType {
        WORK_ORDER,
        OTHER_SERVICE
    }

    enum class ActionType {
        CLAIM_INQUIRY,          // 理赔询价
        CLAIM_ORDER,            // 理赔订单
        EXTERNAL_REPAIR,        // 外采维修
        EXTERNAL_PARTS,         // 外采配件
        DAMAGE_ORDER,           // 残损订单
        ELECTRIC_BIKE,          // 电动车
        SMALL_RESIDUAL,         // 小残值
        SMALL_RESIDUAL_AUCTION, // 小残值竞拍
        RECOVERY_ORDER,         // 回收订单
        INSPECTION_ORDER,       // 验收订单
        REMANUFACTURE,          // 再制造
        EXTERNAL_INSPECTION,
        ELECTRONIC_LETTER,      // 电子函件
        PAY_ORDER,
        ORDER_DETAIL,
        SUPPLIER_MANAGEMENT,    // 供方管理
        CUSTOMER_SERVICE,       // 联系客服
        APP_RATING,             // App评分
        SETTINGS                // 应用设置
    }

    /**
     * 判断是否有多个图标
     */
    fun hasMultipleIcons(): Boolean {
        // All three variant icons must be non-zero. If any one is missing, icon is used for
        // every row.
        return iconRes != 0 && selectedIconRes != 0 && unselectedIconRes != 0
    }

    /**
     * 根据位置获取正确的图标
     * @param position 项目在列表中的位置
     * @param spanCount 列数
     */
    fun getIconForRow(position: Int, spanCount: Int): Int {
        if (!hasMultipleIcons()) {
            return icon
        }

        // Example: position 9 with spanCount 4 gives row 2 and groupRow 2, which selects
        // unselectedIconRes.
        val row = position / spanCount
        val groupRow = row % 3  // 每3行循环

        // The else branch is reached only for a negative position, since % keeps the sign of row.
        return when (groupRow) {
            0 -> iconRes
            1 -> selectedIconRes
            2 -> unselectedIconRes
            else -> icon
        }
    }
}
