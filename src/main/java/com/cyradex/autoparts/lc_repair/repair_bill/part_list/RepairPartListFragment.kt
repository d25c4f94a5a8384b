/*
 * Supplies this fragment's layout and makes its toolbar the host activity's action bar with an up
 * button.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_list

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R

/**
 *@description:维修配件单->工单详情
 */
class RepairPartListFragment : BasePartListFragment() {
    /**
     * Setting the toolbar first makes supportActionBar non-null for the next two calls.
     */
    override fun initToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_repair_part_list
}
