/*
 * Collects a list of parts for a repair request, checks each entry, uploads its chosen pictures to
 * Qiniu storage, then hands the finished list back through a ViewModel shared with the publishing
 * screen. onCreate fills the list either from parts passed in the intent or from the ViewModel's
 * earlier list, then queries platform prices, matching repair shops and the inquiry mode, and each
 * reply updates the same part beans in place. Pictures come in through the image-type fragment and
 * PictureSelector callbacks, keyed by currtPartName, and are uploaded one at a time by chaining
 * each upload's completion into the next. The cached token, the lazily built UploadManager and
 * each bean's upload key are shared by the submit path and the pick-and-upload path.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraInt
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import kotlinx.android.synthetic.main.activity_publish_add_part.*
import org.greenrobot.eventbus.EventBus
import java.io.File

class AddPartActivityNew : BaseActivityWithBack(), SelectImageTypeFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia> {
    /**
     * Resolved from PublishRepairActivity's store rather than this activity's, so addPartList
     * posted here is the same LiveData that screen observes.
     */
    internal val publishRepairViewModel by sharedViewModels<PublishRepairViewModel>(PublishRepairActivity.mViewModelStore)//填写维修所用的ViewModel
    private lateinit var addPartAdapter: AddPartAdapterNew
    /**
     * Backing list handed to the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    var partInfoList: MutableList<InquiryPartAddParamBean> = mutableListOf()
    /**
     * Index of the part to expand and scroll to when reopening an existing list; the default -1
     * matches no row, so every row starts collapsed.
     */
    private val editPosition by extraInt(EXTRA_EDIT_POSITION, -1)
    /**
     * Part name that incoming pictures belong to; onFragmentInteraction and onResult match it
     * against partName, so two parts with the same name are not told apart.
     */
    var currtPartName: String = ""
    private var isMatchRepairSuccess = false
    private var mAddPartActivityNew: AddPartActivityNew? = null

    /**
     * 获取上传图片到7牛token
     */
    private var mQiNiuToken = ""

    // 取消七牛上传
    private var isCancelUpload = false
    /**
     * Lazy, so the dialog is only built on first show or dismiss.
     */
    private val loadingDialog by lazy { newLoadingDialog() }
    private lateinit var uploadManager: UploadManager


    // 显示修改图片弹框
    private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment

    companion object {
        @JvmStatic
        lateinit var mViewModelStore: ViewModelStore
        private const val EXTRA_EDIT_POSITION = "extra_edit_position" // 修改的位置

        /**
         * The position is stored under EXTRA_EDIT_POSITION and read back through editPosition;
         * omitting it gives -1.
         */
        fun launch(context: Context, position: Int = -1) {
            val intent = Intent(context, AddPartActivityNew::class.java)
            intent.putExtra(EXTRA_EDIT_POSITION, position)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published before the views and adapter are set up, so code that reads the companion
        // store afterwards sees this instance's store.
        mViewModelStore = viewModelStore
        setContentView(R.layout.activity_publish_add_part)
        // 先初始化View,
        initView()
        val bundle = intent.extras
        val totalSelectPartList = bundle?.getParcelableArrayList<SelectPartInfo>("totalSelectPartList")
        val whereJump = intent.getStringExtra("whereJump")
        recy_add_part.layoutManager = LinearLayoutManager(this)
        // The click handler runs only after onCreate, by which time addPartAdapter, assigned
        // further down, is initialised.
        btn_add_part.singleClick {
            showLoadingDialog()
            // 先获取所有数据
            val data = addPartAdapter.data
            val cannotMatchRepairStatus = mutableListOf<String>()
            var isCheckSuc = true
            run checkAll@{
                // Rebuilds imgList from the picked pictures first, so the empty-image check below
                // sees the current selection even before any upload.
                fillImgLists(data)
                data.forEach { item ->
                    if (item.imgList.isEmpty()) {
                        // Missing pictures, a delivery time outside 1..365, an empty or
                        // out-of-range price and an empty or zero warranty leave the whole click
                        // handler at once; for example a delivery time of "0" gives 0 < 1 and
                        // stops here.
                        Toast.makeText(this, "请选择配件图片", Toast.LENGTH_SHORT).show()
                        dismissLoadingDialog()
                        return@singleClick
                    } else if (item.partName.isEmpty()) {
                        Toast.makeText(this, "请选择配件名称~", Toast.LENGTH_SHORT).show()
                        // An empty part name or delivery time only clears isCheckSuc, so the loop
                        // goes on and later items may show their own toasts.
                        isCheckSuc = false
                        dismissLoadingDialog()
                    } else if (item.deliveryTime.isEmpty()) {
                        Toast.makeText(this, "请输入交货时间~", Toast.LENGTH_SHORT).show()
                        isCheckSuc = false
                        dismissLoadingDialog()
                    } else if (item.deliveryTime.toInt() < 1 || item.deliveryTime.toInt() > 365) {
                        Toast.makeText(this, "交货事件必须在 1- 365 间~", Toast.LENGTH_SHORT).show()
                        dismissLoadingDialog()
                        return@singleClick
                    } else if (item.referencePrice.isEmpty()) {
                        Toast.makeText(this, "请输入新件价格~", Toast.LENGTH_SHORT).show()
                        dismissLoadingDialog()
                        return@singleClick
                    } else if (item.referencePrice.toDouble() == 0.0 || item.referencePrice.toDouble() > 9999999) {
                        Toast.makeText(this, "新件价格不能为0或大于9999999~", Toast.LENGTH_SHORT).show()
                        dismissLoadingDialog()
                        return@singleClick
                    } else if (item.warranty.isEmpty()) {
                        Toast.makeText(this, "请输入质保周期~", Toast.LENGTH_SHORT).show()
                        dismissLoadingDialog()
                        return@singleClick
                    } else if (item.warranty.toInt() == 0) {
                        dismissLoadingDialog()
                        Toast.makeText(this, "质保周期不能为  0 ~", Toast.LENGTH_SHORT).show()
                        return@singleClick
                    } else if (item.orgSimpleDTOList.isEmpty()) {
                        // 如果 orgSimpleDTOList 为空的话，则标记为不能匹配外修商
                        cannotMatchRepairStatus.add(item.partName)
                    }
                }
            }
            // In assign mode (isAssign, from getInquiryModel) parts without a matched repair shop
            // are allowed; otherwise any such part blocks submission.
            if (!addPartAdapter.isAssign && cannotMatchRepairStatus.isNotEmpty()) {
                if (cannotMatchRepairStatus.size > 5) {
                    dismissLoadingDialog()
                    ToastMan.show("存在多个配件没有匹配外修商")
                } else {
                    dismissLoadingDialog()
                    // Up to five names are shown through the list's toString, e.g. "[Brake pad,
                    // Hood] ..."; six or more give the generic message.
                    ToastMan.show("$cannotMatchRepairStatus 获取匹配外修商失败")
                }
                return@singleClick
            }
            if (isCheckSuc) {
                // Disabled so a second tap cannot start a parallel upload; the upload error paths
                // make it clickable again.
                btn_add_part.isClickable = false
                uploadPic2Qiniu {
                    // Built again now that the pictures uploaded here have their keys.
                    fillImgLists(data)
                    // 将填写好的配件信息回传
                    publishRepairViewModel.addPartList.postValue(data)
                    // Only the "select" entry path reports RESULT_OK; the other path relies on the
                    // shared LiveData alone.
                    if ("select" == whereJump) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }
            }
        }
        addPartAdapter = AddPartAdapterNew(R.layout.activity_publish_add_part_item_new, partInfoList).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_add_part_delete -> {
                        val alertDialog = AlertDialog.Builder(this@AddPartActivityNew).create()
                        alertDialog.setTitle("操作提示")
                        alertDialog.setMessage("您确定要删除此配件吗？")
                        alertDialog.setButton(
                            AlertDialog.BUTTON_NEGATIVE, "取消"
                        ) { _, _ -> }
                        alertDialog.setButton(
                            AlertDialog.BUTTON_POSITIVE, "确定"
                        ) { _, _ ->
                            EventBus.getDefault().post(RefreshEventBean(addPartAdapter.data[position].partName))
                            adapter.remove(position)
                            addPartAdapter.notifyDataSetChanged()
                        }
                        alertDialog.show()
                    }
                }
            }
        }
        recy_add_part.adapter = addPartAdapter
        // "select" builds fresh beans from the parts passed in the intent; any other value
        // restores the list last posted to the shared ViewModel.
        if ("select" == whereJump) {
            //查询出全部的配件信息返回回来
            if (totalSelectPartList != null && totalSelectPartList.isNotEmpty()) {
                totalSelectPartList.forEach {
                    val addBean = InquiryPartAddParamBean()
                    addBean.partName = it.partName
                    if (TextUtils.isEmpty(it.partId)) {
                        // A part without an id is sent as "0", the same value matchRepairList uses
                        // for parts it has no id for.
                        addBean.componentId = "0"
                    } else {
                        addBean.componentId = it.partId
                    }
                    partInfoList.add(addBean)
                }
                partInfoList.forEachIndexed { index, inquiryPartAddParamBean ->
                    inquiryPartAddParamBean.isExpand = (index == 0)
                }
                addPartAdapter.notifyDataSetChanged()
            }
        } else {
            val addPartList = publishRepairViewModel.addPartList.value
            if (addPartList != null && addPartList.isNotEmpty()) {
                //在取消操作的时候,再给addPartList设置数据
                partInfoList.clear()
                partInfoList.addAll(addPartList)
                partInfoList.forEachIndexed { index, inquiryPartAddParamBean ->
                    inquiryPartAddParamBean.isExpand = (index == editPosition)
                }
                addPartAdapter.notifyDataSetChanged()
                recy_add_part.scrollToPosition(editPosition)
            }
        }
        // 获取平台报价
        getPartPrice()
        // 获取匹配外修商
        matchRepairList()
        // 获取询价类型
        getInquiryModel()
    }

    /**
     * Asks the platform for a price per part name and writes the first OEM price into both
     * referencePrice and searchPrice, replacing whatever the user had typed for that part.
     */
    private fun getPartPrice() {
        val queryPriceList = mutableListOf<QueryPartPriceRequestBean>()
        publishRepairViewModel.carModelInfo.value?.apply {
            // Returns from getPartPrice itself (apply is inline), so no request is sent unless
            // maker and VIN are present and vinType is "1".
            if (this.maker.isNullOrEmpty() || this.vinCode.isNullOrEmpty() || this.vinType != "1") {
                return
            }
            partInfoList.forEach {
                queryPriceList.add(
                    QueryPartPriceRequestBean(
                        // 获取平台报价需要的参数，没有一个为空
                        key = it.partName,
                        maker = this.maker,
                        mjsid = this.isMjsid,
                        optionCode = this.optionCode,
                        vinCode = this.vinCode,
                        vinType = this.vinType,
                    )
                )
            }
            showNewLoading()
            NetWork.getRepairPublishApi().queryPartByKey(RequestBodyFactory.create(queryPriceList))
                .async(this@AddPartActivityNew)
                .subscribe({ priceBean ->
                    dismissNewLoading()
                    priceBean.data.forEach { queryBean ->
                        partInfoList.forEach {
                            // Replies are matched to parts by name, so every part sharing a name
                            // gets the same price; a reply with no OEM entries leaves the part
                            // unchanged.
                            if (queryBean.key == it.partName) {
                                if (null != queryBean.vehicleOemPartDTO && queryBean.vehicleOemPartDTO.size > 0) {
                                    // 平台询价
                                    it.referencePrice = queryBean.vehicleOemPartDTO[0].partPrice
                                    it.searchPrice = queryBean.vehicleOemPartDTO[0].partPrice
                                }
                            }
                        }
                    }
                    addPartAdapter.notifyDataSetChanged()
                }, {
                    dismissNewLoading()
                })
        }
    }

    private fun getInquiryModel() {
        showNewLoading()
        NetWork.getRepairPublishApi().queryInquiryModel()
            .async(this)
            .subscribe({
                dismissNewLoading()
                // Type 1 switches the adapter into assign mode, which also turns off the
                // repair-shop check on submit.
                addPartAdapter.isAssign = it.data.type == 1
                addPartAdapter.notifyDataSetChanged()
            }, {
                dismissNewLoading()
            })
    }

    /**
     * Sends each part's componentId (empty becomes "0") with the selected garage and district, and
     * stores the returned repair-shop list on the matching parts.
     */
    private fun matchRepairList() {
        val partNameList = mutableListOf<String>()
        val selectRepairInfo = publishRepairViewModel.selectRepairInfo.value
        if (null != selectRepairInfo) {
            showNewLoading()
            partInfoList.forEach {
                partNameList.add(if (TextUtils.isEmpty(it.componentId)) "0" else it.componentId)
            }
            NetWork.getRepairPublishApi().matchRepairList(
                RequestBodyFactory.create(
                    QueryPartSupplierRequestBean(
                        partIds = partNameList,
                        districtCode = selectRepairInfo.districtCode,
                        garageId = selectRepairInfo.garageId
                    )
                )
            ).async(this)
                .subscribe({ repairListBean ->
                    dismissNewLoading()
                    // 将返回的数据更新到适配器
                    repairListBean.data.forEach { matchRepairBean ->
                        partInfoList.forEach {
                            // A reply with an empty shop list does not overwrite an earlier list;
                            // parts with an empty componentId are matched by the "0" reply
                            // instead.
                            if (matchRepairBean.partId == it.componentId) {
                                if (null != matchRepairBean.orgSimpleDTOList && matchRepairBean.orgSimpleDTOList.size > 0) {
                                    it.orgSimpleDTOList = matchRepairBean.orgSimpleDTOList
                                }
                            } else if (matchRepairBean.partId == "0" && TextUtils.isEmpty(it.componentId)) {
                                // 对于从来没有匹配过的配件，返回id为0
                                if (null != matchRepairBean.orgSimpleDTOList && matchRepairBean.orgSimpleDTOList.size > 0) {
                                    it.orgSimpleDTOList = matchRepairBean.orgSimpleDTOList
                                }
                            }
                        }
                    }
                    addPartAdapter.notifyDataSetChanged()
                }, {
                    dismissNewLoading()
                    isMatchRepairSuccess = false
                })
        } else {
            // With no repair shop selected in the shared ViewModel the screen closes immediately.
            finish()
        }
    }

    /**
     * 关闭加载弹窗
     */
    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * 展示加载弹窗
     */
    private fun showLoadingDialog(msg: String? = null) {
        // Showing is skipped when already visible, but a message is still applied so callers can
        // relabel an open dialog.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        if (null != msg) {
            loadingDialog.setMessage(msg)
        }
    }

    /**
     * 选择照片类型回调
     */
    override fun onFragmentInteraction(actionStr: String) {
        // 当前配件还能选择的图片数量（图片列表中含一个 + 号）
        var selectNum = 0
        // The count includes the + placeholder, so a part with 5 pictures plus the placeholder (6
        // entries) can pick 10 more; if no part matches currtPartName the limit stays 0.
        addPartAdapter.data.forEach {
            if (currtPartName == it.partName) {
                selectNum = 16 - it.mImageUploadBeans.size
            }
        }
        // 回调得选择
        if (actionStr == "gallery_photo") {  //相册
            PermissionGet.gallery(this, "选择图片") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(selectNum)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this)
            }
        } else if (actionStr == "take_photo") { //相机
            // The camera path sets no maximum and always adds one shot.
            PermissionGet.camera(this, "拍摄照片") {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this)
            }
        }
    }

    /**
     * 初始化七牛云SDK
     */
    private fun initQiniuSDK() {
        // 设置配置
        val configuration = Configuration.Builder()
            .chunkSize(512 * 1024) // 512KB分片
            .putThreshold(1024 * 1024) // 1MB阈值
            .putThreshold(1024 * 1024) // 1MB阈值
            .connectTimeout(10) // 10秒连接超时
            .useHttps(true) // 使用HTTPS
            .responseTimeout(60) // 60秒响应超时
            .build()
        uploadManager = UploadManager(configuration)
    }

    // 将所有选中的图片都放到 imgList 中
    private fun fillImgLists(data: List<InquiryPartAddParamBean>) {
        // Placeholder entries (isAdd) are skipped, and null ids or keys become "" so every PartImg
        // has non-null fields.
        data.forEach { item ->
            val imageUploadBeans = item.mImageUploadBeans
            val imgList = mutableListOf<PartImg>()
            imageUploadBeans.forEach { bean ->
                if (!bean.isAdd) {
                    val filePathUpload = if (TextUtils.isEmpty(bean.filePathUpload)) "" else bean.filePathUpload
                    val id = if (TextUtils.isEmpty(bean.id)) "" else bean.id
                    imgList.add(PartImg(id = id, url = filePathUpload))
                }
            }
            item.imgList = imgList
        }
    }

    /**
     * 获取上传七牛云的token
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        // 1.获取上传7牛的token
        NetWork.getsQiniuTokenApi().getQiniuToken(1)
            .async(this)
            .subscribe({
                // The token is cached before successNext runs, so the upload it triggers and any
                // later upload reuse it; on failure successNext is never called and the chain
                // stops.
                mQiNiuToken = it.data.token
                successNext(it.data.token)
            }, {
                ToastMan.show("获取图片 token 错误！")
                dismissLoadingDialog()
                btn_add_part.isClickable = true
                mQiNiuToken = ""
                Logger.e("get qiniu token error:" + it.message)
            })
    }

    /**
     * 上传图片到七牛存储
     */
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        // 查看列表中是否有图片
        val getSelectPicList = getSelectPicList()
        if (getSelectPicList.isEmpty()) {
            ToastMan.show("请选择图片")
            dismissLoadingDialog()
            btn_add_part.isClickable = true
            return
        }
        if (checkImgUploadSuccess()) {
            dismissLoadingDialog()
            uploadSuccCallback()
            return
        }
        // Cleared before each new upload run so the cancellation check in uploadFile lets it
        // proceed.
        isCancelUpload = false

        // 每次调用都显示loading
        showLoadingDialog()
        if (!::uploadManager.isInitialized) {
            initQiniuSDK()
        }
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImgList(uploadSuccCallback)
            }
        } else {
            uploadImgList(uploadSuccCallback)
        }
    }

    /**
     * Flattens the real pictures of every part, leaving out the + placeholders.
     */
    private fun getSelectPicList(): List<ImageUploadBean> {
        val selectPicList = mutableListOf<ImageUploadBean>()
        for (part in addPartAdapter.data) {
            for (bean in part.mImageUploadBeans) {
                if (!bean.isAdd) {
                    selectPicList.add(bean)
                }
            }
        }
        return selectPicList
    }

    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        // 使用成功回调作为参数
        if (checkImgUploadSuccess()) { // 所有文件上传成功，执行回调
            dismissLoadingDialog()
            uploadSuccCallback()
            return
        }
        val selectPicList = getSelectPicList()

        // 获取所有需要上传的图片（非空且未上传的）
        val uploadList = selectPicList.filter { bean ->
            !bean.isAdd && bean.filePathUpload.isNullOrEmpty() && bean.id.isNullOrEmpty()
        }

        if (uploadList.isEmpty()) {
            dismissLoadingDialog()
            uploadSuccCallback()
            return
        }

        // 依次上传图片，使用链式调用确保按顺序上传
        uploadFilesSequentially(uploadList, 0, uploadSuccCallback)
    }

    /**
     * 依次上传图片列表
     */
    private fun uploadFilesSequentially(
        uploadList: List<ImageUploadBean>,
        currentIndex: Int,
        uploadSuccCallback: () -> Unit
    ) {
        // Each call uploads one file and recurses from its completion handler, so uploads never
        // overlap; with three files the indices run 0, 1, 2, then 3 ends the chain.
        if (currentIndex >= uploadList.size) {
            // 所有图片上传完成，检查是否全部成功
            if (checkImgUploadSuccess()) {
                dismissLoadingDialog()
                uploadSuccCallback()
            } else {
                dismissLoadingDialog()
                btn_add_part.isClickable = true
                ToastMan.show("部分图片上传失败，请重试")
            }
            return
        }

        val currentFile = uploadList[currentIndex]
        uploadFile(currentFile) {
            // 当前文件上传完成后，开始下一个
            uploadFilesSequentially(uploadList, currentIndex + 1, uploadSuccCallback)
        }
    }

    /**
     * 上传单张图片到七牛云
     * @param imageUploadBean 需要上传的图片实体
     * @param uploadSuccCallback 上传结束后的回调函数
     */
    private fun uploadFile(imageUploadBean: ImageUploadBean, uploadSuccCallback: () -> Unit) {
        Logger.e("开始上传图片: ${imageUploadBean.filePath}, id: ${imageUploadBean.id}")
        val file = File(imageUploadBean.filePath)
        // A missing file still calls the callback, so the chain moves on and the final check
        // reports it as not uploaded.
        if (!file.exists()) {
            Logger.e("文件不存在: ${imageUploadBean.filePath}")
            ToastMan.show("图片文件不存在")
            uploadSuccCallback()
            return
        }
        // The key argument is null, so the key comes from the token or server and is read back
        // from the reply's "key" field.
        uploadManager.put(
            file,
            null,
            mQiNiuToken,
            UpCompletionHandler { _, info, obj ->
                if (info.isOK) {
                    // Storing the key here is what marks the picture as done for
                    // checkImgUploadSuccess and fillImgLists.
                    imageUploadBean.filePathUpload = obj.getString("key")
                    Logger.d("图片上传成功: ${imageUploadBean.filePath}")
                    uploadSuccCallback()
                } else {
                    Logger.e("图片上传失败: ${imageUploadBean.filePath}, 错误: ${info.error}")
                    ToastMan.show("图片上传失败: ${file.name}")
                    // Success and failure both continue the chain; failure is recorded only by
                    // leaving filePathUpload empty.
                    uploadSuccCallback()
                }
            }, UploadOptions(null, null, false, null) { isCancelUpload }
        )
    }

    /**
     * 检查所有图片是否上传成功
     */
    private fun checkImgUploadSuccess(): Boolean {
        // True when every real picture has an upload key or a server id; with no pictures at all
        // it is also true.
        for (bean in getSelectPicList()) {
            if (!bean.isAdd && TextUtils.isEmpty(bean.filePathUpload) && TextUtils.isEmpty(bean.id)) {
                return false
            }
        }
        return true
    }

    /**
     * 显示弹窗
     */
    fun showSelectView() {
        // 展示选择图片框
        if (!::mSelectImageTypeFragment.isInitialized) {
            // Created once and reused; the listener is set again on each show.
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
        }
        mSelectImageTypeFragment.setListener(this)
        mSelectImageTypeFragment.show(supportFragmentManager, "select img type")
    }

    override fun onCancel() {}
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // 在这里可以处理选择的照片
        if (result.isNullOrEmpty()) return
        showLoadingDialog("正在处理图片...")
        addPartAdapter.data.forEach { item ->
            if (item.partName == currtPartName) {
                // 添加之前，需要把 + 号删除，然后再上传图片
                item.mImageUploadBeans.removeLast()
                val newImages = mutableListOf<ImageUploadBean>()
                result.forEach { media ->
                    val imageUploadBean = ImageUploadBean()
                    imageUploadBean.filePath = media.realPath
                    newImages.add(imageUploadBean)
                }
                item.mImageUploadBeans.addAll(newImages)
                // 最多只能选择 15 张
                if (15 - item.mImageUploadBeans.size > 0) {
                    val uploadBean = ImageUploadBean()
                    uploadBean.isAdd = true
                    item.mImageUploadBeans.add(uploadBean)
                }
                addPartAdapter.notifyDataSetChanged()

                // 上传新选择的图片
                uploadNewImages(newImages) {
                    dismissLoadingDialog()
                    addPartAdapter.notifyDataSetChanged()
                }
                // Leaves the forEach after the first matching part, so only one part receives the
                // pictures.
                return
            }
        }
    }

    /**
     * 上传新选择的图片
     * @param newImages 新选择的图片列表
     * @param callback 上传完成回调
     */
    private fun uploadNewImages(newImages: List<ImageUploadBean>, callback: () -> Unit) {
        if (newImages.isEmpty()) {
            callback()
            return
        }

        if (!::uploadManager.isInitialized) {
            initQiniuSDK()
        }

        if (mQiNiuToken.isEmpty()) {
            // If the token fetch fails the callback is never called; the fetch's error handler
            // closes the loading dialog instead.
            getQiniuUploadToken {
                uploadImagesSequentially(newImages, 0, callback)
            }
        } else {
            uploadImagesSequentially(newImages, 0, callback)
        }
    }

    /**
     * 依次上传新选择的图片
     */
    private fun uploadImagesSequentially(
        imageList: List<ImageUploadBean>,
        currentIndex: Int,
        callback: () -> Unit
    ) {
        // Unlike uploadFilesSequentially, there is no success check at the end: the callback
        // always runs and failed pictures wait for the submit path to retry them.
        if (currentIndex >= imageList.size) {
            callback()
            return
        }

        val currentFile = imageList[currentIndex]
        uploadFile(currentFile) {
            // 当前文件上传完成后，开始下一个
            uploadImagesSequentially(imageList, currentIndex + 1, callback)
        }
    }
}
