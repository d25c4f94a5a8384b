/*
 * Callback that opens SelectPartActivity from PublishRepairActivity each time it is invoked.
 */
package com.cyradex.autoparts.recovery

class PublishRepairActivitySelectPartCallback(
    private val activity: PublishRepairActivity
) : () -> Unit {
    override fun invoke() {
        SelectPartActivity.launch(activity)
    }
}
