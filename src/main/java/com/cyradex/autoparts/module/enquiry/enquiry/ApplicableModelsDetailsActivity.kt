/*
 * Extends the quote details screen so that it opens on a separate applicable-models view group,
 * with the inherited recycler hidden. It adds a two-tab bar that switches between that group and
 * the recycler. Picking the second tab shows the recycler and calls getUserDataTip with "3" and
 * the enquiry's part number.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.QuoteDetailsPresenter

@CreatePresenter(QuoteDetailsPresenter::class)
class ApplicableModelsDetailsActivity : QuoteDetailsActivity() {
    private lateinit var mTabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sRecycler is only ready after super.onCreate, and hiding it here makes the first tab's
        // view the starting state.
        sRecycler!!.visibility = View.GONE
        val sycxView = findViewById<View>(R.id.viewgroup_sycx)
        sycxView.visibility = View.VISIBLE

        mTabLayout = findViewById<TabLayout>(com.cyradex.cloud.R.id.tablayout)
        mTabLayout.visibility = View.VISIBLE

        mTabLayout.addTab(mTabLayout.newTab().setText("适用车型"))
        mTabLayout.addTab(mTabLayout.newTab().setText("库存价格"))

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab fires no callback and the visibility set above stands.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are told apart by their label text, so this string must match the one
                // passed to addTab.
                if ("库存价格" == tab.text) {
                    sRecycler!!.visibility = View.VISIBLE
                    sycxView.visibility = View.GONE
                    // The data is requested again on every selection of this tab. A null bean or
                    // part number sends an empty string.
                    getUserDataTip("3", mEnquiryBean?.partNumber
                            ?: "")
                } else {
                    sRecycler!!.visibility = View.GONE
                    sycxView.visibility = View.VISIBLE
                }
            }

        })
    }

}
