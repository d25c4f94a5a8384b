/*
 * Runs the parent selection screen with a new PublishRepairViewModel and comeType 2.
 */
package com.cyradex.autoparts.lc_repair.publish

class SelectRepairListActivityX : SelectRepairListActivity() {
    override val publishRepairViewModel : PublishRepairViewModel = PublishRepairViewModel()
    override val comeType: Int = 2
}
