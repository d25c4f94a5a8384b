/*
 * Opens SelectPartActivity from the given activity when invoked.
 */
package com.cyradex.autoparts.lc_repair.publish

class SelectPartLauncher(private val activity: PublishRepairActivity) : () -> Unit {
    override fun invoke() {
        SelectPartActivity.launch(activity)
    }
}
