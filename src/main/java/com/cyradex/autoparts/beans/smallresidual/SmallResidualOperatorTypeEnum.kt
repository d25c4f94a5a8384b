/*
 * Pairs each operation code string with its Chinese display name for lookup.
 */
package com.cyradex.autoparts.beans.smallresidual

enum class SmallResidualOperatorTypeEnum(val value: String, val typeName: String) {
    CREATE("CREATE", "创建"),
    SUBMIT("SUBMIT", "提交"),
    AUDIT("AUDIT", "审核"),
    RETURN("RETURN", "退回"),
    CLOSE("CLOSE", "关闭"),
    EXPIRE("EXPIRE", "过期"),
    COMPLETE("COMPLETE", "完成");

    companion object {
        /**
         * Matches the exact, case-sensitive code, so any other string, for example "create",
         * returns 未知操作.
         */
        fun getTypeName(value: String): String {
            return values().find { it.value == value }?.typeName ?: "未知操作"
        }
    }
}
