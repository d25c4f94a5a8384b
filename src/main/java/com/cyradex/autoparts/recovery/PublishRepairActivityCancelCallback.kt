/*
 * Callback that calls PublishRepairActivity.cancel each time it is invoked.
 */
package com.cyradex.autoparts.recovery

class PublishRepairActivityCancelCallback(
    private val activity: PublishRepairActivity
) : () -> Unit {
    override fun invoke() {
        activity.cancel()
    }
}
