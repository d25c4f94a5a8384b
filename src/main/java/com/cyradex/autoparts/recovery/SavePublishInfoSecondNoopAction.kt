/*
 * Callback that does nothing when invoked, used where an action is required.
 */
package com.cyradex.autoparts.recovery

internal object SavePublishInfoSecondNoopAction : () -> Unit {
    override fun invoke() {
    }
}
