/*
 * Builds a tabbed list screen with one ReproduceListFragment per status tab, plus a search box
 * that announces search changes over EventBus. onCreate fills the parallel titleList and indexList
 * before initViewPager reads them, then links the tab strip to the pager. A valid search, or
 * clearing the box, posts OrderActionRequestBean(3). getKeyWord exposes the box's current text.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import kotlinx.android.synthetic.main.activity_reproduce_list.*
import org.greenrobot.eventbus.EventBus

class ReproduceListActivity : BaseActivityWithBack() {
    val fragments = ArrayList<Fragment>()
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    private lateinit var titleList: List<String>
    private lateinit var indexList: List<Int>

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ReproduceListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reproduce_list)

        // titleList and indexList are paired by position, so both must keep the same length and
        // order: initViewPager reads index i from each, and the second tab, for example, gets
        // title "待译码" and value 12.
        titleList = mutableListOf("全部", "待译码", "询价中", "报价中", "待审核", "已完成", "已作废", "已过期")
        indexList = mutableListOf(-1,12,20, 30, 40, 50, 70, 60)
        initViewPager()

        tablayout.setupWithViewPager(viewpager)
        //点击搜索
        tv_search.singleClick {
            val key = et_search.text.toString().trim()
            if (key.isEmpty()) {
                ToastMan.show("请输入搜索关键字")
                return@singleClick
            } else if (key.length < 2) {
                ToastMan.show("至少输入2个字符")
                return@singleClick
            }
            KeyboardUtils.hideSoftInput(this)
            // Writing the trimmed key back means getKeyWord returns it without spaces; the text
            // watcher fires here too, but it posts nothing because the key is not empty.
            et_search.setText(key)
            EventBus.getDefault().post(OrderActionRequestBean(3))
        }
        //搜索框为空时执行复位操作
        et_search.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                if (it?.trim().toString().isEmpty()) {
                    EventBus.getDefault().post(OrderActionRequestBean(3))
                }
            }
        })

        iv_back.singleClick {
            finish()
        }
    }

    private fun initViewPager() {
        for (i in 0 until titleList.size) {
            // Fragments are built in tab order, so page i and tab i share a title and status
            // value.
            fragments.add(i, ReproduceListFragment.newInstance(titleList[i], indexList[i]))
            tablayout.addTab(tablayout.newTab().setText(titleList[i]), i)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        // Setting the limit to the page count keeps every fragment alive while the user switches
        // tabs.
        viewpager.offscreenPageLimit = titleList.size
        viewpager.adapter = mVpAdapter
    }

    /**
     * This returns the raw text with no trimming, which is trimmed only after a search tap has
     * written it back.
     */
    fun getKeyWord() = et_search.text.toString()
}
