/*
 * Empties the parts in both adapter and view model, then shows the VIN sheet.
 */
package com.cyradex.autoparts.recovery

internal class InitVinClearPartsAction(
    private val activity: PublishRecycleActivity,
) : () -> Unit {
    override fun invoke() {
        activity.partAdapter.setNewData(null)
        (activity.publishRepairViewModel.addPartList.value!! as MutableList<*>).clear()
        activity.showVINBottomSheetDialog()
    }
}
