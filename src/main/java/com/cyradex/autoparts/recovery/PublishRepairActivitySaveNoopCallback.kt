/*
 * Save callback whose invoke does nothing; one shared instance serves every caller.
 */
package com.cyradex.autoparts.recovery

object PublishRepairActivitySaveNoopCallback : () -> Unit {
    override fun invoke() {
    }
}
