/*
 * Hosts a bottom-bar screen with one tab per entry in the title array: each tab gets a bar item
 * and a fragment, the first fragment is shown, and choosing a tab swaps the container's fragment.
 * The icon and title arrays are parallel and indexed by tab position. An unread-message request is
 * sent on each tab selection and on each resume.
 */
package com.cyradex.repair.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.DensityUtil
import com.cyradex.cloud.R
import com.cyradex.repair.ui.ws.WsHomeFragment
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class WSMainActivity : BaseActivity() {

    private var mBottomBarLayout: BottomBarLayout? = null

    private var mFlContent: FrameLayout? = null

    private val mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Index i gives tab i its normal icon, selected icon and title; the loop runs over mTitleIds,
     * so the icon arrays need at least as many entries.
     */
    private val mNormalIconIds = intArrayOf(R.mipmap.ic_tab_home)

    private val mSelectedIconIds = intArrayOf(R.mipmap.ic_tab_home_selected)

    private val mTitleIds = intArrayOf(R.string.nav_home)

    companion object {
        private const val EXIT_SHOW_INDEX = "show fragment index"
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, WSMainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ws_main)
        mFlContent = findViewById(R.id.fl_content)
        mBottomBarLayout = findViewById(R.id.bbl)
        // Bar items and fragments are added in the same order, so the listener's position indexes
        // mFragmentList directly.
        for (i in mTitleIds.indices) {
            mBottomBarLayout!!.addItem(createBottomBarItem(i))
            mFragmentList.add(createFragment(mTitleIds[i]))
        }
        changeFragment(0)
        mBottomBarLayout!!.setOnItemSelectedListener { _, _, position ->
            Log.i("MainActivity", "position: $position")
            changeFragment(position)
            getMsg()
        }
    }

    private fun createFragment(titleId: Int): Fragment {
        // Each tab gets its own WsHomeFragment with an empty arguments Bundle.
        val fragment = WsHomeFragment().apply {
            arguments = Bundle()
        }
        return fragment
    }

    private fun createBottomBarItem(i: Int) = BottomBarItem.Builder(this)
            .titleTextBold(true)
            .titleTextSize(12)
            .titleNormalColor(R.color.ws_tab_color_def)
            .titleSelectedColor(R.color.ws_tab_color_selected)
            .marginTop(10)
            .itemPadding(10)
            .iconHeight(DensityUtil.dp2px(26f))
            .iconWidth(DensityUtil.dp2px(26f))
            .create(
                    mNormalIconIds[i],
                    mSelectedIconIds[i],
                    getString(mTitleIds[i])
            )

    private fun changeFragment(currentPosition: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace destroys the previous fragment's view on each switch, while the instances stay
        // in mFragmentList and are reused.
        transaction.replace(R.id.fl_content, mFragmentList[currentPosition])
        transaction.commit()
    }

    private fun getMsg() {
        // Sent through async(this); called from onResume and from every tab selection.
        NetWork.getWsApi().getUnreadMessageCount().async(this)
                .subscribe(
                    {

                    },
                    {

                    }
                )
    }

    override fun onResume() {
        super.onResume()
        getMsg()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
