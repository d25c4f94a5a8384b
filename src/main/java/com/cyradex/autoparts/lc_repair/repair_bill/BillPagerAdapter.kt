/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per entry, in list order.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BillPagerAdapter(fragment: Fragment, val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
