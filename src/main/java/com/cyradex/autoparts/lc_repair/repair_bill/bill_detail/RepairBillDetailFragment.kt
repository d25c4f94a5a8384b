/*
 * Shows one repair inquiry bill. It reads the bill id and an entry count from its arguments, asks
 * RepairDetailViewModel for the detail, and fills the header, the part list and up to three bottom
 * buttons from the LiveData that comes back. The bottom buttons are dispatched by their visible
 * text, so the labels set in setupBottomButtonsForStatus must match the strings in
 * onBottomButtonClicked exactly. mInquiryBaseVO holds the latest base info and feeds both the
 * button actions and the publish screen. The EventBus events RepairDetailUpdate and
 * BillRefreshEventBean re-request the detail while the view exists.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.event.RepairDetailUpdate
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.jump2DialPad
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.PartImg
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.autoparts.lc_repair.repair_bill.base.RepairDetailViewModel
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.recovery.PublishRecycleActivity
import com.cyradex.autoparts.utils.CommonUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RepairBillDetailFragment : Fragment() {
    /**
     * The bill id from ARG_PARAM1. When it is null, no detail is requested, neither at start nor
     * on refresh events.
     */
    private var param1ID: String? = null
    private var param2: String? = null
    /**
     * Taken from ENTER_TIME, and 0 when the argument is missing. A value of 0 or 1 shows the
     * history price entry once past inquiries exist, and any higher value hides it.
     */
    private var enterTime: Int = 0
    /**
     * Set only when initInquiryBaseInfo gets a non-null bean. Until then, every button action does
     * nothing and the publish screen gets empty values.
     */
    private var mInquiryBaseVO: InquiryBaseVO? = null
    /**
     * Loaded from SPUtils in onViewCreated. The value "8" keeps the settle button from appearing
     * for status 30.
     */
    private var mUserType = ""
    private var btnActionLeft: Button? = null
    private var btnActionMiddle: Button? = null
    private var btnActionRight: Button? = null

    /**
     * Scoped to this fragment and built with the application-level AndroidViewModelFactory.
     */
    private val repairDetailViewModel by viewModels<RepairDetailViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1ID = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            // getInt returns 0 when the key is absent, which counts as a first entry for the
            // history price rule.
            enterTime = it.getInt(ENTER_TIME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_repair_bill_detail, container, false)
    }

    /**
     * The host must be an AppCompatActivity, because the unchecked casts here and in the phone
     * click listeners throw otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        // The guard matters when the view is recreated, because EventBus throws if an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // 设置按钮点击事件
        requireView().findViewById<Button>(R.id.btn_action_left).setOnClickListener { onBottomButtonClicked(it) }
        // All three buttons share one handler, which decides what to do from the text each button
        // currently shows.
        requireView().findViewById<Button>(R.id.btn_action_middle).setOnClickListener { onBottomButtonClicked(it) }
        requireView().findViewById<Button>(R.id.btn_action_right).setOnClickListener { onBottomButtonClicked(it) }
        
        // This is read before any observer is attached, so the status rules always see the stored
        // user type.
        mUserType = SPUtils.getInstance().getString("dsb_user_type", "")

        val partRecycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        partRecycler.layoutManager = LinearLayoutManager(partRecycler.context)
        // The flag passed to the adapter is true unless the recycler's context is a
        // RepairPartClassifyActivity.
        val adapter = RepairBillDetailAdapter(arrayListOf(), partRecycler.context !is RepairPartClassifyActivity)
        // A click on the "调价记录" text opens the part detail with history. Any other click opens
        // repairPartDetailFragment without history under RepairBillListActivity, and opens
        // repairPartDetailFragmentPart under any other host.
        adapter.setOnItemChildClickListener { clickedAdapter, clickedView, position ->
            val currentPart = clickedAdapter.data[position] as Record
            if (clickedView is TextView && clickedView.text.toString() == "调价记录") {
                // 调价记录，另外一个页面
                repairDetailViewModel.fixedClickPartItem(clickedAdapter.data[position] as Record)
                val bundle = bundleOf(
                    "inquiryID" to currentPart.inquiryId,
                    "partID" to currentPart.id,
                    "showHistory" to true
                )
                partRecycler.findNavController().navigate(R.id.repairPartDetailFragment, bundle)
            } else if (activity is RepairBillListActivity) { // 详情
                val bundle = bundleOf(
                    "inquiryID" to currentPart.inquiryId,
                    "partID" to currentPart.id,
                    "showHistory" to false
                )
                partRecycler.findNavController().navigate(R.id.repairPartDetailFragment, bundle)
            } else { // 定价
                val bundle = bundleOf(
                    "inquiryID" to currentPart.inquiryId,
                    "partID" to currentPart.id,
                    "showHistory" to false
                )
                partRecycler.findNavController().navigate(R.id.repairPartDetailFragmentPart, bundle)
            }
        }
        partRecycler.adapter = adapter

        // The observer removes itself after the first value, so only the first base info is
        // applied here. Later updates arrive through billDetailData.
        repairDetailViewModel.inquiryBaseVO.observe(this) {
            initInquiryBaseInfo(it)
            repairDetailViewModel.inquiryBaseVO.removeObservers(this)
        }

        // A pastCount of 0 hides the count with INVISIBLE, which keeps its space. Otherwise a
        // pastCount of 3 shows "含本次已询3次", and the history price entry appears only when enterTime
        // is 1 or lower.
        repairDetailViewModel.billDetailData.observe(viewLifecycleOwner) { bean ->
            if (CommonUtil.intValue(bean.pastCount) == 0) {
                requireView().findViewById<TextView>(R.id.tv_inquiry_num).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_inquiry_num).visibility = View.VISIBLE
                if (enterTime <= 1) {
                    requireView().findViewById<TextView>(R.id.tv_history_price).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_history_price).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.tv_inquiry_num).text = "含本次已询${CommonUtil.intValue(bean.pastCount)}次"
            }

            initInquiryBaseInfo(bean.inquiryBaseVO)

            // distCode is set before setNewData so that rows bound from the new list see the
            // bill's district. It is an empty string when there is no base info.
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter.let {
                (it as RepairBillDetailAdapter).distCode = bean.inquiryBaseVO?.districtId ?: ""
                it.setNewData(bean.partVOList)
            }
        }
        // This is the initial load. Its result reaches the UI only through the billDetailData
        // observer above.
        param1ID?.let { repairDetailViewModel.requestBillDetail(it) }

        // 进入页面-获取基本信息-填充到发布询价单中，传递到下一个页面，填充基本基本信息。
        val tv_publish = requireView().findViewById<TextView>(R.id.tv_publish)
        tv_publish.singleClick {
            // The publish parameters are copied from the base info as it is at click time, so a
            // refresh that lands later changes what a later click sends.
            val data = InquiryAddParam().apply {
                // A null mInquiryBaseVO or null field gives the empty value ("", "0" for the
                // coordinates as InquiryAddParam's defaults), not the text "null".
                caseCode = mInquiryBaseVO?.caseCode ?: ""
                insCode = mInquiryBaseVO?.insCode ?: ""
                plateNum = mInquiryBaseVO?.plateNum ?: ""
                vin = mInquiryBaseVO?.vin ?: ""
                model = mInquiryBaseVO?.model ?: ""
                // Each image becomes a PartImg with an empty id when the id is null, and its url
                // is used for both url fields.
                mInquiryBaseVO?.imgList?.let { data ->
                    imgList.addAll(data.map {
                        PartImg(it.id ?: "", it.url, it.url)
                    })
                }
                garageOrgAddress = mInquiryBaseVO?.garageOrgAddress ?: ""
                // The coordinates are stored as strings, so a missing latitude or longitude
                // becomes "0".
                garageLat = mInquiryBaseVO?.garageLat?.toString() ?: "0"
                garageLng = mInquiryBaseVO?.garageLng?.toString() ?: "0"
                garageOrgName = mInquiryBaseVO?.garageOrgName ?: ""
                garageOrgId = mInquiryBaseVO?.garageOrgId ?: ""
                carBrandName = mInquiryBaseVO?.carBrandName ?: ""

                cityId = mInquiryBaseVO?.cityId ?: ""
                cityName = mInquiryBaseVO?.cityName ?: ""
                provinceId = mInquiryBaseVO?.provinceId ?: ""
                provinceName = mInquiryBaseVO?.provinceName ?: ""
                districtId = mInquiryBaseVO?.districtId ?: ""
                districtName = mInquiryBaseVO?.districtName ?: ""
            }
            val bundle = Bundle()
            // PublishRecycleActivity reads the parameters from the "data" extra.
            bundle.putParcelable("data", data)
            Logger.e("这是传的对象$data")
            val intent =  Intent(context, PublishRecycleActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    /**
     * 设置底部按钮显示
     * @param leftText 左按钮文本
     * @param middleText 中间按钮文本  
     * @param rightText 右按钮文本
     */
    private fun setupBottomButtons(leftText: String = "", middleText: String = "", rightText: String = "") {
        // 设置左按钮
        requireView().findViewById<Button>(R.id.btn_action_left)?.let { button ->
            if (leftText.isNotBlank()) {
                // Blank text hides a button with GONE. Calling the function with no arguments
                // therefore hides all three buttons, which is how setupBottomButtonsForStatus
                // resets them.
                button.text = leftText
                button.visibility = View.VISIBLE
            } else {
                button.visibility = View.GONE
            }
        }
        
        // 设置中间按钮
        requireView().findViewById<Button>(R.id.btn_action_middle)?.let { button ->
            if (middleText.isNotBlank()) {
                button.text = middleText
                button.visibility = View.VISIBLE
            } else {
                button.visibility = View.GONE
            }
        }
        
        // 设置右按钮
        requireView().findViewById<Button>(R.id.btn_action_right)?.let { button ->
            if (rightText.isNotBlank()) {
                button.text = rightText
                button.visibility = View.VISIBLE
            } else {
                button.visibility = View.GONE
            }
        }
    }

    /**
     * 底部按钮点击事件处理
     * 按钮文本：关闭、指派、退回、提交询价、整单结算
     */
    private fun onBottomButtonClicked(view: View) {
        (view as? Button)?.apply {
            // Text that matches no case does nothing. Each action also needs mInquiryBaseVO, and
            // close, return and settle need its id. Those three go through a safe cast to
            // BaseRepairActivity, so under any other host they are silently skipped.
            when (text.toString()) {
                "关闭" -> {
                    mInquiryBaseVO?.id?.let { id ->
                        (activity as? com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity)?.onRepairOrderClose(id, "")
                    }
                }
                
                "指派" -> {
                    // Assignment passes both the bill id and its district id to the batch assign
                    // screen.
                    mInquiryBaseVO?.let { vo ->
                        com.cyradex.autoparts.lc_repair.repair_bill.RepairBatchAssignActivity.launch(
                            requireContext(), 
                            vo.id, 
                            vo.districtId
                        )
                    }
                }
                
                "退回" -> {
                    mInquiryBaseVO?.id?.let { id ->
                        (activity as? com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity)?.onRepairOrderReturn(id)
                    }
                }
                
                "提交询价" -> {
                    // Opens the publish screen for this bill, passing three fixed flags.
                    mInquiryBaseVO?.let { vo ->
                        PublishRepairActivity.launch(
                            requireContext(),
                            vo.id,
                            false,
                            false,
                            true
                        )
                    }
                }
                
                "整单结算" -> {
                    mInquiryBaseVO?.id?.let { id ->
                        (activity as? com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity)?.onRepairBillSettle(id)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and reloads the same bill. Its result comes back through
     * billDetailData, which re-renders the header, the list and the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RepairDetailUpdate) {
        param1ID?.let { repairDetailViewModel.requestBillDetail(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BillRefreshEventBean) {
        param1ID?.let { repairDetailViewModel.requestBillDetail(it) }
    }

    // 获取长度
    fun calculateLength(c: CharSequence): Int {
        // Counts width units: a char with code 1 to 126 counts as 1, and any other char counts as
        // 2. For example, "京A12345" gives 2 + 6 = 8, and each half of a surrogate pair adds 2.
        val len = c.length
        var l = 0
        for (i in 0 until len) {
            val temp = c[i].toInt()
            if (temp in 1..126) l++ else l += 2
        }
        return l
    }


    @SuppressLint("SetTextI18n")
    private fun initInquiryBaseInfo(bean: InquiryBaseVO?) {
        // A null bean changes nothing, so the previous header and buttons stay as they were.
        when {
            // 初始化替换
            bean != null -> {
                mInquiryBaseVO = bean
                requireView().findViewById<TextView>(R.id.tv_car_number).text = bean.plateNum
                requireView().findViewById<TextView>(R.id.repair_company_name).apply {
                    visibility = View.VISIBLE
                    text = bean.insuranceOrgName
                }

                // The model name is padded with two spaces per unit, for the plate width plus 4.
                // For "京A12345", that is 8 + 4 = 12 repeats, or 24 spaces before the model.
                requireView().findViewById<TextView>(R.id.tv_car_name).text = "  ".repeat(calculateLength(bean.plateNum) + 4) + bean.model
                requireView().findViewById<TextView>(R.id.tv_baoan_baodan).text = "报案号：${bean.caseCode} / 保单号：${bean.insCode}"
                requireView().findViewById<TextView>(R.id.tv_vin).text = "VIN：${bean.vin}"
                // Only the first image is loaded, with a fixed host prefixed to its url. Load
                // failures show error_img, and the image is drawn with 4-pixel rounded corners.
                if (CommonUtil.isNotEmpty(bean.imgList)) {
                    Glide.with(requireContext())
                        .load("http://image.example/" + bean.imgList[0].url)
                        .error(R.drawable.error_img)
                        .transform(RoundedCorners(4))
                        .into(requireView().findViewById<AppCompatImageView>(R.id.iv_part_img))
                }

                // 点击查看图片
                requireView().findViewById<AppCompatImageView>(R.id.iv_part_img).singleClick {
                    // The viewer gets every image url run through imgPrefixFormat and opens at
                    // index 0, using the thumbnail view as its anchor.
                    ViewPagerShowPhotoActivity.start(activity, bean.imgList.map { it.url.imgPrefixFormat() }.toMutableList(), 0, requireView().findViewById<AppCompatImageView>(R.id.iv_part_img))
                }

                // For example, three images show "3张照片".
                requireView().findViewById<TextView>(R.id.tv_part_img_count).text = bean.imgList.size.toString() + "张照片"

                requireView().findViewById<TextView>(R.id.tv_company_name).text = bean.garageOrgName
                requireView().findViewById<TextView>(R.id.tv_company_type).text = bean.garageOrgTypeName
                requireView().findViewById<TextView>(R.id.tv_fetch_address).text = bean.garageOrgAddress
                requireView().findViewById<TextView>(R.id.tv_fetch_people_name).text = bean.receptionist
                requireView().findViewById<TextView>(R.id.tv_fetch_people_phone).text = bean.receptionistPhone
                // Dials whatever text the phone view shows at click time, not a value captured
                // from the bean.
                requireView().findViewById<TextView>(R.id.tv_fetch_people_phone).setOnClickListener{
                    (activity as AppCompatActivity).jump2DialPad((it as TextView)?.text.toString())
                }
                requireView().findViewById<TextView>(R.id.tv_dingsunyuan_name).text = bean.fixedLossEmpName
                requireView().findViewById<TextView>(R.id.tv_dingsunyuan_phone).text = bean.fixedLossEmpPhone
                requireView().findViewById<TextView>(R.id.tv_dingsunyuan_phone).setOnClickListener{
                    (activity as AppCompatActivity).jump2DialPad((it as TextView)?.text.toString())
                }

                // 初始化底部按钮和点击事件
                setupBottomButtonsForStatus(bean)

                // 初始化历史价格
                requireView().findViewById<TextView>(R.id.tv_history_price).singleClick {
                    // Opens billReleativeFragment with the fixed keyword and type values and this
                    // bill's case code.
                    val bundle = bundleOf(
                        "keyword" to  "-2",
                        "type" to "4",
                        "casecode" to bean.caseCode
                    )
                    requireView().findViewById<TextView>(R.id.tv_history_price).findNavController().navigate(R.id.billReleativeFragment, bundle)
                }
            }
                else -> { }
            }
    }
    
    /**
     * 根据状态设置底部按钮
     */
    private fun setupBottomButtonsForStatus(bean: InquiryBaseVO) {
        // 先重置按钮显示状态
        setupBottomButtons()

        // The branches are tried in order, and a status not listed leaves all buttons hidden.
        // Status 30 shows settle only when showOperation is set and the user type is not "8".
        // Status 5 shows close, return and assign to an auditor, and otherwise shows close alone
        // when closeBeforeOpenBid and showOperation are both set.
        when {
            bean.inquiryStatus == 30 && mUserType != "8" && bean.showOperation -> {
                // 整单结算
                setupBottomButtons(rightText = "整单结算")
            }
            bean.inquiryStatus == 5 -> {
                val auditor = bean.auditor
                if (auditor) {
                    // 关闭 退回 指派
                    setupBottomButtons(leftText = "关闭", middleText = "退回", rightText = "指派")
                } else if (bean.auditor || (bean.closeBeforeOpenBid && bean.showOperation)) {
                    // 关闭
                    setupBottomButtons(rightText = "关闭")
                }
            }
            // For example, status 1 with showOperation and closeBeforeOpenBid set ends with "关闭"
            // on the left, the middle button hidden and "提交询价" on the right.
            bean.inquiryStatus == 1 && bean.showOperation -> {
                // 提交询价
                setupBottomButtons(rightText = "提交询价")

                if (bean.closeBeforeOpenBid) {
                    // setupBottomButtons resets every label it is not given, so this second call
                    // must repeat the right label to keep it.
                    setupBottomButtons(leftText = "关闭", rightText = "提交询价")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so no events reach the fragment while it
        // has no view.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val ARG_PARAM1 = "id"
        const val ARG_PARAM2 = "param2"
        const val ENTER_TIME = "enter_time"

        /**
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RepairBillDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, entertime: String = "0") =
            RepairBillDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    // entertime is parsed with toInt, so a non-numeric string throws
                    // NumberFormatException when the fragment is built.
                    putInt(ENTER_TIME, entertime.toInt())
                }
            }
    }
}
