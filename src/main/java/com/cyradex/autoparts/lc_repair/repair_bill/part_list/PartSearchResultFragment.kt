/*
 * Shows part-list results for a search keyword in the fragment_part_search_result layout. The
 * toolbar displays the keyword as a hint and offers back, return-to-search and filter actions.
 * Loading, paging and item clicks all come from the base fragment.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_list

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity

class PartSearchResultFragment : BasePartListFragment() {

    override val layoutRes: Int = R.layout.fragment_part_search_result

    override fun initToolbar() {
        // param1 is the keyword argument, so the hint shows the term that produced these results.
        requireView().findViewById<TextView>(R.id.tv_search_str).hint = param1

        requireView().findViewById<AppCompatImageView>(R.id.iv_back).singleClick {
            activity?.onBackPressed()
        }
        // Tapping the search bar moves up the navigation graph instead of finishing the activity.
        requireView().findViewById<LinearLayout>(R.id.view_search).singleClick {
            findNavController().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_filter).singleClick {
            // The filter window is opened by the host activity, using this button as the anchor;
            // under any other host the tap does nothing.
            if(activity is RepairBillListActivity){
                (activity as RepairBillListActivity).showFilterWindow(
                    requireView().findViewById(
                        R.id.tv_filter
                    )
                )
            }else if(activity is RepairPartClassifyActivity){
                (activity as RepairPartClassifyActivity).showFilterWindow(
                    requireView().findViewById(
                        R.id.tv_filter
                    )
                )
            }

        }
    }

}
