/*
 * Click handler object; calling invoke with any view has no effect.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.view.View

object LayoutBidOpenErrorListener4Item1 : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
