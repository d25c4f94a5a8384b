/*
 * Shows a grid of task-publishing tiles whose set depends on a stored user type, and closes itself
 * when a ReproduceSuccessEvent is posted on EventBus. The subscription is registered in onCreate
 * and removed in onDestroy, so the handler is live only while the activity exists. Each tile's
 * click target comes from OtherMenuAdapter.
 */
package com.cyradex.autoparts.global

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.event.ReproduceSuccessEvent
import com.cyradex.autoparts.module.outinspect.adapter.AverageGridItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishTaskActivity : BaseActivityWithBack() {
    private lateinit var menuList: MutableList<MenuItem>
    private lateinit var otherMenuAdapter: OtherMenuAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering first means events posted during the rest of onCreate are delivered. This
        // must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_publish_task)
        initView()
        // Sets white status and navigation bars, keeps content clear of the system bars, and lets
        // the library switch bar icons to dark on the light colour.
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.navigationBarColor(R.color.white)
        mImmersionBar.fitsSystemWindows(true)
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.init()
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu)
        otherMenuAdapter = OtherMenuAdapter()
        rvMenu.layoutManager = GridLayoutManager(this, 3)
        rvMenu.adapter = otherMenuAdapter
        rvMenu.addItemDecoration(AverageGridItemDecoration())
        menuList = mutableListOf()
        // A missing value yields the empty default, so the extra tile appears only when exactly
        // "1" is stored.
        val type = SPUtils.getInstance().getString("dsb_user_type", "")
        // With type "1" the grid has six tiles, which fill two rows of three; otherwise it has
        // five, and the second row holds only two.
        if (type == "1") {
            val waixiu = MenuItem()
            waixiu.cateId = "waixiutask"
            waixiu.cateName = "外修任务"
            menuList.add(waixiu)
        }
        val huishou = MenuItem()
        huishou.cateId = "huishoutask"
        huishou.cateName = "回收任务"
        menuList.add(huishou)

        val wusuntask = MenuItem()
        wusuntask.cateId = "wusuntask"
        wusuntask.cateName = "物损任务"
        menuList.add(wusuntask)

        val waiyantask = MenuItem()
        waiyantask.cateId = "waiyantask"
        waiyantask.cateName = "外延任务"
        menuList.add(waiyantask)

        val zaizhizao = MenuItem()
        zaizhizao.cateId = "zaizhizaotask"
        zaizhizao.cateName = "再制造任务"
        menuList.add(zaizhizao)

        val motorwusun = MenuItem()
        motorwusun.cateId = "motorwusuntask"
        motorwusun.cateName = "电动自行车"
        menuList.add(motorwusun)
        otherMenuAdapter.setNewData(menuList)
    }

    /**
     * Delivered on the main thread. Any ReproduceSuccessEvent posted while the activity is
     * registered closes it, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(reproduceSuccessEvent: ReproduceSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy() means no event can reach this activity once its
        // teardown begins.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
