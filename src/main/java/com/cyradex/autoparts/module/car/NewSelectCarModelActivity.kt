/*
 * Hosts two car-model selection fragments in a tabbed pager and sends VIN results and back presses
 * to whichever tab is showing. The pager listener keeps currentSelectedTabIndex in step with the
 * visible page. updateVinResult and onBackPressed both read that index: 0 means the passenger
 * fragment and any other value means the commercial one. A FinishSelectCarModelActivity event
 * posted on EventBus closes the screen. Registration happens in onCreate and is undone in
 * onDestroy.
 */
package com.cyradex.autoparts.module.car

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.event.FinishSelectCarModelActivity
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewSelectCarModelActivity : BaseVinActivity() {


    /**
     * Mirrors the pager position and is written only in onPageSelected. It starts at 0, which
     * matches the pager's first page before any swipe.
     */
    private var currentSelectedTabIndex = 0

    /**
     * Assigned in initViewPager, so calling updateVinResult or onBackPressed before onCreate
     * finishes would throw on these lateinit fields.
     */
    private lateinit var mPassengerCarFragment: PassengerCarFragment
    private lateinit var mCommercialCarFragment: CommercialCarFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_car_model_new)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true).init()
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        initView()
        initViewPager()
    }

    private fun initViewPager() {
        mPassengerCarFragment = PassengerCarFragment.newInstance()
        mCommercialCarFragment =  CommercialCarFragment.newInstance()
        // Fragments and titles are paired by list position, and this order is what makes index 0
        // the passenger fragment in the index checks below.
        findViewById<ViewPager>(R.id.vp_container).adapter = ViewPagerFragmentAdapter(
            supportFragmentManager,
            mutableListOf<Fragment>(
                mPassengerCarFragment,
                mCommercialCarFragment
            ),
            mutableListOf<String>("乘用车", "商用车及其自定义")
        )
        // Tab labels come from the adapter's title list, so the tabs follow the same order as the
        // fragments.
        findViewById<TabLayout>(R.id.tab_model).setupWithViewPager(findViewById<ViewPager>(R.id.vp_container))

        findViewById<ViewPager>(R.id.vp_container).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Focus is cleared in both fragments, not just the one left behind, so neither keeps
            // input focus after a switch.
            override fun onPageSelected(position: Int) {
                currentSelectedTabIndex = position
                mPassengerCarFragment.clearFocus()
                mCommercialCarFragment.clearFocus()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishSelf(event: FinishSelectCarModelActivity) {
        finish()
    }


    /**
     * Only the fragment on the current tab receives the VIN; for example, with index 1 the
     * commercial fragment gets it.
     */
    override fun updateVinResult(vinCode: String) {
        if (currentSelectedTabIndex == 0) {
            mPassengerCarFragment.updateVinResult(vinCode)
        } else {
            mCommercialCarFragment.updateVinResult(vinCode)
        }
    }

    /**
     * A back press first only clears focus in the visible fragment, and the activity closes on a
     * later press once nothing there has focus.
     */
    override fun onBackPressed() {
        when(currentSelectedTabIndex) {
            0 ->  {
                if (mPassengerCarFragment.hasFocus()) {
                    mPassengerCarFragment.clearFocus()
                } else {
                    super.onBackPressed()
                }
            }
            else -> {
                if (mCommercialCarFragment.hasFocus()) {
                    mCommercialCarFragment.clearFocus()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this)
    }

}
