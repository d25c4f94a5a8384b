/*
 * Removes the part at adapterPosition from the adapter, then posts the adapter's remaining data as
 * the view model's part list, keeping both the same.
 */
package com.cyradex.autoparts.recovery

class PublishRepairActivityRemovePartCallback(
    private val activity: PublishRepairActivity,
    private val adapterPosition: Int
) : () -> Unit {
    override fun invoke() {
        activity.mPartAdapter.remove(adapterPosition)
        activity.publishRepairViewModel.addPartList.postValue(activity.mPartAdapter.data)
    }
}
