/*
 * Callback that does nothing when invoked, used where an action is required.
 */
package com.cyradex.autoparts.recovery

internal object SavePublishInfoFirstNoopAction : () -> Unit {
    override fun invoke() {
    }
}
