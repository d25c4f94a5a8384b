/*
 * Click handler that shows a toast telling the user they lack permission to act.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.view.View
import com.cyradex.autoparts.utils.ToastMan

object DontActionClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        ToastMan.show("您没有操作权限")
    }
}
