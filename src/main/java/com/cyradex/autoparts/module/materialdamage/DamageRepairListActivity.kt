/*
 * Lists repair orders in one tab per status. Each tab title in titleList is paired with the status
 * index at the same position in indexList, and each pair creates one DamageRepairListFragment
 * inside a ViewPager linked to the TabLayout. The isMotorDamage flag from launch is passed to
 * every fragment. The search button checks the input, then posts OrderActionRequestBean(3) on
 * EventBus. The entered text can be read through getKeyWord.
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
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter

import kotlinx.android.synthetic.main.activty_material_damage.*

import org.greenrobot.eventbus.EventBus

/**
 * 维修单列表
 */
class DamageRepairListActivity : BaseActivityWithBack() {
    val fragments = arrayListOf<Fragment>()
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    private var isMotorDamage = false

    /**
     * 状态集合
     */
    private lateinit var titleList: MutableList<String>

    /**
     * 各状态对应的索引值
     */
    private lateinit var indexList: MutableList<Int>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        // Read before initViewPager, because every fragment is created with this flag.
        isMotorDamage = intent.getBooleanExtra("isMotorDamage", false)
        setContentView(R.layout.activty_material_damage)
        // Must stay the same length as indexList, because initViewPager indexes both lists with
        // the same i.
        titleList = mutableListOf("全部", "待确认", "进行中", "待审核", "已维修", "已完成", "已关闭", "已拒绝", "已过期")
        // "全部" maps to -2, and the other eight statuses map to 1 through 8 in title order.
        indexList = mutableListOf(-2, 1, 2, 3, 4, 5, 6, 7, 8)
        initViewPager()
        /**
         * 给TabLayout配置ViewPager 会自动匹配tablayout的个数和标题
         */
        tablayout.setupWithViewPager(viewpager)
        // The text is trimmed first. Empty input shows a hint, and one character shows a
        // minimum-length warning, so "A" is rejected. Otherwise the keyboard is hidden and the
        // event is posted.
        tv_search.singleClick {
            et_search.text.toString()
                .trim()
                .let { value ->
                    if (value.isEmpty()) {
                        ToastMan.show(" 搜索报案号、订单号")
                        return@singleClick
                    }
                    if (value.length < 2) {
                        ToastMan.show("至少输入2个字符")
                        return@singleClick
                    }
                    KeyboardUtils.hideSoftInput(this@DamageRepairListActivity)
                    // Writes the trimmed value back, so "  AB " becomes "AB" and getKeyWord
                    // returns it without the surrounding spaces.
                    et_search.setText(value)
                    EventBus.getDefault().post(OrderActionRequestBean(3))
                }
        }
        iv_back.singleClick {
            finish()
        }
    }

    /**
     * Returns the box's current text, which is not trimmed if it was edited after the last search.
     */
    fun getKeyWord() = et_search.text.toString()


    private fun initViewPager() {
        for (i in 0 until titleList.size) {
            //            viewpager添加界面
            fragments.add(i, DamageRepairListFragment.newInstance(titleList[i], indexList[i], isMotorDamage))
            //            生成TabLayout的item
            tablayout.addTab(tablayout.newTab().setText(titleList[i]), i)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        // Set to the tab count, 9, so all status fragments stay alive while the user swipes
        // between tabs.
        viewpager.offscreenPageLimit = titleList.size
        viewpager.adapter = mVpAdapter
    }

    var mSupplierQuoteVOS: List<SupplierQuoteVOS> = arrayListOf()
    companion object {
        fun launch(
            context: Context,
            isMotorDamage: Boolean = false
        ) {
            val intent = Intent(context, DamageRepairListActivity::class.java)
            intent.putExtra("isMotorDamage", isMotorDamage)
            context.startActivity(intent)
        }
    }
}
