/*
 * Empties the parts held by both the adapter and the view model, then opens the VIN sheet.
 * addPartList must already be non-null.
 */
package com.cyradex.autoparts.lc_repair.publish

class ClearPartsAndShowVinDialog(private val activity: PublishRepairActivity) : () -> Unit {
    override fun invoke() {
        // Clearing parts and show VIN dialog
        activity.mPartAdapter.setNewData(null)
        activity.publishRepairViewModel.addPartList.value!!.clear()
        activity.showVINBottomSheetDialog()
    }
}
