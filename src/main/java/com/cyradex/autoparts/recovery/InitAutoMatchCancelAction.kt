/*
 * Callback that forwards to the activity's cancel method when invoked.
 */
package com.cyradex.autoparts.recovery

internal class InitAutoMatchCancelAction(
    private val activity: PublishRecycleActivity,
) : () -> Unit {
    override fun invoke() {
        activity.cancel()
    }
}
