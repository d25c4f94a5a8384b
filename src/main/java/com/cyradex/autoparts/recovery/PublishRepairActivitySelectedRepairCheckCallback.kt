/*
 * Check callback that holds no state and does nothing when invoked.
 */
package com.cyradex.autoparts.recovery

object PublishRepairActivitySelectedRepairCheckCallback : () -> Unit {
    override fun invoke() {
    }
}
