/*
 * Shows damage cases in a tabbed pager with one list fragment per status tab, plus a keyword
 * search box. onCreate reads the isMotorDamage extra set by launch, inflates the layout, then
 * builds the fragments from two parallel lists of tab titles and status indices. A valid search
 * writes the trimmed text back into the field and posts an event on the default EventBus.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import kotlinx.android.synthetic.main.activty_material_damage.*
import org.greenrobot.eventbus.EventBus

class MaterialDamageListActivity : BaseActivityWithBack() {

    /**
     * Read from the launch intent in onCreate and passed to every tab's fragment; it is false when
     * the extra is absent.
     */
    private var isMotorDamage: Boolean = false
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    val fragments = ArrayList<Fragment>()

    private lateinit var titleList: List<String>
    private lateinit var indexList: List<Int>
    /**
     * Reads the search field on each access; after a valid search the field holds the trimmed key.
     */
    val keyWord: String
        get() = et_search.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.black_color).fitsSystemWindows(true).autoDarkModeEnable(true).init()
        isMotorDamage = intent.getBooleanExtra("isMotorDamage",false)

        // Must come before initViewPager, because the synthetic view references need the inflated
        // layout.
        setContentView(R.layout.activty_material_damage)
        titleList = mutableListOf("全部", "草稿", "待询价", "待审核", "询价中", "报价中", "待开标", "已完成", "已过期", "已作废")
        // Paired with titleList by position, so both lists must keep the same length and order;
        // tab 0, for example, gets title "全部" and index -2.
        indexList = mutableListOf(-2, -1, 10, 0, 1, 2, 3, 4, 5, 20)
        initViewPager()

        tablayout.setupWithViewPager(viewpager)

        tv_search.singleClick {
            val key = et_search.text.toString().trim()
            // Checks run on the trimmed text: " a " trims to "a", which has length 1 and is
            // rejected by the second check.
            if (key.isEmpty()) {
                ToastMan.show("请输入搜索关键字")
            } else {
                if (key.length < 2) {
                    ToastMan.show("至少输入2个字符")
                } else {
                    KeyboardUtils.hideSoftInput(this)
                    // Writes the trimmed key back, so keyWord returns exactly the text that passed
                    // validation.
                    et_search.setText(key)
                    EventBus.getDefault().post(OrderActionRequestBean(3))
                }
            }
        }

        iv_back.singleClick {
            finish()
        }
    }

    private fun initViewPager() {
        for (i in titleList.indices){
            fragments.add(i, MaterialDamageListFragment.newInstance(titleList[i], indexList[i], isMotorDamage) )
            tablayout.addTab(tablayout.newTab().setText(titleList[i]), i)
        }

        mVpAdapter = ViewPagerFragmentAdapter(
            supportFragmentManager,
            fragments, titleList
        )
        // Equal to the page count, so all ten fragments stay alive once created and are not
        // rebuilt when the user switches tabs.
        viewpager.offscreenPageLimit = titleList.size
        viewpager.adapter = mVpAdapter
    }



    companion object {
        fun launch(context: Context, isMotorDamage: Boolean = false) {
            context.startActivity(
                Intent(context, MaterialDamageListActivity::class.java)
                    .apply {
                    putExtra("isMotorDamage", isMotorDamage)
                })
        }
    }
}
