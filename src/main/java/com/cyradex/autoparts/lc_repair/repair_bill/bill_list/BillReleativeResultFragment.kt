/*
 * Bill list for one case: it fixes enterTime to 2, filters by the case code passed under
 * ARG_PARAM3 and closes on the back icon.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_list

import android.widget.ImageView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick

class BillReleativeResultFragment : BillListBaseFragment() {

    override fun initToolbar() {
        // Runs before initRecyclerView, so the adapter is created with 2.
        enterTime = 2
        arguments?.let {
            caseCode = it.getString(ARG_PARAM3).toString()
        }
        requireView().findViewById<ImageView>(R.id.ic_back).singleClick {
            activity?.onBackPressed()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bill_releative_result
    }

}
