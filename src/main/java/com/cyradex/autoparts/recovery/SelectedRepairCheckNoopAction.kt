/*
 * Callback that does nothing when invoked, used where an action is required.
 */
package com.cyradex.autoparts.recovery

internal object SelectedRepairCheckNoopAction : () -> Unit {
    override fun invoke() {
    }
}
