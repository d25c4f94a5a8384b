/*
 * Shared click handler that takes the clicked view and performs no action.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.view.View

object LayoutBidOpenErrorListener2 : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
