/*
 * Bill list that supplies only its layout; initToolbar does nothing.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_list

import com.cyradex.autoparts.R

class RepairBillListInnerFragment : BillListBaseFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_repair_bill_list_inner
    }

    override fun initToolbar() {

    }
}
