/*
 * Shows recycle orders as nine tabbed list pages, one RecycleOrderListFragment per status title,
 * and sends a typed search keyword to the selected page. onCreate sets the titles, and
 * initViewPager builds fragments and tabs in the same index order before the tab bar is linked to
 * the pager. callFragmentFun relies on that shared order, because it uses the selected tab
 * position as an index into fragments.
 */
package com.cyradex.autoparts.recycle

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import kotlinx.android.synthetic.main.activity_recycle_order_tab.*

class RecycleOrderTabActivity : BaseActivityWithBack() {
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    val fragments = ArrayList<Fragment>()
    private lateinit var titleList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycle_order_tab)
        // Each title's position becomes both its fragment index and its tab index below, so
        // reordering this list reorders both together.
        titleList = mutableListOf("全部", "草稿","待分配","待取件","回收中","未结案","已结案", "回收失败", "已取消")
        initViewPager()
        this.tablayout.setupWithViewPager(this.viewpager)
        this.tv_search.singleClick {
            val searchWord = this.et_search.text.toString().trim()
            Logger.e("这是搜多的字段" + searchWord)
            when {
                searchWord.isEmpty() -> {
                    ToastMan.show("请输入搜索关键字")
                }
                // Length is measured after trimming, so "  a " becomes "a" with length 1 and is
                // rejected here.
                searchWord.length < 2 -> {
                    ToastMan.show("至少输入2个字符")
                }
                else -> {
                    KeyboardUtils.hideSoftInput(this)
                    // Writes back the trimmed keyword so the field shows exactly what was
                    // searched.
                    et_search.setText(searchWord)
                    callFragmentFun {
                        this.search(searchWord)
                    }
                }
            }
        }

        this.iv_back.singleClick {
            this.finish()
        }
    }


    /**
     * 对当前选中 tab 对应的 fragment 调用函数
     */
    private fun callFragmentFun(callback: RecycleOrderListFragment.() -> Unit = {}) {
        val i = this.tablayout.selectedTabPosition
        fragments.also {
            callback.invoke(it[i] as RecycleOrderListFragment)
        }
    }

    private fun initViewPager() {
        for (i in 0 until titleList.size) {
            fragments.add(i, RecycleOrderListFragment.newInstance(titleList[i], i))
            this.tablayout.addTab(this.tablayout.newTab().setText(titleList[i]), i)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        this.viewpager.adapter = mVpAdapter
    }
}
