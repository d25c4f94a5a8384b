/*
 * Maps the upload-type codes 1 and 2 to their display names.
 */
package com.cyradex.autoparts.beans.smallresidual

enum class SmallResidualUploadTypeEnum(val value: Int, val typeName: String) {
    UPLOAD_CERTIFICATE(1, "上传凭证"),
    APPLY_CHANGE_PRICE(2, "申请改价");

    companion object {
        /**
         * 根据类型值获取类型名称
         * @param value 类型值
         * @return 类型名称，如果不存在则返回"未知方式"
         */
        fun getTypeName(value: Int): String {
            // Codes start at 1, so 0 or any other unmatched value returns the fallback text.
            return values().find { it.value == value }?.typeName ?: "未知方式"
        }
    }
}
