/*
 * Turns an order status code into its label by comparing the string with each entry's value. Codes
 * outside the six entries yield 未知 rather than an empty string.
 */
package com.cyradex.autoparts.beans.enums

enum class OrderStatusEnum(val value: String, val desc: String) {
    ALL("-1", "全部"),
    WILL_PAY("3", "待付款"),
    WILL_SEND("20", "待发货"),
    WILL_RECEIVE("40", "待收货"),
    CANCELED("70", "已取消"),
    HAVE_DONE("60", "已完成"),
    ;

    companion object {
        /**
         * "-1" maps to the 全部 entry, so it passes through like any real status.
         */
        @JvmStatic
        fun getStatus(status: String): String {
            return when (status) {
                ALL.value -> ALL.desc
                WILL_PAY.value -> WILL_PAY.desc
                WILL_SEND.value -> WILL_SEND.desc
                WILL_RECEIVE.value -> WILL_RECEIVE.desc
                CANCELED.value -> CANCELED.desc
                HAVE_DONE.value -> HAVE_DONE.desc
                else -> "未知"
            }
        }
    }
}
