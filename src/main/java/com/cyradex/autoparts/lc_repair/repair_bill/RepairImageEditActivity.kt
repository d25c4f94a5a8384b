/*
 * Lets the user edit the image list of one repair record and save it to the server.
 * mImageUploadBeans holds the existing and newly picked images. While free slots remain, it also
 * holds a placeholder bean at the end whose isAdd flag shows an add button, and picLimit counts
 * those free slots. Tapping the placeholder opens the camera or a gallery/camera chooser, whose
 * picks arrive in onResult; tapping an image opens a full-screen viewer. On commit, images without
 * an upload key or id go to Qiniu with a cached token, and only when every image has one is the
 * record id and image list posted, after which RepairDetailUpdate is posted and the screen closes.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mj.base.Utils.StringUtils
import com.orhanobut.logger.Logger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.event.RepairDetailUpdate
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale

/**
 * description ：图片编辑页面
 */
class RepairImageEditActivity : BaseActivityWithBack(), SelectImageTypeFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia> {

    companion object {
        private const val EXTRA_MAX_PIC_COUNT = "extra_max_pic_count"
        private const val EXTRA_SELECT_PIC = "extra_select_pic"
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_ONLY_CAMERA = "extra_select_pic_by_camera"

        @JvmOverloads
        fun launch(
            context: Context,
            id: String = "",
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false


            ) {
            context.startActivity(Intent(context, RepairImageEditActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_MAX_PIC_COUNT, maxPicCount)
                putParcelableArrayListExtra(EXTRA_SELECT_PIC, showPicList)
                putExtra(EXTRA_ONLY_CAMERA, isOnlyCamera)
            })
        }
    }

    /**
     * Created on first use and shared by the upload steps, which show it before uploading and
     * dismiss it on completion or error.
     */
    private val loadingDialog by lazy {
        newLoadingDialog()
    }

    private fun dismissLoadingDialog(){
        loadingDialog.dismiss()
    }

    /**
     * Shows the dialog only if it is not already showing, so repeated calls do not stack; a
     * non-null msg replaces the text.
     */
    private fun showLoadingDialog(msg: String? = null){
        if (!loadingDialog.isShowing){
            loadingDialog.show()
        }
        msg?.let {
            loadingDialog.setMessage(it)
        }
    }

    /**
     * Default only; onCreate replaces it with the launch extra.
     */
    private var picMaxCount: Int = 14

    // 还可以选择的图片数量
    private var picLimit = 0

    /**
     * When true, tapping the add button goes straight to the camera instead of the chooser.
     */
    private var onlyCamera = false

    private lateinit var mImageAdapter: ImageAdapter
    /**
     * A single placeholder instance, so it can be removed and re-added by reference. It must stay
     * last in the list because onResult removes the last item.
     */
    private lateinit var mImageAddBean: ImageUploadBean
    private val mImageUploadBeans = mutableListOf<ImageUploadBean>()
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null
    /**
     * Built lazily by initQiniuSDK on the first upload and then reused.
     */
    private var uploadManager: UploadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_repair_image_edit)

        initView()

        partId = CommonUtil.value(intent.getStringExtra(EXTRA_ID))
        picMaxCount = intent?.getIntExtra(EXTRA_MAX_PIC_COUNT,14) ?: 14
        onlyCamera = intent?.getBooleanExtra(EXTRA_ONLY_CAMERA,false) ?: false

        picLimit = picMaxCount

        mImageUploadBeans.clear()

        mImageAddBean = ImageUploadBean().apply {
            isAdd = true
        }

        intent?.let { intent ->
            intent.getParcelableArrayListExtra<ImageUploadBean>(EXTRA_SELECT_PIC)?.let {
                mImageUploadBeans.addAll(it)
            }
        }

        // Free slots are the maximum minus the images passed in, e.g. 14 - 3 = 11. If the list is
        // already full, no placeholder is added below.
        picLimit -= mImageUploadBeans.size

        if (mImageUploadBeans.size < picMaxCount) mImageUploadBeans.add(mImageAddBean)

        mImageAdapter = ImageAdapter(this).apply {
            addRecycleItemListener { view, position ->
                when(view.id){
                    R.id.imageClose -> {
                        val removeImage = mImageUploadBeans[position]
                        removeImage.isCancelled = true
                        mImageUploadBeans.remove(removeImage)
                        // 有删除的图片后添加一个添加图片的按钮
                        picLimit++
                        if (picLimit == 1) {
                            // picLimit reaches 1 only when the list was full before this delete,
                            // the one case with no placeholder present. For example, with 14 of 14
                            // images, deleting one moves the limit from 0 to 1 and the add button
                            // returns.
                            mImageUploadBeans.add(mImageAddBean)
                        }
                        mImageAdapter.notifyDataSetChanged()
                    }

                    R.id.imageView -> {
                        // The placeholder opens the picker; any other item opens the viewer.
                        if (mImageUploadBeans[position].isAdd) {
                            if (onlyCamera){
                                onFragmentInteraction("take_photo")
                            }else{
                                if (mSelectImageTypeFragment == null) {
                                    mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
                                }
                                // The listener is set on every show, so a reused fragment still
                                // calls back into this activity.
                                mSelectImageTypeFragment!!.setListener(this@RepairImageEditActivity)
                                mSelectImageTypeFragment!!.show(supportFragmentManager, "select img type")
                            }
                        } else {
                            // The viewer gets only real images. Because the placeholder is always
                            // last, the adapter position equals the index in this filtered list.
                            // Paths under /data or /storage, checked case-insensitively, are
                            // device files and pass unchanged; anything else is treated as a
                            // stored key and formatted by imgPrefixFormat.
                            val showPics = mImageUploadBeans.filter { it.isAdd.not() }.map {
                                when {
                                    it.filePath.toLowerCase().startsWith("/data") ->
                                        it.filePath
                                    it.filePath.lowercase(Locale.getDefault()).startsWith("/storage") ->
                                        it.filePath
                                    else -> it.filePath.imgPrefixFormat()
                                }
                            }.toMutableList()
                            ViewPagerShowPhotoActivity.start(this@RepairImageEditActivity, showPics, position, view)
                        }
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_list).apply {
            // Four images per row.
            layoutManager = GridLayoutManager(this@RepairImageEditActivity,  4)
            isNestedScrollingEnabled = false
            adapter = mImageAdapter
        }

        mImageAdapter.setData(mImageUploadBeans)

        findViewById<TextView>(R.id.tv_commit).singleClick {
            doSubmit()
        }


    }

    /**
     * Runs only after every selected image has an upload key or id. Each entry sends the bean's id
     * and its filePathUpload as url.
     */
    private fun doSubmit(){
        uploadPic2Qiniu {
            showNewLoading()
            val param = JsonObject().apply {
                addProperty("id",partId)
                val jsonArray = JsonArray()
                getSelectPicList().forEach {
                    val o = JsonObject()
                    o.addProperty("id",it.id)
                    o.addProperty("url",it.filePathUpload)
                    jsonArray.add(o)
                }
                add("imgList",jsonArray)
            }

            NetWork.getRepairPublishApi().updateRepairImage(RequestBodyFactory.create(param)).async(this)
                .subscribe({
                    dismissNewLoading()
                    // On success, EventBus subscribers to RepairDetailUpdate are notified before
                    // this screen closes.
                    if (it.isSuccess()){
                        ToastMan.show("操作成功")
                        EventBus.getDefault().post(RepairDetailUpdate())
                        finish()
                    }else {
                        ToastMan.show(it.message)
                    }
                },{
                    dismissNewLoading()
                    ToastMan.show("操作失败~")
                })
        }
    }

    /**
     * Record id from the launch extra; sent as id in the submit body.
     */
    private var partId = ""

    /**
     * Any action other than these two strings is ignored. The gallery allows at most picLimit
     * picks, so the total cannot exceed picMaxCount.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if (actionStr == "gallery_photo") {
            PermissionGet.gallery(this, "选择图片") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(picLimit)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.camera(this, "拍摄照片") {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this)
            }
        }
    }

    /**
     * Real images only, excluding the placeholder.
     */
    fun getSelectPicList() = mImageUploadBeans.filter { it.isAdd.not() }

    /**
     * Assumes the placeholder is the last item, which holds because the picker only opens from it.
     * Removing it first lets new images append before it is re-added. For example, limit 5 with 2
     * picked leaves limit 3 and the placeholder returns; with 5 picked the limit is 0 and none is
     * added. A null result counts as zero.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {

        // 去掉添加按钮
        mImageUploadBeans.removeLast()

        picLimit -= result?.size ?: 0

        result?.forEach {
            val imageUploadBean = ImageUploadBean()
            // Uses realPath when no compressed file exists, otherwise path.
            val localUrl: String = if (StringUtils.isEmpty(it.compressPath)) it.realPath else it.path
            imageUploadBean.filePath = localUrl
            mImageUploadBeans.add(imageUploadBean)
        }

        if (picLimit != 0) {
            mImageUploadBeans.add(mImageAddBean)
        }

        mImageAdapter.notifyDataSetChanged()

    }

    /**
     * Nothing to undo, since the placeholder is only removed in onResult.
     */
    override fun onCancel() {

    }


    /**
     * Sizes are in bytes: 512 KiB chunks, with chunked upload above 1 MiB.
     */
    private fun initQiniuSDK() {

        val config = Configuration.Builder().chunkSize(512 * 1024) //分块上传时，每块的大小
            .putThreshold(1024 * 1024) // 启用分块上传阀值
            .connectTimeout(10) // 链接超时，单位秒
            .useHttps(true)
            .responseTimeout(60) // 服务器响应超时，单位秒
            .build()
        // 重用 UploadManager 对象，一般只创建一次就可以
        uploadManager = UploadManager(config)
    }

    /**
     * Caches the token in mQiNiuToken for later uploads. On error it clears the token and the
     * dialog and never calls successNext, so the upload chain stops there.
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        NetWork.getsQiniuTokenApi().getQiniuToken(1).async(this)
            .subscribe({
                mQiNiuToken = it.data.token
                successNext(it.data.token)
            },{ throwable->
                ToastMan.show("获取图片 token 错误！")
                mQiNiuToken = ""
                dismissLoadingDialog()
                Logger.e("get qiniu token error:" + throwable.message)
            })
    }

    private var mQiNiuToken = ""

    // 选择图片后的完成按钮调用
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        // With nothing selected the user is told and no callback runs. When all images already
        // have a key or id, the callback runs at once without the dialog.
        if (getSelectPicList().isEmpty()) {
            ToastMan.show("请选择图片")
            return
        }

        if (checkImgUploadSuccess()) {
            uploadSuccCallback()
            return
        }

        // Clears a cancel left by an earlier failed upload; otherwise the cancellation check would
        // stop new uploads immediately.
        isCancelUpload = false
        showLoadingDialog()

        //初始化uploadManager
        if (uploadManager == null) {
            initQiniuSDK()
        }

        // The token is fetched only when none is cached. A failed upload clears it, so the next
        // attempt gets a fresh one.
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImgList(uploadSuccCallback)
            }
        } else {
            uploadImgList(uploadSuccCallback)
        }

    }


    // 未选择图片时，不校验则直接回调 false；有图片时，校验并上传
    fun uploadPic2Qiniu(didCheckImg: Boolean, uploadSuccCallback: (Boolean) -> Unit) {
        // didCheckImg decides whether an empty selection is an error (toast, no callback) or a
        // valid result reported as false. true is passed only once all images have keys or ids.
        if (getSelectPicList().isEmpty()) {
            if (didCheckImg) {
                ToastMan.show("请选择图片")
            } else {
                uploadSuccCallback(false)
            }
            return
        }

        if (checkImgUploadSuccess()) {
            uploadSuccCallback(true)
            return
        }

        isCancelUpload = false
        showLoadingDialog()

        //初始化uploadManager
        if (uploadManager == null) {
            initQiniuSDK()
        }

        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImgList { uploadSuccCallback(true) }
            }
        } else {
            uploadImgList { uploadSuccCallback(true) }
        }
    }

    /**
     * Set when any upload fails. Every in-flight upload's cancellation check reads it, so the rest
     * stop too.
     */
    private var isCancelUpload = false

    // 上传列表的图片
    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        // If nothing is left to upload, close the dialog and report done here, since no upload
        // completion would do it.
        if (checkImgUploadSuccess()) {
            dismissLoadingDialog()
            uploadSuccCallback()
            return
        }
        // Skips the placeholder and beans already holding an upload key or server id. Every other
        // bean starts its own upload at once, and each gets the callback, so whichever completion
        // finds the list complete calls it.
        mImageUploadBeans.forEach {
            if (it.isAdd) {
            } else if (!it.filePathUpload.isNullOrEmpty() || !it.id.isNullOrEmpty()) {
            } else {
                uploadFile(it) { uploadSuccCallback() }
            }
        }
    }

    private fun uploadFile(imageUploadBean: ImageUploadBean, uploadSuccCallback: () -> Unit) {
        // No key is passed. The key returned in the response is stored in filePathUpload and later
        // sent as url.
        uploadManager!!.put(
            File(imageUploadBean.filePath), null, mQiNiuToken, { key, info, response ->
                //info.error中包含了错误信息，可打印调试
                //上传成功后记录返回的key值，提交时上传到自己的服务器
                if (info.isOK) {
                    imageUploadBean.filePathUpload = response.getString("key")

                    if (checkImgUploadSuccess()) {
                        dismissLoadingDialog()
                        uploadSuccCallback()
                    }
                } else {
                    // One failure cancels the remaining uploads and drops the token so the next
                    // try fetches a new one. Beans that already succeeded keep their keys, so a
                    // retry only resends the rest.
                    isCancelUpload = true
                    mQiNiuToken = ""
                    dismissLoadingDialog()
                    ToastMan.show("图片上传失败！")
                }
            }, UploadOptions(null, null, false, null) {
                if (isCancelUpload) dismissLoadingDialog()
                isCancelUpload
            }
        )
    }

    /**
     * True when every real image has an upload key or a server id. The placeholder is ignored, so
     * a list holding only the placeholder counts as complete, which is why callers check for an
     * empty selection first.
     */
    private fun checkImgUploadSuccess(): Boolean {
        var isSucc = true
        for (imageUploadBean in mImageUploadBeans) {
            if (imageUploadBean.isAdd.not() && TextUtils.isEmpty(imageUploadBean.filePathUpload) && TextUtils.isEmpty(imageUploadBean.id)) {
                isSucc = false
                break
            }
        }
        return isSucc
    }
}
