/*
 * Sets inspectResult to "1" on every row of the adapter data, then redraws the full list with
 * notifyDataSetChanged.
 */
package com.cyradex.autoparts.module.inspectionnote

internal class MarkAllPassAction(private val activity: InspectionDetailEditActivity) : () -> Unit {
    override fun invoke() {
        //全部合格
        val data = activity.mAdapter.data

        for (part in data) {
            part.inspectResult = "1"
        }
        activity.mAdapter.notifyDataSetChanged()
    }
}
