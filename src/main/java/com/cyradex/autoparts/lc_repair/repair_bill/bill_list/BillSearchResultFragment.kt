/*
 * Search-result bill list: it shows the keyword in its toolbar, and its back icon, search box and
 * filter button lead back to the host activity.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_list

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity

class BillSearchResultFragment : BillListBaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_bill_search_result
    }

    override fun initToolbar() {
        // Shows the raw keyword, even when the type makes it a status number.
        requireView().findViewById<TextView>(R.id.tv_search_str).text = param1Keyword
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).singleClick {
            activity?.onBackPressed()
        }
        // Tapping the search box pops back to the previous navigation destination instead of
        // leaving the activity.
        requireView().findViewById<LinearLayout>(R.id.view_search).singleClick {
            findNavController().navigateUp()
        }
        // Only RepairBillListActivity and RepairPartClassifyActivity show a filter window; under
        // any other host the tap does nothing. Choosing a filter then reaches the list through
        // onFilter.
        requireView().findViewById<TextView>(R.id.tv_filter).singleClick {
            (activity as? RepairBillListActivity)?.apply {
                showFilterWindow(requireView().findViewById(R.id.tv_filter))
            }
            (activity as? RepairPartClassifyActivity)?.apply {
                showFilterWindow(requireView().findViewById(R.id.tv_filter))
            }
        }

    }

}
