/*
 * Empties the adapter and the view model's part list, then shows the VIN bottom sheet; a null list
 * makes invoke throw.
 */
package com.cyradex.autoparts.recovery

class PublishRepairActivityClearPartsCallback(
    private val activity: PublishRepairActivity
) : () -> Unit {
    override fun invoke() {
        activity.mPartAdapter.setNewData(null)
        activity.publishRepairViewModel.addPartList.value!!.clear()
        activity.showVINBottomSheetDialog()
    }
}
