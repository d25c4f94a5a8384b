/*
 * A callback that does nothing, used where a click handler is required.
 */
package com.cyradex.autoparts.module.materialdamage

/**
 * 空实现
 */
internal object OnClickEmptyAction1 : () -> Unit {
    override fun invoke() {
    }
}
