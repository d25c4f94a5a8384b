/*
 * Shows the home screen: a paged grid of publish actions chosen by the stored user type, an
 * enquiry list filled by the presenter, and a message icon. On view creation it inflates the
 * binding and sets up the toolbar. It then builds the menu from the user type already in SPUtils,
 * wires the list and clicks, and fetches user info. A successful fetch stores the profile and
 * rebuilds both the menu and the electronic letter row. The presenter's requestList and
 * checkoutMessage run on pull-to-refresh, on each onResume and on a LoginSuccessEvent from
 * EventBus, and answer through the HomeView callbacks.
 */
package com.cyradex.autoparts.module.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.databinding.FragmentHomeDeliveryBinding
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.global.HomeListAdapter
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.module.car.NewSelectCarModelActivity
import com.cyradex.autoparts.module.car.ReproduceSelectCarModelActivity
import com.cyradex.autoparts.module.enquiry.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.ParityDetailActivity
import com.cyradex.autoparts.module.enquiry.ParityDetailRSActivity
import com.cyradex.autoparts.module.home.presenter.HomePresenter
import com.cyradex.autoparts.module.home.view.HomeView
import com.cyradex.autoparts.module.materialdamage.PublishMaterialDamageActivity
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.PublishRecycleActivity
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the HomeView of its HomePresenter, reached through mvpPresenter. It is also a
 * LoginSuccessListener whose onLoginSuccess is delivered by EventBus.
 */
@CreatePresenter(HomePresenter::class)
class HomeFragment : BaseMvpFragment<HomeView, HomePresenter>(), HomeView, LoginSuccessListener {

    companion object {
        /**
         * No arguments bundle is set, because the fragment takes its state from SPUtils and from
         * presenter calls.
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! in binding throws a
     * NullPointerException if it is read while this is null.
     */
    private var _binding: FragmentHomeDeliveryBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in initRefreshAndList, so requestSuccess can only be handled after onViewCreated has
     * run.
     */
    private lateinit var homeListAdapter: HomeListAdapter
    /**
     * Assigned only when the publish list is non-empty, so it stays uninitialised for users whose
     * type yields no items.
     */
    private lateinit var menuPagerAdapter: MenuPagerAdapter
    
    // 用于跟踪当前页面指示器圆点
    private val indicatorDots = mutableListOf<ImageView>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentHomeDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Order matters: setToolbar and setSwipeRefresh read binding, so they run after inflation,
        // and initPublishMenu reads the stored user type before getUserInfo in initUserPermissions
        // can replace it.
        setHasOptionsMenu(true)
        setToolbar(binding.toolbar)
        setSwipeRefresh(true)
        
        initPublishMenu()
        initRefreshAndList()
        initMessageIcon()
        initFixedMenuClicks()
        initUserPermissions()
    }


    /**
     * 初始化发布功能菜单（多页面）
     */
    private fun initPublishMenu() {
        val publishItems = createPublishItems()
        
        // The list is empty for any user type other than "1" or "8", including the empty default
        // before user info has ever been stored. The menu is built from the stored type at view
        // creation and built again when a getUserInfo result stores the type.
        if (publishItems.isEmpty()) {
            // 如果没有可用功能，隐藏发布菜单
            binding.llMenuContainer.visibility = View.GONE
            // Returning here leaves any adapter and indicator set by an earlier call in place,
            // only hidden together with the container.
            return
        }
        
        binding.llMenuContainer.visibility = View.VISIBLE
        
        // 设置ViewPager2
        menuPagerAdapter = MenuPagerAdapter(publishItems) { publishItem ->
            handlePublishItemClick(publishItem)
        }
        
        binding.vpMenu.adapter = menuPagerAdapter
        
        // 设置页面指示器
        val pageCount = (publishItems.size + 7) / 8 // 向上取整，8个一页
        // For type "1" there are 9 items, so pageCount is (9+7)/8 = 2 and dots are shown; for type
        // "8" there are 8 items, giving 15/8 = 1, and the indicator is hidden.
        if (pageCount > 1) {
            setupPageIndicator(pageCount)
            
            // 监听页面变化
            binding.vpMenu.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The selected page index equals the dot index, because setupPageIndicator adds
                // dots in page order starting at 0.
                override fun onPageSelected(position: Int) {
                    updatePageIndicator(position)
                }
            })
        } else {
            // 只有一页时隐藏指示器
            binding.llIndicator.visibility = View.GONE
        }
    }
    
    /**
     * 设置页面指示器
     */
    private fun setupPageIndicator(pageCount: Int) {
        // Clearing both the container and indicatorDots keeps them the same length when the
        // indicator is rebuilt, so an index in updatePageIndicator maps to a shown dot.
        binding.llIndicator.removeAllViews()
        indicatorDots.clear()
        
        val size = resources.getDimensionPixelSize(R.dimen.dp_8)
        val margin = resources.getDimensionPixelSize(R.dimen.dp_4)
        
        for (i in 0 until pageCount) {
            val dot = ImageView(requireContext())
            val lp = LinearLayout.LayoutParams(size, size)
            lp.setMargins(margin, 0, margin, 0)
            dot.layoutParams = lp
            // Only dot 0 starts selected, matching the pager's first page.
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == 0) R.drawable.indicator_dot_selected 
                    else R.drawable.indicator_dot_unselected
                )
            )
            indicatorDots.add(dot)
            binding.llIndicator.addView(dot)
        }
        
        binding.llIndicator.visibility = View.VISIBLE
    }
    
    /**
     * 更新页面指示器
     */
    private fun updatePageIndicator(selectedPosition: Int) {
        // Every dot is redrawn rather than just the old and new ones, so no previous position
        // needs to be kept; a position beyond the last dot leaves all dots unselected.
        indicatorDots.forEachIndexed { index, imageView ->
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (index == selectedPosition) R.drawable.indicator_dot_selected 
                    else R.drawable.indicator_dot_unselected
                )
            )
        }
    }

    private fun initRefreshAndList(){
        // Pull-to-refresh asks for both the list and the unread-message state; the spinner stops
        // only when setSwipeRefresh is later called with false.
        binding.srfHome.setOnRefreshListener {
            mvpPresenter.requestList()
            mvpPresenter.checkoutMessage()
        }
        // EventBus throws if the same subscriber registers twice, and this instance stays
        // registered until onDestroy while its view can be recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.rvHomeList.apply {
            // layoutManager and adapter here are the RecyclerView's properties from the outer
            // apply, and this is the new HomeListAdapter, so one object is both stored in the
            // field and attached to rvHomeList.
            homeListAdapter = HomeListAdapter().apply {
                layoutManager = LinearLayoutManager(context)
                // Clicks on child views, not on whole rows, open an enquiry; this@HomeFragment
                // selects the fragment's method from inside the adapter scope.
                setOnItemChildClickListener { adapter, view, position ->
                    this@HomeFragment.handleItemClick(adapter, view, position)
                }
                adapter = this
            }
        }
    }
    
    private fun initMessageIcon() {
        // The icon is reset to the no-new-message image before MessageActivity opens; the
        // checkoutMessage run by the next onResume sets it again.
        binding.ivMessage.singleClick {
            binding.ivMessage.setImageResource(R.drawable.ic_message)
            startActivity(Intent(context, MessageActivity::class.java))
        }
    }
    
    private fun initFixedMenuClicks() {
        // 回收订单 - 跳转到发布回收任务页面
        binding.llRecyOrder.singleClick {
            // The fixed recycle entry opens the same screen, with the same arguments, as the
            // RECYCLE_PUBLISH menu item.
            PublishRecycleActivity.launch(requireContext(), "", false)
        }
    }
    
    private fun initUserPermissions() {
        // 获取用户信息
        getUserInfo()
        // getUserInfo is asynchronous, so this reads the type stored earlier; with none stored,
        // the row keeps its layout visibility until the fetch stores a type.
        val userType = SPUtils.getInstance().getString("dsb_user_type", "")
        if (!userType.isEmpty()) {
            setElectronicLetterVisibility()
        }
    }
    
    private fun setElectronicLetterVisibility() {
        val userType = SPUtils.getInstance().getString("dsb_user_type", "")
        // Only types "8" and "1" change linDianZiHan, and any other type leaves its visibility as
        // it is; INVISIBLE hides the row but keeps its space in the layout.
        if (userType == "8") {
            // 保险公司用户
            binding.linDianZiHan.visibility = View.INVISIBLE
        } else if (userType == "1") {
            // 事故方用户
            binding.linDianZiHan.visibility = View.VISIBLE
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        val observable: Observable<BaseBean<UserInfoBean>> = NetWork.getLoginApi().userInfo
        // A response whose isSuccess is false goes to onRequestFail with the server code and
        // message, while a thrown error only shows a toast and leaves the stored profile
        // untouched.
        observable.async(this).subscribe({
            if (it.isSuccess) {
                val user = it.data
                // The profile is written to SPUtils before the UI is refreshed, because
                // setElectronicLetterVisibility and initPublishMenu read the type back from there
                // rather than from user.
                SPUtils.getInstance().apply {
                    put("dsb_user_phone", user.phone)
                    put("dsb_user_name", user.name)
                    put("dsb_user_org_name", user.orgName)
                    put("dsb_user_avatar", user.avatar)
                    put("dsb_user_type", user.userType)
                    put("user id", user.id)
                }
                setElectronicLetterVisibility()
                initPublishMenu()
            } else {
                onRequestFail(it.code, it.message)
            }
        }, {
            ToastMan.show("获取用户信息失败")
        })
    }
    
    /**
     * 创建发布功能项列表
     * 根据用户类型显示相应的功能
     */
    private fun createPublishItems(): List<PublishItem> {
        val userType = SPUtils.getInstance().getString("dsb_user_type", "")
        // Items are added in a fixed order, which becomes the grid order; type "1" gets 9 items
        // and type "8" gets 8, the only difference being the repair inquiry.
        val items = mutableListOf<PublishItem>()
        
        // 只有事故方(1)和保险公司(8)用户才显示这些功能
        if (userType == "1" || userType == "8") {
            // 配件询价 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "parts_inquiry",
                title = "配件询价",
                iconRes = R.drawable.ic_publish_parts_inquiry,
                actionType = PublishItem.ActionType.PARTS_INQUIRY
            ))
            
            // 外修询价 - 仅事故方可以发布
            if (userType == "1") {
                items.add(PublishItem(
                    id = "repair_inquiry",
                    title = "外修询价",
                    iconRes = R.drawable.ic_publish_repair_inquiry,
                    actionType = PublishItem.ActionType.REPAIR_INQUIRY
                ))
            }
            
            // 物损询价 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "damage_inquiry",
                title = "物损询价",
                iconRes = R.drawable.ic_publish_damage_inquiry,
                actionType = PublishItem.ActionType.DAMAGE_INQUIRY
            ))
            
            // 电动自行车 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "electric_bike",
                title = "电动自行车",
                iconRes = R.drawable.ic_publish_electric_bike,
                actionType = PublishItem.ActionType.ELECTRIC_BIKE
            ))
            
            // 残值拍卖 - 事故方和保险公司都可以发布（暂未开放）
            items.add(PublishItem(
                id = "residual_auction",
                title = "残值拍卖",
                iconRes = R.drawable.ic_publish_residual_auction,
                actionType = PublishItem.ActionType.RESIDUAL_AUCTION
            ))
            
            // 小额残拍 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "small_residual",
                title = "小额残拍",
                iconRes = R.drawable.ic_publish_small_residual,
                actionType = PublishItem.ActionType.SMALL_RESIDUAL
            ))
            
            // 外验发布 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "external_publish",
                title = "外验发布",
                iconRes = R.drawable.ic_publish_external_inspection,
                actionType = PublishItem.ActionType.EXTERNAL_PUBLISH
            ))
            
            // 再制造发布 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "remanufacture_publish",
                title = "再制造发布",
                iconRes = R.drawable.ic_publish_remanufacture,
                actionType = PublishItem.ActionType.REMANUFACTURE_PUBLISH
            ))
            
            // 回收发布 - 事故方和保险公司都可以发布
            items.add(PublishItem(
                id = "recycle_publish",
                title = "回收发布",
                iconRes = R.drawable.ic_publish_recycle,
                actionType = PublishItem.ActionType.RECYCLE_PUBLISH
            ))
        }
        
        return items
    }
    
    /**
     * 处理发布功能项点击
     */
    private fun handlePublishItemClick(publishItem: PublishItem) {
        android.util.Log.d("HomeFragment", "handlePublishItemClick: ${publishItem.title}, actionType: ${publishItem.actionType}")
        // ELECTRIC_BIKE opens the same activity as DAMAGE_INQUIRY, differing only in the extra
        // true argument; SMALL_RESIDUAL and RECYCLE_PUBLISH differ only in the third argument to
        // PublishRecycleActivity.launch.
        when (publishItem.actionType) {
            PublishItem.ActionType.PARTS_INQUIRY -> {
                // 配件询价 - 跳转到选择车型页面
                startActivity(Intent(context, NewSelectCarModelActivity::class.java))
            }
            PublishItem.ActionType.REPAIR_INQUIRY -> {
                // 外修询价 - 跳转到发布维修任务页面
                PublishRepairActivity.launch(requireContext(), "", true, false)
            }
            PublishItem.ActionType.DAMAGE_INQUIRY -> {
                // 物损询价 - 跳转到发布物损页面
                PublishMaterialDamageActivity.launch(requireContext(), false, "")
            }
            PublishItem.ActionType.ELECTRIC_BIKE -> {
                // 电动自行车 - 跳转到发布电动自行车页面
                PublishMaterialDamageActivity.launch(requireContext(), false, "", true)
            }
            PublishItem.ActionType.RESIDUAL_AUCTION -> {
                // 残值拍卖 - 暂未开放
                ToastMan.show("暂未开放，敬请期待")
            }
            PublishItem.ActionType.SMALL_RESIDUAL -> {
                // 小额残拍 - 跳转到发布回收任务页面（小额残拍模式）
                PublishRecycleActivity.launch(requireContext(), "", true)
            }
            PublishItem.ActionType.EXTERNAL_PUBLISH -> {
                // 外验发布 - 跳转到发布外验任务页面
                PublishOutInspectActivity.launch(requireContext(), "")
            }
            PublishItem.ActionType.REMANUFACTURE_PUBLISH -> {
                // 再制造发布 - 跳转到再制造选择车型页面
                ReproduceSelectCarModelActivity.launch(requireContext())
            }
            PublishItem.ActionType.RECYCLE_PUBLISH -> {
                // 回收发布 - 跳转到发布回收任务页面
                android.util.Log.d("HomeFragment", "跳转到PublishRecycleActivity - 发布回收任务页面")
                PublishRecycleActivity.launch(requireContext(), "", false)
            }
            null -> {
                // 不做任何操作
            }
        }
    }

    private fun setToolbar(toolbar: Toolbar) {
        toolbar.title = ""
        // The toolbar is pushed down by the platform status bar height, looked up by resource
        // name; getIdentifier returns 0 when there is no such resource, which selects -1 as the
        // margin.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }
        // The cast requires the toolbar's parent to be a ConstraintLayout; any other parent throws
        // a ClassCastException here.
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        // Reassigning layoutParams makes the view request a new layout with the changed top
        // margin.
        toolbar.layoutParams = params
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }

    override fun requestSuccess(data: List<EnquiryBillBean>) {
        // An empty result clears the previously shown list.
        homeListAdapter.setNewData(data)
    }

    /**
     * Left empty, so a failed list request keeps the rows already shown.
     */
    override fun requestFail() {

    }

    override fun checkoutMessageSuccess(haveNewMessage: Boolean) {
        if (haveNewMessage) {
            binding.ivMessage.setImageResource(R.drawable.ic_message_have)
        } else {
            binding.ivMessage.setImageResource(R.drawable.ic_message)
        }
    }

    /**
     * Left empty, so a failed message check keeps whichever icon is currently shown.
     */
    override fun checkoutMessageFail() {

    }

    /**
     * Only false has an effect, stopping the refresh animation; the call with true in
     * onViewCreated therefore changes nothing.
     */
    override fun setSwipeRefresh(refreshAble: Boolean) {
        if (!refreshAble) {
            binding.srfHome.finishRefresh()
        }
    }

    override fun getHomeLogoFail() {

    }

    override fun getHomeLogoSuccess(logoUrl: String) {

    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (adapter is HomeListAdapter) {
            // The item opens only when EventSmart.click() returns true; the row's data is cast to
            // EnquiryBillBean, the type that requestSuccess feeds into this adapter.
            if (EventSmart.click()) {
                handleEnquiryItemClick(adapter.data[position] as EnquiryBillBean)
            }
        }
    }

    // 处理enquiry数据项点击，跳转到详情页面
    private fun handleEnquiryItemClick(enquiryBillBean: EnquiryBillBean) {
        // Null status and id become empty strings, so the comparisons and launches below receive
        // non-null values.
        val status = enquiryBillBean.status ?: ""
        val bid = enquiryBillBean.id ?: ""
        // DRAFT, WILL_ENQUIRY, ENQUIRING, OUT_TIME, BACKED, GIVE_UP and WAIT_DECODING open the
        // plain detail page. COMPLETED opens a comparison page: ParityDetailRSActivity for
        // checkInquiryType 3, 4 or 5, and ParityDetailActivity for any other value.
        if (status == EnquiryStatusEnum.DRAFT.value ||
            status == EnquiryStatusEnum.WILL_ENQUIRY.value ||
            status == EnquiryStatusEnum.ENQUIRING.value ||
            status == EnquiryStatusEnum.OUT_TIME.value ||
            status == EnquiryStatusEnum.BACKED.value ||
            status == EnquiryStatusEnum.GIVE_UP.value ||
            status == EnquiryStatusEnum.WAIT_DECODING.value) {
            //跳转详情页
            EnquiryDetailEmptyActivity.launch(requireContext(), bid, false)
        } else if (status == EnquiryStatusEnum.COMPLETED.value) {
            //跳转对比页
            if (enquiryBillBean.checkInquiryType == 3 ||
                enquiryBillBean.checkInquiryType == 4 ||
                enquiryBillBean.checkInquiryType == 5) {
                ParityDetailRSActivity.launch(requireContext(), bid, false)
            } else {
                //原车件对比详情页
                ParityDetailActivity.launch(requireContext(), bid,false)
            }
        } else if (status == EnquiryStatusEnum.QUOTING.value ||
            status == EnquiryStatusEnum.WILL_APPLY.value) {
            //跳转对比页
            if (enquiryBillBean.checkInquiryType == 3 ||
                enquiryBillBean.checkInquiryType == 4 ||
                enquiryBillBean.checkInquiryType == 5) {
                // For QUOTING and WILL_APPLY, unlike COMPLETED, only types 1 and 2 reach
                // ParityDetailActivity; any other checkInquiryType, for example 6, opens no page.
                ParityDetailRSActivity.launch(requireContext(), bid, false)
            } else if (enquiryBillBean.checkInquiryType == 2 || enquiryBillBean.checkInquiryType == 1) {
                ParityDetailActivity.launch(requireContext(), bid, false)
            }
        } else {
            // Any status not matched above opens the same detail page as the draft group.
            EnquiryDetailEmptyActivity.launch(requireContext(), bid, false)
        }
        
    }

    /**
     * MAIN thread mode delivers the event on the UI thread; it triggers the same two presenter
     * calls as onResume and pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginSuccess(event: LoginSuccessEvent) {
        mvpPresenter.requestList()
        mvpPresenter.checkoutMessage()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume updates the list and the message icon after returning from a
        // detail, message or publish screen.
        mvpPresenter.requestList()
        mvpPresenter.checkoutMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onDestroyView keeps one registration across view
        // recreations, which is why initRefreshAndList checks isRegistered first.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later use of binding
        // throws until onCreateView inflates a new one.
        _binding = null
    }

}
