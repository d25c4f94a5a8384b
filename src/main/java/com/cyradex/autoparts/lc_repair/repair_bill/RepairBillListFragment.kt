/*
 * Hosts the repair bill list screen, with a back button, a search entry that navigates to the
 * search destination, a filter button that opens the host activity's filter popup, and a tabbed
 * ViewPager2 of inner list pages. One inner fragment is built per entry of tabTitles, and each
 * gets the statusArr value at the same index as its "keyword" argument. TabLayoutMediator labels
 * tab n with tabTitles[n]. The page list lives in a field, so it is filled once per fragment
 * instance, while the adapter and mediator are rebuilt each time the view is created.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.bill_list.RepairBillListInnerFragment

class RepairBillListFragment : Fragment() {

    companion object {
        fun newInstance() = RepairBillListFragment()
    }

    /**
     * Tab labels, where index n pairs with statusArr[n] and with the nth page, so both lists must
     * keep the same length and order.
     */
    val tabTitles = arrayListOf("全部", "待询价", "待指派", "进行中", "待结算", "已结束", "已关闭")

    /**
     * Value passed to each page as its "keyword" argument; for example, the second tab's page
     * receives "1".
     */
    val statusArr = arrayListOf("-1", "1", "5", "10", "30", "40", "50")

    /**
     * Outlives view destruction for as long as the fragment instance lives, which is why the fill
     * below checks for an empty list first.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.repair_bill_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //返回键
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).singleClick {
            activity?.onBackPressed()
        }

        //搜索跳转
        requireView().findViewById<LinearLayout>(R.id.view_search).singleClick {
            findNavController().navigate(R.id.searchRepairFragment)
        }

        //ViewPager初始化
        if (fragments.size == 0) {
            Logger.e("jjjjjj")
            for ((index, value) in tabTitles.withIndex()) {
                fragments.add(index, RepairBillListInnerFragment().apply {
                    arguments = Bundle().apply {
                        putString("keyword", statusArr[index])
                        putString("type", "4")
                    }
                })
            }
        }

        requireView().findViewById<ViewPager2>(R.id.vp).let {
            it.adapter = BillPagerAdapter(this, fragments)
        }

        //设置tablayout
        TabLayoutMediator(requireView().findViewById(R.id.tabs), requireView().findViewById(R.id.vp)) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        //弹出筛选框
        requireView().findViewById<TextView>(R.id.tv_filter).singleClick {
            // Only these two host activities open a filter popup; with any other host the click
            // does nothing.
            if (activity is RepairBillListActivity) {
                (activity as RepairBillListActivity).showFilterWindow(requireView().findViewById<TextView>(R.id.tv_filter))
            } else if (activity is RepairPartClassifyActivity) {
                (activity as RepairPartClassifyActivity).showFilterWindow(requireView().findViewById<TextView>(R.id.tv_filter))
            }
        }

        //初始化为第一页
        requireView().findViewById<ViewPager2>(R.id.vp).let {
            // Selects the first tab every time the view is created.
            it.setCurrentItem(0)
        }
    }
}
