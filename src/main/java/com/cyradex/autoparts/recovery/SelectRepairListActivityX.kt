/*
 * Runs SelectRepairListActivity with its own PublishRepairViewModel and a comeType of 2.
 */
package com.cyradex.autoparts.recovery

class SelectRepairListActivityX : SelectRepairListActivity() {

    override val publishRepairViewModel: PublishRepairViewModel = PublishRepairViewModel()

    override val comeType: Int = 2
}
