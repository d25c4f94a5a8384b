package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.view.View

/**
 * Click handler that does nothing.
 */
internal object WaitpriceAndWaitopenbidClick : (View) -> Unit {
    /**
     * Deliberately empty, so clicks in this state do nothing.
     */
    override fun invoke(view: View) {
    }
}
