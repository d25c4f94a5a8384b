/*
 * Labels recycle-order item status codes. getStatus compares the input with each entry's value in
 * declaration order and returns the matching desc, or 未知 when no value equals the input.
 */
package com.cyradex.autoparts.beans.enums

enum class RecycleOrderInfoStatusEnum(val value: String, val desc: String) {
    CAOGAO("0", "草稿"),
    WAITINGFEN("10", "待取件"),
    EXCEPTION("11", "取件异常"),
    EXCEPTION1("12", "取件异常"),
    EXCEPTION2("13", "取件异常"),
    STORAGE("20", "待入库"),
    STORAGEEXCEPTION("21", "入库异常"),
    CAANCELED("30", "已入库"),
    NONEED("40", "无需回收"),
    NOTRECY("50", "无法回收"),
    FINSH("60", "已取消"),
    ;

    companion object {
        @JvmStatic
        fun getStatus(status: String): String {
            return when (status) {
                CAOGAO.value -> CAOGAO.desc
                WAITINGFEN.value -> WAITINGFEN.desc
                // Codes "11", "12" and "13" all map to the same 取件异常 label, so a caller holding
                // only that text cannot recover which code produced it.
                EXCEPTION.value -> EXCEPTION.desc
                EXCEPTION1.value -> EXCEPTION1.desc
                EXCEPTION2.value -> EXCEPTION2.desc
                STORAGE.value -> STORAGE.desc
                STORAGEEXCEPTION.value -> STORAGEEXCEPTION.desc
                CAANCELED.value -> CAANCELED.desc
                NONEED.value -> NONEED.desc
                NOTRECY.value -> NOTRECY.desc
                FINSH.value -> FINSH.desc

                else -> "未知"
            }
        }
    }
}
