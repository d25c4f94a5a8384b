/*
 * Shared click handler; its invoke takes a view and has no effect.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.view.View

object LayoutPickupError3Item1Listener : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
