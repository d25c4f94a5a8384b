/*
 * Sets the part held in data to inspectResult "0" and redraws the adapter row at
 * activity.currentPosition, so that row should be this part's; a null element does nothing.
 */
package com.cyradex.autoparts.module.inspectionnote

import kotlin.jvm.internal.Ref

internal class AcceptResultZeroAction(val data: Ref.ObjectRef<PartListBean>,
                                      val activity: InspectionDetailEditActivity) : () -> Unit {
    override fun invoke() {
        data.element?.let {
            it.inspectResult = "0"
            activity.mAdapter.notifyItemChanged(activity.currentPosition)
        }
    }
}
