/*
 * Removes the adapter row at a position fixed at construction. It then posts the adapter's
 * remaining data to the view model asynchronously.
 */
package com.cyradex.autoparts.lc_repair.publish

class RemovePartAndPost(private val activity: PublishRepairActivity, private val adapterPosition: Int) : () -> Unit {
    override fun invoke() {
        activity.mPartAdapter.remove(adapterPosition)
        activity.publishRepairViewModel.addPartList.postValue(activity.mPartAdapter.data)
    }
}
