/*
 * Starts the activity's address check and passes it a part-selection launcher as the callback.
 */
package com.cyradex.autoparts.lc_repair.publish

class CheckAddressThenSelectPart(private val activity: PublishRepairActivity) : () -> Unit {
    override fun invoke() {
        activity.checkAddress(SelectPartLauncher(activity))
    }
}
