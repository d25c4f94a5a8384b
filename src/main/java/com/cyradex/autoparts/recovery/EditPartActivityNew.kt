/*
 * Lets the user edit a list of part rows in a RecyclerView, attach up to five photos to each, and
 * save them into the addPartList of a PublishRepairViewModel shared through
 * PublishRecycleActivity's store. Rows come either from a selection list passed in the intent or
 * from that shared list. For small-amount inquiries, each named part that has no OE code gets one
 * looked up over the network. Photos go to Qiniu one at a time as soon as they are picked, and
 * Save uploads whatever still lacks a key before rebuilding each part's imgList. The upload token
 * is cached in mQiNiuToken and cleared on failure, and isCancelUpload is the shared switch the SDK
 * polls to abort a transfer.
 */
package com.cyradex.autoparts.recovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.blankj.utilcode.util.ActivityUtils
import com.orhanobut.logger.Logger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraInt
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.FinishEventBean
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.publish.PartImg
import com.cyradex.autoparts.lc_repair.publish.RefreshEventBean
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.RequestQueryPartByKeyBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import kotlinx.android.synthetic.main.activity_publish_add_part.*
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Acts as the listener for the image-source picker fragment and receives PictureSelector results
 * through onResult.
 */
class EditPartActivityNew : BaseActivityWithBack(),
    SelectImageTypeFragment.OnFragmentInteractionListener, OnResultCallbackListener<LocalMedia> {

    companion object {
        /**
         * Request code that onActivityResult matches to accept a scanned QR string.
         */
        const val action_code_scan = 1000
        private const val EXTRA_EDIT_POSITION = "extra_edit_position"
        /**
         * Set in onCreate to the newest instance's viewModelStore; reading it before any instance
         * has been created throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var mViewModelStore: ViewModelStore


        /**
         * Puts only the edit position and the from flag. With no whereJump extra, onCreate loads
         * rows from the shared view model and expands the row at position; the default of -1
         * expands none.
         */
        fun launch(context: Context, position: Int = -1, fromEdit: Boolean = false) {
            val intent = Intent(context, EditPartActivityNew::class.java)
            intent.putExtra(EXTRA_EDIT_POSITION, position)
            intent.putExtra("from", fromEdit)
            context.startActivity(intent)
        }
    }

    /**
     * Row that receives the next QR scan result; setCurrQRBean assigns it before the scan result
     * arrives.
     */
    var currBean: InquiryPartAddParamBean? = null
    private lateinit var addPartAdapter: AddPartAdapterNew
    private lateinit var uploadManager: UploadManager

    /**
     * Returned by the cancellation signal given to every put, so true aborts an upload in flight;
     * a failed Save upload sets it and new uploads reset it.
     */
    private var isCancelUpload = false
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    /**
     * Resolved from PublishRecycleActivity's store, so addPartList, isSmallAmount and carModelInfo
     * are the same instances that activity works with.
     */
    private val publishRepairViewModel by sharedViewModels<PublishRepairViewModel>(PublishRecycleActivity.sharedViewModelStore)
    /**
     * Handed to the adapter at construction; filled in onCreate and appended to the shared list on
     * Save.
     */
    var partInfoList: MutableList<InquiryPartAddParamBean> = mutableListOf()
    private val editPosition by extraInt(EXTRA_EDIT_POSITION, -1)
    private val fromEdit by extraBoolean("from", false)
    /**
     * Name of the row whose photo slot was tapped; onFragmentInteraction and onResult find that
     * row by comparing it with partName.
     */
    var currtPartName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModelStore = viewModelStore
        setContentView(R.layout.activity_publish_add_part)
        initView()

        val totalSelectPartList = intent.extras?.getParcelableArrayList<SelectPartInfo>("totalSelectPartList")
        val whereJump = intent.getStringExtra("whereJump")
        recy_add_part.layoutManager = LinearLayoutManager(this)
        btn_add_part.text = "保存"
        // Save runs in this order: build imgList, validate fields, check QR duplicates, upload
        // pending images, then write the shared list and reopen RecoveryPartListActivity.
        btn_add_part.singleClick() {
            showLoadingDialog()

            val data = addPartAdapter.data
            val isSmallAmount = publishRepairViewModel.isSmallAmount.value ?: false

            // This first pass lets validation see whether a part has any real image (isAdd
            // placeholders are skipped); an image not yet uploaded still counts, with empty url
            // fields. erWeiMaRepeat is reset so only duplicates found in this run stay marked.
            data.forEach { data ->
                data.erWeiMaRepeat = false
                val array = ArrayList<PartImg>()
                data.mImageUploadBeans.forEach { image ->
                    if (!image.isAdd) {
                        val url = if (TextUtils.isEmpty(image.filePathUpload)) "" else image.filePathUpload
                        val imgUrl = if (TextUtils.isEmpty(image.filePathUpload)) "" else image.filePathUpload
                        val imageId = if (TextUtils.isEmpty(image.id)) "" else image.id
                        array.add(PartImg(imageId, url, imgUrl))
                    }
                }
                data.imgList = array
            }

            var flag = true

            // 验证每个配件的必填字段
            for (data in data) {
                if (data.imgList.isEmpty()) {
                    Toast.makeText(this, "配件图片不能为空", Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                    return@singleClick
                } else if (data.partName.isEmpty()) {
                    Toast.makeText(this, "配件名称不能为空", Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                    flag = false
                } else if (data.fixedLossPrice.isEmpty() || data.fixedLossPrice.toDouble() == 0.00) {
                    Toast.makeText(this, "定损价格不能为空", Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                    flag = false
                } else if (TextUtils.isEmpty(data.partCount) || data.partCount.toInt() < 1) {
                    Toast.makeText(this, "数量不能为空且大于0", Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                    return@singleClick
                }
            }

            // 检查二维码重复（仅在非小额询价时检查）
            if (!isSmallAmount) {
                // Compares every pair once. Example: rows 0 and 2 both carry "A", so both are
                // flagged and flag becomes false; rows with an empty qrCode never match.
                for (i in data.indices) {
                    for (j in i + 1 until data.size) {
                        val first = data[i]
                        val second = data[j]

                        if (!TextUtils.isEmpty(first.qrCode) && !TextUtils.isEmpty(second.qrCode)
                            && first.qrCode == second.qrCode
                        ) {
                            first.erWeiMaRepeat = true
                            second.erWeiMaRepeat = true
                            addPartAdapter.notifyDataSetChanged()
                            dismissLoadingDialog()
                            flag = false
                        }
                    }
                }
            }

            if (!flag) {
                return@singleClick
            }

            // Blocks repeat taps while uploading; the success callback and each upload failure
            // path turn clicking back on.
            btn_add_part.isClickable = false
            // The callback runs only once every real image has an upload key or an id.
            uploadPic2Qiniu {
                btn_add_part.isClickable = true
                val addPartList = publishRepairViewModel.addPartList.value ?: mutableListOf()
                if (fromEdit) {
                    addPartList.clear()
                }
                // Closes any open list screen so the startActivity below opens a fresh one.
                ActivityUtils.finishActivity(RecoveryPartListActivity::class.java)
                // imgList is rebuilt because the uploads have now filled filePathUpload, which the
                // first pass may have read as empty.
                data.forEach { data ->
                    val array = ArrayList<PartImg>()
                    data.mImageUploadBeans.forEach { image ->
                        if (!image.isAdd) {
                            val url = if (TextUtils.isEmpty(image.filePathUpload)) "" else image.filePathUpload
                            val imgUrl = if (TextUtils.isEmpty(image.filePathUpload)) "" else image.filePathUpload
                            val imageId = if (TextUtils.isEmpty(image.id)) "" else image.id
                            array.add(PartImg(imageId, url, imgUrl))
                        }
                    }
                    data.imgList = array
                }
                // Example: whereJump is "select" and fromEdit is false, the shared list holds 2
                // parts, and 3 rows are on screen, giving 5. Every other case ends with only the
                // on-screen rows.
                if ("select" != whereJump) {
                    addPartList.clear()
                }

                if (partInfoList.isNotEmpty()) {
                    addPartList += partInfoList
                }

                // postValue delivers on the main thread later, so observers see the new list after
                // this activity has moved on.
                publishRepairViewModel.addPartList.postValue(addPartList)
                startActivity(Intent(this, RecoveryPartListActivity::class.java))
                EventBus.getDefault().post(FinishEventBean())
                this@EditPartActivityNew.finish()
            }
        }


        // Read once at creation, so a later change to isSmallAmount does not reach the adapter or
        // the OE lookup.
        val isSmallAmount = publishRepairViewModel.isSmallAmount.value ?: false
        addPartAdapter = AddPartAdapterNew(
            R.layout.activity_recycle_add_part_item_new,
            partInfoList,
            isSmallAmount
        ).apply {
            // At least one row must stay. RefreshEventBean is posted with the name before remove,
            // because after removal the position points at a different row.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_add_part_delete) {
                    if (adapter.data.size <= 1) {
                        ToastMan.show("至少留一条配件数据")
                    } else {
                        val dialog = AlertDialog.Builder(this@EditPartActivityNew).create()
                        dialog.setTitle("操作提示")
                        dialog.setMessage("您确定要删除此配件吗？")
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { _, _ -> }
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定") { _, _ ->
                            EventBus.getDefault()
                                .post(RefreshEventBean(addPartAdapter.data[position].partName))
                            adapter.remove(position)
                            addPartAdapter.notifyDataSetChanged()
                        }
                        dialog.show()
                    }

                }

            }
        }
        recy_add_part.adapter = addPartAdapter

        // Builds one blank row per selected part, with componentId "0" when partId is empty.
        if ("select" == whereJump) {
            if (null != totalSelectPartList && totalSelectPartList.isNotEmpty()) {
                totalSelectPartList.forEach { partInfo ->
                    val bean = InquiryPartAddParamBean()
                    bean.partName = partInfo.partName
                    bean.componentId = if (TextUtils.isEmpty(partInfo.partId)) {
                        "0"
                    } else {
                        partInfo.partId
                    }
                    partInfoList.add(bean)
                }
                // Only the first row starts expanded.
                partInfoList.forEachIndexed { index, bean ->
                    bean.isExpand = index == 0
                }
                addPartAdapter.notifyDataSetChanged()

                if (isSmallAmount) {
                    autoFetchOECodes()
                }
            }
        } else {
            // Rows are copied from the shared list. The row at editPosition is expanded and
            // scrolled to.
            val addPartList = publishRepairViewModel.addPartList.value
            if (addPartList != null && addPartList.isNotEmpty()) {
                partInfoList.clear()
                partInfoList.addAll(addPartList)
                partInfoList.forEachIndexed { index, value ->
                    value.isExpand = index == editPosition
                }
                addPartAdapter.notifyDataSetChanged()
                recy_add_part.scrollToPosition(editPosition)

                if (isSmallAmount) {
                    autoFetchOECodes()
                }
            }
        }
    }

    /**
     * Created on first use, so the dialog is built only after the activity exists.
     */
    private val loadingDialog by lazy { newLoadingDialog() }

    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Skips show() when the dialog is already visible. A null msg leaves the current message
     * unchanged.
     */
    private fun showLoadingDialog(msg: String? = null) {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        if (msg != null) {
            loadingDialog.setMessage(msg)
        }
    }

    override fun onCancel() {

    }

    /**
     * 选择图片来源的业务逻辑
     */
    override fun onFragmentInteraction(actionStr: String) {
        // Remaining slots for the tapped row are 5 minus its real images: a row with 3 photos
        // allows 2 more. If no row matches, the result is 0; if several match, the last one wins.
        val currPartNum = run {
            var num = 0
            addPartAdapter.data.forEach {
                if (currtPartName == it.partName) {
                    num = 5 - it.mImageUploadBeans.filter { !it.isAdd }.size
                }
            }
            num
        }
        // Only the gallery path caps the selection at currPartNum. The camera path sets no
        // maximum.
        if (actionStr == "gallery_photo") {//gallery_photo 代表相册选择
            PermissionGet.gallery(this, "选择图片") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(currPartNum)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this)
            }
        } else if (actionStr == "take_photo") {// take_photo  代表拍照
            PermissionGet.camera(this, "拍摄照片") {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this)
            }
        }
    }


    /**
     * Only a successful scan result is applied. If currBean is null, nothing is assigned but the
     * list still refreshes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (action_code_scan == requestCode && RESULT_OK == resultCode) {
            val qr = data?.getStringExtra("qr") ?: ""
            currBean?.qrCode = qr
            addPartAdapter.notifyDataSetChanged()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With these sizes, a 3 MiB file is sent as six 512 KiB chunks, while an 800 KiB file goes up
     * in a single put.
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
            .chunkSize(512 * 1024) // 分片上传时，每片的大小
            .putThreshold(1024 * 1024) // 启用分片上传阀值
            .connectTimeout(10) // 链接超时
            .useHttps(true) // 是否使用https上传域名
            .responseTimeout(60) // 服务器响应超时
            .build()

        uploadManager = UploadManager(config)
    }

    /**
     * 自动获取所有配件的OE码（带车型信息时）
     */
    private fun autoFetchOECodes() {
        // No lookup is made without car model info or when its source is 2.
        val carModelInfo = publishRepairViewModel.carModelInfo.value

        if (carModelInfo == null) {
            Logger.e("车型信息为空，无法获取OE码")
            return
        }

        // 通过力洋模糊译码获取的车型，跳过OE译码
        if (carModelInfo.source == 2) {
            Logger.d("车型信息通过力洋模糊译码获取，跳过OE译码环节")
            return
        }

        // Each qualifying row gets its own request, so responses can arrive in any order; rows
        // that already have an oeCode or lack a name are skipped.
        val partList = addPartAdapter.data
        if (partList.isEmpty()) return

        partList.forEachIndexed { index, part ->
            if (part.partName.isNotEmpty() && part.oeCode.isEmpty()) {
                fetchOECodeForPart(part, index, carModelInfo)
            }
        }
    }

    /**
     * 为单个配件获取OE码
     */
    private fun fetchOECodeForPart(part: InquiryPartAddParamBean, index: Int, carModelInfo: CarModelInfo) {
        // When vinType is null or empty, the source number is used as text instead: a source of 1
        // gives "1".
        val request = RequestQueryPartByKeyBean().apply {
            key = part.partName
            maker = carModelInfo.maker ?: ""
            vinCode = carModelInfo.vinCode ?: ""
            optionCode = carModelInfo.optionCode ?: ""
            mjsid = carModelInfo.isMjsid
            vinType = if (carModelInfo.vinType.isNullOrEmpty()) carModelInfo.source.toString() else carModelInfo.vinType
        }

        NetWork.getMingH5Api()
            .queryPartByKey(RequestBodyFactory.create(request))
            .async(this)
            .subscribe(
                { response ->
                    val partBeans = response.data
                    // Only the first match is used. Its partNumber is preferred, and reqPartNumber
                    // is used when partNumber is empty.
                    if (response.isSuccess && partBeans != null && partBeans.isNotEmpty()) {
                        val partBean = partBeans[0]
                        if (partBean.partNumber.isNotEmpty() || partBean.reqPartNumber.isNotEmpty()) {
                            part.oeCode = if (CommonUtil.isEmpty(partBean.partNumber)) partBean.reqPartNumber else partBean.partNumber
                            // Refreshes the row by the index captured when the request started,
                            // and writes the code straight into that bean.
                            addPartAdapter.notifyItemChanged(index)
                            Logger.e("配件 ${part.partName} 自动获取到OE码: ${part.oeCode}")
                        }
                    } else {
                        Logger.e("配件 ${part.partName} 未找到对应的OE码")
                    }
                },
                { error ->
                    Logger.e("配件 ${part.partName} 获取OE码失败: ${error.message}")
                }
            )
    }

    /**
     * An empty value means a token must be fetched before uploading. It is reused until an upload
     * failure clears it.
     */
    private var mQiNiuToken = ""
    /**
     * successNext runs only on success. The error path restores the button and dialog, which ends
     * any upload chain waiting on the token.
     */
    private fun getQiniuUploadToken(successNext: (token: String) -> Unit = {}) {
        NetWork.getsQiniuTokenApi()
            .getQiniuToken(1)
            .async(this)
            .subscribe(
                { response ->
                    mQiNiuToken = response.data.token
                    successNext(mQiNiuToken)
                },
                { throwable ->
                    ToastMan.show("获取图片 token 错误！")
                    dismissLoadingDialog()
                    btn_add_part.isClickable = true
                    mQiNiuToken = ""
                    Logger.e("get qiniu token error:" + throwable.message)
                }
            )

    }

    /**
     * Entry point for Save. The upload manager is created lazily, a token is fetched if none is
     * cached, and only then does uploadImgList start.
     */
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        // Required because checkImgUploadSuccess returns true for an empty list, which would
        // otherwise let Save pass with no photos.
        if (getSelectPicList().isEmpty()) {
            ToastMan.show("请选择图片")
            dismissLoadingDialog()
            btn_add_part.isClickable = true
            return
        }
        // When every image already has a key or an id, Save goes straight to the callback without
        // touching the SDK.
        if (checkImgUploadSuccess()) {
            dismissLoadingDialog()
            uploadSuccCallback()
            return
        }
        isCancelUpload = false
        showLoadingDialog()
        if (!::uploadManager.isInitialized) {
            initQiniuSDK()
        }

        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken() {
                uploadImgList(uploadSuccCallback)
            }
        } else {
            uploadImgList(uploadSuccCallback)
        }
    }

    /**
     * Flattens the real images, with no isAdd placeholders, across all rows in adapter order.
     */
    private fun getSelectPicList(): List<ImageUploadBean> {
        val list = mutableListOf<ImageUploadBean>()
        addPartAdapter.data.forEach { partBean ->
            partBean.mImageUploadBeans.forEach {
                if (!it.isAdd) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Re-checks after the token arrives, then collects only images that have neither a key nor an
     * id, so images already uploaded right after picking are not sent again.
     */
    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        if (checkImgUploadSuccess()) {
            dismissLoadingDialog()
            uploadSuccCallback()
        } else {
            // 逐个上传
            val uploadList = mutableListOf<ImageUploadBean>()
            getSelectPicList().forEach {
                if (!it.isAdd && it.filePathUpload.isNullOrEmpty() && it.id.isNullOrEmpty()) {
                    uploadList.add(it)
                }
            }
            if (uploadList.isEmpty()) {
                dismissLoadingDialog()
                uploadSuccCallback()
                return
            }

            // 顺序上传图片
            uploadFilesSequentially(uploadList, 0, uploadSuccCallback)
        }
    }

    /**
     * 顺序上传文件列表
     */
    private fun uploadFilesSequentially(
        uploadList: List<ImageUploadBean>,
        currentIndex: Int,
        uploadSuccCallback: () -> Unit
    ) {
        // Reached only after the last put succeeds. The final check reports failure when some
        // image still has neither a key nor an id.
        if (currentIndex >= uploadList.size) {
            // 所有图片上传完成，检查是否全部成功
            if (checkImgUploadSuccess()) {
                dismissLoadingDialog()
                uploadSuccCallback()
            } else {
                dismissLoadingDialog()
                ToastMan.show("部分图片上传失败，请重试")
            }
            return
        }

        val currentFile = uploadList[currentIndex]
        // The next file starts only from uploadFile's success callback, so just one transfer is in
        // flight. Example: with 3 pending images and a failure on the second, the third is never
        // attempted.
        uploadFile(currentFile) {
            // 上传完当前文件后，继续上传下一个
            uploadFilesSequentially(uploadList, currentIndex + 1, uploadSuccCallback)
        }
    }

    /**
     * On success, stores the server key in filePathUpload and invokes the callback. Every failure
     * path returns without invoking it.
     */
    private fun uploadFile(imageUploadBean: ImageUploadBean, uploadSuccCallback: () -> Unit) {
        Logger.e("开始上传图片: ${imageUploadBean.filePath}, id: ${imageUploadBean.id}")
        val file = File(imageUploadBean.filePath)
        // A missing file stops the chain here and restores the button and dialog.
        if (!file.exists()) {
            Logger.e("文件不存在: ${imageUploadBean.filePath}")
            ToastMan.show("图片文件不存在")
            dismissLoadingDialog()
            btn_add_part.isClickable = true
            return
        }
        uploadManager.put(
            file, null, mQiNiuToken,
            { key, info, response ->
                Logger.e("上传结果: isOK=${info.isOK}, key=$key")
                if (info.isOK) {
                    // The key is read from the response JSON; checkImgUploadSuccess later counts a
                    // non-empty value as uploaded.
                    imageUploadBean.filePathUpload = response.getString("key")
                    Logger.e("图片上传成功: ${imageUploadBean.filePathUpload}")
                    uploadSuccCallback()
                } else {
                    Logger.e("图片上传失败: ${info.error}")
                    // Clearing the token makes the next attempt fetch a new one. Setting the flag
                    // makes the cancellation signal report true.
                    isCancelUpload = true
                    mQiNiuToken = ""
                    findViewById<TextView>(R.id.btn_add_part).isClickable = true
                    dismissLoadingDialog()
                    ToastMan.show("图片上传失败: ${info.error}")
                }
            }, UploadOptions(null, null, false, null) {
                Logger.e("上传被取消")
                isCancelUpload
            })
    }

    /**
     * True when every real image has an upload key or an id.
     */
    private fun checkImgUploadSuccess(): Boolean {
        var isSuccess = true
        for (imgUploadBean in getSelectPicList()) {
            if (!imgUploadBean.isAdd && TextUtils.isEmpty(imgUploadBean.filePathUpload) && TextUtils.isEmpty(imgUploadBean.id)) {
                isSuccess = false
            }
        }
        return isSuccess
    }


    /**
     * Reuses one fragment instance and re-attaches this activity as its listener before each show.
     */
    fun showSelectView() {
        val selectImageTypeFragment = mSelectImageTypeFragment ?: run {
            SelectImageTypeFragment.newInstance("", "").also {
                mSelectImageTypeFragment = it
            }
        }
        selectImageTypeFragment.setListener(this)
        selectImageTypeFragment.show(supportFragmentManager, "select img type")
    }

    fun setCurrQRBean(bean: InquiryPartAddParamBean) {
        this.currBean = bean
    }

    /**
     * Handles picks for the row named currtPartName and uploads them right away, so Save usually
     * finds nothing left to send.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) {
            return
        }

        // 显示上传中对话框
        showLoadingDialog("正在上传图片...")

        addPartAdapter.data.forEach { data ->
            if (data.partName == currtPartName) {
                // Drops the trailing placeholder before appending picks. Example: 2 photos plus a
                // placeholder and 3 new picks give 5 real images, so newNum is 0 and no
                // placeholder is added back.
                data.mImageUploadBeans.removeLast()

                // 只上传新添加的图片
                val selectPicList = ArrayList<ImageUploadBean>()
                result.forEach {
                    selectPicList.add(ImageUploadBean().apply {
                        filePath = it.realPath
                    })
                }

                data.mImageUploadBeans.addAll(selectPicList)

                var count = 0
                data.mImageUploadBeans.forEach {
                    if (!it.isAdd) {
                        count++
                    }
                }
                val newNum = 5 - count
                if (newNum > 0) {
                    data.mImageUploadBeans.add(ImageUploadBean().apply {
                        isAdd = true
                    })
                }
                addPartAdapter.notifyDataSetChanged()

                // 开始上传新选择的图片
                uploadNewImages(selectPicList) {
                    // 上传完成后隐藏对话框
                    dismissLoadingDialog()
                    addPartAdapter.notifyDataSetChanged()
                }
                // Stops after the first row whose name matches.
                return
            }
        }
    }

    /**
     * 上传新选择的图片
     */
    private fun uploadNewImages(newImages: List<ImageUploadBean>, callback: () -> Unit) {
        // An empty list still invokes the callback, so the loading dialog is dismissed.
        if (newImages.isEmpty()) {
            callback()
            return
        }
        // An earlier failed save leaves the flag set, which would cancel these uploads at once.
        isCancelUpload = false

        if (!::uploadManager.isInitialized) {
            initQiniuSDK()
        }

        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImagesSequentially(newImages, 0, callback)
            }
        } else {
            uploadImagesSequentially(newImages, 0, callback)
        }
    }

    /**
     * 顺序上传图片列表
     */
    private fun uploadImagesSequentially(
        images: List<ImageUploadBean>,
        currentIndex: Int,
        callback: () -> Unit
    ) {
        // The callback runs once every image has been tried, whatever the results.
        if (currentIndex >= images.size) {
            callback()
            return
        }

        val currentImage = images[currentIndex]
        Logger.e("开始上传第${currentIndex + 1}张图片: ${currentImage.filePath}")

        val file = File(currentImage.filePath)
        // Missing files are skipped and the chain moves on.
        if (!file.exists()) {
            Logger.e("文件不存在: ${currentImage.filePath}")
            uploadImagesSequentially(images, currentIndex + 1, callback)
            return
        }

        // A failure also moves on to the next image. Failed images keep an empty key, so Save's
        // uploadImgList picks them up again.
        uploadManager.put(
            file, null, mQiNiuToken,
            { key, info, response ->
                if (info.isOK) {
                    currentImage.filePathUpload = response.getString("key")
                    Logger.e("第${currentIndex + 1}张图片上传成功: ${currentImage.filePathUpload}")
                    // 上传下一张
                    uploadImagesSequentially(images, currentIndex + 1, callback)
                } else {
                    Logger.e("第${currentIndex + 1}张图片上传失败: ${info.error}")
                    ToastMan.show("图片上传失败: ${info.error}")
                    // 即使上传失败也继续上传下一张
                    uploadImagesSequentially(images, currentIndex + 1, callback)
                }
            }, UploadOptions(null, null, false, null) { isCancelUpload })
    }
}
