/*
 * Dismisses the activity's history-remark dialog when its sheet is swiped hidden, then resets the
 * behavior to collapsed.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class HistoryRemarkSheetCallback(private val activity:ParityDetailRSActivity, private val behavior: BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.mHistoryRemarkDialog.dismiss()
            // Leaves the behavior collapsed rather than hidden for the next time the dialog is
            // shown.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
