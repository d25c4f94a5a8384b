/*
 * Maps the integer requirement-type codes 0 to 2 to their display names.
 */
package com.cyradex.autoparts.beans.smallresidual

enum class SmallResidualRequireTypeEnum(val value: Int, val typeName: String) {
    IMAGE_AND_TEXT(0, "图片+文字"),
    IMAGE_ONLY(1, "图片"),
    TEXT_ONLY(2, "文字");

    companion object {
        /**
         * 根据类型值获取类型名称
         * @param value 类型值
         * @return 类型名称，如果不存在则返回"未知类型"
         */
        fun getTypeName(value: Int): String {
            // Scans all entries in order; an unmatched code such as 3 or -1 gets the fallback
            // name.
            return values().find { it.value == value }?.typeName ?: "未知类型"
        }
    }
}
