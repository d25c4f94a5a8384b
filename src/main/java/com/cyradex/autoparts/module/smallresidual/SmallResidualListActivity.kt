/*
 * Shows one activity with a tabbed, swipeable list of small-residual inquiries, one page per
 * status, plus a search box. onCreate builds the status titles, then sets up the pager, the search
 * box and the back button, in that order. Switching pages calls refresh on the newly selected
 * fragment. When the soft keyboard closes, the trimmed search text is written back and an event is
 * posted on the default EventBus. getKeyWord and getCurrentFragmentIndex expose the search text
 * and the selected page to callers.
 */
package com.cyradex.autoparts.module.smallresidual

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
import com.cyradex.autoparts.beans.smallresidual.SmallResidualStatusEnum
import com.cyradex.autoparts.databinding.ActivitySmallResidualInquiryBinding
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.view.keyboard.KeyBoardShowListener
import org.greenrobot.eventbus.EventBus

class SmallResidualListActivity : BaseActivityWithBack() {

    private lateinit var binding: ActivitySmallResidualInquiryBinding
    private lateinit var titleList: List<String>
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    /**
     * Holds one fragment per title, at the same index as titleList and as the pager page.
     */
    val fragments = ArrayList<Fragment>()

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SmallResidualListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmallResidualInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            init()
        }

        // This order fixes the tab order and the index each fragment receives, so ALL is page 0
        // and VOIDED is page 6.
        titleList = mutableListOf(
            SmallResidualStatusEnum.ALL.statusName,
            SmallResidualStatusEnum.PENDING_AUDIT.statusName,
            SmallResidualStatusEnum.QUOTED.statusName,
            SmallResidualStatusEnum.COMPLETED.statusName,
            SmallResidualStatusEnum.EXPIRED.statusName,
            SmallResidualStatusEnum.CANCELLED.statusName,
            SmallResidualStatusEnum.VOIDED.statusName
        )

        initViewPager()
        initSearchView()
        initClickListeners()
    }

    private fun initViewPager() {
        for (index in titleList.indices) {
            // Reuses a fragment that supportFragmentManager already holds under this pager's
            // switcher tag, for example after the activity is recreated. Otherwise it creates a
            // new fragment with the title and index, so the pager never holds duplicates.
            val restored = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewpager.id}:$index")
            fragments.add(index, restored ?: SmallResidualListFragment.newInstance(titleList[index], index))
            binding.tablayout.addTab(binding.tablayout.newTab().setText(titleList[index]), index)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        // The limit equals the tab count (7), so every page stays attached instead of being torn
        // down while the user swipes.
        binding.viewpager.offscreenPageLimit = titleList.size
        binding.viewpager.adapter = mVpAdapter
        binding.tablayout.setupWithViewPager(binding.viewpager)

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Indexing works because fragments was filled in page order.
                val fragment = fragments[position]
                if (fragment is SmallResidualListFragment) {
                    fragment.refresh()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initSearchView() {
        binding.etSearch.hint = "搜索报案号、车牌号、询价单号、VIN码"

        // Only the search action is consumed; hiding the keyboard triggers the visibility listener
        // below, which posts the search event.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                true
            } else false
        }

        KeyBoardShowListener(this).setKeyboardListener(object : KeyBoardShowListener.OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visibility: Boolean) {
                // Both branches post the same request, so an empty keyword is posted as well as a
                // non-empty one.
                if (!visibility) {
                    val keyWord = binding.etSearch.text.toString().trim()
                    binding.etSearch.setText(keyWord)
                    if (TextUtils.isEmpty(keyWord)) {
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    } else {
                        binding.etSearch.setText(keyWord)
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    }
                }
            }
        }, this)
    }

    private fun initClickListeners() {
        binding.ivBack.singleClick { finish() }
    }

    /**
     * Returns the raw text; it is trimmed only once the keyboard has been hidden.
     */
    fun getKeyWord(): String = binding.etSearch.text.toString()

    /**
     * The position matches the indices of titleList and fragments.
     */
    fun getCurrentFragmentIndex(): Int = binding.viewpager.currentItem
}
