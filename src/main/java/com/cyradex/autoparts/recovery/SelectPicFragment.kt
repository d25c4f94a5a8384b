/*
 * Shows a grid or list of image tiles, lets the user add photos from the gallery or camera, and
 * uploads the picked files to Qiniu storage. Fragment arguments seed mImageUploadBeans. A single
 * trailing placeholder bean acts as the add tile, and the same list is handed to ImageAdapter for
 * display. onResult appends the picked files and starts uploadPic2Qiniu, which fetches a token
 * when none is cached and starts one concurrent put per bean that has neither an upload key nor an
 * id. The success callback runs once checkImgUploadSuccess sees every real bean covered. picLimit,
 * mQiNiuToken and isCancelUpload are shared state that carries across these calls.
 */
package com.cyradex.autoparts.recovery

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment.OnFragmentInteractionListener
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import java.io.File

class SelectPicFragment : BaseFragment(), OnFragmentInteractionListener, OnResultCallbackListener<LocalMedia> {

    private var showVertical: Boolean = false
    /**
     * Starts at 14 and is overwritten from the arguments in onViewCreated.
     */
    private var picMaxCount = 14
    private var onlyCamera = false
    private var isEditable = true
    /**
     * Counts the slots still free: picMaxCount minus the images in the list. It caps the gallery
     * selection and decides whether the add tile is shown. For example, a max of 14 with 3
     * preloaded images gives 11.
     */
    private var picLimit = 0
    private lateinit var mImageAdapter: ImageAdapter
    /**
     * One shared placeholder instance with isAdd set. It is added and removed by reference, so
     * only one ever sits in the list.
     */
    private lateinit var mImageAddBean: ImageUploadBean
    /**
     * The same list is passed to the adapter through setData, so every change here needs a
     * notifyDataSetChanged to show up.
     */
    private val mImageUploadBeans = mutableListOf<ImageUploadBean>()
    private var uploadManager: UploadManager? = null
    /**
     * An empty value means no token is cached, so both upload entry points fetch one first.
     */
    private var mQiNiuToken: String = ""
    /**
     * The UploadOptions cancellation signal reads this flag. After the first failed put it becomes
     * true, which cancels the other running puts and limits the failure toast to one. Each new
     * upload run resets it to false.
     */
    private var isCancelUpload: Boolean = false
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    companion object {
        private const val EXTRA_MAX_PIC_COUNT = "extra_max_pic_count"
        private const val EXTRA_SELECT_PIC = "extra_select_pic"
        private const val EXTRA_ONLY_CAMERA = "extra_select_pic_by_camera"
        private const val EXTRA_BG_COLOR = "extra_bg_color"
        private const val EXTRA_SHOW_VERTICAL = "extra_show_vertical"
        private const val EXTRA_IS_EDITABLE = "extra_is_editable"

        /**
         * Stores every option in the arguments bundle, which onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false,
            showVertical: Boolean = false,
            isEditable: Boolean = true
        ): SelectPicFragment =
            SelectPicFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
                    putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
                    putBoolean(EXTRA_ONLY_CAMERA, isOnlyCamera)
                    putBoolean(EXTRA_SHOW_VERTICAL, showVertical)
                    putBoolean(EXTRA_IS_EDITABLE, isEditable)

                }
            }

        /**
         * Writes EXTRA_BG_COLOR in place of EXTRA_SHOW_VERTICAL. As a result, showVertical reads
         * back as false and the 4-column grid is used.
         */
        @JvmStatic
        fun newInstanceWithColor(
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false,
            bgColor: Int = Color.WHITE,
            isEditable: Boolean = true
        ): SelectPicFragment =
            SelectPicFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
                    putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
                    putBoolean(EXTRA_ONLY_CAMERA, isOnlyCamera)
                    putInt(EXTRA_BG_COLOR, bgColor)
                    putBoolean(EXTRA_IS_EDITABLE, isEditable)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_pic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are missing, the same defaults as newInstance apply.
        picMaxCount = arguments?.getInt(EXTRA_MAX_PIC_COUNT, 14) ?: 14
        onlyCamera = arguments?.getBoolean(EXTRA_ONLY_CAMERA, false) ?: false
        showVertical = arguments?.getBoolean(EXTRA_SHOW_VERTICAL, false) ?: false
        isEditable = arguments?.getBoolean(EXTRA_IS_EDITABLE, true) ?: true
        picLimit = picMaxCount
        // The list is cleared and the placeholder rebuilt so that recreating the view doesn't
        // duplicate tiles.
        mImageUploadBeans.clear()
        mImageAddBean = ImageUploadBean().apply { isAdd = true }
        arguments?.getParcelableArrayList<ImageUploadBean>(EXTRA_SELECT_PIC)?.let {
            mImageUploadBeans.addAll(it)
        }
        picLimit -= mImageUploadBeans.size


        // The add tile appears only while slots remain and editing is allowed. A max of 14 with 14
        // preloaded images shows no add tile.
        if (mImageUploadBeans.size < picMaxCount && isEditable) mImageUploadBeans.add(mImageAddBean)
        mImageAdapter = ImageAdapter(requireContext(),isEditable).apply {
            addRecycleItemListener { view, position ->
                when (view.id) {
                    R.id.imageClose -> {
                        if (isEditable){
                            // The bean is flagged isCancelled before removal, and removing it
                            // frees one slot.
                            val remove = mImageUploadBeans[position].apply {
                                isCancelled = true
                            }
                            mImageUploadBeans.remove(remove)

                            // A picLimit that rises from 0 to 1 means the placeholder was absent,
                            // because it is dropped once no slots remain. At higher values it is
                            // already at the end of the list.
                            if (++picLimit == 1) {
                                mImageUploadBeans.add(mImageAddBean)
                            }
                            mImageAdapter.notifyDataSetChanged()
                        }
                    }
                    R.id.imageView -> {
                        // Tapping the placeholder starts a pick, while tapping a real image opens
                        // the full-screen viewer.
                        if (mImageUploadBeans[position].isAdd) {
                            if (isEditable) {
                                if (onlyCamera) {
                                    onFragmentInteraction("take_photo")
                                } else {
                                    // The chooser dialog is created lazily and reused. The
                                    // listener is set on every show so that the user's choice
                                    // reaches onFragmentInteraction.
                                    if (mSelectImageTypeFragment == null) {
                                        mSelectImageTypeFragment =
                                                SelectImageTypeFragment.newInstance("", "")
                                    }
                                    mSelectImageTypeFragment!!.setListener(this@SelectPicFragment)

                                    (mSelectImageTypeFragment as SelectImageTypeFragment).show(
                                            parentFragmentManager,
                                            "select img type"
                                    )
                                }
                            }
                        } else {
                            // Builds the viewer's paths without the placeholder. Paths under /data
                            // or /storage are used as local files, and all others go through
                            // imgPrefixFormat.
                            val strList = mImageUploadBeans.filter { !it.isAdd }.map {
                                val path = it.filePath
                                if (path.toLowerCase().startsWith("/data") || path.startsWith(
                                                "/storage"
                                        )
                                ) {
                                    path
                                } else {
                                    path.imgPrefixFormat()
                                }
                            }.toMutableList()
                            ViewPagerShowPhotoActivity.start(requireActivity(), strList, position,view)
                        }
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            // Uses a one-column vertical list when showVertical is set, otherwise a 4-column grid.
            layoutManager = if (showVertical) {
                LinearLayoutManager(requireContext())
            } else {
                GridLayoutManager(requireContext(), 4)
            }
            isNestedScrollingEnabled = false
            adapter = mImageAdapter
        }
        mImageAdapter.setData(mImageUploadBeans)
    }

    /**
     * A count of zero removes the add tile, so no further pick can start from the grid.
     */
    fun setPicMaxlimit(count: Int) {
        this.picMaxCount = count
        if (count == 0){
            mImageUploadBeans.removeAll { it.isAdd }
        }
        mImageAdapter.notifyDataSetChanged()
    }

    /**
     * Receives the action string either from the chooser dialog or directly from the camera-only
     * path. Each branch requests its permission and then opens PictureSelector with this fragment
     * as the result callback, so picks arrive in onResult.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if (!isEditable){
            return
        }
        PictureSelector.create(this).apply {
            when (actionStr) {
                "gallery_photo" -> {
                    // Gallery selection is capped at picLimit, so the list cannot grow past
                    // picMaxCount through this path.
                    PermissionGet.gallery(context, "选择图片") {
                        PictureSelector
                                .create(this@SelectPicFragment)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(picLimit)
                                .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .forResult(this@SelectPicFragment)
                    }
                }
                "take_photo" -> {
                    PermissionGet.camera(context, "拍摄照片") {
                        PictureSelector.create(this@SelectPicFragment)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(this@SelectPicFragment)
                    }
                }
            }
        }
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with getSelectPicList below. Both
     * return the beans without the placeholder.
     */
    val selectPicList: List<ImageUploadBean>
        @JvmName("selectPicListValue") get() = getSelectPicList()

    fun getSelectPicList() = mImageUploadBeans.filter { !it.isAdd }

    /**
     * Chunks are 512 KiB, and files over 1 MiB are sent in chunks. This runs lazily on the first
     * upload attempt, when uploadManager is still null.
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshold(1024 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)            // 链接超时
                .useHttps(true)                // 是否使用https上传域名
                .responseTimeout(60)        // 服务器响应超时
                .build()
        uploadManager = UploadManager(config)

    }

    /**
     * Receives the number of real images after an upload started by onResult completes.
     */
    interface onImageSelectListener {
        fun onSelectChange(count: Int)
    }

    private var selectListener: onImageSelectListener? = null

    fun setOnSelectListener(listener: onImageSelectListener) {
        this.selectListener = listener
    }

    @SuppressLint("CheckResult")
    private fun getQiniuUploadToken(successNext: (token: String) -> Unit = {}) {

        NetWork.getsQiniuTokenApi().getQiniuToken(1)
                .async(this)
                .subscribe({ it ->
                    mQiNiuToken = it.data.token
                    successNext(it.data.token)
                }, {
                    ToastMan.show("获取图片 token 错误！")
                    hideNewDialogLoading()
                    mQiNiuToken = ""
                    mImageAdapter.notifyDataSetChanged()
                    Logger.e("get qiniu token error:${it.message}")
                })
    }

    /**
     * Handles three cases in order. With no real images it shows a toast. With everything already
     * uploaded it calls back at once. Otherwise it prepares the SDK and token, then uploads.
     */
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        if (getSelectPicList().isEmpty()) {
            hideNewDialogLoading()
            ToastMan.show("请选择图片")
        } else if (checkImgUploadSuccess()) {
            uploadSuccCallback()
        } else {
            isCancelUpload = false
            if (uploadManager == null) {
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

    /**
     * With no images, didCheckImg true shows a toast and never calls back. With didCheckImg false
     * it reports false, meaning there was nothing to upload. All other paths report true once
     * every image is uploaded.
     */
    fun uploadPic2Qiniu(didCheckImg: Boolean, uploadSuccCallback: (needUpload: Boolean) -> Unit) {
        when {
            getSelectPicList().isEmpty() -> {
                if (didCheckImg) {
                    ToastMan.show("请选择图片")
                } else {
                    uploadSuccCallback(false)
                }
            }
            checkImgUploadSuccess() -> {
                uploadSuccCallback(true)
            }
            else -> {
                isCancelUpload = false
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
        }
    }

    /**
     * Starts every needed put without waiting for any of them, so the puts run concurrently. Each
     * completion then rechecks the whole list.
     */
    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        if (checkImgUploadSuccess()) {
            uploadSuccCallback()
        } else {
            for (image in mImageUploadBeans) {
                if (!image.isAdd) {
                    // Beans that already have an upload key or an id are skipped, so a retry only
                    // resends the ones still missing.
                    if (image.filePathUpload.isNullOrEmpty() && image.id.isNullOrEmpty())
                        uploadFile(image) { uploadSuccCallback() }
                }
            }
        }
    }

    private fun uploadFile(imageUploadBean: ImageUploadBean, uploadSuccCallback: () -> Unit) {
        // A null key lets the server choose the name. The key returned in the response JSON is
        // stored as filePathUpload.
        uploadManager!!.put(
            File(imageUploadBean.filePath), null, mQiNiuToken,
            UpCompletionHandler { key, info, json ->
                if (info.isOK) {
                    imageUploadBean.filePathUpload = json.getString("key")
                    // The callback runs from a completion that finds no real bean still missing
                    // both an upload key and an id.
                    if (checkImgUploadSuccess()) {
                        uploadSuccCallback()
                    }
                } else {
                    // Only the first failure shows the toast and hides the loading dialog, because
                    // later failures see the flag already set.
                    if (!isCancelUpload) {
                        ToastMan.show("图片上传失败")
                        hideNewDialogLoading()
                        mImageAdapter.notifyDataSetChanged()
                    }
                    isCancelUpload = true
                    // Clearing the token forces the next upload attempt to fetch a fresh one.
                    mQiNiuToken = ""
                }
            }, UploadOptions(null, null, false,
                null,
                { isCancelUpload }
            )
        )
    }

    /**
     * A bean counts as done when it has either an upload key or a server id. An empty list also
     * returns true, which is why callers check for emptiness first.
     */
    private fun checkImgUploadSuccess(): Boolean {
        for (image in mImageUploadBeans) {
            if (!image.isAdd) {
                if (TextUtils.isEmpty(image.filePathUpload) && TextUtils.isEmpty(image.id)) {
                    return false
                }
            }
        }
        return true
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // the last item is the "add" placeholder
        mImageUploadBeans.removeLast()
        // The loading dialog is hidden either in the upload callback below or on the token and put
        // failure paths.
        showNewDialogLoading("正在上传图片")
        // Each picked file uses up one slot.
        picLimit -= CommonUtil.length(result)
        result?.forEach {
            mImageUploadBeans.add(ImageUploadBean().apply { filePath = it.realPath })
        }
        // The add tile returns only while slots remain. For example, 11 free slots with 11 picks
        // leaves 0, so no tile is added.
        if (picLimit != 0) {
            mImageUploadBeans.add(mImageAddBean)
        }
        uploadPic2Qiniu {
            hideNewDialogLoading()
            mImageAdapter.notifyDataSetChanged()
            selectListener?.onSelectChange(CommonUtil.length(mImageUploadBeans.filter { !it.isAdd }))
        }
    }

    override fun onCancel() {
    }
}
