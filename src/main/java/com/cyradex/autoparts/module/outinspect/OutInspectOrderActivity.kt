/*
 * Hosts four inspection-order tabs, each an OutInspectOrderFragment built from its title and
 * index, in a ViewPager tied to a TabLayout. The search key does not post anything itself; it only
 * hides the keyboard. When the keyboard closes, the trimmed keyword is checked and an
 * OrderActionRequestBean(3) event may be posted on EventBus. getKeyWord exposes the box's current
 * text.
 */
package com.cyradex.autoparts.module.outinspect

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.view.keyboard.KeyBoardShowListener

import kotlinx.android.synthetic.main.activty_out_inspect_activity.*

import org.greenrobot.eventbus.EventBus

class OutInspectOrderActivity : BaseActivityWithBack() {

    val fragments = ArrayList<Fragment>()
    private lateinit var titleList: MutableList<String>
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_out_inspect_activity)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
        }.init()
        titleList = mutableListOf("全部", "待验货", "已验货", "已过期")
        initViewPager()
        // Runs after initViewPager so that the adapter exists; the tabs are then rebuilt from its
        // pages.
        tablayout.setupWithViewPager(viewpager)
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                KeyboardUtils.hideSoftInput(this@OutInspectOrderActivity)
                true
            } else {
                false
            }
        }
        KeyBoardShowListener(this).setKeyboardListener(object : KeyBoardShowListener.OnKeyboardVisibilityListener{
            override fun onVisibilityChanged(visible: Boolean) {
                if (!visible){
                    val keyword = et_search.text.toString().trim()
                    // Writes the trimmed text back, so the box shows exactly what was checked.
                    et_search.setText(keyword)
                    // An empty keyword still posts the event, as when the box is cleared. A
                    // keyword of 1 to 3 characters, such as "123", only shows a toast. A keyword
                    // of 4 or more characters posts the event.
                    if (TextUtils.isEmpty(keyword)) {
                        EventBus.getDefault().post(OrderActionRequestBean(3))                    }
                    else if (keyword.length < 4){
                        ToastMan.show("至少输入4位订单号")
                    }else{
                        et_search.setText(keyword)
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    }
                }
            }
        },this)

        iv_back.singleClick{
            finish()
        }
    }

    private fun initViewPager() {
        for (i in titleList.indices){
            fragments.add(i, OutInspectOrderFragment.newInstance(titleList[i], i))
            tablayout.addTab(tablayout.newTab().setText(titleList[i]), i)
        }
        mVpAdapter = ViewPagerFragmentAdapter(
            supportFragmentManager,
            fragments,
            titleList
        )
        // A limit equal to the page count (4) keeps every page's fragment alive once it has been
        // created.
        viewpager.offscreenPageLimit = titleList.size
        viewpager.adapter = mVpAdapter
    }

    /**
     * Returns the raw text without trimming, so it can differ from the value checked when the
     * keyboard closes.
     */
    fun getKeyWord() = et_search.text.toString()
}
