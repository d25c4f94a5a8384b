/*
 * Resets every row's inspectResult at once. Parts with ifSpecial == 1 become "0" and all others
 * become "1", after which the whole list is redrawn.
 */
package com.cyradex.autoparts.module.inspectionnote

internal class MarkAllBySpecialAction(val activity: InspectionDetailEditActivity) : () -> Unit {
    override fun invoke() {
        // 不重要配件合格，重要配件不合格
        val data = activity.mAdapter.data
        for (part in data) {
            part.inspectResult = if (part.ifSpecial == 1) "0" else "1"
        }
        activity.mAdapter.notifyDataSetChanged()
    }
}
