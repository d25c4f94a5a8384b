/*
 * Lets the user fill in and save a list of parts, each with a name, loss-assessment price, count,
 * optional QR code and pictures, shown in a RecyclerView. onCreate seeds the list either from
 * parts passed in the intent or from the list already held in the shared PublishRepairViewModel.
 * Picture picking goes through SelectImageTypeFragment and PictureSelector, and the results land
 * in onResult for the part named by currtPartName. Saving validates every part, flags duplicate QR
 * codes, uploads pictures not yet on the server to Qiniu, then posts the list into the shared view
 * model and finishes.
 */
package com.cyradex.autoparts.recovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraInt
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.publish.PartImg
import com.cyradex.autoparts.lc_repair.publish.RefreshEventBean
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.camera
import com.cyradex.autoparts.utils.gallery
import kotlinx.android.synthetic.main.activity_publish_add_part.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast
import java.io.File

/**
 * Serves as both the listener for the image-source chooser and the PictureSelector result
 * callback, so both flows report back into this activity.
 */
class AddPartActivityNew : BaseActivityWithBack(), SelectImageTypeFragment.OnFragmentInteractionListener
    ,OnResultCallbackListener<LocalMedia> {

    // List handed to the adapter at creation; onCreate later appends to it or replaces its
    // contents and then notifies the adapter.
    var partInfoList = mutableListOf<InquiryPartAddParamBean>()

    private lateinit var addPartAdapter: AddPartAdapterNew
    // Taken from PublishRepairActivity's static store, so that activity must have set it before
    // this one starts; addPartList there is the source in edit mode and the destination on save.
    internal val publishRepairViewModel by sharedViewModels<PublishRepairViewModel>(PublishRepairActivity.mViewModelStore)
    //是否为编辑进入
    private val editPosition by extraInt(EXTRA_EDIT_POSITION, -1)
    internal val fromEdit by extraBoolean("from", false)

    // Part that receives the next scanned QR code; set through setCurrQRBean and read in
    // onActivityResult.
    var currBean:InquiryPartAddParamBean ?=null


    // Read by each upload's cancellation signal; one failed upload sets it so the other running
    // uploads are asked to stop, and uploadPic2Qiniu clears it before a new round.
    private var isCancelUpload = false
    private var isMatchRepairSuccess = false
    // Name of the part whose pictures are being picked; parts are matched by this name, not by
    // position.
    var currtPartName = ""
    private val loadingDialog by lazy { newLoadingDialog() }
    private lateinit var uploadManager: UploadManager
    private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment
    // Cached upload token; empty means one must be fetched, and it is cleared after any token or
    // upload failure.
    private var mQiNiuToken = ""
    companion object {

        /**
         * Sets no whereJump extra, so the started screen takes the edit branch and loads its parts
         * from the shared view model.
         */
        fun launch(context: Context, position: Int = -1, fromEdit: Boolean = false) {
            val intent = Intent(context, AddPartActivityNew::class.java)
            intent.putExtra(EXTRA_EDIT_POSITION, position)
            intent.putExtra("from", fromEdit)
            context.startActivity(intent)
        }

        private const val EXTRA_EDIT_POSITION = "extra_edit_position"
        /**
         * Request code for the QR scan result handled in onActivityResult.
         */
        const val action_code_scan = 1000

        /**
         * Assigned in every onCreate, so it holds the store of the most recently created instance;
         * reading it before any instance exists throws.
         */
        @JvmStatic
        lateinit var mViewModelStore:ViewModelStore
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModelStore = viewModelStore
        setContentView(R.layout.activity_publish_add_part)
        initView()
        //添加单个配件或多个
        val totalSelectPartList = intent.extras?.getParcelableArrayList<SelectPartInfo>("totalSelectPartList")
        val whereJump = intent.getStringExtra("whereJump")
        recy_add_part.layoutManager = LinearLayoutManager(this)
        btn_add_part.text = "保存"
        // Order of checks: rebuild imgList from the current pictures, stop at the first part
        // missing a picture or a valid count, mark a missing name or price without stopping, then
        // mark duplicate QR codes; only a fully valid list is uploaded.
        btn_add_part.singleClick {
            showLoadingDialog()
            var isComplete = true
            val originList = addPartAdapter.data
            // Clears duplicate flags left from the previous attempt so only current duplicates
            // stay marked.
            for (bean in originList) {
                bean.erWeiMaRepeat = false
                fillImgList(bean)
            }
            for (item in originList) {
                if (item.imgList.isEmpty()) {
                    toast("配件图片不能为空")
                    dismissLoadingDialog()
                    return@singleClick
                }else if (TextUtils.isEmpty(item.partName)) {
                    isComplete = false
                    toast("配件名称不能为空")
                    dismissLoadingDialog()
                } else if (item.fixedLossPrice.isEmpty() || item.fixedLossPrice.toDouble() == 0.0) {
                    isComplete = false
                    toast("定损价格不能为空")
                    dismissLoadingDialog()
                } else if (TextUtils.isEmpty(item.partCount) || item.partCount.toInt() < 1) {
                    toast("数量不能为空且大于0")
                    dismissLoadingDialog()
                    return@singleClick
                }
            }
            // Compares every pair once because k starts after i; for example QR codes A, B, A flag
            // parts 0 and 2, and empty codes never count as duplicates.
            var i = 0
            val j = originList.size
            while (i < j) {
                var mIndex = i + 1
                var k = mIndex
                val m = originList.size
                while (k < m) {
                    if ((!TextUtils.isEmpty(originList[i].qrCode) && !TextUtils.isEmpty(originList[k].qrCode) && (originList[i].qrCode == originList[k].qrCode))) {
                        originList[i].erWeiMaRepeat = true
                        originList[k].erWeiMaRepeat = true
                        addPartAdapter.notifyDataSetChanged()
                        dismissLoadingDialog()
                        isComplete = false
                    }
                    k++
                }
                i++
            }
            if (isComplete) {
                // Stays disabled while uploading; the token and upload failure paths turn it back
                // on.
                btn_add_part.isClickable = false
                // Runs once every picture has an upload key or id; imgList is rebuilt inside
                // because the keys were still empty when fillImgList ran above.
                uploadPic2Qiniu() {
                    // Rebuilds each image list now that every upload key is known.
                    originList.forEach { fillImgList(it) }
                    // 将填写好的配件信息回传
                    publishRepairViewModel.addPartList.postValue(originList as MutableList<InquiryPartAddParamBean>)
                    // Only the select flow reports RESULT_OK to its caller.
                    if ("select" == whereJump) setResult(RESULT_OK)
                    finish()
                }
            }
        }

        addPartAdapter = AddPartAdapterNew(R.layout.activity_recycle_add_part_item_new,partInfoList)
        addPartAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_add_part_delete -> {
                    if (adapter.data.size <= 1) {
                        ToastMan.show("至少留一条配件数据")
                    } else {
                        val alertDialog = AlertDialog.Builder(this).create()
                        alertDialog.apply {
                            setTitle("操作提示")
                            setMessage("您确定要删除此配件吗？")
                            setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { _, _ ->
                            }
                            setButton(AlertDialog.BUTTON_POSITIVE, "确定") { _, _ ->
                                val partName = addPartAdapter.data[position].partName
                                // The name is read before removal, since position no longer
                                // indexes this part afterwards.
                                EventBus.getDefault().post(RefreshEventBean(partName))
                                adapter.remove(position)
                                addPartAdapter.notifyDataSetChanged()
                            }
                            show()
                        }
                    }
                }
            }
        }
        recy_add_part.adapter = addPartAdapter
        //添加配件名称 从选择配件页面
        if ("select" == whereJump) {
            // Each chosen part becomes a fresh bean; a missing or empty partId is stored as
            // componentId "0".
            if (totalSelectPartList != null && totalSelectPartList.size > 0) {
                totalSelectPartList.forEach {
                    val bean = InquiryPartAddParamBean()
                    bean.partName = it.partName
                    if(it.partId.isNullOrEmpty()){
                        bean.componentId = "0"
                    }else{
                        bean.componentId = it.partId
                    }
                    partInfoList.add(bean)
                }
                // Only the first part starts expanded.
                partInfoList.forEachIndexed { index, addPartItemBean ->
                    addPartItemBean.isExpand = (index == 0)
                }
                addPartAdapter.notifyDataSetChanged()
            }
        } else {
            //修改配件
            val addPartList = publishRepairViewModel.addPartList.value
            // Edit mode works on the same bean objects the view model holds, so edits reach them
            // even before save posts the list.
            if (addPartList != null && addPartList.size > 0) {
                partInfoList.clear()
                partInfoList.addAll(addPartList)
                partInfoList.forEachIndexed { index, bean ->
                    bean.isExpand = (index == editPosition)
                }
                addPartAdapter.notifyDataSetChanged()
                recy_add_part.scrollToPosition(editPosition)
            }
        }
    }
    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    // Shows the dialog only when hidden, so repeated calls don't stack it; a non-null msg replaces
    // its text.
    private fun showLoadingDialog(msg: String? = null) {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        msg?.let {
            loadingDialog.setMessage(msg)
        }
    }
    // Free picture slots are 2 minus the part's entries, the add placeholder included; one
    // placeholder gives maxNum 1. If several parts share the name, the last one decides.
    override fun onFragmentInteraction(actionStr: String) {
        var maxNum = 0
        val addPartList = addPartAdapter.data
        addPartList.forEach {
            if(currtPartName == it.partName){
                maxNum = 2  - it.mImageUploadBeans.size
            }
        }
        when {
            "gallery_photo" == actionStr -> {
                // Gallery and camera results both arrive in onResult because this activity is
                // passed as the result listener.
                this.gallery("选择图片") {
                    PictureSelector.create(this@AddPartActivityNew)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxNum)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(this@AddPartActivityNew)
                }
            }
            "take_photo" == actionStr -> {
                this.camera("拍摄照片") {
                    // The camera path sets no selection limit, unlike the gallery path.
                    PictureSelector.create(this@AddPartActivityNew)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(this@AddPartActivityNew)
                }
            }
        }
    }

    // A cancelled pick leaves the part's pictures unchanged.
    override fun onCancel() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode){
            // Only scan results are handled here; a missing qr extra sets the current part's code
            // to an empty string.
            action_code_scan->{
                if (Activity.RESULT_OK == resultCode) {
                    // 显示扫描到的内容qr
                    val qr = data?.getStringExtra("qr") ?: ""
                    currBean?.qrCode = qr
                    addPartAdapter.notifyDataSetChanged()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Puts the part's picked pictures into its imgList, the add placeholder skipped. Missing keys
    // and ids become "" in PartImg.
    private fun fillImgList(bean: InquiryPartAddParamBean) {
        val imageList = mutableListOf<PartImg>()
        for (item in bean.mImageUploadBeans) {
            if (!item.isAdd) {
                // Both the path and image fields of PartImg receive the upload key, not the local
                // file path.
                val filePath: String =
                    if (TextUtils.isEmpty(item.filePathUpload)) {
                        ""
                    } else {
                        item.filePathUpload
                    }
                val imgString =
                    if (TextUtils.isEmpty(item.filePathUpload)) {
                        ""
                    } else {
                        item.filePathUpload
                    }
                val idString = if (TextUtils.isEmpty(item.id)) "" else item.id
                imageList.add(PartImg(idString, filePath, imgString))
            }
        }
        bean.imgList = imageList
    }

    // Files above the 1 MB put threshold are sent in 512 KB chunks over HTTPS.
    private fun initQiniuSDK() {
        //只有第一次上传才调用这个方法
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)
            .putThreshold(1024 * 1024)
            .connectTimeout(10)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        uploadManager = UploadManager(config)
    }
    // Caches the fetched token before calling successNext; on error it resets the dialog, button
    // and cached token so the user can press save again.
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        val qiniuToken = NetWork.getsQiniuTokenApi().getQiniuToken(1)
        qiniuToken.async(this)
            .subscribe({
                mQiNiuToken = it.data.token
                successNext(it.data.token)
            }, {
                ToastMan.show("获取图片 token 错误！")
                dismissLoadingDialog()
                btn_add_part.isClickable = true
                mQiNiuToken = ""
                Logger.e("get qiniu token error:${it.message}")
            })
    }
    // Three outcomes: nothing picked, everything already on the server so the callback runs at
    // once, or uploads start, fetching a token first when none is cached.
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        var selectPicList = getSelectPicList()
        when {
            selectPicList.isEmpty() -> {
                ToastMan.show("请选择图片")
                dismissLoadingDialog()
                btn_add_part.isClickable = true
            }
            checkImgUploadSuccess() -> {
                //全部图片上传成功，不用弹出 loading
                dismissLoadingDialog()
                uploadSuccCallback()
            }
            else -> {
                isCancelUpload = false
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
        }
    }
    // Collects every real picture across all parts and leaves out the add placeholders; the
    // entries are the parts' own objects, so setting filePathUpload on them updates the parts.
    private fun getSelectPicList(): MutableList<ImageUploadBean> {
        val selectPicList = mutableListOf<ImageUploadBean>()
        var addPartBeans = addPartAdapter.data
        addPartBeans.forEach{
            it.mImageUploadBeans.forEach {
                if(!it.isAdd){
                    selectPicList.add(it)
                }
            }
        }
        return selectPicList
    }
    // Starts one upload for each picture with neither an upload key nor a server id, so pictures
    // with an id count as already uploaded; each upload gets the callback, and the success that
    // leaves nothing pending invokes it.
    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        if (checkImgUploadSuccess()) {
            dismissLoadingDialog()
            uploadSuccCallback()
        } else {
            getSelectPicList().forEach {item->
                if(!item.isAdd&&item.filePathUpload.isNullOrEmpty()&&item.id.isNullOrEmpty()){
                    uploadFile(item) {
                        uploadSuccCallback()
                    }
                }
            }
        }
    }

    private fun uploadFile(imageUploadBean: ImageUploadBean, uploadSuccCallback: () -> Unit = {}) {
        Logger.e("图片的id"+imageUploadBean.id+imageUploadBean.filePathUpload)
        // A null key leaves the stored name to the token and server; it is read back from the
        // response's key field.
        uploadManager.put(
            File(imageUploadBean.filePath),
            null,
            mQiNiuToken,
            { key, info, response ->
                if (info.isOK) {
                    //连接成功
                    val filePathUpload = response.getString("key")
                    imageUploadBean.filePathUpload = filePathUpload
                    if (checkImgUploadSuccess()) {
                        //本地认为全部图片上传成功
                        dismissLoadingDialog()
                        uploadSuccCallback()
                    }
                } else {
                    // Raising the flag makes the cancellation signal below stop the other uploads
                    // of this round, and clearing the token forces a fresh one on the next save.
                    isCancelUpload = true
                    mQiNiuToken = ""
                    btn_add_part.isClickable = true
                    dismissLoadingDialog()
                    ToastMan.show("图片上传失败！")
                }
            },
            UploadOptions(null, null, false, null
            ) {
                // Polled by the SDK as this upload's cancellation signal.
                isCancelUpload
            }
        )
    }
    // True when every real picture has an upload key or id; an empty list yields true, which is
    // why uploadPic2Qiniu checks emptiness first. return@forEach only moves on to the next item.
    private fun checkImgUploadSuccess(): Boolean {
        var isSuccSuccess = true
        getSelectPicList().forEach {
            if (!it.isAdd && TextUtils.isEmpty(it.filePathUpload)&&TextUtils.isEmpty(it.id)) {
                isSuccSuccess = false
                return@forEach
            }
        }
        return isSuccSuccess
    }
    // Reuses one fragment instance and registers this activity as its listener again before each
    // show.
    fun showSelectView() {
        if (!::mSelectImageTypeFragment.isInitialized) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
        }
        mSelectImageTypeFragment.setListener(this)
        mSelectImageTypeFragment.show(supportFragmentManager, "select img type")
    }
    // Must be called before the scan is started with action_code_scan so its result lands on the
    // right part.
    fun setCurrQRBean(bean: InquiryPartAddParamBean){
        currBean = bean
    }

    // Replaces the part's last entry, expected to be the add placeholder, with the picked
    // pictures, then adds a placeholder back only while 1 minus the entry count is positive: one
    // picture gives 0 and no placeholder, none gives 1.
    override fun onResult(result: ArrayList<LocalMedia>?) {
        showNewLoading()
        //刷新适配器
        val addPartBeans = addPartAdapter.data
        for (it in addPartBeans) {
            if (it.partName == currtPartName) {
                //先移除图片
                it.mImageUploadBeans.removeLast()
                //添加新图片
                result?.forEach { item ->
                    it.mImageUploadBeans.add(ImageUploadBean().apply { this.filePath = item.realPath })
                }
                val imgNumCanSelect = 1 - it.mImageUploadBeans.size
                if (imgNumCanSelect > 0) {
                    it.mImageUploadBeans.add(ImageUploadBean().apply { this.isAdd = true })
                }
                addPartAdapter.notifyDataSetChanged()
                break
            }
        }
        dismissLoadingDialog()
    }

}
