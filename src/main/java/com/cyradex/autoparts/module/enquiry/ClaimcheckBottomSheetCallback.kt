/*
 * Bottom-sheet callback for the claim-check sheet that dismisses the activity's claim-check dialog
 * once the sheet is swiped into the hidden state.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ClaimcheckBottomSheetCallback(
    private val activity: ParityDetailActivity,
    private val behavior: BottomSheetBehavior<View>,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.mClaimcheckDialog.dismiss()
            // Puts the behavior back to collapsed so it is not left hidden for the next showing.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

}
