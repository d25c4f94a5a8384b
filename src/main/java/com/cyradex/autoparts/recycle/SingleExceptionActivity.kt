/*
 * Shows exception records in two tabbed pages, one SingleExceptionListFragment per title, each
 * created with its title and position index. initViewPager fills fragments and tabs in matching
 * order and sets the adapter, and after that the tab bar is linked to the pager.
 */
package com.cyradex.autoparts.recycle

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.module.car_find_num.SingleExceptionListFragment
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import kotlinx.android.synthetic.main.activity_single_exception.*

class SingleExceptionActivity : BaseActivityWithBack() {
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    val fragments = ArrayList<Fragment>()
    private lateinit var titleList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_exception)
        initView()
        // Positions 0 and 1 in this list become the index passed to each fragment's newInstance.
        titleList = mutableListOf("待我处理", "已上报异常")
        initViewPager()
        this.tablayout.setupWithViewPager(this.viewpager)
    }

    private fun initViewPager() {
        for (i in 0 until titleList.size) {
            fragments.add(i, SingleExceptionListFragment.newInstance(titleList[i], i))
            this.tablayout.addTab(this.tablayout.newTab().setText(titleList[i]), i)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        this.viewpager.adapter = mVpAdapter
    }
}
