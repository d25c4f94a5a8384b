/*
 * Maps recycle-order status codes to display labels. getStatus matches the whole input string
 * against each entry's value and falls back to an empty string, unlike OrderStatusEnum and
 * QuoteStatusEnum, which return 未知.
 */
package com.cyradex.autoparts.beans.enums

enum class RecycleOrderStatusEnum(val value: String, val desc: String) {
    CAOGAO("0", "草稿"),
    WAITINGFEN("10", "待分配"),
    WAITINGGET("20", "待取件"),
    RECYCLING("30", "回收中"),
    WEIJIEAN("40", "回收失败"),
    CANCEL("50", "未结案"),
    YIJIEAN("60", "已结案"),
    FAILED("70", "已取消"),
    ;

    companion object {
        @JvmStatic
        fun getStatus(status: String): String {
            return when (status) {
                CAOGAO.value -> CAOGAO.desc
                WAITINGFEN.value -> WAITINGFEN.desc
                WAITINGGET.value -> WAITINGGET.desc
                RECYCLING.value -> RECYCLING.desc
                WEIJIEAN.value -> WEIJIEAN.desc
                CANCEL.value -> CANCEL.desc
                YIJIEAN.value -> YIJIEAN.desc
                FAILED.value -> FAILED.desc
                else -> ""
            }
        }
    }
}
