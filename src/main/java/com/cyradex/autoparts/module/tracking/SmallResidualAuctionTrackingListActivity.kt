/*
 * Shows auction tracking records in a tabbed ViewPager, with an "all" tab first and then one tab
 * per tracking status. onCreate builds the tab titles, then initViewPager maps each tab position
 * to a status value and builds one list fragment per tab. Every list is reloaded when the soft
 * keyboard hides after a search, and again when a refresh event arrives over EventBus. EventBus
 * registration happens in onCreate and is undone in onDestroy.
 */
package com.cyradex.autoparts.module.tracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingStatusEnum
import com.cyradex.autoparts.databinding.ActivitySmallResidualAuctionTrackingListBinding
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshAuctionListEvent
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.view.keyboard.KeyBoardShowListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmallResidualAuctionTrackingListActivity : BaseActivityWithBack() {

    private lateinit var binding: ActivitySmallResidualAuctionTrackingListBinding
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    /**
     * Position i in this list matches tab i and titleList[i]; initViewPager fills it, and the
     * refresh paths walk it.
     */
    val fragments = arrayListOf<Fragment>()
    private lateinit var titleList: MutableList<String>

    companion object {
        // No extras are put on the intent, so every launch opens the same screen.
        fun launch(context: Context) {
            context.startActivity(Intent(context, SmallResidualAuctionTrackingListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmallResidualAuctionTrackingListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 🔑 沉浸式状态栏适配
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
        }.init()

        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The order here fixes the status mapping in initViewPager: index 0 is "all", and indices
        // 1 to 6 follow the enum entries listed.
        titleList = mutableListOf(
            "全部",
            SmallAuctionTrackingStatusEnum.IN_PROGRESS.statusName,
            SmallAuctionTrackingStatusEnum.PENDING_AUDIT.statusName,
            SmallAuctionTrackingStatusEnum.COMPLETED.statusName,
            SmallAuctionTrackingStatusEnum.RETURNED.statusName,
            SmallAuctionTrackingStatusEnum.CLOSED.statusName,
            SmallAuctionTrackingStatusEnum.EXPIRED.statusName
        )

        initViewPager()
        initSearchView()
        initClickListeners()
    }

    private fun initViewPager() {
        for (i in titleList.indices) {
            // Example: i = 0 gives a null status for the "all" list, and i = 3 gives
            // COMPLETED.value.
            val status = when (i) {
                1 -> SmallAuctionTrackingStatusEnum.IN_PROGRESS.value
                2 -> SmallAuctionTrackingStatusEnum.PENDING_AUDIT.value
                3 -> SmallAuctionTrackingStatusEnum.COMPLETED.value
                4 -> SmallAuctionTrackingStatusEnum.RETURNED.value
                5 -> SmallAuctionTrackingStatusEnum.CLOSED.value
                6 -> SmallAuctionTrackingStatusEnum.EXPIRED.value
                else -> null
            }
            // This tag has FragmentPagerAdapter's page pattern (view id and position), so a
            // fragment the manager kept across recreation is reused instead of building a new one.
            val restored = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewpager.id}:$i")
            // i always equals the current size here, so this call appends in tab order.
            fragments.add(i, restored ?: SmallResidualAuctionTrackingListFragment.newInstance(titleList[i], status))
            binding.tablayout.addTab(binding.tablayout.newTab().setText(titleList[i]), i)
        }

        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        // With seven titles, every page stays attached once created, so refreshAllLists reaches
        // live fragments.
        binding.viewpager.offscreenPageLimit = titleList.size
        binding.viewpager.adapter = mVpAdapter
        // setupWithViewPager clears the tabs and rebuilds them from the adapter's titles,
        // replacing the ones added in the loop.
        binding.tablayout.setupWithViewPager(binding.viewpager)

        // 🔑 页面切换刷新
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Only the newly selected page reloads when the user switches tabs.
            override fun onPageSelected(position: Int) {
                val fragment = fragments[position]
                if (fragment is SmallResidualAuctionTrackingListFragment) {
                    fragment.refresh()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initSearchView() {
        binding.etSearch.hint = "搜索报案号、车牌号、VIN码"
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This only hides the keyboard. The visibility listener below then sees the hide
                // and reloads the lists.
                KeyboardUtils.hideSoftInput(this)
                true
            } else false
        }

        KeyBoardShowListener(this).setKeyboardListener(object : KeyBoardShowListener.OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(isShow: Boolean) {
                // Both branches reload every list, so a cleared or blank box also triggers it.
                // The trimmed text is written back first.
                if (!isShow) {
                    // Example: "  AB123 " is trimmed to "AB123", and the box is set to that before
                    // reloading.
                    val keyWord = binding.etSearch.text.toString().trim()
                    binding.etSearch.setText(keyWord)
                    if (TextUtils.isEmpty(keyWord)) {
                        refreshAllLists()
                    } else {
                        binding.etSearch.setText(keyWord)
                        refreshAllLists()
                    }
                }
            }
        }, this)
    }

    private fun initClickListeners() {
        binding.ivBack.singleClick { finish() }
    }

    /**
     * Entries of any other fragment type are skipped.
     */
    private fun refreshAllLists() {
        fragments.forEach { fragment ->
            if (fragment is SmallResidualAuctionTrackingListFragment) {
                fragment.refresh()
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so the runOnUiThread below runs each refresh at
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAuctionList(event: SmallResidualRefreshAuctionListEvent) {
        fragments.forEach { fragment ->
            if (fragment is SmallResidualAuctionTrackingListFragment) {
                runOnUiThread { fragment.refresh() }
            }
        }
    }

    /**
     * Returns the raw box text, untrimmed. It only matches the trimmed keyword after a keyboard
     * hide has written that back.
     */
    fun getKeyWord(): String = binding.etSearch.text.toString()

    /**
     * Returns the selected tab position, from 0 to 6.
     */
    fun getCurrentFragmentIndex(): Int = binding.viewpager.currentItem

    /**
     * This pairs with the guarded registration in onCreate, so no subscription outlives the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
