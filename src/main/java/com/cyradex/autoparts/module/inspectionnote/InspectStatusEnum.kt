/*
 * Status code sent to cancel an inspection order.
 */
package com.cyradex.autoparts.module.inspectionnote

/**
 * 验货单操作状态：撤销（重新验货时提交）
 */
enum class InspectStatusEnum(val value: String, val desc: String) {
    CANCEL("40", "已撤销");
}
