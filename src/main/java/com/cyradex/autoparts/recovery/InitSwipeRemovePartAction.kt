/*
 * Swipe callback that removes one part from the adapter at a fixed position.
 */
package com.cyradex.autoparts.recovery

internal class InitSwipeRemovePartAction(
    private val activity: PublishRecycleActivity,
    private val adapterPosition: Int,
) : () -> Unit {
    override fun invoke() {
        activity.partAdapter.remove(adapterPosition)
        // Posting the adapter data keeps the view model's part list matching after removal.
        activity.publishRepairViewModel.addPartList.postValue(activity.partAdapter.data)
    }
}
