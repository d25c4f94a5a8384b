/*
 * Shows a search box above three tabbed PartSearchHistoryFragment pages and passes each submitted
 * keyword to whichever page is selected. init, called from onViewCreated, builds the pager and
 * tabs, sets up the editor action listener, and hooks up the back and filter buttons. The
 * fragments list is the shared state: its order fixes the page order that both the pager adapter
 * and callFragmentFun index by tab position. Filtering is not done here; the hosting activity
 * handles it.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import kotlinx.android.synthetic.main.fragment_search_repair.*

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SearchRepairFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SearchRepairFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets these arguments, and they persist when the fragment is recreated, so
        // both values are restored here; a missing key leaves the field null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_repair, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The list outlives the view, so a second onViewCreated (for example after returning from
        // the back stack) reuses the existing pages instead of appending three more.
        if (fragments.isEmpty()) {
            //添加页面
            fragments.add(PartSearchHistoryFragment.newInstance("0"))
            // The string passed to each page matches its position, and this order must match the
            // three titles below, because the tab index selects the page.
            fragments.add(PartSearchHistoryFragment.newInstance("1"))
            fragments.add(PartSearchHistoryFragment.newInstance("2"))
        }
        vp_container.adapter = ViewPagerFragmentAdapter(
            childFragmentManager,
            fragments,
            listOf("车牌号", "报案号", "配件名")
        )
        // Tabs are generated from the adapter's page titles, so each tab position equals the index
        // of its page in the fragments list.
        tabLayout.setupWithViewPager(vp_container)

        et_search.setOnEditorActionListener { _, actionId, event ->
            if (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                //"回车"监听
                val searchKey = et_search.text.toString().trim()
                // Pressing Enter with an empty field shows a toast but still consumes the key,
                // because this branch returns true.
                if (searchKey.isEmpty()) {
                    ToastMan.show("请输入搜索关键字")
                } else {
                    //解除焦点
                    KeyboardUtils.hideSoftInput(requireActivity())
                    //清空搜索框
                    et_search.setText("")
                    //其他搜索动作
                    callFragmentFun { it.search(searchKey) }
                }
                true
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                //搜索按钮监听
                //屏蔽空白内容
                if (et_search.text.toString().trim { it <= ' ' }.isEmpty()) {
                    false
                } else {
                    val searchKey = et_search.text.toString().trim()
                    if (searchKey.isEmpty()) {
                        ToastMan.show("请输入搜索关键字")
                    } else {
                        //解除焦点
                        KeyboardUtils.hideSoftInput(requireActivity())
                        //清空搜索框
                        et_search.setText("")
                        //其他搜索动作
                        callFragmentFun { it.search(searchKey) }
                    }
                    true
                }
            } else {
                false
            }
        }
        iv_back.singleClick {
            findNavController().navigateUp()
        }
        tv_filter.singleClick {
            // If the host is any other activity type, the filter button does nothing.
            when(val ac=activity){
                is RepairBillListActivity-> ac.showFilterWindow(tv_filter)
                is RepairPartClassifyActivity->ac.showFilterWindow(tv_filter)
            }
        }
    }

    private fun callFragmentFun(callback: (PartSearchHistoryFragment) -> Unit = {}) {
        // The tabs are built from this same list, so position 1 selects the second page created in
        // init.
        val fragment = fragments[tabLayout.selectedTabPosition]
        // The cast holds because init adds only PartSearchHistoryFragment instances.
        callback.invoke(fragment as PartSearchHistoryFragment)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SearchRepairFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchRepairFragment().apply {
                // The values go into the arguments bundle rather than fields so that onCreate can
                // read them back after the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
