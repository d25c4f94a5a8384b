/*
 * Hosts two tabs of part exceptions in a ViewPager linked to a TabLayout; each tab is a
 * PartExceptionListFragment built from its title and index. titleList must be filled before
 * initViewPager runs, because its loop takes the number of fragments and tabs from that list.
 */
package com.cyradex.autoparts.recycle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.module.car_find_num.PartExceptionListFragment
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter

/**
 * <p>单件异常</p>
 */
class PartExceptionActivity : BaseActivityWithBack() {

    private lateinit var mVpAdapter: ViewPagerFragmentAdapter

    private lateinit var titleList: List<String>

    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_exception)

        initView()
        titleList = mutableListOf("待我处理", "已上报异常")
        initViewPager()
        // Called after initViewPager so that the ViewPager already has its adapter. TabLayout then
        // builds its tabs from the adapter's page titles.
        findViewById<TabLayout>(R.id.tablayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))
    }

    /*初始化vp*/
    private fun initViewPager() {
        val titleCount = titleList.size
        for (i in 0 until titleCount) {
            //加入adp的数据源
            fragments.add(i, PartExceptionListFragment.newInstance(titleList[i], i))
            //加入TableLayout的Tab
            findViewById<TabLayout>(R.id.tablayout).addTab(findViewById<TabLayout>(R.id.tablayout).newTab().setText(titleList[i]), i)
        }

        // The fragments and titles are passed in the same order, so page i gets title i.
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        findViewById<ViewPager>(R.id.viewpager).adapter = mVpAdapter
    }

}
