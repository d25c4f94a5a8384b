/*
 * Renders the account tab. It shows the user name and phone cached in SPUtils, fills the
 * membership area from the pay API, and builds two four-column grids of menu entries whose taps
 * open other screens. The work-order grid is filtered by userType. userType comes from SPUtils, or
 * from the user-info request when the cache is empty, and the grids are rebuilt once that request
 * answers. A pull to refresh, a hide or show change, the host activity's resume callback, and
 * login or name-change EventBus events all reload this data. The binding is dropped in
 * onDestroyView while callbacks and subscriptions can still arrive, so those handlers check
 * _binding before touching views.
 */
package com.cyradex.autoparts.module.me

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.databinding.FragmentMeBinding
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.event.UserNameChangeEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.global.MaterialDamageTaskActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceListActivity
import com.cyradex.autoparts.module.inspectionnote.InspectionNoteActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity
import com.cyradex.autoparts.module.smallresidual.SmallResidualListActivity
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingListActivity
import com.cyradex.autoparts.module.web.WebActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recycle.RecycleOrderActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.vip.PayForVipActivity
import com.cyradex.autoparts.vip.bean.UserMember
import com.cyradex.autoparts.vip.pay.FeeBillListActivity
import com.cyradex.autoparts.vip.pay.PayOrderListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [com.cyradex.autoparts.app.BaseFragment] subclass.
 * Use the [MeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MeFragment : BaseFragment(), LoginSuccessListener, MainActivity.ActivityResume {
    /**
     * Filled from the fragment arguments in onCreate, which newInstance sets up.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Async callbacks must test this field
     * rather than use binding.
     */
    private var _binding: FragmentMeBinding? = null
    /**
     * Throws a NullPointerException if read while no view exists, that is before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters are replaced, not updated, each time initRecyclerViews runs. getUserInfo
     * treats a non-null workOrderAdapter as proof that the grids were already built.
     */
    private var otherServiceAdapter: MineAdapter? = null
    private var workOrderAdapter: MineAdapter? = null
    /**
     * Starts as "", which matches neither "1" nor "8", so every permission-controlled work-order
     * item stays hidden until a real type is known.
     */
    private var userType: String = ""
    /**
     * Becomes true once userType comes from the cache, or once the user-info request finishes,
     * whether it succeeds or fails.
     */
    private var isUserInfoLoaded = false  // 标记用户信息是否已加载

    /**
     * Copies the values newInstance placed in the arguments, if any were supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager inserts the returned root view
        // itself.
        _binding = FragmentMeBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        
        // setToolbar must run first because it casts the host to MainActivity and registers this
        // fragment as its resume listener.
        setToolbar(binding.toolbar)
        initViews()
        // This must run before initRecyclerViews so the permission filter sees the cached
        // userType. When the cache is empty, the grids are first built with "" and then rebuilt by
        // the getUserInfo callback.
        initUserPermissions()
        initRecyclerViews()
        initViewData()
        
        // onCreateView can run again on the same instance while the fragment is still registered,
        // because unregistering only happens in onDestroy. EventBus throws if an object registers
        // twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // Wires pull to refresh before the click listeners.
        initSmartRefreshLayout()
        
        // Both the avatar and the pay label open the same VIP purchase screen. Taps are dropped
        // whenever EventSmart.click() returns false.
        binding.ivHeader.setOnClickListener {
            if (!EventSmart.click()) return@setOnClickListener
            PayForVipActivity.launch(requireContext())
        }
        
        binding.tvUserPay.setOnClickListener {
            if (!EventSmart.click()) return@setOnClickListener
            PayForVipActivity.launch(requireContext())
        }
        
        // Tapping the profile block opens the personal center screen, behind the same tap filter.
        binding.llContent.setOnClickListener {
            if (!EventSmart.click()) return@setOnClickListener
            startActivity(Intent(context, PersonalCenterActivity::class.java))
        }
    }

    /**
     * 初始化用户权限
     */
    private fun initUserPermissions() {
        // Returns "" when the key has never been written, for example before the first successful
        // user-info response.
        userType = SPUtils.getInstance().getString(Const.USER_TYPE, "")
        // With a cached type, no network call is made and the grids are built directly from that
        // value.
        if (userType.isEmpty()) {
            getUserInfo()
        } else {
            isUserInfoLoaded = true
        }
    }

    @SuppressLint("CheckResult")
    private fun getUserInfo() {
        // On success, caches the profile fields under keys that initViewData and the
        // electronic-letter and settings actions read back. It also caches USER_TYPE, so a later
        // creation of this fragment skips the request. The displayed name and phone are not
        // refreshed here.
        NetWork.getLoginApi().userInfo
            .async(this)
            .subscribe({ bean: BaseBean<UserInfoBean> ->
                if (bean.isSuccess) {
                    val data = bean.data
                    SPUtils.getInstance().put("dsb_user_phone", data.phone)
                    SPUtils.getInstance().put("dsb_user_name", data.name)
                    SPUtils.getInstance().put("dsb_user_org_name", data.orgName)
                    SPUtils.getInstance().put("dsb_user_avatar", data.avatar)
                    SPUtils.getInstance().put(Const.USER_TYPE, data.userType)
                    SPUtils.getInstance().put("user id", data.id)

                    // Example: the cache is empty, so the first build uses "" and shows 9 of the
                    // 13 work-order items. The server then returns "8", and the rebuild shows 12
                    // items, adding the three external entries but not the electronic letter.
                    userType = data.userType
                    isUserInfoLoaded = true
                    // 如果适配器已存在，重新初始化
                    if (workOrderAdapter != null && _binding != null) {
                        initRecyclerViews()
                    }
                } else {
                    // 用户信息获取失败，使用默认值
                    isUserInfoLoaded = true
                }
            }, {
                // 网络请求失败，使用默认值
                isUserInfoLoaded = true
            })
    }

    /**
     * 初始化刷新布局
     */
    private fun initSmartRefreshLayout() {
        // A refresh re-reads the cached name and phone and asks for membership data again.
        binding.srfMe.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initViewData()
                getMember()
                // The spinner is closed after a fixed 1000 ms, whether or not the requests have
                // returned.
                binding.srfMe.postDelayed({
                    refreshLayout.finishRefresh()
                }, 1000)
            }
        })
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerViews() {
        // 初始化工单功能菜单
        binding.rvWorkOrders.layoutManager = GridLayoutManager(context, 4)
        // Each call creates new item lists, adapters and listeners. Both grids send taps to the
        // same handleItemClick.
        val workOrderItems = createWorkOrderItems()
        workOrderAdapter = MineAdapter(workOrderItems)
        workOrderAdapter?.setOnItemClickListener(object : MineAdapter.OnItemClickListener {
            override fun onItemClick(item: MineItem) {
                handleItemClick(item)
            }
        })
        binding.rvWorkOrders.adapter = workOrderAdapter

        // 初始化其他服务菜单
        binding.rvOtherServices.layoutManager = GridLayoutManager(context, 4)
        // The other-service list does not depend on userType, so rebuilding it yields the same six
        // items.
        val otherServiceItems = createOtherServiceItems()
        otherServiceAdapter = MineAdapter(otherServiceItems)
        otherServiceAdapter?.setOnItemClickListener(object : MineAdapter.OnItemClickListener {
            override fun onItemClick(item: MineItem) {
                handleItemClick(item)
            }
        })
        binding.rvOtherServices.adapter = otherServiceAdapter
    }

    /**
     * 创建工单功能菜单项
     * 只有用户类型1和8可以看到外修单、外修配件、外验单
     */
    private fun createWorkOrderItems(): List<MineItem> {
        // The list order is the grid order, and filtering keeps that order. Of the 13 entries,
        // type "1" sees all 13, type "8" sees 12 (no electronic letter), and any other type,
        // including "", sees 9.
        val allItems = listOf(
            MineItem(
                id = "claim_inquiry",
                title = "理赔询价单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.CLAIM_INQUIRY,
                iconRes = R.drawable.ic_mine_claim_inquiry_round,
                selectedIconRes = R.drawable.ic_mine_claim_inquiry_yellow,
                unselectedIconRes = R.drawable.ic_mine_claim_inquiry_gray
            ),
            MineItem(
                id = "claim_order",
                title = "理赔订单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.CLAIM_ORDER,
                iconRes = R.drawable.ic_mine_claim_order_round,
                selectedIconRes = R.drawable.ic_mine_claim_order_yellow,
                unselectedIconRes = R.drawable.ic_mine_claim_order__gray
            ),
            MineItem(
                id = "external_repair",
                title = "外修单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.EXTERNAL_REPAIR,
                iconRes = R.drawable.ic_mine_external_repair_round,
                selectedIconRes = R.drawable.ic_mine_external_repair_yellow,
                unselectedIconRes = R.drawable.ic_mine_external_repair_gray
            ),
            MineItem(
                id = "external_parts",
                title = "外修配件",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.EXTERNAL_PARTS,
                iconRes = R.drawable.ic_mine_external_parts_round,
                selectedIconRes = R.drawable.ic_mine_external_parts_yellow,
                unselectedIconRes = R.drawable.ic_mine_external_parts_gray
            ),
            MineItem(
                id = "damage_order",
                title = "物损单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.DAMAGE_ORDER,
                iconRes = R.drawable.ic_mine_damage_order_round,
                selectedIconRes = R.drawable.ic_mine_damage_order_yellow,
                unselectedIconRes = R.drawable.ic_mine_damage_order_gray
            ),
            MineItem(
                id = "electric_bike",
                title = "电动自行车",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.ELECTRIC_BIKE,
                iconRes = R.drawable.ic_mine_electric_bike_round,
                selectedIconRes = R.drawable.ic_mine_electric_bike_yellow,
                unselectedIconRes = R.drawable.ic_mine_electric_bike_gray
            ),
            MineItem(
                id = "small_residual",
                title = "小额残值",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.SMALL_RESIDUAL,
                iconRes = R.drawable.ic_mine_small_residual_round,
                selectedIconRes = R.drawable.ic_mine_small_residual_yellow,
                unselectedIconRes = R.drawable.ic_mine_small_residual_gray
            ),
            MineItem(
                id = "residual_pai",
                title = "拍卖追踪",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.SMALL_RESIDUAL_AUCTION,
                iconRes = R.mipmap.ic_mine_small_residual_pai_round,
                selectedIconRes = R.mipmap.ic_mine_small_residual_pai_yellow,
                unselectedIconRes = R.mipmap.ic_mine_small_residual_pai_gray
            ),
            MineItem(
                id = "recovery_order",
                title = "高价值回收单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.RECOVERY_ORDER,
                iconRes = R.mipmap.ic_mine_recovery_order_round,
                selectedIconRes = R.mipmap.ic_mine_recovery_order_yellow,
                unselectedIconRes = R.mipmap.ic_mine_recovery_order_gray
            ),
            MineItem(
                id = "inspection_order",
                title = "验货单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.INSPECTION_ORDER,
                iconRes = R.drawable.ic_mine_inspection_order_round,
                selectedIconRes = R.drawable.ic_mine_inspection_order_yellow,
                unselectedIconRes = R.drawable.ic_mine_inspection_order_gray
            ),
            MineItem(
                id = "remanufacture",
                title = "再制造单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.REMANUFACTURE,
                iconRes = R.drawable.ic_mine_remanufacture_round,
                selectedIconRes = R.drawable.ic_mine_remanufacture_yellow,
                unselectedIconRes = R.drawable.ic_mine_remanufacture_gray
            ),
            MineItem(
                id = "external_inspection",
                title = "外验单",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.EXTERNAL_INSPECTION,
                iconRes = R.drawable.ic_mine_external_inspection_round,
                selectedIconRes = R.drawable.ic_mine_external_inspection_yellow,
                unselectedIconRes = R.drawable.ic_mine_external_inspection_gray
            ),
            MineItem(
                id = "electronic_letter",
                title = "电子函",
                icon = R.mipmap.ic_header_default,
                type = MineItem.ItemType.WORK_ORDER,
                actionType = MineItem.ActionType.ELECTRONIC_LETTER,
                iconRes = R.drawable.ic_mine_electronic_letter_round,
                selectedIconRes = R.drawable.ic_mine_electronic_letter_yellow,
                unselectedIconRes = R.drawable.ic_mine_electronic_letter_gray
            )
        )

        // 根据用户权限过滤菜单项
        return filterMenuItemsByPermission(allItems)
    }

    /**
     * 根据用户权限过滤菜单项
     * 只有用户类型1和8可以看到外修单、外修配件、外验单
     */
    private fun filterMenuItemsByPermission(allItems: List<MineItem>): List<MineItem> {
        // An item is kept only when its predicate is true. Every action type not listed below is
        // always kept.
        val permissionControlledItems = allItems.filter { item ->
            val shouldShow = when (item.actionType) {
                // These three external entries need userType exactly "1" or "8". The comparison is
                // a plain string match, so a value such as " 1" fails it.
                MineItem.ActionType.EXTERNAL_REPAIR,
                MineItem.ActionType.EXTERNAL_PARTS,
                MineItem.ActionType.EXTERNAL_INSPECTION -> {
                    // 外修单、外修配件、外验单仅用户类型1和8可见
                    userType == "1" || userType == "8"
                }
                // The electronic letter is the only entry limited to type "1" alone.
                MineItem.ActionType.ELECTRONIC_LETTER -> {
                    // 电子函仅用户类型1可见
                    userType == "1"
                }
                else -> {
                    // 其他项目所有用户可见
                    true
                }
            }
            shouldShow
        }
        
        return permissionControlledItems
    }

    /**
     * 创建其他服务菜单项
     */
    private fun createOtherServiceItems(): List<MineItem> {
        // These entries set only icon, not the three state icon resources the work-order items
        // pass, and they are never filtered.
        return listOf(
            MineItem(
                id = "pay_order",
                title = "付费订单",
                icon = R.drawable.ic_mine_pay_order,
                type = MineItem.ItemType.OTHER_SERVICE,
                actionType = MineItem.ActionType.PAY_ORDER
            ),
            MineItem(
                id = "order_detail",
                title = "账单明细",
                icon = R.drawable.ic_mine_order_detail,
                type = MineItem.ItemType.OTHER_SERVICE,
                actionType = MineItem.ActionType.ORDER_DETAIL
            ),
            MineItem(
                id = "supplier",
                title = "常用供应商",
                icon = R.drawable.ic_mine_supplier,
                type = MineItem.ItemType.OTHER_SERVICE,
                actionType = MineItem.ActionType.SUPPLIER_MANAGEMENT
            ),
            MineItem(
                id = "customer_service",
                title = "联系客服",
                icon = R.drawable.ic_mine_customer_service,
                type = MineItem.ItemType.OTHER_SERVICE,
                actionType = MineItem.ActionType.CUSTOMER_SERVICE
            ),
            MineItem(
                id = "app_rating",
                title = "APP评分",
                icon = R.drawable.ic_mine_rating,
                type = MineItem.ItemType.OTHER_SERVICE,
                actionType = MineItem.ActionType.APP_RATING
            ),
            MineItem(
                id = "settings",
                title = "设置",
                icon = R.drawable.ic_mine_setting,
                type = MineItem.ItemType.OTHER_SERVICE,
                actionType = MineItem.ActionType.SETTINGS
            )
        )
    }

    /**
     * 处理菜单项点击事件
     */
    private fun handleItemClick(item: MineItem) {
        // One tap filter guards every grid entry, so a rejected tap does nothing whatever the
        // action.
        if (!EventSmart.click()) return

        // Action types with no branch here fall into the empty else branch and are ignored.
        when (item.actionType) {
            // Both claim entries go back through MainActivity.launch with different int arguments
            // instead of opening a screen of their own.
            MineItem.ActionType.CLAIM_INQUIRY -> {
                // 理赔询价单
                MainActivity.launch(requireContext(), 1)
            }
            MineItem.ActionType.CLAIM_ORDER -> {
                // 理赔订单
                MainActivity.launch(requireContext(), 3)
            }
            MineItem.ActionType.EXTERNAL_REPAIR -> {
                // 外修单
                startActivity(Intent(context, RepairBillListActivity::class.java))
            }
            MineItem.ActionType.EXTERNAL_PARTS -> {
                // 外修配件
                startActivity(Intent(context, RepairPartClassifyActivity::class.java))
            }
            MineItem.ActionType.ELECTRONIC_LETTER -> {
                // 电子函
                var token = SPUtils.getInstance().getString("dsb_user_token")
                if (CommonUtil.isNotEmpty(token)) {
                    // The raw token is appended directly to the end of Const.electronicUrl.
                    WebActivity.launch(requireContext(), Const.electronicUrl + token)
                }
            }
            MineItem.ActionType.EXTERNAL_INSPECTION -> {
                // 外验单
                startActivity(Intent(context, OutInspectOrderActivity::class.java))
            }
            MineItem.ActionType.SMALL_RESIDUAL -> {
                // 小额残值
                SmallResidualListActivity.launch(requireContext())
            }
            MineItem.ActionType.SMALL_RESIDUAL_AUCTION -> {
                // 小额残值拍卖追踪
                SmallResidualAuctionTrackingListActivity.launch(requireContext())
            }
            MineItem.ActionType.RECOVERY_ORDER -> {
                // 高价值回收单
                startActivity(Intent(context, RecycleOrderActivity::class.java))
            }
            // The damage-order and electric-bike entries open the same activity. Only the boolean
            // flag passed to launch differs.
            MineItem.ActionType.DAMAGE_ORDER -> {
                // 物损单
                MaterialDamageTaskActivity.launch(requireContext(), false)
            }
            MineItem.ActionType.ELECTRIC_BIKE -> {
                // 电动自行车
                MaterialDamageTaskActivity.launch(requireContext(), true)
            }
            MineItem.ActionType.INSPECTION_ORDER -> {
                // 验货单
                startActivity(Intent(context, InspectionNoteActivity::class.java))
            }
            MineItem.ActionType.REMANUFACTURE -> {
                // 再制造单
                ReproduceListActivity.launch(requireContext())
            }
            MineItem.ActionType.PAY_ORDER -> {
                // 付费订单
                PayOrderListActivity.launch(requireContext())
            }
            MineItem.ActionType.ORDER_DETAIL -> {
                // 账单明细
                FeeBillListActivity.launch(requireContext())
            }
            MineItem.ActionType.SUPPLIER_MANAGEMENT -> {
                // 常用供应商
                startActivity(Intent(context, SupplierManagementActivity::class.java))
            }
            MineItem.ActionType.CUSTOMER_SERVICE -> {
                // 联系客服
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
                startActivity(callIntent)
            }
            MineItem.ActionType.APP_RATING -> {
                // APP评分
                val appMarketIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${requireActivity().applicationInfo.packageName}")
                }
                startActivity(appMarketIntent)
            }
            MineItem.ActionType.SETTINGS -> {
                // 设置
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("dsb_user_token"))) {
                    startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    startActivity(Intent(context, SettingActivity::class.java))
                }
            }
            else -> {}
        }
    }

    /**
     * 初始化页面数据
     */
    private fun initViewData() {
        // Missing keys give "", which leaves the text views blank. The membership fields are
        // filled asynchronously by getMember.
        binding.tvUserAccount.text = SPUtils.getInstance().getString("dsb_user_name")
        binding.tvUserPhone.text = SPUtils.getInstance().getString("dsb_user_phone")
        getMember()
    }

    /**
     * 设置标题栏
     */
    private fun setToolbar(mToolbar: Toolbar) {
        // Looks up the framework status_bar_height dimension. If it is found, its pixel size
        // becomes the toolbar's top margin, pushing the toolbar below the status bar.
        var resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height: Int
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId)
        } else {
            height = -1
        }
        
        // The cast requires the toolbar's parent to be a ConstraintLayout. Otherwise it throws a
        // ClassCastException.
        val layoutParams = mToolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, height, 0, 0)
        mToolbar.layoutParams = layoutParams
        (activity as MainActivity).setResumeListener(this)

        (activity as AppCompatActivity).setSupportActionBar(mToolbar)
        // The action bar's own title is hidden, so only the toolbar layout's content shows.
        val mActionBar: ActionBar? = (activity as AppCompatActivity).getSupportActionBar()
        if (mActionBar != null) {
            mActionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Runs on both transitions, so membership data is requested when the tab is hidden as well as
     * when it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        getMember()
        super.onHiddenChanged(hidden)
    }

    @SuppressLint("CheckResult")
    private fun getMember() {
        // Work runs on the io scheduler and results arrive on the main thread. The subscription is
        // not tied to the view lifecycle, so it can complete after onDestroyView.
        NetWork.getPayApi().userMember
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: BaseBean<UserMember?> ->
                val member = response.data
                // A null data field leaves every membership view and the cached account type
                // untouched.
                if (member != null) {
                    var accountTypeName = ""
                    // Maps the codes 1, 2 and 3 to labels. Any other code leaves the label empty
                    // while still caching the raw number.
                    when (member.accountType) {
                        1 -> {
                            accountTypeName = "合作账号"
                        }
                        2 -> {
                            accountTypeName = "普通账号"
                        }
                        3 -> {
                            accountTypeName = "付费会员"
                        }
                    }
                    // Written before the binding check, so the account type is cached even when
                    // the view is already gone.
                    SPUtils.getInstance().put("DSB_ACCOUNT_TYPE", member.accountType)
                    if (_binding == null) return@subscribe
                    binding.tvUserType.text = accountTypeName
                    binding.tvKangarooBean.text = member.accountBalance
                    // The free VIN count is shown with a "次" suffix. Empty memberDay or
                    // oeFreeCount values are shown as "--".
                    binding.tvLeftTimes.text = member.vinFreeCount.toString() + "次"
                    binding.tvLeftDays.text = "会员剩余天数:" +
                            (if (CommonUtil.isEmpty(member.memberDay)) "--" else member.memberDay)
                    binding.tvLeftOeCount.text =
                        if (CommonUtil.isEmpty(member.oeFreeCount)) "--" else member.oeFreeCount
                }
            }) { throwable: Throwable ->
                Logger.e("No Crash Throwable--getMessage" + throwable.message)
            }
    }


    /**
     * The binding is released after super, so getMember and the EventBus handlers see a null
     * _binding from this point on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreateView. Between onDestroyView and this call the
        // fragment still receives events, which is why both handlers check _binding.
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MeFragment().apply {
                // Arguments survive fragment recreation and are read back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Delivered on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNameChange(userNameChangeEvent: UserNameChangeEvent) {
        if (_binding == null) return
        // An empty new name falls back to the cached name and phone and also triggers a fresh
        // membership request.
        if (TextUtils.isEmpty(userNameChangeEvent.newName)) {
            initViewData()
        } else {
            binding.tvUserAccount.text = userNameChangeEvent.newName
        }
    }

    /**
     * After login, the cached profile and the membership data are reloaded. userType and the menu
     * grids are not rebuilt here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        if (_binding == null) return
        initViewData()
    }

    /**
     * MainActivity calls this once setToolbar has registered the fragment through
     * setResumeListener. It only refreshes membership data.
     */
    override fun onActivityResume() {
        getMember()
    }

}
