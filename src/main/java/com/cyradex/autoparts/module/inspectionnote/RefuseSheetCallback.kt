/*
 * Watches the refuse bottom sheet. When it is swiped to hidden, the activity's refuseDialog is
 * dismissed and the behavior is set back to collapsed.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class RefuseSheetCallback(private val activity: InspectionDetailEditActivity, private val behavior: BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.refuseDialog.dismiss()
            // Resetting to collapsed keeps the sheet from still being hidden the next time the
            // dialog is shown.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

}
