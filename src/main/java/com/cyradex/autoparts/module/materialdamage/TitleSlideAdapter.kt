/*
 * Drives a ViewPager2 from a fixed list of fragments: the page count is the list size, and each
 * position returns the fragment already stored at that index.
 */
package com.cyradex.autoparts.module.materialdamage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TitleSlideAdapter(fragmentActivity: FragmentActivity, val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
