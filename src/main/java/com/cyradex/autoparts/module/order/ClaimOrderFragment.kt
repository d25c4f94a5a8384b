/*
 * Builds a screen of five order tabs, each page an OrderListFragment made from its tab index and
 * shown in a ViewPager that the TabLayout follows. onCreate reads the two string arguments stored
 * by newInstance. onViewCreated then pushes the header below the status bar, fills the pager and
 * links the tabs to it, in that order.
 */
package com.cyradex.autoparts.module.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter

import kotlinx.android.synthetic.main.fragment_claim_order.*

/**
 *  @Description :理赔单
 */
class ClaimOrderFragment : BaseFragment() {
    private var arg_1: String? = ""
    private var arg_2: String? = ""

    private val titleList =
        listOf("全部", "待付款", "待发货", "待收货", "已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The casts need both keys to be present and hold Strings, so the fragment expects to
            // be built through newInstance.
            arg_1 = it[ARG_PARAM_1] as String
            arg_2 = it[ARG_PARAM_2] as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_claim_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        initViewPager()
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the titleList given to
        // the adapter decides what the tabs show.
        tab_layout.setupWithViewPager(viewpager)
    }

    private fun initViewPager() {
        val fragmentList = ArrayList<Fragment>()
        titleList.forEachIndexed { index, _ ->
            fragmentList.add(index, OrderListFragment.newInstance(index))
            tab_layout.addTab(tab_layout.newTab().setText(titleList[index]), index)
        }
        val mAdapter = ViewPagerFragmentAdapter(
            childFragmentManager,
            fragmentList,
            titleList
        )
        viewpager.adapter = mAdapter
    }

    private fun setToolbar() {
        // getIdentifier returns 0 when the platform has no such dimen, which the check below
        // relies on.
        var statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The same variable is reused to hold the pixel height; if the resource is missing it
        // becomes -1, and that value is used as the top margin.
        statusBarHeightId = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            -1
        }
        // This cast requires tv_header's parent to be a LinearLayout.
        val params = tv_header.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, statusBarHeightId, 0, 0)
        tv_header.layoutParams = params
    }

    companion object {
        val ARG_PARAM_1 = "arg_1"
        val ARG_PARAM_2 = "arg_2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param_1 Parameter 1.
         * @param param_2 Parameter 2.
         * @return A new instance of fragment ClaimOrderFragment.
         */
        fun newInstance(param_1: String, param_2: String) =
            ClaimOrderFragment().apply {
                // Stored under the same keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM_1, param_1)
                    putString(ARG_PARAM_2, param_2)
                }
            }
    }
}
