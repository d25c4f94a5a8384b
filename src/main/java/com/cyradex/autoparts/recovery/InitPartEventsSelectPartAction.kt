/*
 * Callback that opens the part selection screen from the captured activity.
 */
package com.cyradex.autoparts.recovery

internal class InitPartEventsSelectPartAction(
    private val activity: PublishRecycleActivity,
) : () -> Unit {
    override fun invoke() {
        SelectPartActivity.launch(activity)
    }
}
