/*
 * Shows one parts inspection order and, while the order waits for inspection, lets the user judge
 * each part, attach photos, verify parts by QR code and submit; in other states it shows the
 * result and offers refusal or re-inspection. The intent extras carry the order id and a type, and
 * requestData uses them to pick one of three detail requests. setBaseData then derives editMood
 * from the loaded status, builds the adapter, loads the inspection config and starts locating, and
 * the part list goes into that adapter. The adapter reports taps through the EditListener methods,
 * which record currentPosition before opening the picker or scanner, so onResult and
 * onActivityResult apply their results to that same part. Submission is gated by checkSpecialPart,
 * posts EventBus events and closes the screen; any OrderActionRequestBean with status 5 also
 * closes it.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.QRCodeActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 验货单的详情和编辑界面
 */
class InspectionDetailEditActivity : BaseActivityWithBack(),
    SelectImageTypeFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia>,
    InspectionDetailEditAdapter.EditListener {

    /**
     * Filled from baseInfo.orderId by every successful detail request; the history menu item
     * passes it on, so it stays empty until data has loaded.
     */
    var orderId: String = ""
    /**
     * Set only by the scan-detail branch of requestData; submit sends it as the order id whenever
     * mInquiryType is non-empty and not "-1".
     */
    var scanDetailId: String = ""
    /**
     * Request code passed to QRCodeActivity; onActivityResult handles only results carrying this
     * code.
     */
    private val action_code_scan = 1000

    /**
     * "未知" doubles as the "no location yet" marker: checkSpecialPart refuses to submit while the
     * address is empty or equal to it, and a failed location lookup resets it to this value.
     */
    internal var locationAddress = "未知"
    /**
     * Derived in setBaseData from the loaded status (true only for READY_INSPECTION), never from
     * the launch extras; initContentView and giveUpInspection read it, so it must be set before
     * initContentView runs.
     */
    private var editMood = false
    // 跳转的时候携带的是验货单的id
    internal val mInquiryId by extraString(EXTRA_PARAM_INQUIRY_ID, "")

    /**
     * Selects the load path in requestData: empty loads the plain detail, "-1" loads the
     * re-inspection detail, and any other value is passed on to the scan-detail request.
     */
    internal val mInquiryType by extraString(EXTRA_PARAM_INQUIRY_TYPE, "")

    /**
     * Stays null until getInspectConfig succeeds; the messages that interpolate its price limit
     * are built from whatever value it holds at that moment.
     */
    private var inspectConfig: InspectConfig? = null
    /**
     * Created on the first uploadImage call and reused afterwards, so showSelectImageTypeFragment
     * must not run before that.
     */
    private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment
    /**
     * Created by initContentView each time setBaseData runs, so nothing may touch it before the
     * first detail response arrives.
     */
    internal lateinit var mAdapter: InspectionDetailEditAdapter

    // 当前选择图片的对象
    internal var currentPosition = -1

    // 每个配件最多可上传的图片数
    private var itemMaxLimt = 5


    /**
     * Built once on first access and reused, so the typed reason stays in the field between
     * showings.
     */
    internal val refuseDialog by lazy {
        val dialog = BottomSheetDialog(this@InspectionDetailEditActivity)
        val view = LayoutInflater.from(this@InspectionDetailEditActivity)
            .inflate(R.layout.dialog_in_note_dialog, null)

        val tvClaimPhotoCancel: View = view.findViewById(R.id.claim_dialog_cancel)
        tvClaimPhotoCancel.singleClick {
            dialog.dismiss()
        }
        val tvClaimPhotoSure: View = view.findViewById(R.id.claim_dialog_sure)
        // The reply is sent only with a non-empty reason; on success the dialog closes, event 3 is
        // posted and the screen finishes, while on failure the dialog stays open with the server
        // message.
        tvClaimPhotoSure.singleClick {
            val et = view.findViewById<View>(R.id.et_refuse_reason) as TextInputEditText
            val refuseReason = et.text.toString()
            if (refuseReason.isNotEmpty()) {
                NetWork.getInspectApi()
                    .replyInspectError(
                        InspectionReplyErrorBean(
                            mInquiryId,
                            true,
                            refuseReason
                        )
                    )
                    .async(this)
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                ToastMan.show("回复成功")
                                dialog.dismiss()
                                EventBus.getDefault().post(OrderActionRequestBean(3))
                                finish()
                            } else {
                                ToastMan.show(it.message)
                            }
                        },
                        {
                            ToastMan.show(it.message)
                        }
                    )
            } else {
                ToastMan.show("请输入申诉理由")
            }
        }

        //初始化View
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The sheet view is looked up by the material library's container id; if it is not found,
        // the dialog still works, just without the drag handling below.
        val mDialogView =
            dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        if (mDialogView != null) {
            //behavior的状态
            val behavior = BottomSheetBehavior.from(mDialogView)
            val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Dragging is cancelled by forcing the sheet back to expanded, and a
                        // collapsed sheet dismisses the dialog, so the sheet never rests half
                        // open.
                        BottomSheetBehavior.STATE_DRAGGING -> behavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            dialog.dismiss() //当时隐藏的时候，我们移除这个bottomSheet
                        }
                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            }
            behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        return@lazy dialog
    }

    /**
     * Subscribes to EventBus before anything else so that status events can close this screen;
     * onDestroy removes the subscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspection_detail_edit)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The views are wired here and the detail is requested; the content list and buttons are
        // bound later, once setBaseData has the order status.
        initView()
        requestData()
    }

    /**
     * Rebuilds the adapter empty with the current editMood and rebinds every button, so it must
     * run after editMood is set and before the part list is handed to the adapter.
     */
    private fun initContentView() {
        mAdapter = InspectionDetailEditAdapter(ArrayList(), editMood)
        mAdapter.setEditListener(this)

        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mAdapter
        }

        if (editMood) {
            // 显示获取地址的按钮
            findViewById<TextView>(R.id.tv_get_address).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_get_address).singleClick {
                // 去获取地址
                getLocation()
            }
            // 全部标记为合格
            findViewById<TextView>(R.id.tv_detail_all_agree).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_all_agree).singleClick {
                // Nothing happens with an empty list. Special parts that have no delivery photos
                // block the bulk approval only when the config flag needUploadDeliveryPhotos is
                // "1"; the dialog's two callbacks then decide the results.
                if (CommonUtil.isNotEmpty(mAdapter.data)) {
                    val specialParts = mAdapter.data.filter {
                        it.ifSpecial == 1 && CommonUtil.isEmpty(it.deliverImgsUrls)
                    }
                    if (CommonUtil.isNotEmpty(specialParts)) {
                        // For example, with the limit 500 and onlyCheckOriginalPart "1", the
                        // message names original parts priced above 500.
                        if (CommonUtil.value(inspectConfig?.needUploadDeliveryPhotos) == "1") {
                            // 符合条件，配件缺少高价值配件的发货照片
                            confirmDialog(
                                "配件缺少发货照",
                                "供应商未按规定上传单价高于${inspectConfig?.partNoVerifyPriceLimit}元的" +
                                        "${
                                            if (CommonUtil.value(inspectConfig?.onlyCheckOriginalPart) == "1") {
                                                "原厂"
                                            } else {
                                                ""
                                            }
                                        }配件发货照片，是否仍然验货通过",
                                "仍然通过",
                                "不通过",
                                DeliveryPhotoPass(this@InspectionDetailEditActivity),
                                DeliveryPhotoFail(this@InspectionDetailEditActivity)
                            )
                            // Returning here leaves the results unchanged until the user picks an
                            // option in the dialog.
                            return@singleClick
                        }
                    }

                    // This path overwrites every part's result with "1", including parts already
                    // marked "0".
                    mAdapter.data.forEach {
                        it.inspectResult = "1"
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

        } else {
            // 不显示获取地址按钮
            findViewById<TextView>(R.id.tv_get_address).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_all_agree).visibility = View.GONE
        }
        // Asks for confirmation first; on confirmation it sends an appeal with the CANCEL status
        // for this order id.
        findViewById<TextView>(R.id.tv_detail_reback).singleClick {
            confirmDialog(
                "是否重新验货",
                "重新验货将生成新的验货单？",
                "确定"
            ) {
                // 点击二次确认的重新验货
                val isUpdate = mInquiryId.isNotEmpty()
                // isUpdate is true whenever the screen was opened with an id, so the "re-inspect"
                // message and the extra event 3 apply only when the id is empty; event 5 is posted
                // in both cases before finishing.
                NetWork.getInspectApi().appealInspect(
                    OutInspectAppealRequestBean(
                        mInquiryId,
                        InspectStatusEnum.CANCEL.value
                    )
                ).async(this)
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                ToastMan.show(if (isUpdate) "撤销成功" else "重新验货,请稍后刷新查看")
                                if (!isUpdate) {
                                    // 重新验货的情况下
                                    EventBus.getDefault().post(OrderActionRequestBean(3))
                                }
                                EventBus.getDefault().post(OrderActionRequestBean(5))
                                finish()
                            } else {
                                ToastMan.show(it.message)
                            }
                        },
                        {
                            ToastMan.show(it.message)
                        }
                    )
            }
        }
        // Guards against stacking a second show while the lazily built dialog is already visible.
        findViewById<TextView>(R.id.tv_detail_refuse).singleClick {
            if (!refuseDialog.isShowing) {
                refuseDialog.show()
            }
        }
        // Moving focus to the hidden field first lets any remark field still being edited lose
        // focus before the results are checked.
        findViewById<TextView>(R.id.tv_detail_sumbit).singleClick {
            // 先让et_foucus获取焦点
            findViewById<EditText>(R.id.et_foucus).requestFocus()
            if (checkSpecialPart()) {
                submit()
            }
        }
    }

    /**
     * 提交验货的结果
     */
    private fun submit() {
        // Builds a JSON body of the form {id, inspectAddress, partList:[{id, inspectRemark,
        // inspectResult, scanFlag, inspectImgsUrls}]} from the adapter's current data and posts
        // it.
        showNewLoading()
        val requestObj = JsonObject()
        // Example: type "2" sends scanDetailId, while type "" or "-1" sends mInquiryId.
        if (!CommonUtil.isEmpty(mInquiryType) && CommonUtil.value(mInquiryType) != "-1") {
            requestObj.addProperty("id", scanDetailId)
        } else {
            requestObj.addProperty("id", mInquiryId)
        }
        requestObj.addProperty("inspectAddress", locationAddress)
        val partListArray = JsonArray()
        mAdapter.data.forEach {
            // 所有配件都要提交
            val partObj = JsonObject()
            partObj.addProperty("id", it.id)
            partObj.addProperty("inspectRemark", it.inspectRemark)
            partObj.addProperty("inspectResult", it.inspectResult)
            // scanFlag is sent as a string ("0" or "1") rather than a number.
            partObj.addProperty("scanFlag", it.scanFlag.toString())
            val manager = JsonArray()
            // Each uploaded image contributes its filePathUpload; a part with no images gets an
            // empty array, never a missing field.
            if (CommonUtil.isNotEmpty(it.mImageUploadBeans)) {
                it.mImageUploadBeans.forEach { item ->
                    manager.add(item.filePathUpload)
                }
            }
            partObj.add("inspectImgsUrls", manager)
            partListArray.add(partObj)

        }
        requestObj.add("partList", partListArray)
        NetWork.getInspectApi().commitInspect(RequestBodyFactory.create(requestObj))
            .async(this)
            .subscribe(
                {
                    if (it.isSuccess) {
                        ToastMan.show("验货成功")
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                        // Event 3 is always posted after a successful submit; event 5 follows only
                        // for the re-inspection type "-1", and this screen's own subscriber also
                        // reacts to it.
                        if (mInquiryType == "-1") {
                            EventBus.getDefault().post(OrderActionRequestBean(5))
                        }
                        // 验货成功之后关闭当前的界面
                        finish()
                    } else {
                        ToastMan.show(it.message)
                    }
                    // The loading indicator is dismissed after both success and failure responses,
                    // as well as in the error branch below.
                    dismissNewLoading()
                },
                {
                    ToastMan.show(it.message)
                    dismissNewLoading()
                }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean?) {
        // Any instance of this screen closes when status 5 is posted, including the instance that
        // posted it.
        if (event!!.orderStatus == 5) {
            finish()
        }
    }

    /**
     * 右侧菜单
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_preview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every item other than the preview entry, including the toolbar's up button, goes through the
     * abandon check.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_preview) {
            // 跳转到历史验货
            HistoricalInspectionActivity.launch(this, orderId)
        } else {
            // 退出验货的流程
            // 弹出框提示
            giveUpInspection()
        }
        // Returning true marks every item as handled, so the base class never sees the up button.
        return true
    }

    /**
     * Back no longer pops directly; in edit mode it asks first, so unsaved results are not lost
     * silently.
     */
    override fun onBackPressed() {
        giveUpInspection()
    }

    /**
     * 获取定位
     */
    private fun getLocation() {
        // The lookup starts only after the permission helper grants location access; success
        // stores the resolved description and shows it in tv_address.
        PermissionGet.location(
            this@InspectionDetailEditActivity,
            "获取定位权限",
            object : PermissionGet.onLocationOnListener {
                override fun onLocation() {

                    // 开始定位
                    AndroidLocationManager(this@InspectionDetailEditActivity).startLocation(object :
                        AndroidLocationManager.OnLocationInfoListener {
                        // A failure puts back the "未知" marker, so checkSpecialPart will block
                        // submission until a later lookup succeeds.
                        override fun onFail(errorMsg: String?) {
                            locationAddress = "未知"
                            ToastMan.show(errorMsg ?: "位置获取失败")
                        }

                        override fun onSuccess(
                            location: Location?,
                            district: String?,
                            description: String
                        ) {
                            ToastMan.show("获取定位成功")
                            locationAddress = description
                            findViewById<TextView>(R.id.tv_address).text = locationAddress
                        }
                    })
                }

                // PermissionGet.location reports only a granted permission, so nothing calls this
                // today; it is kept for a refusal callback.
                fun onDeny() {
                    locationAddress = "未知"
                    finish()
                }
            }
        )
    }

    /**
     * Runs after each detail load with the insurer org id. Unlike the other requests it sets its
     * own schedulers, and it clears the loading indicator on every outcome.
     */
    private fun getInspectConfig(orgId: String) {
        this.showNewLoading()
        NetWork.getInspectApi().getInspectConfig(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    dismissNewLoading()
                    if (it.isSuccess) {
                        inspectConfig = it.data
                    } else {
                        ToastMan.show(it.message)
                    }
                },
                {
                    dismissNewLoading()
                    ToastMan.show(it.message)
                }
            )
    }

    /**
     * 放弃验货的操作
     */
    fun giveUpInspection() {
        // Only edit mode asks for confirmation, because only edit mode holds unsubmitted results;
        // read-only screens close immediately.
        if (editMood) {
            confirmDialog(
                "是否放弃验货",
                "放弃验货不会保留已有的验货数据，是否仍要继续？",
                "确定"
            ) {
                // 点击之后放弃当前的验货操作
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * 验证定位以及是否有未验货或未拍照、未验证的特殊配件
     */
    fun checkSpecialPart(): Boolean {
        // Returns true only when the location is known, every part has a result, and no special
        // part lacks photos or both verification and a remark; otherwise a toast or dialog is
        // shown and false is returned.
        var checkPass = false
        // With an empty or "未知" address the user is asked to authorize, and confirming starts a
        // new location lookup.
        if (!CommonUtil.isEmpty(locationAddress) && locationAddress != "未知") {
            // 未拍照的特殊配件数
            var noPhotoCount = 0
            // 未验证配件码且未填写备注的特殊配件数
            var noVerifyCount = 0
            // The loop stops at the first part with no result, so the counts below are used only
            // when every part has been judged.
            mAdapter.data.forEach {
                if (CommonUtil.isEmpty(it.inspectResult)) {
                    ToastMan.show("${it.partName}未验货")
                    checkPass = false
                    return checkPass
                }
                // Only parts with ifSpecial == 1 are counted. For example, a special part with
                // images but scanFlag 0 and an empty remark adds 1 to noVerifyCount only.
                if (it.ifSpecial == 1) {
                    // 特殊配件
                    if (CommonUtil.isEmpty(it.mImageUploadBeans)) {
                        noPhotoCount++
                    }
                    if (it.scanFlag == 0 && CommonUtil.isEmpty(it.inspectRemark)) {
                        noVerifyCount++
                    }
                }
            }
            // A missing photo is reported before a missing verification; only one dialog is shown
            // per tap.
            if (noPhotoCount > 0) {
                confirmDialog(
                    "配件未拍照",
                    "根据保险公司规定，单价大于${inspectConfig?.partNoVerifyPriceLimit}元的${
                        if (CommonUtil.value(inspectConfig?.onlyCheckOriginalPart) == "1") {
                            "原厂"
                        } else {
                            ""
                        }
                    }配件需拍照验货",
                    "去拍照",
                    ""
                ) {
                    checkPass = false
                }
            } else if (noVerifyCount > 0) {
                // Reached only when every special part has photos but at least one is neither
                // scanned nor remarked.
                confirmDialog(
                    "配件未验证",
                    "根据保险公司规定，单价大于${inspectConfig?.partNoVerifyPriceLimit}元的" +
                            "${
                                if (CommonUtil.value(inspectConfig?.onlyCheckOriginalPart) == "1") {
                                    "原厂"
                                } else {
                                    ""
                                }
                            }配件需验证配件码或填写备注",
                    "确定",
                    ""
                ) {
                    checkPass = false
                }
            } else {
                // This is the only branch that allows submission.
                checkPass = true
            }
        } else {
            // The confirm callback restarts the location lookup; this call still returns false, so
            // the user has to tap submit again afterwards.
            confirmDialog(
                "地理位置授权",
                "为了保证验货过程真实有效，需要请你提供当前所在位置",
                "授权", "拒绝"
            ) {
                // 重新获取地址
                getLocation()
                checkPass = false
            }
        }
        return checkPass
    }

    /**
     * 请求数据
     */
    fun requestData() {
        // The three branches differ only in the request used; the scan branch also records
        // scanDetailId and handles code 84010 separately. In each branch setBaseData must run
        // before the part list is set, because it creates the adapter that the list is handed to.
        if (TextUtils.isEmpty(mInquiryType)){
            NetWork.getInspectApi()
                .requestInspectDetail(mInquiryId)
                .async(this)
                .subscribe(
                    {
                        if (it.isSuccess) {
                            val receiveAddressEntity=it.data.receiveAddress
                            val sendAddressEntity=it.data.sendAddress
                            val baseInfoEntity=it.data.baseInfo
                            orderId =it.data.baseInfo.orderId
                            /**
                             * 第一个模块收货地址模块的赋值
                             */
                            setReceiveAddressData(receiveAddressEntity)
                            /**
                             * 第二个模块发货地址模块的赋值
                             */
                            setSendAddressData(sendAddressEntity)
                            /**
                             *第三个部分的基础信息的赋值
                             */
                            setBaseData(baseInfoEntity)
                            /**
                             * 配件列表的赋值
                             * 判空为了设置控件的显示与否
                             */
                            if (it.data.partList.isEmpty()){
                                findViewById<RecyclerView>(R.id.recycler).visibility=View.GONE
                                findViewById<RelativeLayout>(R.id.ll_all_agree).visibility=View.GONE
                            }else {
                                findViewById<RecyclerView>(R.id.recycler).visibility=View.VISIBLE
                                findViewById<RecyclerView>(R.id.recycler).apply {
                                    (adapter as InspectionDetailEditAdapter).setNewData(it.data.partList)
                                }
                            }
                        } else {
                            ToastMan.show(it.message)
                        }
                    },
                    {
                        ToastMan.show(it.message)
                    })

        }else{
            // "-1" requests the re-inspection detail for the same id.
            if (CommonUtil.value(mInquiryType)=="-1"){
                NetWork.getInspectApi()
                    .requestInspectReInspect(mInquiryId)
                    .async(this)
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                val receiveAddressEntity=it.data.receiveAddress
                                val sendAddressEntity=it.data.sendAddress
                                val baseInfoEntity=it.data.baseInfo

                                orderId =it.data.baseInfo.orderId
                                /**
                                 * 第一个模块收货地址模块的赋值
                                 */
                                setReceiveAddressData(receiveAddressEntity)
                                /**
                                 * 第二个模块发货地址模块的赋值
                                 */
                                setSendAddressData(sendAddressEntity)
                                /**
                                 *第三个部分的基础信息的赋值
                                 */
                                setBaseData(baseInfoEntity)
                                /**
                                 * 配件列表的赋值
                                 * 判空为了设置控件的显示与否
                                 */
                                if (it.data.partList.isEmpty()){
                                    findViewById<RecyclerView>(R.id.recycler).visibility=View.GONE
                                    findViewById<RelativeLayout>(R.id.ll_all_agree).visibility=View.GONE
                                }else {
                                    findViewById<RecyclerView>(R.id.recycler).visibility=View.VISIBLE
                                    findViewById<RecyclerView>(R.id.recycler).apply {
                                        (adapter as InspectionDetailEditAdapter).setNewData(it.data.partList)
                                    }
                                }
                            } else {
                                ToastMan.show(it.message)
                            }
                        },
                        {
                            ToastMan.show(it.message)
                        })

            }else{
                // Any other type is sent along with the id to the scan-detail request.
                NetWork.getInspectApi()
                    .requestDetailScan(mInquiryId,mInquiryType)
                    .async(this)
                    .subscribe(
                        {
                            if (it.isSuccess) {
                                val receiveAddressEntity=it.data.receiveAddress
                                val sendAddressEntity=it.data.sendAddress
                                val baseInfoEntity=it.data.baseInfo

                                orderId =it.data.baseInfo.orderId
                                // Here baseInfo.id becomes the id that submit sends.
                                scanDetailId =it.data.baseInfo.id
                                /**
                                 * 第一个模块收货地址模块的赋值
                                 */
                                setReceiveAddressData(receiveAddressEntity)
                                /**
                                 * 第二个模块发货地址模块的赋值
                                 */
                                setSendAddressData(sendAddressEntity)
                                /**
                                 *第三个部分的基础信息的赋值
                                 */
                                setBaseData(baseInfoEntity)
                                /**
                                 * 配件列表的赋值
                                 * 判空为了设置控件的显示与否
                                 */
                                if (it.data.partList.isEmpty()){
                                    findViewById<RecyclerView>(R.id.recycler).visibility=View.GONE
                                    findViewById<RelativeLayout>(R.id.ll_all_agree).visibility=View.GONE
                                }else {
                                    findViewById<RecyclerView>(R.id.recycler).visibility=View.VISIBLE
                                    findViewById<RecyclerView>(R.id.recycler).apply {
                                        (adapter as InspectionDetailEditAdapter).setNewData(it.data.partList)
                                    }
                                }
                            } else if (it.code==84010) {
                                // Code 84010 is answered with a dialog whose confirmation closes
                                // the screen; all other failures only show the server message.
                                confirmDialog(
                                    "验货码错误",
                                    "请检查验货码是否正确，是否属于当前机构。",
                                    "确定",
                                    "",
                                    InspectCodeMismatchConfirm(this)
                                )
                            }else {
                                ToastMan.show(it.message)
                            }
                        },
                        {
                            ToastMan.show(it.message)
                        })
            }

        }
    }

    /**
     * 第三个模块刷新的数据
     */
    private fun setBaseData(baseInfoEntity: BaseInfo) {
        // The status alone decides editability: READY_INSPECTION enables editing and automatic
        // location, and every other status shows the stored inspection address instead.
        editMood = baseInfoEntity.status == EnquiryStatusEnum.READY_INSPECTION.value
        // Rebinding here means every detail load replaces the adapter and its listener with fresh
        // ones.
        initContentView()
        mAdapter.setOrderStatus(baseInfoEntity.status)
        // Loads the config asynchronously, so it may arrive after the user's first taps.
        getInspectConfig(baseInfoEntity.insOrgId)
        if (editMood) {
            // 去获取地址
            getLocation()
        } else {
            findViewById<TextView>(R.id.tv_address).text =
                CommonUtil.value(baseInfoEntity.inspectAddress)
        }

        // Three layouts: awaiting inspection shows only submit, appeal shows refuse and re-inspect
        // with "申诉中", and any other status is shown as history with a normal or abnormal label.
        if (baseInfoEntity.status == EnquiryStatusEnum.READY_INSPECTION.value) {
            // 待验货
            findViewById<TextView>(R.id.tv_title_status).visibility = View.GONE
            findViewById<TextView>(R.id.tv_value_status).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_refuse).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_reback).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_sumbit).visibility = View.VISIBLE
        } else if (baseInfoEntity.status == EnquiryStatusEnum.APPEAL_INSPECTION.value) {
            // 申诉验货的显示
            findViewById<TextView>(R.id.tv_detail_reback).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_refuse).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_value_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_value_status).text = "申诉中"
        } else {
            // 其他情况下-验货历史
            findViewById<TextView>(R.id.tv_title_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_value_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_refuse).visibility = View.GONE
            // 已经拒赔之后的不能重新申诉
            findViewById<TextView>(R.id.tv_detail_reback).run {
                // Example: a history order with a non-empty complainRejectReason hides the
                // re-inspect button, while an empty reason shows it.
                visibility = if (CommonUtil.isEmpty(baseInfoEntity.complainRejectReason)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            findViewById<TextView>(R.id.tv_detail_sumbit).visibility = View.GONE
            // Only ERROR_INSPECTION is labelled abnormal; every other history status reads as
            // normal.
            findViewById<TextView>(R.id.tv_value_status).text =
                if (baseInfoEntity.status == EnquiryStatusEnum.ERROR_INSPECTION.value) {
                    "验货异常"
                } else {
                    "验货正常"
                }
        }
        /**
         * 设置控件的值
         */
        findViewById<TextView>(R.id.tv_detail_number).text = CommonUtil.value(baseInfoEntity.orderCode)
        findViewById<TextView>(R.id.tv_detail_coo).text = CommonUtil.value(baseInfoEntity.insOrgName)
        findViewById<TextView>(R.id.tv_detail_car_vin).text = CommonUtil.value(baseInfoEntity.vin)
        findViewById<TextView>(R.id.tv_detail_car_info).text = CommonUtil.value(baseInfoEntity.carInfo)
        findViewById<TextView>(R.id.tv_detail_car_plate_num).text = CommonUtil.value(baseInfoEntity.plateNum)
        findViewById<TextView>(R.id.tv_detail_part_num).text = CommonUtil.value(baseInfoEntity.partCount)
    }

    /**
     * 第一个模块数据的刷新
     */
    private fun setReceiveAddressData(receiveAddressEntity: ReceiveAddress) {
        // Shows the name and phone separated by two spaces, then province, city, area and detail
        // address joined by single spaces.
        findViewById<TextView>(R.id.tv_shou_name).text =
            CommonUtil.value(receiveAddressEntity.deliverior) + "  " + CommonUtil.value(receiveAddressEntity.deliveryPhone)
        findViewById<TextView>(R.id.tv_shou_address).text =
            CommonUtil.value(receiveAddressEntity.deliveryProvinceName) + " " +
                    CommonUtil.value(receiveAddressEntity.deliveryCityName) + " " +
                    CommonUtil.value(receiveAddressEntity.deliveryAreaName) + " " +
                    CommonUtil.value(receiveAddressEntity.deliveryDetailAddress)
    }

    /**
     * 第二个模块刷新的数据
     */
    private fun setSendAddressData(sendAddressEntity: SendAddress) {
        // Fills the sender block in the same layout as the receiver block above.
        findViewById<TextView>(R.id.tv_ji_name).text =
            CommonUtil.value(sendAddressEntity.deliverior) + "  " + CommonUtil.value(sendAddressEntity.deliveryPhone)
        findViewById<TextView>(R.id.tv_ji_address).text =
            CommonUtil.value(sendAddressEntity.deliveryProvinceName) + " " +
                    CommonUtil.value(sendAddressEntity.deliveryCityName) + " " +
                    CommonUtil.value(sendAddressEntity.deliveryAreaName) + " " +
                    CommonUtil.value(sendAddressEntity.deliveryDetailAddress)
    }

    /**
     * 选择图片
     */
    protected fun showSelectImageTypeFragment() {
        // Re-attaches this activity as the listener before each show, so the choice reaches
        // onFragmentInteraction.
        mSelectImageTypeFragment.setListener(this)
        mSelectImageTypeFragment.show(supportFragmentManager, "select img type")
    }

    /**
     * Example: with the limit 5 and 3 images already attached, length is 2, so the gallery allows
     * at most 2 picks; with 5 or more attached, nothing opens. The camera path sets no maximum.
     */
    override fun onFragmentInteraction(actionStr: String?) {
        // 根据配件已有的图片数计算还能选择的数目
        val length = itemMaxLimt - CommonUtil.length(mAdapter.getItem(currentPosition)?.mImageUploadBeans)
        // 根据剩余数目来设置图片选择显示的数目
        if (length > 0) {
            when (actionStr) {
                "gallery_photo" -> {
                    PermissionGet.gallery(this, "选择图片") {
                        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(length)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(this)
                    }
                }
                "take_photo" -> {
                    // Both pickers deliver their selection to onResult through this activity's
                    // result listener.
                    PermissionGet.camera(this, "拍摄照片") {
                        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                            .forResult(this)
                    }
                }
            }
        }
    }

    /**
     * Results without an intent return before the base class sees them; only the scan request code
     * is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data ?: return
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == action_code_scan) {
            val qrStr = data.getStringExtra("qr")!!
            // Codes lacking either accepted source marker are rejected before any parsing.
            if (!(qrStr.contains("source=daishubao")) && !(qrStr.contains("source=daishupei"))) {
                // 验货码不属于当前机构
                confirmDialog(
                    "验货码错误",
                    "请检查验货码是否正确，是否属于当前机构。",
                    "确定",
                    "",
                    ScanCodeErrorDismiss
                )
            } else {
                // The values are taken by position, not by key. For example,
                // "pid=77&flag=1&source=daishupei" gives pid "77" and flag "1".
                val qrArray = qrStr.split("&")
                val pid = qrArray.getOrNull(0)?.split("=")?.getOrNull(1)
                val flag = qrArray.getOrNull(1)?.split("=")?.getOrNull(1)
                // A part counts as verified only when flag is "1" and pid equals the orderDetailId
                // of the part recorded in currentPosition; scanFlag then becomes 1, which
                // satisfies checkSpecialPart.
                if (flag == "1" && pid != null) {
                    // 当前验证的配件确实没有问题
                    val currentPart = mAdapter.getItem(currentPosition)
                    if (currentPart?.orderDetailId == pid) {
                        mAdapter.getItem(currentPosition)?.scanFlag = 1
                        mAdapter.notifyItemChanged(currentPosition)
                    } else {
                        confirmDialog(
                            "配件不符",
                            "请检查验货码是否正确？",
                            "确定",
                            "",
                            ScanPartMismatchDismiss
                        )
                    }
                } else {
                    // Reached when flag is not "1" or no pid could be read.
                    confirmDialog(
                        "配件不符",
                        "请检查验货码是否正确？",
                        "确定",
                        "",
                        ScanPartNoMatchDismiss
                    )
                }
            }
        }
    }

    private fun getQiniuUploadToken(
        successNext: (token: String) -> Unit = QiniuTokenDefault
    ) {
        // Requests a fresh upload token for every file. The default callback does nothing, so
        // callers pass the step to run once the token is known.
        NetWork.getsQiniuTokenApi()
            .getQiniuToken(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isSuccess) {
                        successNext(it.data.token)
                    } else {
                        // A failed token response goes to onRequestFail. A network error is
                        // logged and shown to the user as a failed upload.
                        onRequestFail(it.code, it.message)
                    }
                },
                {
                    Logger.e("get qiniu token error:" + it.message)
                    ToastMan.show("上传失败！")
                }
            )
    }


    /**
     * Files above 1 MiB (putThreshold) are sent in 512 KiB chunks over HTTPS; smaller files go in
     * a single request.
     */
    private fun initQiniuSDK() {
        // Builds the shared manager once; uploadPic2Qiniu calls this lazily on its first upload.
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)
            .putThreshold(1024 * 1024)
            .useHttps(true)
            .build()
        uploadManager = UploadManager(config)
    }

    /**
     * Created lazily by uploadPic2Qiniu and then reused for every later upload.
     */
    private var uploadManager: UploadManager? = null

    /**
     * Read by the upload's cancellation signal and reset to false before each put.
     */
    private var isCancelUpload: Boolean = false

    /**
     * Set to true when any upload finishes, whether it succeeded or failed.
     */
    private var isUploadPicFile = false

    @SuppressLint("CheckResult")
    private fun uploadPic2Qiniu(filePath: String, successNext: (fileName: String, key: String) -> Unit) {
        // A missing local file stops the upload before any token is requested.
        val file = File(filePath)
        if (!file.exists()) {
            ToastMan.show("文件不存在,请重新选择！")
            return
        }
        if (uploadManager == null) {
            initQiniuSDK()
        }
        // The put happens only after the token arrives; if the token request fails, successNext is
        // never called for this file.
        getQiniuUploadToken { token ->
            isCancelUpload = false
            // A null key lets the storage service name the object, and the key it returns in the
            // response is handed on to successNext along with the local path.
            uploadManager!!.put(
                file, null, token,
                { key, info, response ->
                    isUploadPicFile = true
                    if (info.isOK) {
                        val upKey = response.getString("key")
                        successNext(filePath, upKey)
                    } else {
                        // The completion callback may run off the main thread, so the failure
                        // toast is posted to the UI thread.
                        runOnUiThread {
                            ToastMan.show("上传失败！")
                        }
                    }
                    Logger.e("qiniu upload:\t\tinfo:$info\nresponse:$response")
                },
                UploadOptions(
                    LinkedHashMap<String, String>(), "", false, { key, percent ->
                    }, { isCancelUpload }
                ))
        }
    }

    /**
     * Records which part the picked images belong to before showing the source chooser.
     */
    override fun uploadImage(position: Int) {
        findViewById<EditText>(R.id.et_foucus).requestFocus()
        // 记录当前上传图片对象
        currentPosition = position
        // The fragment is created once and reused for later parts.
        if (!::mSelectImageTypeFragment.isInitialized) {
            mSelectImageTypeFragment =
                SelectImageTypeFragment.newInstance("", "")
        }
        showSelectImageTypeFragment()
    }

    /**
     * section is the index of the image within the part; removing it frees one slot under the
     * per-part limit.
     */
    override fun deleteImage(position: Int, section: Int) {
        findViewById<EditText>(R.id.et_foucus).requestFocus()
        currentPosition = position
        val item = mAdapter.getItem(currentPosition)!!
        // An index outside the image list would throw here.
        item.mImageUploadBeans.removeAt(section)
        mAdapter.notifyItemChanged(currentPosition)
    }

    /**
     * Sets the part's result to "1" or "0". Accepting a special part without delivery photos, when
     * the config requires them, asks first and leaves the result to the dialog.
     */
    override fun accept(position: Int, isAccept: Boolean) {
        findViewById<EditText>(R.id.et_foucus).requestFocus()
        currentPosition = position
        // 验货合格的点击
        val item = mAdapter.getItem(currentPosition)
        if (isAccept) {
            // Example: ifSpecial 1, no deliverImgsUrls and needUploadDeliveryPhotos "1" leads to
            // the dialog; any other combination marks the part "1" at once.
            if (item?.ifSpecial == 1) {
                // 特殊配件
                if (CommonUtil.isEmpty(item.deliverImgsUrls) &&
                    CommonUtil.value(inspectConfig?.needUploadDeliveryPhotos) == "1"
                ) {
                    // 符合条件，配件缺少高价值配件的发货照片
                    confirmDialog(
                        "配件缺少发货照",
                        "供应商未按规定上传单价高于${inspectConfig?.partNoVerifyPriceLimit}元的" +
                                "${
                                    if (CommonUtil.value(inspectConfig?.onlyCheckOriginalPart) == "1") {
                                        "原厂"
                                    } else {
                                        ""
                                    }
                                }配件发货照片，是否仍然验货通过",
                        "仍然通过",
                        "不通过",
                        AcceptCheckPassConfirm(item,this),
                        AcceptCheckRejectConfirm(item,this)
                    )
                } else {
                    // 将当前的item设置成合格的显示
                    item?.run {
                        inspectResult = "1"
                        mAdapter.notifyItemChanged(currentPosition)
                    }
                }
            } else {
                // 将当前的item设置成合格的显示
                item?.run {
                    inspectResult = "1"
                    mAdapter.notifyItemChanged(currentPosition)
                }
            }
        } else {
            // Rejecting never asks for confirmation.
            item?.run {
                inspectResult = "0"
                mAdapter.notifyItemChanged(currentPosition)
            }
        }
    }

    /**
     * Stores the part before launching the scanner, so onActivityResult compares the scanned pid
     * against this part.
     */
    override fun scan(position: Int) {
        findViewById<EditText>(R.id.et_foucus).requestFocus()
        currentPosition = position
        // 扫码校验
        QRCodeActivity.launch(this@InspectionDetailEditActivity, action_code_scan, "")
    }

    /**
     * Builds the viewer list in order, so currentIndex still points at the tapped image.
     */
    override fun showPhoto(currentIndex: Int, imageList: ArrayList<String>) {
        findViewById<EditText>(R.id.et_foucus).requestFocus()
        val array = ArrayList<String>()
        imageList.forEach {
            // Local file paths and http(s) URLs are used as they are; any other value is treated
            // as a stored key and gets the image host prefixed.
            val url = if (it.toLowerCase().startsWith("/data") || it.startsWith("/storage") || it.toLowerCase().startsWith("http") || it.toLowerCase().startsWith("https")) {
                it
            } else {
                "http://image.example/$it"
            }
            array.add(url)
        }
        ViewPagerShowPhotoActivity.start(
            this,
            array,
            currentIndex,
            null
        )
    }

    /**
     * Pairs with the registration in onCreate so the bus holds no reference to a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The extra keys are shared by launch and the extraString delegates.
     */
    companion object {
        private const val EXTRA_PARAM_EDIT_MOOD = "extra_edit_mood"
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        private const val EXTRA_PARAM_INQUIRY_TYPE = "extra_inquiry_type"

        @JvmStatic
        @JvmOverloads
        // 参数依次是验货单id、类型、是否是编辑模式
        fun launch(
            context: Context,
            inquiryId: String = "",
            type: String = "",
            editMood: Boolean = false
        ) {
            // Starts the screen with the id and type that requestData uses to choose its request.
            context.startActivity(Intent(context, InspectionDetailEditActivity::class.java).apply {
                putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
                putExtra(EXTRA_PARAM_INQUIRY_TYPE, type)
                putExtra(EXTRA_PARAM_EDIT_MOOD, editMood)
            })
        }
    }

    /**
     * Starts one upload per picked file. All callbacks in this batch share one tempList, and the
     * part is refreshed only once the count of finished uploads reaches the number of files
     * picked.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val tempList = ArrayList<ImageUploadBean>()
        // The uploads run asynchronously, so the immediate refresh below shows the part before any
        // new image is attached.
        result?.forEach {
            val filePathOrigin = it.realPath
            uploadPic2Qiniu(filePathOrigin, UploadResultCallback(tempList, result, this))
        }
        // 获取多张一件更新
        mAdapter.notifyItemChanged(currentPosition)
    }

    override fun onCancel() {

    }

    /**
     * "Pass anyway" from the bulk-approval dialog: every part becomes "1", the same as the plain
     * bulk approval.
     */
    private class DeliveryPhotoPass(private val context: InspectionDetailEditActivity) : Function0<Unit> {
        override fun invoke() {
            // 仍然通过，所有的验货结论设置成合格
            context.mAdapter.data.forEach {
                it.inspectResult = "1"
            }
            context.mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * "Fail" from the bulk-approval dialog leaves good parts untouched instead of approving them.
     */
    private class DeliveryPhotoFail(private val context: InspectionDetailEditActivity) : Function0<Unit> {
        override fun invoke() {
            // 遍历所有的验货结论设置成不通过
            context.mAdapter.data.forEach {
                // 这里是特殊配件没有上传发货照片，而且拒绝验货单的配件
                if (it.ifSpecial == 1 && CommonUtil.isEmpty(it.deliverImgsUrls) || it.inspectResult == "0") {
                    // The && binds before the ||, so a part is set to "0" if it is special without
                    // delivery photos or was already "0". For example, a normal part with result
                    // "1" keeps "1", and a normal part with no result stays empty.
                    it.inspectResult = "0"
                }
            }
            context.mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * No-op default for getQiniuUploadToken's callback.
     */
    private object QiniuTokenDefault : Function1<String, Unit> {
        override fun invoke(token: String) {

        }
    }

    private class UploadResultCallback(
        val tempList: ArrayList<ImageUploadBean>,
        val result: ArrayList<LocalMedia>?,
        val context: InspectionDetailEditActivity
    ) : Function2<String, String, Unit> {
        /**
         * Captures the part index when the callback is created, so later taps on other parts do
         * not redirect this batch.
         */
        private val position = context.currentPosition
        override fun invoke(fileName: String, key: String) {
            tempList.add(ImageUploadBean(fileName, key))
            // Success is counted per finished upload. The batch is attached to the part only when
            // the count equals the number of files picked, so all images land in one step. A file
            // whose upload fails never calls back, so the count never matches and none of that
            // batch is attached. For example, with 3 picked and 2 uploaded, nothing is added. The
            // part is the one recorded in currentPosition when the pictures were picked.
            if (tempList.size == (result?.size ?: 0)) {
                val item = context.mAdapter.getItem(position)!!
                item.mImageUploadBeans.addAll(tempList)
                // 通知刷新一下
                context.mAdapter.notifyItemChanged(position)
            }

        }
    }

    /**
     * Confirming the scan-code error dialog closes the screen, since the loaded order did not
     * match the scanned code.
     */
    private class InspectCodeMismatchConfirm(private val context: InspectionDetailEditActivity) : Function0<Unit> {
        override fun invoke() {
            context.finish()
        }
    }

    /**
     * Confirming the scan error dialogs only dismisses them; the part's scanFlag stays unchanged.
     */
    private object ScanCodeErrorDismiss : Function0<Unit> {
        override fun invoke() {
        }
    }

    private object ScanPartMismatchDismiss : Function0<Unit> {
        override fun invoke() {
        }
    }

    private object ScanPartNoMatchDismiss : Function0<Unit> {
        override fun invoke() {
        }
    }

    /**
     * "Fail" for a single special part without delivery photos: sets it to "0" and redraws the
     * whole list.
     */
    private class AcceptCheckRejectConfirm(private val item: PartListBean?,private val context:InspectionDetailEditActivity) : Function0<Unit> {
        override fun invoke() {
            // 将当前的item设置成不合格的显示
            item?.run {
                inspectResult = "0"
                context.mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * "Pass anyway" for a single special part: sets it to "1" and redraws the row held in
     * currentPosition when the dialog is confirmed.
     */
    private class AcceptCheckPassConfirm(private val item: PartListBean?,private val context:InspectionDetailEditActivity) : Function0<Unit> {
        override fun invoke() {
            // 将当前的item设置成合格的显示
            item?.run {
                inspectResult = "1"
                context.mAdapter.notifyItemChanged(context.currentPosition)
            }
        }
    }
}
