/*
 * Runs one form that publishes either a small residual-value item or a recycle task, picked by a
 * boolean intent extra; given an inquiry id, it loads the saved draft from the server for editing.
 * Shop, pickup address, parts, car model and factory type live in PublishRepairViewModel LiveData,
 * and the observers in setCallbackListener copy them into the views and local mirror fields. The
 * activity exposes its ViewModelStore through sharedViewModelStore. A complete 17-character VIN
 * starts a quota check that leads to a car-model lookup. Saving posts a draft at once; publishing
 * validates, uploads photos, stores the request in the ViewModel and opens the part pages.
 */
package com.cyradex.autoparts.recovery

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ocnyang.city_picker.citywheel.CityConfig
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList
import com.cyradex.autoparts.beans.car.CarModeLYBean
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.recovery.CaoGaoOrderDetailBean
import com.cyradex.autoparts.beans.recovery.GetRecycleInfoBean
import com.cyradex.autoparts.beans.recovery.SaveDraftBean
import com.cyradex.autoparts.beans.smallresidual.SmallResidualGarageTypeBean
import com.cyradex.autoparts.beans.smallresidual.SmallResidualPartVO
import com.cyradex.autoparts.databinding.ActivityPublishRecycleBinding
import com.cyradex.autoparts.dictionary.Record
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toArrayList
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.publish.PartImg
import com.cyradex.autoparts.lc_repair.publish.AutoMatchDialog
import com.cyradex.autoparts.lc_repair.publish.PublishAutoMatchBean
import com.cyradex.autoparts.lc_repair.publish.PublishInquiryRequestBean
import com.cyradex.autoparts.lc_repair.publish.PublishSelectRepairBean
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.lc_repair.publish.SelectFactoryTypeDialogFragment
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.module.car.BaseVinActivity
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.service.PlateRecognitionService
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.PlateRecognitionHelper
import com.cyradex.autoparts.utils.RequestBuilder
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper.CityBean
import com.cyradex.autoparts.view.MyCityParseHelper.DistrictBean
import com.cyradex.autoparts.view.MyCityParseHelper.ProvinceBean
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.autoparts.vip.bean.UserDataTips
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * Besides the form itself, the activity is the callback target for four pickers: image source
 * choice, recycler choice, factory type choice and the picture selector result, each handled by an
 * override further down.
 */
class PublishRecycleActivity : BaseVinActivity(),
    SelectImageTypeFragment.OnFragmentInteractionListener,
    SelectRecoveryOrgFragment.OnSelectRecoveryOrgListener,
    SelectFactoryTypeDialogFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia> {

    /**
     * sharedViewModelStore is a static slot that onCreate overwrites with the store of the newest
     * instance, so code holding it sees the same ViewModels this activity creates with
     * viewModels().
     */
    companion object {
        /**
         * Intent keys read in onCreate; launch always writes both, so an activity started through
         * launch receives explicit values for both.
         */
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        private const val EXTRA_PARAM_IS_SMALL_AMOUNT = "extra_is_small_amount" // true为小额残值，false为回收任务

        // 共享的ViewModelStore，供Fragment使用
        @JvmStatic
        var sharedViewModelStore: ViewModelStore? = null

        /**
         * 启动回收任务/小额残值发布页面
         */
        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "", isPublishSmallAmount: Boolean = false) {
            // An empty inquiryId puts onCreate in create mode (blank form), and a non-empty one
            // makes it load that record from the server for editing.
            context.startActivity(Intent(context, PublishRecycleActivity::class.java).apply {
                putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
                putExtra(EXTRA_PARAM_IS_SMALL_AMOUNT, isPublishSmallAmount)
            })
        }
    }

    /**
     * Nullable backing field for view binding; it is set in onCreate before any view is touched.
     */
    private var _binding: ActivityPublishRecycleBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreate inflates the layout throws a
     * NullPointerException because of the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped ViewModel holding all form state that outlives a single callback; observers
     * registered in setCallbackListener turn its posted values into view updates.
     */
    internal val publishRepairViewModel by viewModels<PublishRepairViewModel>()
    private val cityPickerView = CityPickerView() // 城市选择器

    /**
     * The last province, city and district returned by the region picker; they are overwritten in
     * selectCityAreaDialog whenever the picker reports a non-null level.
     */
    private var provinceBean: ProvinceBean = ProvinceBean()
    private var cityBean: CityBean = CityBean()
    private var districtBean: DistrictBean = DistrictBean()
    /**
     * District code of the current pickup address, written both by the region picker and by the
     * address observer, so it follows whichever set the address last.
     */
    var districtCode: String = ""
    /**
     * Garage id taken from the latest repair-shop bean the observer accepted; the bean's garageId
     * is copied on both the list branch and the manual branch.
     */
    var selectedOrgId: String = ""

    /**
     * Created in initKeyboard and bound to the VIN field, so it is ready before any VIN input
     * arrives.
     */
    internal lateinit var keyboardManager: KeyboardManager  // 自定义键盘管理类

    /**
     * 配件列表 adapter
     */
    internal lateinit var partAdapter: AddRepairPartAdapter
    /**
     * Starting list handed to the part adapter; once addPartList emits, the observer replaces the
     * adapter data, so later changes go through the ViewModel list rather than this one.
     */
    private val partList: MutableList<InquiryPartAddParamBean> = mutableListOf()

    /**
     * Empty means a new record; in edit mode it starts as the intent value and is then replaced by
     * the id the detail response returns, and formatRequestData sends it as the request id.
     */
    private var inquiryId = "" // 询价单id
    /**
     * The existing comment gives the meaning; setupUIBySmallAmount, validation and the save
     * endpoints all branch on this value.
     */
    private val isSmallAmount by extraBoolean(EXTRA_PARAM_IS_SMALL_AMOUNT, true) // true为小额残值，false为回收任务
    /**
     * Model text from a loaded draft; the car-model observer shows it when the ViewModel model has
     * no maker, and carModelCheck accepts it in place of a looked-up model.
     */
    private var previousCarModelInfo = "" // 上一次的车款信息
    /**
     * Code from a loaded record; formatRequestData copies it into the request only when it is
     * non-empty, so new records leave the request's own value untouched.
     */
    private var recycleCode = ""

    /**
     * The order matters: the binding must exist before views are used, listeners and observers are
     * set up before the intent is read, and only then is the form either loaded from the server or
     * left blank.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPublishRecycleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 将当前Activity的ViewModelStore设置为共享存储
        sharedViewModelStore = viewModelStore

        // 初始化状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        // 初始化UI
        initView()
        // 设置事件
        initEvent()
        // 设置回调
        setCallbackListener()

        // This value decides between edit mode and create mode just below and is later reused by
        // cancel and formatRequestData.
        inquiryId = CommonUtil.value(intent.getStringExtra(EXTRA_PARAM_INQUIRY_ID))
        // postValue delivers on a later main-thread pass, so observers of isSmallAmount see it
        // after onCreate returns.
        publishRepairViewModel.isSmallAmount.postValue(isSmallAmount)

        if (isSmallAmount) {
            binding.toolbar.title = "发布小额残值"
        } else {
            binding.toolbar.title = "发布回收任务"
        }

        // 根据是否有询价单ID决定是编辑模式还是创建模式
        if (inquiryId.isNotEmpty()) {
            // 编辑模式：从服务器获取数据
            if (!isSmallAmount) binding.tvPublish.visibility = VISIBLE
            // Only recycle-task edits show the cancel button (tvPublish); the form stays empty
            // until the detail response arrives and fills it through fillCommonUIFields.
            getInquiryInfo(inquiryId)
        } else {
            // 创建模式：空白状态
            previousCarModelInfo = ""
            // New record: the photo fragment is added with no images, and factory type falls back
            // to the default shop type with its rate fetched from the server.
            initCarPic()
            setDefaultFactoryTypeIfNeeded()
        }
    }

    /**
     * Runs once from onCreate; setupUIBySmallAmount reads isSmallAmount, which is taken from the
     * intent extras that are already present at this point.
     */
    override fun initView() {
        super.initView()
        initKeyboard()
        initCityPicker()
        initSwipeRecyclerview()
        initRemarkCounter()
        setupUIBySmallAmount()
    }

    /**
     * 未设置修理厂类型时，默认设置为4s店（type=1）并从API获取费率
     */
    private fun setDefaultFactoryTypeIfNeeded() {
        // Acts only when neither the local id nor the field holds a value, so a type restored from
        // a draft or picked by the user is not replaced. Example: a new form gets id "1", label
        // "4s店", then a rate request for type 1.
        if (factoryTypeId.isEmpty() && binding.etRepairOrgType.text.isNullOrEmpty()) {
            val defaultType = 1 // 4s店的类型ID
            // The id is kept as the string "1" to match the ViewModel and request fields, while
            // the rate lookup below takes the integer.
            factoryTypeId = defaultType.toString()
            factoryTypeLabel = "4s店"

            // 更新UI
            binding.etRepairOrgType.setText(factoryTypeLabel)

            // 更新ViewModel
            publishRepairViewModel.factoryTypeId.postValue(factoryTypeId)
            publishRepairViewModel.factoryTypeLabel.postValue(factoryTypeLabel)

            // 从API获取4s店的费率
            fetchFactoryPriceRateFromApi(defaultType)
        }
    }

    /**
     * 根据是否为小额残值配置UI显示/隐藏状态
     */
    private fun setupUIBySmallAmount() {
        // Both modes show the repair-org type row; they differ in the auto-match button, the task
        // type row and the recycler row (viewHss), which is hidden for small residual items.
        if (isSmallAmount) {
            // 小额残值模式：
            // 1. 隐藏自动识别按钮
            binding.btnAutoMatch.visibility = GONE
            // 2. 显示修理厂类型
            binding.llRepairOrgType.visibility = VISIBLE
            binding.viewRepairOrgTypeDivider.visibility = VISIBLE
            // 3. 显示任务类型
            binding.llTargetType.visibility = VISIBLE
            binding.viewTargetTypeDivider.visibility = VISIBLE
            // 4. 隐藏回收商信息
            binding.viewHss.visibility = GONE
        } else {
            // 回收任务模式：
            // 1. 显示自动识别按钮
            binding.btnAutoMatch.visibility = VISIBLE
            // 2. 显示修理厂类型
            binding.llRepairOrgType.visibility = VISIBLE
            binding.viewRepairOrgTypeDivider.visibility = VISIBLE
            // 3. 隐藏任务类型
            binding.llTargetType.visibility = GONE
            binding.viewTargetTypeDivider.visibility = GONE
            // 4. 显示回收商信息
            binding.viewHss.visibility = VISIBLE
        }
    }

    /**
     * 用于输入VIN码的键盘
     */
    private fun initKeyboard() {
        // The custom keyboard is attached to the VIN field only; other fields keep the system
        // keyboard.
        KeyboardManager(this).apply {
            bindToEditor(binding.etVinCode)
        }.also {
            keyboardManager = it
        }
    }

    /**
     * 城市选择器初始化
     */
    private fun initCityPicker() {
        // Only binds the picker to this activity; the title and wheel settings are rebuilt each
        // time selectCityAreaDialog opens it.
        cityPickerView.init(this)
    }

    /**
     * 初始化备注字符计数器（最多200字）
     */
    private fun initRemarkCounter() {
        // 限制最大输入长度为200
        binding.etRemark.filters = arrayOf(InputFilter.LengthFilter(200))

        // The counter shows the current character count; the LengthFilter caps it at 200, so
        // pasting 250 characters keeps 200 and shows 200.
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.tvCharNums.text = length.toString()
            }
        })
    }

    /**
     * The dialog fragment is created once and reused; its listener is set again before every show
     * so results reach this instance.
     */
    private var selectRecoveryOrgFragment: SelectRecoveryOrgFragment? = null
    private fun showSelectRecoveryOrgFragment() {
        if (null == selectRecoveryOrgFragment) {
            selectRecoveryOrgFragment = SelectRecoveryOrgFragment.newInstance("", "")
        }
        selectRecoveryOrgFragment?.listener = this
        selectRecoveryOrgFragment?.show(supportFragmentManager, "select recovery org")
    }

    private lateinit var carSelectPicFragment: SelectPicFragment
    /**
     * Reuses a SelectPicFragment already in the container (for example one restored by the
     * FragmentManager) and returns early if it is added, in which case the given picList is not
     * applied. Edit mode therefore gets its images because onCreate skips this call and only
     * fillCommonUIFields makes it.
     */
    private fun initCarPic(picList: ArrayList<ImageUploadBean> = arrayListOf()) {
        try {
            // 检查是否已经添加过
            if (!::carSelectPicFragment.isInitialized) {
                (supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment)?.let { carSelectPicFragment = it }
            }
            if (::carSelectPicFragment.isInitialized && carSelectPicFragment.isAdded) {
                Logger.d("SelectPicFragment 已添加，跳过")
                return
            }

            // 检查容器是否存在
            if (binding.flPicContainer == null) {
                Logger.w("fl_pic_container 容器不存在")
                return
            }

            // 创建新的Fragment实例，最多5张
            carSelectPicFragment = SelectPicFragment.newInstance(5, picList)

            // 添加到容器中
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_pic_container, carSelectPicFragment)
                .commitAllowingStateLoss()

            Logger.d("SelectPicFragment 添加成功，图片数量: ${picList.size}")
        } catch (e: Exception) {
            Logger.e("initCarPic 异常: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Only wires listeners; every handler reads the views and the ViewModel when it fires, not at
     * setup time.
     */
    private fun initEvent() {
        initRepairOrgEvents()
        initAddressEvents()
        initPartEvents()
        initAutoMatchEvents()
        initVinEvents()
        initImageEvents()
        initPublishEvents()
    }

    /**
     * 判断是否需要清空维修厂选择状态
     * @param inputText 输入的文本
     * @return 是否需要清空维修厂选择状态
     */
    private fun shouldClearRepairOrg(inputText: String?): Boolean {
        // True when a shop chosen from the list is shown and the manual field gets any non-empty
        // text. Example: list field shows a shop name and the user types "A", so the list
        // selection is dropped; setText("") on the manual field yields empty input and returns
        // false.
        return binding.etRepairOrg.length() > 0 &&
               !inputText.isNullOrEmpty() && inputText.length >= 1
    }

    /**
     * 清空维修厂选择状态
     */
    private fun clearRepairOrgSelection() {
        // Drops the list selection and locks the list row, so while a name is typed by hand the
        // list cannot be opened again until the reset button re-enables it.
        binding.etRepairOrg.setText("")
        binding.llRepairOrg.isClickable = false
        binding.llRepairOrg.isEnabled = false
        publishRepairViewModel.selectRepairInfo.postValue(PublishSelectRepairBean())
    }

    /**
     * 重新选择：清空维修厂信息，恢复手动输入模式
     */
    private fun resetRepairOrgInfo() {
        // 清空选择状态
        publishRepairViewModel.selectRepairInfo.postValue(PublishSelectRepairBean())

        // 清空维修厂相关输入框
        binding.etWxc.setText("")
        // Unlocks the manual field and the list row, then clears the selection, the pickup address
        // and the recycler; the factory type is left as is.
        binding.etWxc.isEnabled = true
        binding.etWxc.hint = "手动输入维修厂名字"

        binding.etRepairOrg.setText("")
        binding.llRepairOrg.isClickable = true
        binding.llRepairOrg.isEnabled = true

        // 清空地址相关信息
        publishRepairViewModel.selectedDetailAddress.postValue(SelectDetailAddressBean())

        // 清空回收商选择
        onSelectChanged(GetRecycleInfoBean())

        // 修理厂类型不清空
    }

    /**
     * 初始化维修厂相关事件
     */
    private fun initRepairOrgEvents() {
        // 维修厂选择
        binding.llRepairOrg.singleClick {
            // Opens the repair-shop list; the observer on selectRepairInfo then fills in the form.
            SelectRepairListActivity.launch(this)
        }

        // 手动输入维修厂
        binding.etWxc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Also fires on programmatic setText calls; the observer's manual branch clears the
            // list field before writing the name here, so that write does not trigger a clear.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputText = s?.toString()

                if (shouldClearRepairOrg(inputText)) {
                    clearRepairOrgSelection()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 重新选择按钮
        binding.tvResetWxc.singleClick {
            resetRepairOrgInfo()
        }

        // 回收商选择
        binding.viewHss.singleClick {
            showSelectRecoveryOrgFragment()
        }

        // 修理厂类型选择
        binding.llRepairOrgType.singleClick {
            // The chosen type comes back through onSelectTypeFragmentInteraction.
            val fragment = SelectFactoryTypeDialogFragment.newInstance(true)
            fragment.show(supportFragmentManager, "select factory type")
        }
    }


    /**
     * 初始化地址相关事件
     */
    private fun initAddressEvents() {
        // 选择取件地址
        binding.llPickupAddress.singleClick {
            // Shows the province/city/district wheel; the result reaches the form through
            // selectedDetailAddress.
            selectCityAreaDialog()
        }

        // 跳转地图选取位置
        binding.llLocation.singleClick {
            // The map screen opens only after location permission is granted inside
            // PermissionGet.location.
            PermissionGet.location(this, "地图定位") {
                SelectFromMapActivity.launch4Address(this)
            }
        }
    }

    /**
     * 初始化配件相关事件
     */
    private fun initPartEvents() {
        // The else belongs to the inner if: an empty VIN shows the field's hint as its error, a
        // VIN whose length is not 17 shows the format error, and only a 17-character VIN with a
        // selected shop opens part selection.
        binding.btnAddPart.singleClick {
            if (editInputVerify(binding.etVinCode))
                if (binding.etVinCode.text.toString().length == 17)
                    selectedRepairCheck { SelectPartActivity.launch(this@PublishRecycleActivity) }
                else binding.etVinCode.showError("请输入正确的VIN码")
        }
    }

    /**
     * 初始化自动识别和取消回收单事件
     */
    private fun initAutoMatchEvents() {
        // 自动识别 - 弹出对话框输入文字
        binding.btnAutoMatch.singleClick {
            // The text typed in the dialog is passed to autoMatchDialogCallback, which sends it to
            // the server.
            val dialog = AutoMatchDialog.newInstance()
            dialog.setConfirmCallback(autoMatchDialogCallback)
            dialog.show(supportFragmentManager, "AutoMatchDialog")
        }

        // 取消回收单
        binding.tvPublish.singleClick {
            // The cancel button is shown only when editing a recycle task, and the server call
            // runs only after the user confirms.
            confirmDialog(
                "提示",
                "是否取消回收单？",
                "确定"
            ) {
                cancel()
            }
        }
    }

    /**
     * Sends free text to the server and fills case code, plate, receptionist, phone, loss type and
     * pickup address from the parsed result. A lossFlag other than 0 or 1 leaves both radios
     * unchanged.
     */
    private val autoMatchDialogCallback: (String) -> Unit = { text ->
        showDialogLoading()

        NetWork.getRepairPublishApi().requestPublishAutoMatch(text).async(this).subscribe({
            hideDialogLoading()
            if (it.isSuccess) {
                val data = it.data as PublishAutoMatchBean
                binding.etCaseCode.setText(data.caseCode)  // 案件代码
                binding.etCarCode.setText(data.plateNum) // 车牌号
                binding.etReceptionistName.setText(data.receptionist) // 接待人员
                binding.etReceptionistTell.setText(data.receptionistPhone) // 联系电话
                if (data.lossFlag == 0) { binding.radioBc.isChecked = true; binding.radioSz.isChecked = false }
                if (data.lossFlag == 1) { binding.radioSz.isChecked = true;  binding.radioBc.isChecked = false }

                // The empty id and name make the repair-shop observer ignore this bean, so only
                // the coordinates and district are carried. A shop chosen from the list is kept.
                if (publishRepairViewModel.selectRepairInfo.value?.isSelected() != true) publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean(
                        "",
                        "",
                        data.garageOrgAddress,
                        data.districtId,
                        data.garageLat,
                        data.garageLng
                    )
                )

                // The address is replaced even when a shop from the list is kept, and the address
                // observer then rewrites the address fields and districtCode.
                publishRepairViewModel.selectedDetailAddress.postValue(
                    SelectDetailAddressBean(
                        data.provinceName,
                        data.cityName,
                        data.districtName,
                        data.provinceId,
                        data.cityId,
                        data.districtId,
                        data.garageOrgAddress,
                        data.garageLat,
                        data.garageLng
                    )
                )
            } else {
                // A non-success response is passed to the shared failure handler with its code and
                // message.
                onRequestFail(it.code, it.message)
            }
        }, { error ->
            hideDialogLoading()
            ToastMan.show("自动识别失败！")
            Log.e("tx", "auto match error: ${error.printStackTrace()}")
        })
    }

    /**
     * 初始化VIN码相关事件
     */
    private fun initVinEvents() {
        // VIN码拍照识别 - 已有配件时需先确认
        binding.ivPicVin.singleClick {
            // With parts in the list the user must confirm first; with none the scanner sheet
            // opens directly.
            if (partAdapter.data.isNotEmpty()) {
                confirmDialog(
                    "温馨提示",
                    "修改VIN码，将删除已添加的配件，是否继续？",
                    "继续"
                ) { showVINBottomSheetDialog() }
            } else {
                showVINBottomSheetDialog()
            }
        }

        // VIN码文本变化监听
        binding.etVinCode.apply {
            // Fires only at exactly 17 characters and only for a VIN different from lastVinCode.
            // Example: typing the 17th character starts one quota check; deleting it and retyping
            // the same character does not start another.
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { s, _, _, _ ->
                    val vin = s?.toString() ?: ""
                    if (vin.length == 17 && vin != lastVinCode) {
                        lastVinCode = vin
                        getUserDataTip(vinCode = vin)
                    }
                }
            })
        }
    }

    /**
     * 初始化图片相关事件
     */
    private fun initImageEvents() {
        // 车牌号拍照识别
        binding.ivPicCar.singleClick {
            // Recognition result is written into the plate field passed in here.
            PlateRecognitionHelper.startPlateRecognition(this, binding.etCarCode, true)
        }
    }

    /**
     * 初始化保存和发布事件
     */
    private fun initPublishEvents() {
        // 保存
        binding.btnSave.publishClick { savePublishInfo() }
        // 提交回收信息
        binding.btnPublish.publishClick { postPublishInfo() }
    }

    // 取消回收单
    fun cancel(){
        // Uses inquiryId, which in edit mode already holds the id from the detail response; on
        // success the list screens are told to refresh and this page closes.
        NetWork.getExceptionApi().requestcancelOrder(inquiryId).async(this)
            .subscribe({
                if (it.isSuccess) {
                    EventBus.getDefault().post(OrderActionRequestBean(1)) // 通知列表刷新
                    finish()
                    ToastMan.show("取消成功")
                } else {
                    ToastMan.show(it.message)
                }
            }) {
                ToastMan.show(it.message)
            }
    }
    /**
     * Set while the multiple-model dialog is open so a second lookup result cannot stack another
     * dialog.
     */
    private var isShowingMultipleCarDialog = false

    /**
     * Wraps partList in the adapter and sets up the swipe menu, delete handling, dividers and
     * layout; the observer later replaces the adapter data.
     */
    private fun initSwipeRecyclerview() {
        partAdapter = AddRepairPartAdapter(partList)
        // A child tap opens the part's images with the URL prefix applied, starting at the first;
        // parts without images do nothing.
        partAdapter.setOnItemChildClickListener { adapter, _, position ->
            val partInfo = adapter.data[position] as InquiryPartAddParamBean
            if (partInfo.imgList.isNotEmpty()) {
                val listPic = partInfo.imgList.map { it.imgUrl.imgPrefixFormat() }
                ViewPagerShowPhotoActivity.start(this, listPic, 0, null)
            }
        }
        // Each row gets two right-side items in this order, so the edit item is menu index 0 and
        // the delete item is index 1.
        val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            var swipeMenuItem =
                SwipeMenuItem(this).setBackgroundColor(this.getColor2(R.color.colorRed2))
                    .setText("编辑").setTextColor(
                        this.getColor2(R.color.white)
                    ).setTextSize(18).setWidth(200).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(swipeMenuItem)

            swipeMenuItem =
                SwipeMenuItem(this).setBackgroundColor(this.getColor2(R.color.colorRed))
                    .setText("删除")
                    .setTextColor(this.getColor2(R.color.white))
                    .setTextSize(18)
                    .setWidth(200)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(swipeMenuItem)
        }

        binding.rvList.setSwipeMenuCreator(swipeMenuCreator)
        binding.rvList.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            // Only a menu index other than 0 (the delete item) is handled, and deletion waits for
            // confirmation.
            if (menuBridge.position != 0) {
                confirmDialog(
                    "删除",
                    "是否确认删除此配件？",
                    "删除"
                ) {
                    // Removes the row from the ViewModel list in place and posts the same list, so
                    // the observer calls setNewData and the adapter redraws; if the list is null
                    // nothing is removed.
                    publishRepairViewModel.addPartList.value?.let { list ->
                        list.removeAt(position)
                        publishRepairViewModel.addPartList.postValue(list)
                    }
                }
            }
        }
        binding.rvList.addItemDecoration(DefaultItemDecoration(this.getColor2(R.color.common_gray_bg)))
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = partAdapter
    }

    /**
     * Local copies of factory type and rate; the ViewModel observers keep them in step, and
     * formatRequestData prefers the ViewModel values and falls back to these.
     */
    private var factoryTypeId: String = ""
    private var factoryTypeLabel: String = ""
    private var factoryPriceRate: Int = 0

    private fun setCallbackListener() {
        // 选择维修厂
        publishRepairViewModel.selectRepairInfo.observe(this) {
            Log.e("selectRepairInfo", it.toString())
            if (it.name.isNullOrEmpty().not()) {
                if (it.fromList) {
                    binding.etRepairOrg.setText(it.name)
                    selectedOrgId = it.garageId

                    binding.etWxc.isEnabled = false                      // 从列表选择维修厂
                    binding.etWxc.setText("")
                    binding.etWxc.hint = "您已选择维修厂"

                    binding.etRepairOrg.setTextColor(getColor2(R.color.rgb222222))

                    // 自动回填接待人员和联系电话
                    binding.etReceptionistName.setText(it.receptionist)
                    binding.etReceptionistTell.setText(it.receptionistPhone)
                } else {
                    // The list field is cleared before the manual field is written, so
                    // shouldClearRepairOrg sees an empty list field and the watcher leaves the
                    // selection alone.
                    binding.etRepairOrg.setText("")
                    selectedOrgId = it.garageId

                    binding.etWxc.isEnabled = true                     // 手动输入
                    binding.etWxc.setText(it.name)
                }
                // Replacing the shop also replaces the recycler with the bean's weixiucangId and
                // weixiucangStr; a bean without them clears the recycler shown.
                onSelectChanged(GetRecycleInfoBean(orgId = it.weixiucangId, orgName = it.weixiucangStr))

            }
        }
        // 取件地址
        publishRepairViewModel.selectedDetailAddress.observe(this) {
            // Writes region names joined by spaces plus the detail text, overwriting what the
            // picker itself wrote, and records the district code for later use.
            Log.e("selectRepairInfo", it.toString())

            binding.etPickupAddress.setText("${it.province} ${it.city} ${it.dist}")
            binding.etPickupAddressDetail.setText(it.details)

            binding.etPickupAddress.setTextColor(getColor2(R.color.rgb222222))
            binding.etPickupAddressDetail.setTextColor(getColor2(R.color.rgb222222))

            districtCode = it.distCode
            Log.e("tx", "select address lat : ${it.latitude} lng: ${it.longitude}")
        }
        // 配件列表
        publishRepairViewModel.addPartList.observe(this) {
            // Each emission replaces the whole adapter data set with the list posted.
            partAdapter.setNewData(it)
        }
        // 车型信息
        publishRepairViewModel.carModelInfo.observe(this) { carModelInfo ->
            if (carModelInfo.maker.isNullOrEmpty()) {
                // A model with no maker (such as the empty CarModelInfo posted after a failed
                // lookup) falls back to the draft text. Otherwise the text is, for example, "M S
                // 2018款 1.5T AT", the same space-separated shape getRecycleInquiryInfo later
                // splits.
                binding.etCarInnfo.setText(previousCarModelInfo)
            } else {
                binding.etCarInnfo.setText("${carModelInfo.maker} ${carModelInfo.carSerial} ${carModelInfo.year}款 ${carModelInfo.motor} ${carModelInfo.transMission}")
            }
        }

        // 修理厂类型变化
        publishRepairViewModel.factoryTypeLabel.observe(this) { label ->
            if (!label.isNullOrEmpty()) {
                // Empty or null labels and ids are skipped, so a cleared ViewModel value does not
                // wipe the local copy.
                binding.etRepairOrgType.setText(label)
                factoryTypeLabel = label
            }
        }
        publishRepairViewModel.factoryTypeId.observe(this) { typeId ->
            if (!typeId.isNullOrEmpty()) {
                factoryTypeId = typeId
            }
        }
        // 修理厂费率变化
        publishRepairViewModel.factoryPriceRate.observe(this) { rate ->
            rate?.let {
                // A null rate is ignored and the last known rate stays.
                factoryPriceRate = it
            }
        }
    }

    // 使用CityPickerView选择省市区
    private fun selectCityAreaDialog() {
        // The config is rebuilt on every open with non-cyclic wheels for all three levels.
        cityPickerView.config = CityConfig.Builder()
            .title(resources.getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        cityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // Builds "province city district " with a trailing space, skipping any null level,
                // and stores each non-null level in the matching field and bean; the observer then
                // rewrites the display text.
                val returnData = StringBuilder()
                val detailAddressBean = SelectDetailAddressBean()
                if (null != province) {
                    returnData.append(province.name).append(" ")
                    provinceBean = province
                    detailAddressBean.province = province.name
                    detailAddressBean.provinceCode = province.code
                }
                if (null != city) {
                    returnData.append(city.name).append(" ")
                    cityBean = city
                    detailAddressBean.city = city.name
                    detailAddressBean.cityCode = city.code
                }
                if (null != district) {
                    returnData.append(district.name).append(" ")
                    districtBean = district
                    detailAddressBean.dist = district.name
                    detailAddressBean.distCode = district.code
                    districtCode = district.code
                }
                binding.etPickupAddress.setText(returnData.toString())
                publishRepairViewModel.selectedDetailAddress.postValue(detailAddressBean)
            }

            override fun onCancel() {}
        })

        cityPickerView.showCityPicker()
    }

    /**
     * 保存草稿（不校验必填项）
     */
    private fun savePublishInfo() {
        // Saves a draft without field checks, but only after the photo fragment finishes
        // uploading, because the request reads the uploaded paths. The fourth SaveDraftBean
        // argument repeats the request only in small residual mode.
        carSelectPicFragment.uploadPic2Qiniu {
            val requestParam = formatRequestData()
            showNewLoading()
            val savedPartList = publishRepairViewModel.addPartList.value ?: arrayListOf()

            val inquiryPublishBean = SaveDraftBean(
                requestParam,
                savedPartList,
                true,
                if (isSmallAmount) requestParam else null
            )

            if (isSmallAmount) {
                // 保存草稿-小额残值
                val requestBodyJson = RequestBuilder.buildSmallResidualRequest(inquiryPublishBean)
                // Small residual drafts and recycle drafts use separate endpoints but share the
                // same handling: on success, show the success page, close the bill list and part
                // classify screens, and finish this one.
                NetWork.getRecoveryApi().saveSmallAmountDraft(RequestBodyFactory.create(requestBodyJson)).async(this).subscribe({ resp ->
                    dismissNewLoading()
                    if (resp.isSuccess) {
                        ToastMan.show("保存成功")
                        PublishSuccessActivity.launch(this, true)
                        ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                        ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                        finish()
                    } else {
                        // Code 110021 shows the server message in a dialog and keeps the page
                        // open; other failures go to the shared failure handler.
                        if (110021 == resp.code){
                            // 重复申报，弹窗提示
                            confirmDialog(
                                "发布提醒",
                                resp.message.toString()
                            ) {}
                        }else onRequestFail(resp.code, resp.message)
                    }
                }, { error ->
                    dismissNewLoading(); ToastMan.show("操作失败~")
                })
            } else {
                // 保存草稿-回收任务
                val requestBodyJson = RequestBuilder.buildRecycleRequest(inquiryPublishBean)
                // Same flow as the small residual branch, with the body built by
                // buildRecycleRequest.
                NetWork.getRecoveryApi().saveDraft(RequestBodyFactory.create(requestBodyJson)).async(this).subscribe({ resp ->
                    dismissNewLoading()
                    if (resp.isSuccess) {
                        ToastMan.show("保存成功")
                        PublishSuccessActivity.launch(this, true)
                        ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                        ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                        finish()
                    } else {
                        if (110021 == resp.code){
                            // 重复申报，弹窗提示
                            confirmDialog(
                                "发布提醒",
                                resp.message.toString()
                            ) {}
                        }else onRequestFail(resp.code, resp.message)
                    }
                }, { error ->
                    dismissNewLoading(); ToastMan.show("操作失败~")
                })
            }
        }
    }

    /**
     * 提交：校验必填项，保存请求参数后进入配件页面
     */
    private fun postPublishInfo() {
        // Nothing is sent to the server here; once validation passes and photos upload, the
        // request is kept in recoveryPublishBean for the part pages. An existing bean is reused so
        // its other fields survive.
        if (validateAllInputs()) {
            carSelectPicFragment.uploadPic2Qiniu {
                val requestParam = formatRequestData()
                showNewLoading()

                val oldData = publishRepairViewModel.recoveryPublishBean.value
                val newData = oldData ?: PublishInquiryRequestBean()
                newData.inquiryAddParam = requestParam

                publishRepairViewModel.recoveryPublishBean.postValue(newData)

                dismissNewLoading()

                // 跳转配件页面
                navigateToPartPage()
            }
        }
    }

    /**
     * 跳转到配件页面
     */
    private fun navigateToPartPage() {
        // With no parts yet the user goes to part selection; otherwise to the list of parts
        // already added.
        val list = publishRepairViewModel.addPartList.value
        if (list.isNullOrEmpty()) {
            // 没有配件时进入选择配件页面
            SelectPartActivity.launch(this)
        } else {
            // 有配件时进入配件列表页面
            startActivity(Intent(this@PublishRecycleActivity, RecoveryPartListActivity::class.java))
        }
    }

    /**
     * 验证所有输入
     */
    private fun validateAllInputs(): Boolean {
        // Checks run left to right and stop at the first failure, so the user sees one message at
        // a time, starting with the plate and ending with the receptionist phone.
        return editInputVerify(binding.etCarCode) &&
                plateCheck() &&
                editInputVerify(binding.etCarInnfo) &&
                carModelCheck() && // 车型必填（只在小额残值模式下校验）
                carImageCheck() &&
                detailAddressCheck() &&
                textViewInputVerify() &&
                editInputVerify(binding.etVinCode) &&
                editInputVerify(binding.etReceptionistName) &&
                editInputVerify(binding.etReceptionistTell)
    }

    /**
     * 车型必填校验
     */
    private fun carModelCheck(): Boolean {
        // Recycle tasks skip this check. In small residual mode it passes when the ViewModel holds
        // any CarModelInfo object or a draft model text was restored.
        if (!isSmallAmount) return true // 回收任务模式跳过校验

        return if (publishRepairViewModel.carModelInfo.value == null && previousCarModelInfo.isEmpty()) {
            ToastMan.show("车型信息必填")
            false
        } else {
            true
        }
    }

    /**
     * 格式化请求数据
     */
    private fun formatRequestData(): InquiryAddParam {
        // Reads the views, the ViewModel and the local mirror fields at call time, so it must run
        // after photo upload and after any pending postValue has been delivered to reflect the
        // latest input.
        return InquiryAddParam().apply {
            if (this@PublishRecycleActivity.recycleCode.isNotEmpty()) {
                this.recycleCode = this@PublishRecycleActivity.recycleCode
            }
            caseCode = binding.etCaseCode.text.toString().trim() // 案件代码
            insCode = binding.etPolicy.text.toString().trim() // 保险单号
            plateNum = binding.etCarCode.text.toString().trim() // 车牌号码
            vin = binding.etVinCode.text.toString().trim() // vin码
            model = binding.etCarInnfo.text.toString().trim() // 车款信息
            // 从 ViewModel 获取完整的车型信息并保存到请求参数
            val carModelInfo = publishRepairViewModel.carModelInfo.value
            if (null != carModelInfo) {
                Logger.d("从ViewModel获取车型信息 - maker: '${carModelInfo.maker}', optionCode: '${carModelInfo.optionCode}', source: ${carModelInfo.source}, vinType: '${carModelInfo.vinType}', mjsid: ${carModelInfo.isMjsid}")
                this.maker = carModelInfo.maker ?: ""
                this.carBrandName = carModelInfo.maker ?: ""
                // model不包含品牌名或品牌名为空时，使用model作为品牌名
                if (!model.contains(this.carBrandName) || !CommonUtil.isNotEmpty(this.carBrandName)) {
                    this.carBrandName = this.model
                }
                this.carSerial = carModelInfo.carSerial ?: ""
                this.year = carModelInfo.year ?: ""
                this.motor = carModelInfo.motor ?: ""
                this.transMission = carModelInfo.transMission ?: ""
                this.brand = carModelInfo.brand ?: ""
                this.body = carModelInfo.body ?: ""
                this.produceYear = carModelInfo.produceYear ?: ""
                this.optionCode = carModelInfo.optionCode ?: ""
                this.optionInfo = carModelInfo.optionInfo ?: ""
                // source is sent as text and vinType as a number; a null or non-numeric vinType
                // becomes 0.
                this.source = carModelInfo.source.toString() // 数据来源
                this.vinType = carModelInfo.vinType?.toIntOrNull() ?: 0   // vin类型
                this.mjsid = carModelInfo.isMjsid // mjsid标记

                this.prefix = carModelInfo.imagePrePath ?: ""
                this.vinMock = carModelInfo.vinMock ?: ""
                this.sourceMaker = carModelInfo.maker ?: ""
                Logger.d("车型信息已保存到请求参数 - maker: '${this.maker}', optionCode: '${this.optionCode}', source: '${this.source}', vinType: ${this.vinType}, mjsid: ${this.mjsid}")
            } else {
                Logger.w("警告：ViewModel中的车型信息为空，车型相关字段将使用默认值")
            }
            // The first radio maps to 0 and any other state to 1, so with neither checked the
            // request carries 1.
            lossFlag = if (binding.radioBc.isChecked) 0 else 1
            imgList.clear()
            // Photos come from the fragment's list, each using filePathUpload for both URL fields
            // and "" for a missing id.
            imgList.addAll(carSelectPicFragment.selectPicList.map { PartImg(it.id ?: "", it.filePathUpload, it.filePathUpload) })

            // 维修厂：未从列表选择时使用手动输入的名字
            if (TextUtils.isEmpty(binding.etRepairOrg.text)) {
                garageOrgName = binding.etWxc.text?.toString() ?: ""
            } else {
                publishRepairViewModel.selectRepairInfo.value?.let {
                    garageOrgId = it.garageId
                    garageOrgName = it.name
                }
            }

            // 详细地址
            publishRepairViewModel.selectedDetailAddress.value?.let {
                this.provinceId = it.provinceCode
                this.provinceName = it.province
                this.cityId = it.cityCode
                this.cityName = it.city
                this.districtName = it.dist
                this.districtId = it.distCode
                this.garageLat = it.latitude.toString()
                this.garageLng = it.longitude.toString()
                garageOrgAddress =
                    binding.etPickupAddressDetail.text.toString() // 地址（详情）
            }
            receptionist = binding.etReceptionistName.text.toString().trim() // 接待人员
            receptionistPhone = binding.etReceptionistTell.text.toString().trim() // 接待人员电话
            // Recycler id and name come from the last onSelectChanged call or the loaded draft,
            // and default to "" when none was picked.
            recycleOrgId = selectRecycleOrg?.orgId ?: "" // 回收商id
            recycleOrgName = selectRecycleOrg?.orgName ?: "" // 回收商名字
            fixedLossRemark = binding.etRemark.text.toString() // 备注

            // 修理厂类型
            this.garageOrgType = publishRepairViewModel.factoryTypeId.value ?: factoryTypeId
            this.garageOrgTypeName = publishRepairViewModel.factoryTypeLabel.value ?: factoryTypeLabel
            // 小额残值模式下需要 priceRate
            if (isSmallAmount) {
                // Only small residual requests carry a rate; if none was ever fetched or picked it
                // is sent as "0".
                this.priceRate = (publishRepairViewModel.factoryPriceRate.value ?: factoryPriceRate).toString()
            }

            val inquiryIdValue = if (this@PublishRecycleActivity.inquiryId.length > 0) this@PublishRecycleActivity.inquiryId else this@PublishRecycleActivity.inquiryId
            // Empty for a new record, or the server id once a draft has loaded.
            id = inquiryIdValue // 编辑时需要传ID进行更新
        }
    }

    /**
     * 输入框非空验证
     * */
    private fun editInputVerify(view: EditText): Boolean {
        // Only an empty string fails, so whitespace passes; the field's own hint is used as the
        // error text.
        return if (view.text.toString().isEmpty()) {
            view.showError(view.hint.toString())
            false
        } else true
    }

    /**
     * 车牌号码验证
     */
    private fun plateCheck(): Boolean {
        // Empty input and a plate rejected by validatePlateNumber each show their own message and
        // fail the check.
        if (binding.etCarCode.text.toString().isEmpty()) {
            ToastMan.show("请选择输入车牌号")
            return false
        }
        if (!CommonUtil.validatePlateNumber(binding.etCarCode.text.toString())) {
            ToastMan.show("请输入正确的车牌号")
            return false
        }
        return true
    }

    /**
     * A shop is needed in either the list field or the manual field; after that, small residual
     * mode needs a factory type id and label, and recycle mode needs a recycler name on screen.
     */
    private fun textViewInputVerify(): Boolean {
        Logger.e("是不是为空维修厂" + binding.etWxc.text)
        // 选择了维修厂或手动输入了维修厂名字，任意一个有数据即可
        if (binding.etRepairOrg.text.toString().isEmpty() && binding.etWxc.text.toString().isEmpty()) {
            ToastMan.show("请选择维修厂")
            return false
        }

        if (isSmallAmount) {
            // 小额残值模式：检查修理厂类型
            if (factoryTypeId.isEmpty() || factoryTypeLabel.isEmpty()) {
                ToastMan.show("请选择修理厂类型")
                return false
            }
        } else {
            // 回收任务模式：检查回收商
            if (binding.tvHssInfo.text.toString().isEmpty()) {
                ToastMan.show("请选择回收商")
                return false
            }
        }

        return true
    }

    /**
     * 车辆图片验证
     */
    private fun carImageCheck(): Boolean {
        // Fails when the photo fragment has no selected images; it reads carSelectPicFragment,
        // which initCarPic must have set up before.
        return carSelectPicFragment.selectPicList.isNotEmpty().also { check ->
            if (!check) {
                ToastMan.show("请选择车辆图片！")
            }
        }
    }

    /**
     * 选择维修厂验证，默认回调为空方法
     */
    private fun selectedRepairCheck(isSelectedCallback: () -> Unit = {}): Boolean {
        // The callback runs only when the ViewModel shop bean reports isSelected(); a null bean or
        // an unselected one shows the toast and returns false.
        return if (publishRepairViewModel.selectRepairInfo.value != null &&
            publishRepairViewModel.selectRepairInfo.value!!.isSelected()
        ) {
            isSelectedCallback()
            true
        } else {
            ToastMan.show("请选择修理厂！")
            false
        }
    }

    /**
     * 详细地址验证
     */
    private fun detailAddressCheck(): Boolean {
        // Needs both a ViewModel address and a non-blank detail line; a region picked without a
        // detail line fails.
        return if (publishRepairViewModel.selectedDetailAddress.value == null || binding.etPickupAddressDetail.text.toString().trim().isEmpty()) {
            ToastMan.show("请选择取件地址~")
            false
        } else true
    }

    /**
     * Writing a recognised VIN clears the old error and triggers the VIN watcher, which starts a
     * quota check when the text is 17 characters and new; an empty result shows the failure toast.
     */
    override fun updateVinResult(vinCode: String) {
        if (!TextUtils.isEmpty(vinCode)) {
            binding.etVinCode.error = null
            binding.etVinCode.setText(vinCode)
        } else {
            ToastMan.show("识别失败！")
        }
    }

    /**
     * 根据vin码获取车型信息
     */
    internal fun toVehicleSetting(vinCode: String) {
        // One result is applied with setValue, which runs the observer at once, so carInfoTemp
        // reads the updated car-model text. Several results open a chooser; none opens manual
        // selection with request code 2000.
        NetWork.getSelectCarModelApi().getCarModelByVin2(vinCode)
            .async(this).subscribe({
                dismissNewLoading()
                addRecord(1)

                if (it.isSuccess) {
                    val vinCodeList =
                        (it.data as CarModeInfoAndSalesList).vinInfoVOList
                    if (vinCodeList.isNotEmpty()) {
                        if (vinCodeList.size > 1) {
                            // Two or more candidates go to the chooser dialog, which uses the VIN
                            // as given rather than the uppercased form used for a single match.
                            showMultipleDialog2(vinCodeList, vinCode)
                        } else {
                            publishRepairViewModel.carModelInfo.setValue(vinCodeList[0].apply {
                                this.vinCode = vinCode.uppercase()
                            })
                            carInfoTemp()
                        }
                    } else {
                        // The sales list is passed as the "data" parcelable list; the choice comes
                        // back in onActivityResult under request code 2000.
                        val mBundle = Bundle()
                        val intent = Intent(this, SelectCarModelsActivity::class.java)

                        val salesVinCodeList = (it.data as CarModeInfoAndSalesList).salesVinInfoList
                        mBundle.putParcelableArrayList("data", salesVinCodeList)
                        intent.putExtras(mBundle)
                        startActivityForResult(intent, 2000)
                    }
                } else {
                    // A failed lookup posts an empty model, so the observer falls back to the
                    // draft text, which is empty for a new record.
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    ToastMan.show("车型定型失败！")
                }
            }) {
                dismissNewLoading()
                publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                ToastMan.show("车型定型失败！")
            }
    }

    /**
     * 多车型选择弹窗
     */
    private fun showMultipleDialog2(jay: List<CarModelInfo>, vinCode: String) {
        // Returns at once if a chooser is already open, so repeated results show one dialog.
        if (isShowingMultipleCarDialog) {
            return
        }

        val view = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()

        val recyclerView = view.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = MultipleCarByVinDialogAdapter2(jay)
        // A tap is applied only when EventSmart.click() returns true; the chosen model is set with
        // setValue so carInfoTemp reads the updated text before the dialog closes.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            if (EventSmart.click()) {
                publishRepairViewModel.carModelInfo.setValue(
                    (clickedAdapter.data[position] as CarModelInfo).apply { this.vinCode = vinCode }
                )
                carInfoTemp()
                dialog.dismiss()
            }
        }
        recyclerView.adapter = adapter
        hideDialogLoading()
        // Both cancel and dismiss clear the flag, so the next lookup can show the dialog again.
        dialog.setOnCancelListener { isShowingMultipleCarDialog = false }
        dialog.setOnDismissListener { isShowingMultipleCarDialog = false }
        isShowingMultipleCarDialog = true
        dialog.show()
    }

    /**
     * 根据vin码获取车型信息（精准译码）
     */
    internal fun toLyVehicleSetting(vinCode: String) {
        // Uses its own schedulers instead of async(this); an empty or null list changes nothing,
        // and a network error is only logged.
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vinCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val vinCodeList =
                        (it.data as CarModeLYBean).vinInfoVOList
                    if (vinCodeList != null && vinCodeList.size > 0) {
                        publishRepairViewModel.carModelInfo.setValue(vinCodeList[0].apply {
                            this.vinCode = vinCode.uppercase()
                        })
                        carInfoTemp()
                    }
                } else {
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    ToastMan.show("车型定型失败！")
                }
            }) {
                Logger.e("get ly car info request error:${it.message}")
            }
    }

    /**
     * Status 0 goes straight to the normal lookup. Statuses 1–5 fill the dialog text and buttons;
     * 7 and 8 clear the VIN result, post a VipEvent and stop. type "1" is VIN quota and "3" is OE
     * quota; in status 1, any other type leaves the dialog text blank.
     */
    internal fun getUserDataTip(type: String = "1", vinCode: String) {
        NetWork.getPayApi().getUserDataTip(vinCode, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data as UserDataTips
                // cancelable doubles as "show the dialog": status 0 leaves it false, so no dialog
                // follows the direct lookup.
                val cancelable = data.status != 0
                var msg = ""
                var rightBtn = ""
                var leftBtn = ""

                when(data.status){
                    0->{
                        toVehicleSetting(vinCode)
                    }
                    1->{
                        // Both types label one button "精准译码" and the other "快速充值", but on opposite
                        // sides.
                        if (type == "1") {
                            msg = "您的车辆定型剩余${data.vinCount}次  请及时关注！"
                            leftBtn = "快速充值"
                            rightBtn = "精准译码"
                        }else if (type == "3") {
                            msg = "您的OE查询剩余${data.oeCount}次  请及时关注！"
                            rightBtn = "快速充值"
                            leftBtn = "精准译码"
                        }
                    }
                    2->{
                        msg = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                        leftBtn = "模糊译码"
                        rightBtn = "精准译码"
                    }
                    3->{
                        msg = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                        leftBtn = "模糊译码"
                        rightBtn = "快速充值"
                    }
                    4->{
                        leftBtn = "关闭"
                        msg = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                        rightBtn = "精准译码"
                    }
                    5->{
                        leftBtn = "关闭"
                        msg = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                        rightBtn = "快速充值"
                    }
                    7->{
                        updateVinResult("")
                        EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                        return@subscribe
                    }
                    8->{
                        updateVinResult("")
                        EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                        return@subscribe
                    }
                }
                if (cancelable){
                    DialogPrompt().showDecodingDialog(this,
                        "译码提示",
                        msg,
                        leftBtn,
                        rightBtn){
                        // The single confirm callback counts the request with type 5, starts the
                        // precise lookup and reports VIN and car text at once, before the precise
                        // result has arrived.
                        addRecord(5)
                        toLyVehicleSetting(vinCode)
                        carInfoTemp()
                    }
                }
            }) {
                Log.e("Throwable", "${it.message}")
                // Clearing lastVinCode lets the same VIN start a new check when it is entered
                // again.
                lastVinCode = ""
                ToastMan.show("车型定型失败！")
            }
    }

    /**
     * 车型定型计数
     */
    private fun addRecord(type: Int) {
        // Sends a counter event with source 5 and the given type (1 for a normal VIN lookup, 5 for
        // a precise one). The response is ignored and errors are dropped.
        val jsonObject = JsonObject()
        jsonObject.addProperty("source", 5)
        jsonObject.addProperty("type", type)
        // The subscription is stored in the shared disposable field, replacing whatever it held.
        disposable = NetWork.getMjRecordCountApi().mjRecordAdd(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    it.data
                }
            }) {
            }
    }

    /**
     * 上报VIN码和车型信息
     */
    private fun carInfoTemp() {
        // Reports whatever the VIN and car-model fields show at call time; the result and any
        // error are ignored.
        disposable = NetWork.getMjRecordCountApi().carInfoTemp(
            binding.etVinCode.text.toString(),
            binding.etCarInnfo.text.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    it.data
                }
            }) {
            }
    }

    /*======================================== 选择图片 ========================================*/
    private lateinit var selectImageTypeFragment: SelectImageTypeFragment
    /**
     * The sheet is created on first use and reused; its listener is set after show, and
     * onFragmentInteraction receives the choice.
     */
    private fun showSelectImg() {
        if (!::selectImageTypeFragment.isInitialized) {
            selectImageTypeFragment = SelectImageTypeFragment.newInstance("aaa", "bbb")
        }

        selectImageTypeFragment.show(supportFragmentManager, "select_img_type")

        selectImageTypeFragment.setListener(this)
    }

    // 图片选择方式回调
    override fun onFragmentInteraction(actionStr: String) {
        // "gallery_photo" opens the gallery for one image and "take_photo" opens the camera, each
        // behind its permission request. Any other string is only logged, and the result goes to
        // onResult.
        try {
            if (actionStr == "gallery_photo") {
                Logger.d("用户选择从相册选择图片")
                // 从相册选择图片
                PermissionGet.gallery(this, "VIN码识别") {
                    try {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(this)
                    } catch (e: Exception) {
                        Logger.e("打开相册失败: ${e.message}")
                        ToastMan.show("打开相册失败，请重试")
                    }
                }
            } else if (actionStr == "take_photo") {
                Logger.d("用户选择拍照")
                // 拍照
                PermissionGet.camera(this, "VIN码识别") {
                    try {
                        PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(this)
                    } catch (e: Exception) {
                        Logger.e("打开相机失败: ${e.message}")
                        ToastMan.show("打开相机失败，请重试")
                    }
                }
            } else {
                Logger.w("未知的图片选择操作: $actionStr")
            }
        } catch (e: Exception) {
            Logger.e("图片选择操作异常: ${e.message}")
            ToastMan.show("操作失败，请重试")
        }
    }

    /**
     * 手动选择车型后的结果处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only request 2000 with result code 4369. With no extras, the current VIN goes to
        // the precise lookup; otherwise the picked sales entry and option bean are merged into a
        // new CarModelInfo.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2000 -> {
                if (resultCode == 4369) {
                    if (data!!.extras == null) {
                        toLyVehicleSetting(binding.etVinCode.text.toString())
                    } else {
                        val heterogeneityBean =
                            data.extras!!["SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS"] as HeterogeneityBean
                        val salesVinInfoBaseBean =
                            data.extras!!["SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO"] as SalesVINInfoBaseBean
                        // Positional destructuring follows the component order of
                        // SalesVINInfoBaseBean: the third and ninth components are skipped, and
                        // vinInside supplies the VIN.
                        val (brand, carSerial, _, maker, motor, prefix, produceYear, transMission, _, vinInside, year, carStyle) = salesVinInfoBaseBean
                        val carModelInfo = CarModelInfo().apply {
                            this.brand = brand
                            this.maker = maker
                            this.motor = motor
                            this.transMission = transMission
                            this.produceYear = produceYear
                            this.year = year
                            this.carSerial = carSerial
                            this.optionCode = heterogeneityBean.mjsid
                            this.body = carStyle
                            // Models picked by hand are marked with method "B", source 1 and
                            // isMjsid true; optionCode comes from the option bean's mjsid.
                            findVehicWay = "B"
                            imagePrePath = prefix
                            source = 1
                            isMjsid = true
                        }
                        publishRepairViewModel.carModelInfo.setValue(carModelInfo.apply {
                            this.vinCode = vinInside.uppercase()
                        })
                        carInfoTemp()
                    }
                }
            }
        }
    }

    /*======================================== 编辑前的数据回填 ========================================*/
    private var selectRecycleOrg: GetRecycleInfoBean? = null

    // 上一次的VIN码
    internal var lastVinCode: String = ""

    /**
     * 获取详情
     */
    private fun getInquiryInfo(inquiryId: String) {
        // Each mode reads its own detail endpoint, and both end in fillCommonUIFields.
        if (isSmallAmount) {
            getSmallResidualInquiryInfo(inquiryId)
        } else {
            getRecycleInquiryInfo(inquiryId)
        }
    }

    /**
     * 获取回收任务详细信息
     */
    private fun getRecycleInquiryInfo(inquiryId: String) {
        // On success, replaces inquiryId and recycleCode with server values, fills the form,
        // restores the recycler, locks the VIN, rebuilds the car model and posts the parts; a
        // non-success response or an error closes the page.
        showNewLoading()

        NetWork.getRecoveryApi().getRecycleDetail(inquiryId).async(this)
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess) {
                    val result = it.data as CaoGaoOrderDetailBean
                    val orderVO = result.orderVO
                    // 回填数据
                    this.inquiryId = orderVO.id
                    this.recycleCode = orderVO.recycleCode
                    val caseCodeText = orderVO.caseCode
                    val insCodeText = orderVO.insCode
                    val plateNumText = orderVO.plateNum
                    val modelText = orderVO.model // 车款信息
                    val vinText = orderVO.vin
                    val lossFlag = orderVO.lossFlag
                    val receptionistText = orderVO.receptionist
                    val receptionistPhoneText = orderVO.receptionistPhone
                    val fixedLossRemarkText = orderVO.fixedLossRemark

                    // 维修厂信息
                    val garageId = orderVO.garageOrgId
                    val garageName = orderVO.garageOrgName
                    val garageOrgAddress = orderVO.garageOrgAddress
                    val districtId = orderVO.districtId
                    val latitude = orderVO.garageLat.format("0").toDouble()
                    val longitude = orderVO.garageLng.format("0").toDouble()

                    // 修理厂类型
                    val garageOrgType = orderVO.garageOrgType
                    val garageOrgTypeName = orderVO.garageOrgTypeName

                    // 地址信息
                    val provinceName = orderVO.provinceName
                    val cityName = orderVO.cityName
                    val districtName = orderVO.districtName
                    val provinceId = orderVO.provinceId
                    val cityId = orderVO.cityId

                    // 图片信息
                    val imageList = orderVO.imgList.map { img ->
                        ImageUploadBean(img.imgUrl, img.id, false).apply { filePathUpload = img.imgUrl }
                    }

                    // 回填通用字段
                    fillCommonUIFields(
                        caseCode = caseCodeText,
                        insCode = insCodeText,
                        plateNum = plateNumText,
                        model = modelText,
                        vin = vinText,
                        lossFlag = lossFlag,
                        receptionist = receptionistText,
                        receptionistPhone = receptionistPhoneText,
                        fixedLossRemark = fixedLossRemarkText,
                        garageId = garageId,
                        garageName = garageName,
                        garageOrgAddress = garageOrgAddress,
                        garageOrgType = garageOrgType?.toString(),
                        garageOrgTypeName = garageOrgTypeName,
                        districtId = districtId,
                        latitude = latitude,
                        longitude = longitude,
                        provinceName = provinceName,
                        cityName = cityName,
                        districtName = districtName,
                        provinceId = provinceId,
                        cityId = cityId,
                        imgList = imageList,
                        recycleOrgId = orderVO.recycleOrgId,
                        recycleOrgName = orderVO.recycleOrgName
                    )

                    // 回填回收商
                    selectRecycleOrg = GetRecycleInfoBean(orgId = orderVO.recycleOrgId, orgName = orderVO.recycleOrgName)
                    // The recycler is restored directly; a shop from the list, posted above, carries
                    // it too, so the selection listener keeps it.
                    binding.tvHssInfo.text = selectRecycleOrg?.orgName

                    // Keeps the saved model text so the observer and carModelInfo checks can fall
                    // back to it.
                    previousCarModelInfo = orderVO.model

                    // 页面滚动到顶部
                    binding.scrollView.scrollTo(0, 0)

                    // 回收任务草稿禁止修改VIN码
                    binding.etVinCode.isEnabled = false
                    // Both the VIN field and the VIN photo button are disabled, so the saved VIN
                    // cannot change on a recycle draft.
                    binding.ivPicVin.isEnabled = false
                    Logger.d("回收任务草稿状态：VIN码已设置为不可编辑")

                    // 恢复车型信息到ViewModel
                    if (!orderVO.vin.isNullOrEmpty() && orderVO.vin.length == 17) {
                        // Only a 17-character VIN restores a model. The rest is parsed from the
                        // space-separated text: "M S 2018款 1.5T AT" gives brand M, series S, year
                        // 2018, motor 1.5T, transmission AT; shorter text leaves the later fields
                        // unset.
                        val carModelInfo = CarModelInfo().apply {
                            vinCode = orderVO.vin.uppercase()

                            maker = orderVO.maker ?: ""
                            optionCode = orderVO.optionCode ?: ""
                            vinType = orderVO.vinType.toString()
                            isMjsid = orderVO.mjsid

                            // 从model字段解析其他信息
                            if (!orderVO.model.isNullOrEmpty()) {
                                val modelParts = orderVO.model.split(" ")
                                if (modelParts.isNotEmpty()) {
                                    brand = modelParts[0]
                                    carSerial = modelParts.getOrNull(1) ?: ""
                                    if (modelParts.size >= 3) {
                                        year = modelParts[2].replace("款", "")
                                    }
                                    if (modelParts.size >= 4) {
                                        motor = modelParts[3]
                                    }
                                    if (modelParts.size >= 5) {
                                        transMission = modelParts[4]
                                    }
                                }
                            }

                            // 其他字段设置默认值
                            body = ""
                            produceYear = ""
                            optionInfo = ""
                            source = 0
                            imagePrePath = ""
                            vinMock = ""
                        }

                        // Posting the rebuilt model makes the observer rewrite the car-model field
                        // from these parts.
                        publishRepairViewModel.carModelInfo.postValue(carModelInfo)
                        Logger.d("回收任务草稿恢复：保存车型信息到ViewModel - VIN: ${orderVO.vin}, maker: ${carModelInfo.maker}, optionCode: ${carModelInfo.optionCode}, vinType: ${carModelInfo.vinType}, isMjsid: ${carModelInfo.isMjsid}")
                    }

                    // 配件列表：为每个配件生成图片上传数据
                    val adaptedPartList = result.partList.map { part ->
                        part.mImageUploadBeans = part.imgList.map { img ->
                            ImageUploadBean(img.imgUrl, img.id, false)
                        }.toMutableList()
                        part
                    }
                    publishRepairViewModel.addPartList.postValue(adaptedPartList.toMutableList())
                } else {
                    // A non-success response reports the error and then closes the page.
                    onRequestFail(it.code, it.message)
                    finish()
                }
            }) {
                dismissNewLoading()
                ToastMan.show("获取信息失败！")
                finish()
                Logger.e("get detail info error :${it.printStackTrace()}")
            }
    }

    /**
     * 获取小额残值详细信息
     */
    private fun getSmallResidualInquiryInfo(inquiryId: String) {
        // 校验inquiryId是否有效
        if (inquiryId.isEmpty() || inquiryId == "0" || inquiryId == "null") {
            // Empty, "0" and "null" ids close the page before any request is made.
            Logger.e("inquiryId 无效: '$inquiryId'")
            ToastMan.show("单据ID无效")
            finish()
            return
        }

        // A non-numeric id also closes the page; only a Long reaches the request.
        val inquiryIdLong = try {
            inquiryId.toLong()
        } catch (e: NumberFormatException) {
            Logger.e("inquiryId 转换失败: '$inquiryId'")
            ToastMan.show("单据ID格式错误")
            finish()
            return
        }

        showNewLoading()
        NetWork.getSmallResidualApi().getSmallResidualInquiryDetail(inquiryIdLong).async(this)
            .subscribe({ resp ->
                dismissNewLoading()
                if (resp.isSuccess) {
                    // A null body or a null inquiryVO closes the page.
                    val result = resp.data
                    if (result != null) {
                        // inquiryVO 为空说明数据异常
                        if (result.inquiryVO == null) {
                            Logger.e("小额残值详情 inquiryVO 为空")
                            ToastMan.show("获取数据失败：详情为空")
                            finish()
                            return@subscribe
                        }

                        result.inquiryVO?.let { inquiry ->
                            Logger.d("开始处理小额残值详情数据，ID: ${inquiry.id}")

                            // 回填数据
                            this.inquiryId = inquiry.id.toString()
                            this.recycleCode = inquiry.inquiryCode ?: ""

                            // 回填通用字段
                            try {
                                // Recycler arguments are left at their defaults, so this mode
                                // restores no recycler. The try block lets the later steps run
                                // even if filling fails.
                                fillCommonUIFields(
                                    caseCode = inquiry.caseCode,
                                    insCode = inquiry.insCode,
                                    plateNum = inquiry.plateNum,
                                    model = inquiry.model,
                                    vin = inquiry.vin,
                                    lossFlag = inquiry.lossFlag,
                                    receptionist = inquiry.receptionist,
                                    receptionistPhone = inquiry.receptionistPhone,
                                    fixedLossRemark = inquiry.remark, // 小额残值接口字段是 remark
                                    garageId = inquiry.garageOrgId?.toString(),
                                    garageName = inquiry.garageOrgName,
                                    garageOrgAddress = inquiry.garageOrgAddress,
                                    garageOrgType = inquiry.garageOrgType?.toString(),
                                    garageOrgTypeName = inquiry.garageOrgTypeName,
                                    districtId = inquiry.districtId?.toString(),
                                    latitude = inquiry.garageLat ?: 0.0,
                                    longitude = inquiry.garageLng ?: 0.0,
                                    provinceName = inquiry.provinceName,
                                    cityName = inquiry.cityName,
                                    districtName = inquiry.districtName,
                                    provinceId = inquiry.provinceId?.toString(),
                                    cityId = inquiry.cityId?.toString(),
                                    imgList = inquiry.imageList?.map { url ->
                                        ImageUploadBean(url, "", false).apply { filePathUpload = url }
                                    } ?: emptyList()
                                )
                            } catch (e: Exception) {
                                Logger.e("fillCommonUIFields 异常: ${e.message}")
                                Logger.e("小额残值详情基础字段回填失败，id=${inquiry.id}, vin=${inquiry.vin}, model=${inquiry.model}")
                                e.printStackTrace()
                            }

                            // A null model is stored as "", which leaves carModelCheck depending
                            // on the ViewModel model.
                            previousCarModelInfo = inquiry.model ?: ""

                            // 滚动到顶部
                            try {
                                binding.scrollView.scrollTo(0, 0)
                            } catch (e: Exception) {
                                Logger.e("scrollView.scrollTo 异常: ${e.message}")
                            }

                            // 退回备注显示
                            try {
                                handleReturnRemarkDisplay(inquiry.smallResidualStatus, inquiry.checkRemark)
                            } catch (e: Exception) {
                                Logger.e("handleReturnRemarkDisplay 异常: ${e.message}")
                                e.printStackTrace()
                            }

                            // 草稿/退回状态的界面设置
                            try {
                                // Status 5 marks the record as returned: the state goes to the
                                // ViewModel and the save button is hidden. The VIN is locked for
                                // both drafts and returned records.
                                val isReturned = inquiry.smallResidualStatus == 5
                                publishRepairViewModel.isReturnedStatus.postValue(isReturned)

                                if (isReturned) {
                                    binding.btnSave.visibility = GONE
                                }

                                // 草稿/退回时禁止修改VIN码
                                binding.etVinCode.isEnabled = false
                                binding.ivPicVin.isEnabled = false
                                Logger.d("小额残值${if (isReturned) "退回" else "草稿"}状态：VIN码已设置为不可编辑")
                            } catch (e: Exception) {
                                Logger.e("草稿/退回状态界面设置异常: ${e.message}")
                                e.printStackTrace()
                            }

                            // 恢复车型信息到ViewModel
                            try {
                                // Unlike the recycle path, every model field comes straight from
                                // the response; a non-numeric source becomes 0 and a null mjsid
                                // becomes false.
                                if (!inquiry.vin.isNullOrEmpty() && inquiry.vin.length == 17) {
                                    val carModelInfo = CarModelInfo().apply {
                                        vinCode = inquiry.vin.uppercase()
                                        maker = inquiry.maker ?: ""
                                        carSerial = inquiry.carSerial ?: ""
                                        year = inquiry.year ?: ""
                                        motor = inquiry.motor ?: ""
                                        transMission = inquiry.transMission ?: ""
                                        brand = inquiry.brand ?: ""
                                        body = inquiry.body ?: ""
                                        produceYear = inquiry.produceYear ?: ""
                                        optionCode = inquiry.optionCode ?: ""
                                        optionInfo = inquiry.optionInfo ?: ""
                                        source = inquiry.source?.toIntOrNull() ?: 0
                                        vinType = inquiry.vinType ?: ""
                                        isMjsid = inquiry.mjsid ?: false
                                        imagePrePath = inquiry.prefix ?: ""
                                        vinMock = inquiry.vinMock ?: ""
                                    }

                                    publishRepairViewModel.carModelInfo.postValue(carModelInfo)
                                    Logger.d("小额残值草稿/退回恢复：保存车型信息到ViewModel - VIN: ${inquiry.vin}, maker: '${carModelInfo.maker}', optionCode: '${carModelInfo.optionCode}', source: ${carModelInfo.source}, vinType: '${carModelInfo.vinType}', isMjsid: ${carModelInfo.isMjsid}")

                                    // 车型信息完整性提示
                                    if (inquiry.maker.isNullOrEmpty()) {
                                        Logger.w("警告：详情接口返回的车型信息不完整（maker为空），OE码查询可能失败。建议用户重新进行车型定型。")
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.e("车型信息恢复异常: ${e.message}")
                                Logger.e("车型字段: vin=${inquiry.vin}, maker=${inquiry.maker}, carSerial=${inquiry.carSerial}, source=${inquiry.source}, vinType=${inquiry.vinType}, mjsid=${inquiry.mjsid}")
                                e.printStackTrace()
                            }
                        }

                        // 配件列表：partVOList 为空时使用空列表
                        try {
                            // A null part list becomes empty, so the posted list clears any
                            // earlier parts.
                            val partVOList = result.partVOList ?: emptyList()
                            val adaptedPartList = adaptSmallResidualParts(partVOList)
                            publishRepairViewModel.addPartList.postValue(adaptedPartList.toMutableList())
                            Logger.d("小额残值配件处理完成，数量: ${adaptedPartList.size}")
                        } catch (e: Exception) {
                            Logger.e("配件数据处理异常: ${e.message}")
                            e.printStackTrace()
                        }
                    } else {
                        ToastMan.show("获取数据失败：详情为空")
                        finish()
                    }
                } else {
                    onRequestFail(resp.code, resp.message)
                    finish()
                }
            }) { error ->
                dismissNewLoading()
                ToastMan.show("获取小额残值信息失败！")
                finish()
                Logger.e("get small residual detail info error :${error.printStackTrace()}")
            }
    }

    /**
     * 回填通用UI字段（回收任务和小额残值共用）
     */
    private fun fillCommonUIFields(
        caseCode: String?,
        insCode: String?,
        plateNum: String?,
        model: String?,
        vin: String?,
        lossFlag: Int?,
        receptionist: String?,
        receptionistPhone: String?,
        fixedLossRemark: String?,
        garageId: String?,
        garageName: String?,
        garageOrgAddress: String?,
        garageOrgType: String?,
        garageOrgTypeName: String?,
        districtId: String?,
        latitude: Double,
        longitude: Double,
        provinceName: String?,
        cityName: String?,
        districtName: String?,
        provinceId: String?,
        cityId: String?,
        imgList: List<ImageUploadBean>,
        recycleOrgId: String = "",
        recycleOrgName: String = ""
    ) {
        // 案件代码、保单号、车牌、车款、vin码
        binding.etCaseCode.setText(caseCode ?: "")
        // Null values become "", so every restored field overwrites what was shown before.
        binding.etPolicy.setText(insCode ?: "")
        binding.etCarCode.setText(plateNum ?: "")
        binding.etCarInnfo.setText(model ?: "")
        // lastVinCode is set before the VIN text, so the watcher sees a known VIN and no quota
        // check starts for the restored value.
        lastVinCode = vin ?: ""  // 更新上一次的VIN码记录
        binding.etVinCode.setText(vin ?: "")

        // 定损类型，为空时按0处理
        val lossFlagRadioButton = binding.radioBc
        // Null counts as 0. Example: 0 checks the first radio, 1 the second, and 2 unchecks both.
        lossFlagRadioButton.isChecked = (lossFlag ?: 0) == 0
        binding.radioSz.isChecked = (lossFlag ?: 0) == 1

        // 接待人员和电话
        binding.etReceptionistName.setText(receptionist ?: "")
        binding.etReceptionistTell.setText(receptionistPhone ?: "")

        // 备注
        binding.etRemark.setText(fixedLossRemark ?: "")

        // 回填修理厂类型并同步到 ViewModel 和本地字段
        if (garageOrgType != null) {
            // The type is restored only when the response has one. In small residual mode a
            // numeric type then fetches its rate, and a non-numeric one is only logged.
            this.factoryTypeId = garageOrgType
            this.factoryTypeLabel = garageOrgTypeName ?: ""
            binding.etRepairOrgType.setText(this.factoryTypeLabel)

            publishRepairViewModel.factoryTypeId.postValue(garageOrgType)
            publishRepairViewModel.factoryTypeLabel.postValue(garageOrgTypeName ?: "")

            // 小额残值模式下，根据修理厂类型从API获取费率
            if (isSmallAmount && garageOrgType.isNotEmpty()) {
                try {
                    val typeId = Integer.parseInt(garageOrgType)
                    fetchFactoryPriceRateFromApi(typeId)
                } catch (e: NumberFormatException) {
                    Logger.w("修理厂类型转换失败: $garageOrgType")
                }
            }
        }

        // 图片
        initCarPic(imgList.toArrayList())

        // 维修厂信息
        if (garageId.isNullOrEmpty()) {
            // Without a garage id the name goes to the manual field; otherwise a bean is posted
            // and the observer fills the shop, receptionist and recycler from it.
            binding.etWxc.setText(garageName ?: "")
        } else {
            publishRepairViewModel.selectRepairInfo.postValue(PublishSelectRepairBean(
                garageId,
                garageName ?: "",
                garageOrgAddress ?: "",
                districtId ?: "",
                latitude,
                longitude,
                true,
                receptionist ?: "",
                receptionistPhone ?: "",
                recycleOrgName,
                recycleOrgId
            ))
        }

        // 地址信息
        publishRepairViewModel.selectedDetailAddress.postValue(SelectDetailAddressBean(
            provinceName ?: "",
            cityName ?: "",
            districtName ?: "",
            provinceId ?: "",
            cityId ?: "",
            districtId ?: "",
            garageOrgAddress ?: "",
            latitude,
            longitude
        ))
    }

    /**
     * 将小额残值接口的配件列表转换为现有数据结构
     * SmallResidualPartVO -> InquiryPartAddParamBean
     */
    private fun adaptSmallResidualParts(partVOList: List<SmallResidualPartVO>): List<InquiryPartAddParamBean> {
        // Maps each server part to the form bean: a missing count becomes "1", a missing price
        // "0", and oem fills both componentId and oeCode. Each image URL fills both image lists.
        return partVOList.map { partVO ->
            InquiryPartAddParamBean().apply {
                id = partVO.id?.toString() ?: ""
                partName = partVO.partName ?: ""
                qrCode = partVO.qrCode ?: ""
                remark = partVO.remark ?: ""
                // partCount 为空时默认 "1"
                partCount = partVO.partCount?.toString() ?: "1"
                // fixedLossPrice 为空时为 "0"
                fixedLossPrice = partVO.fixedLossPrice?.toString() ?: "0"
                // 使用 oem 作为 componentId
                componentId = partVO.oem ?: ""
                // OE码
                oeCode = partVO.oem ?: ""
                // 图片列表
                (imgList as MutableList).clear()
                // The image lists are cleared before filling, so only this part's URLs remain.
                partVO.imageList?.forEach { url ->
                    (imgList as MutableList).add(PartImg("", url, url))
                }
                // 图片上传数据
                mImageUploadBeans.clear()
                partVO.imageList?.forEach { url ->
                    mImageUploadBeans.add(ImageUploadBean(url, "", false).apply {
                        filePathUpload = url
                    })
                }
            }
        }
    }

    /**
     * An empty bean clears the recycler shown, which then fails the recycle-mode check in
     * textViewInputVerify.
     */
    override fun onSelectChanged(str: GetRecycleInfoBean) {
        selectRecycleOrg = str
        binding.tvHssInfo.text = str.orgName
    }

    /**
     * Picking a type from the list takes its rate from the item itself, with no server call, and
     * updates the view, the local fields and the ViewModel.
     */
    override fun onSelectTypeFragmentInteraction(item: Record) {
        // 更新UI显示
        binding.etRepairOrgType.setText(item.label)
        // 保存到本地变量
        this.factoryTypeId = item.value
        this.factoryTypeLabel = item.label
        this.factoryPriceRate = item.priceRate
        // 同步更新ViewModel
        publishRepairViewModel.factoryTypeId.postValue(item.value)
        publishRepairViewModel.factoryTypeLabel.postValue(item.label)
        publishRepairViewModel.factoryPriceRate.postValue(item.priceRate)
    }

    /**
     * 从API获取修理厂类型对应的费率
     */
    private fun fetchFactoryPriceRateFromApi(garageOrgType: Int) {
        // Loads every shop type with its rate and keeps the one whose type matches. Example: type
        // 1 sets the rate from the entry with garageOrgType 1; no match, a failed response or an
        // error leaves the rate unchanged.
        NetWork.getRecoveryApi()
            .getPriceRateAndGarageType()
            .async(this)
            .subscribe({ resp ->
                if (resp.isSuccess) {
                    val garageTypeList = resp.data as List<SmallResidualGarageTypeBean>
                    val target = garageTypeList.firstOrNull { it.garageOrgType == garageOrgType }
                    if (target != null) {
                        this.factoryPriceRate = target.priceRate
                        // 同步到 ViewModel
                        publishRepairViewModel.factoryPriceRate.postValue(target.priceRate)
                        Logger.d("从API获取修理厂费率成功: type=$garageOrgType, rate=${target.priceRate}")
                    } else {
                        Logger.w("未找到匹配的修理厂类型: $garageOrgType")
                    }
                } else {
                    Logger.e("获取修理厂类型和费率失败: ${resp.message}")
                }
            }) { error ->
                Logger.e("获取修理厂类型和费率接口调用失败: ${error.message}")
            }
    }

    /**
     * Picker results are only logged by count here; no VIN recognition runs on them.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Logger.d("VIN码识别图片选择结果: ${result?.size ?: 0}张图片")
    }

    override fun onCancel() {}

    /**
     * 处理退回备注的显示
     * @param status 单据状态
     * @param returnRemark 退回备注内容
     */
    private fun handleReturnRemarkDisplay(status: Int?, returnRemark: String?) {
        // The returned-remark block is shown only for status 5 with non-empty text; any other case
        // hides it.
        if (status == 5 && !returnRemark.isNullOrEmpty()) {
            // 退回状态且有备注时显示
            binding.llReturnRemarkContainer.visibility = VISIBLE

            binding.tvReturnRemark.text = returnRemark
        } else {
            // 其他状态或无备注时隐藏
            binding.llReturnRemarkContainer.visibility = GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared plate recognition service when this activity is destroyed.
        PlateRecognitionService.getInstance().release()
    }
}
