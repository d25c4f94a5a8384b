/*
 * Click handler that starts the host activity's supplier switch for a repair part, or shows a
 * toast saying no external repair supplier is available. The fragment must be attached to a
 * BaseRepairActivity, because the cast fails otherwise.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.view.View
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.utils.ToastMan

class InitLayoutByStatusListener(
    private val bean : RepairPartDetailBean?,
    private val fragment : RepairPartDetailFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A null bean counts as zero, so only a positive changeSupplierCount opens the switch.
        if((bean?.changeSupplierCount ?: 0) > 0){
            // The part id is only passed on when the supplier can be changed
            val partIdExt: BooleanExt<*> = when (fragment.thisCanChangeSupplier == 1||fragment.thisCanChangeSupplier == 2){
                true -> TransferData(fragment.param2PartID)
                else -> Otherwise
            }
            (fragment.activity as BaseRepairActivity).onRepairChangeSupplier(
                fragment.param1InquiryID,
                fragment.thisCanChangeSupplier,
                when (partIdExt) {
                    is Otherwise -> ""
                    is TransferData -> partIdExt.data
                } as String

            )
        }else{
            ToastMan.show("无可切换外修商！")
        }
    }
}
