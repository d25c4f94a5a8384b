/*
 * Defines the statuses a repair part can have, each pairing an integer code with a Chinese display
 * label. Codes 0 to 80 are ordinary statuses, 200 to 203 are error statuses, and 999 is exception
 * handling.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

enum class RepairPartStatusEnum(val value: Int, val desc: String) {
    DRAFT(0, "草稿"),
    IN_QUOTE(10, "报价中"),
    WAIT_BID(20, "待开标"),
    BID_WAIT_CONFIRM(21, "开标待确认"),
    BID_CONFIRM(22, "开标已确认/待分配"),
    WAIT_PICK_UP(30, "待取件"),
    HAS_PICK_UP(31, "已取件"),
    WAIT_RETURN(40, "待还件"),
    RETURNED(41, "已还件/待定损员确认"),
    WAIT_SETTLE(50, "待结算"),
    SETTLEMENT(51, "已结算/待外修商确认"),
    FINISHED(60, "已完成"),
    EXPIRED(70, "已过期"),
    CLOSED(80, "已关闭"),

    BID_ERR(200, "开标异常"),
    PICK_UP_ERR(201, "取件异常"),
    RETURN_ERR(202, "还件异常"),
    SETTLE_ERR(203, "结算异常"),

    EXCEPTION(999, "异常处理")

    ;

    companion object {
        @JvmStatic
        fun getDescByValue(value: Int) =
            values().find { value == it.value }?.desc ?: ""

    }
}
