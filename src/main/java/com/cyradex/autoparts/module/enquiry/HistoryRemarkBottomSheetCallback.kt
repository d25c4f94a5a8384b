/*
 * Bottom-sheet callback for the history-remark sheet that dismisses the activity's history-remark
 * dialog once the sheet reaches the hidden state.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HistoryRemarkBottomSheetCallback(
    private val activity: ParityDetailActivity,
    private val behavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.mHistoryRemarkDialog.dismiss()
            // Puts the behavior back to collapsed so it does not stay hidden for the next showing.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

}
