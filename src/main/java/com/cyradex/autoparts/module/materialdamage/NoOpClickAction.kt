/*
 * A single shared () -> Unit whose invocation does nothing.
 */
package com.cyradex.autoparts.module.materialdamage

internal object NoOpClickAction : () -> Unit {
    override fun invoke() {}
}
