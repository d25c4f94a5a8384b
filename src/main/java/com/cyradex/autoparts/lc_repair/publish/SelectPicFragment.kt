/*
 * Shows the user's chosen images in a grid or vertical list ending with an "add" tile, lets them
 * add more from the gallery or camera through PictureSelector, and uploads each new local file to
 * Qiniu storage. The shared list mImageUploadBeans backs the adapter and holds the chosen images
 * plus at most one add placeholder, always at the end, while picLimit counts the free slots.
 * Control runs from an add-tile tap, through SelectImageTypeFragment or straight to the camera, to
 * onFragmentInteraction, PictureSelector, onResult and uploadPic2Qiniu. That path fetches a token
 * if needed and then runs uploadImgList and uploadFile, whose completions report back once nothing
 * is pending. Arguments are read in onViewCreated, so setPicMaxlimit and the upload methods need
 * the view to have been created first.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.graphics.Color
import android.os.Bundle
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
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import org.json.JSONObject
import java.io.File

class SelectPicFragment : BaseFragment(), SelectImageTypeFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia> {
    /**
     * Adapter data list. Every later change is followed by notifyDataSetChanged rather than
     * another setData call.
     */
    private val mImageUploadBeans = arrayListOf<ImageUploadBean>()
    private var picMaxCount = 14 // 图片最大限制
    /**
     * Free slots, equal to picMaxCount minus the chosen images. For example, a max of 14 with 3
     * preloaded images gives 11, which becomes the gallery's max select count.
     */
    private var picLimit = 0
    /**
     * Polled by the UploadOptions cancellation signal in uploadFile. It is set on the first failed
     * put so the other puts stop, and reset at the start of each upload.
     */
    private var isCancelUpload = false// 是否取消上传
    private var onlyCamera = false
    private lateinit var mImageAdapter: ImageAdapter
    /**
     * One placeholder instance flagged isAdd, reused so that removing it and re-adding it always
     * refers to the same tile.
     */
    private lateinit var mImageAddBean: ImageUploadBean
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    private var selectListener: onImageSelectListener? = null
    private var showVertical = false
    private var uploadManager: UploadManager? = null
    /**
     * Cached upload token; empty means it must be fetched before uploading.
     */
    private var mQiNiuToken = ""
    private var isEditable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_pic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults here match the factory defaults, so a fragment created without arguments
        // behaves like newInstance().
        picMaxCount = arguments?.getInt(EXTRA_MAX_PIC_COUNT, 14) ?: 14
        onlyCamera = arguments?.getBoolean(EXTRA_ONLY_CAMERA, false) ?: false
        showVertical = arguments?.getBoolean(EXTRA_SHOW_VERTICAL, false) ?: false
        isEditable = arguments?.getBoolean(EXTRA_IS_EDITABLE, true) ?: true
        // The background is only set when newInstanceWithColor stored the key; the other factories
        // leave the layout's own background.
        arguments?.takeIf { it.containsKey(EXTRA_BG_COLOR) }?.let {
            view.setBackgroundColor(it.getInt(EXTRA_BG_COLOR))
        }

        // With a max of 14 and 14 preloaded images, picLimit is 0 and the size check below leaves
        // out the add tile.
        picLimit = picMaxCount
        mImageUploadBeans.clear()
        mImageAddBean = ImageUploadBean()
        mImageAddBean.isAdd = true
        arguments?.getParcelableArrayList<ImageUploadBean>(EXTRA_SELECT_PIC)?.let {
            mImageUploadBeans.addAll(it)
        }
        picLimit -= mImageUploadBeans.size
        if (mImageUploadBeans.size < picMaxCount && isEditable) {
            mImageUploadBeans.add(mImageAddBean)
        }
        mImageAdapter = ImageAdapter(requireContext()).apply {
            addRecycleItemListener { tag, position ->
                when (tag.id) {
                    R.id.imageClose -> {
                        // Removing an image marks it cancelled and frees one slot. A picLimit of 1
                        // after the increment means the list was full with no add tile, so the
                        // tile is re-appended; at any other value it is already there.
                        if (isEditable) {
                            val bean = mImageUploadBeans[position]
                            bean.isCancelled = true
                            mImageUploadBeans.remove(bean)
                            picLimit++
                            if (picLimit == 1) {
                                mImageUploadBeans.add(mImageAddBean)
                            }
                            mImageAdapter.notifyDataSetChanged()
                        }

                    }

                    R.id.imageView -> {
                        // Tapping the add tile opens a source choice (or the camera directly);
                        // tapping an image opens the preview.
                        if (mImageUploadBeans[position].isAdd) {
                            if (isEditable) {
                                if (onlyCamera) {
                                    onFragmentInteraction("take_photo")
                                } else {
                                    // The chooser dialog is created lazily and reused. Its
                                    // listener is set to this fragment, so the user's choice comes
                                    // back through onFragmentInteraction.
                                    val selectImageTypeFragment = mSelectImageTypeFragment
                                        ?: SelectImageTypeFragment
                                            .newInstance("", "")
                                            .also {
                                                mSelectImageTypeFragment = it
                                            }
                                    selectImageTypeFragment.setListener(this@SelectPicFragment)
                                    selectImageTypeFragment.show(parentFragmentManager, "select img type")
                                }
                            }

                        } else {
                            // Preview URLs leave out the add tile. Paths starting with /data or
                            // /storage are kept as they are, and any other value goes through
                            // imgPrefixFormat. Because the add tile is always last, position still
                            // indexes the same image in this filtered list.
                            val mPhotoUrls: MutableList<String> =
                                mImageUploadBeans.filter{!it.isAdd}.map {
                                    val filePath = it.filePath
                                    if (!filePath.lowercase().startsWith("/data")) {
                                        if (!filePath.startsWith("/storage"))
                                            filePath.imgPrefixFormat()
                                        else filePath
                                    } else {
                                        filePath
                                    }
                                }.toMutableList()
                            ViewPagerShowPhotoActivity.start(requireActivity(), mPhotoUrls, position, tag)
                        }

                    }

                }
            }
            // Read-only mode hides the per-image delete buttons, matching the isEditable checks in
            // the click handler.
            setDeleteButtonsVisible(isEditable)
        }
        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_list)
        // A vertical list when requested, otherwise a grid four columns wide.
        rvList.layoutManager = if (showVertical) LinearLayoutManager(requireContext())
        else GridLayoutManager(requireContext(), 4)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = mImageAdapter
        mImageAdapter.setData(mImageUploadBeans)
    }

    /**
     * Recomputes the free slots from the current images. Five images with a new count of 3 gives
     * -2, which removes the add tile but keeps all five images. A count of 8 gives 3 and re-adds
     * the tile if editing is allowed and the tile is absent.
     */
    fun setPicMaxlimit(count: Int){
        picMaxCount = count
        picLimit = count - getSelectPicList().size
        if(picLimit <= 0){
            mImageUploadBeans.removeAll { it.isAdd }
        } else if (isEditable && mImageUploadBeans.none { it.isAdd }) {
            mImageUploadBeans.add(mImageAddBean)
        }
        mImageAdapter.notifyDataSetChanged()
    }

    override fun onFragmentInteraction(actionStr: String) {
        // The result of this first create is not used; each branch builds its own selector inside
        // the permission callback.
        PictureSelector.create(this)
        if (actionStr == "gallery_photo") {
            // The gallery limits the selection to picLimit. Results arrive in onResult because
            // this fragment is the result listener.
            PermissionGet.gallery(context, "选择图片") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(picLimit)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.camera(context, "拍摄照片") {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this)
            }
        }
    }

    /**
     * Exposes the same filtered list as a property; the JvmName keeps its JVM getter from clashing
     * with getSelectPicList.
     */
    val selectPicList: List<ImageUploadBean>
        @JvmName("selectPicListValue") get() = getSelectPicList()

    /**
     * Returns a new list without the add tile, holding both uploaded and pending images.
     */
    fun getSelectPicList(): List<ImageUploadBean> {
        return mImageUploadBeans.filterNot {
            it.isAdd
        }
    }

    /**
     * Files above the 1 MB put threshold are sent in 512 KB chunks over HTTPS, with timeouts of 10
     * s to connect and 60 s for the response.
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)
            .putThreshold(1024 * 1024)
            .connectTimeout(10)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        uploadManager = UploadManager(config)
    }

    fun setOnSelectListener(listener: onImageSelectListener) {
        selectListener = listener
    }

    /**
     * 获取七牛云文件上传的token
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        // On success the token is cached and the continuation runs. On error the loading dialog is
        // hidden, the grid is refreshed and the token is cleared, so the next attempt fetches it
        // again.
        NetWork.getsQiniuTokenApi().getQiniuToken(1)
            .async(this)
            .subscribe({
                mQiNiuToken = it.data.token
                successNext(it.data.token)
            }, {
                ToastMan.show("获取图片 token 错误！")
                hideNewDialogLoading()
                mImageAdapter.notifyDataSetChanged()
                mQiNiuToken = ""
                Logger.e("get qiniu token error:" + it.message)
            })
    }

    /**
     * 上传图片
     */
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        // An empty selection here only shows a prompt. When everything is already uploaded, the
        // callback runs at once without any network call.
        if (getSelectPicList().isEmpty()) {
            hideNewDialogLoading()
            ToastMan.show("请选择图片")
            return
        }
        if (checkImgUploadSuccess()) {
            uploadSuccCallback()
            return
        }
        isCancelUpload = false
        // The UploadManager is created on first use and kept for later uploads.
        uploadManager ?: initQiniuSDK()
        // The token is fetched once and cached. After a fetch error or a failed upload it is reset
        // to empty, so the next call requests it again.
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImgList(uploadSuccCallback)
            }
        } else {
            uploadImgList(uploadSuccCallback)
        }
    }

    /**
     * 上传图片
     * @param didCheckImg 未选择图片时是否提示
     */
    fun uploadPic2Qiniu(
        didCheckImg: Boolean,
        uploadSuccCallback: (needCheckImg: Boolean) -> Unit,
    ) {

        // With nothing selected, didCheckImg true shows a prompt and stops, while false calls back
        // with false to signal there was nothing to upload. Otherwise the callback receives true
        // once the upload succeeds.
        if (getSelectPicList().isEmpty()) {
            if (didCheckImg) {
                ToastMan.show("请选择图片")
                return
            } else {
                uploadSuccCallback.invoke(false)
                return
            }
        }

        if (checkImgUploadSuccess()) {
            uploadSuccCallback.invoke(true)
            return
        }
        isCancelUpload = false
        uploadManager ?: initQiniuSDK()
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImgList { uploadSuccCallback.invoke(true) }
            }
        } else {
            uploadImgList { uploadSuccCallback.invoke(true) }
        }
    }

    /**
     * 上传图片列表至七牛云，成功后执行回调函数
     */
    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        // Starts one put for each pending bean, all running in parallel. Each put gets the
        // callback, but uploadFile only calls it when its own completion leaves no bean pending.
        if (checkImgUploadSuccess()) {
            uploadSuccCallback()
        } else {
            mImageUploadBeans.forEach {
                // A bean with an id counts as already stored, such as preloaded images, so it is
                // skipped along with beans that already have an upload key.
                if (!it.isAdd && it.filePathUpload.isNullOrEmpty() && it.id.isNullOrEmpty()) {
                    uploadFile(it) { uploadSuccCallback() }
                }
            }

        }
    }


    private fun uploadFile(imageUploadBean: ImageUploadBean, uploadSuccCallback: () -> Unit) {
        // No key is passed with the upload; the stored key is read back from the response JSON.
        uploadManager!!.put(
            File(imageUploadBean.filePath),
            null,
            mQiNiuToken,
            { key: String?, info: ResponseInfo, response: JSONObject ->
                if (info.isOK) {
                    // Recording the key marks this bean done for checkImgUploadSuccess.
                    val imgKey = response.getString("key")
                    imageUploadBean.filePathUpload = imgKey
                    if (checkImgUploadSuccess()) {
                        uploadSuccCallback()
                    }
                } else {
                    // 上传失败时取消其余上传
                    if (!isCancelUpload) {
                        ToastMan.show("图片上传失败")
                        hideNewDialogLoading()
                        mImageAdapter.notifyDataSetChanged()
                    }
                    isCancelUpload = true
                    mQiNiuToken = ""
                }
            },
            UploadOptions(
                null,
                null,
                false,
                null
            ) { isCancelUpload }
        )
    }


    /**
     * True when every non-add bean has an upload key or an id; a list holding only the add tile
     * also gives true.
     */
    private fun checkImgUploadSuccess(): Boolean {
        mImageUploadBeans.forEach {
            if (!it.isAdd && it.filePathUpload.isNullOrEmpty() && it.id.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Cancelling the picker changes nothing.
     */
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Drops the trailing add tile before appending the picks and puts it back if slots remain.
        // For example, picLimit 11 with 3 picks gives 8, and the list ends with the three new
        // beans followed by the tile.
        mImageUploadBeans.removeLast()
        showNewDialogLoading("正在上传图片")
        picLimit -= CommonUtil.length(result)
        result?.forEach {
            ImageUploadBean().apply {
                // realPath becomes the local file path that uploadFile opens.
                val path = it.realPath
                filePath = path
                mImageUploadBeans.add(this)
            }
        }
        if (picLimit != 0) {
            mImageUploadBeans.add(mImageAddBean)
        }
        // Once every image is uploaded, the loading dialog closes, the grid refreshes and the
        // listener receives the image count without the add tile.
        uploadPic2Qiniu {
            hideNewDialogLoading()
            mImageAdapter.notifyDataSetChanged()
            selectListener?.onSelectChange(
                CommonUtil.length(mImageUploadBeans.filter { it.isAdd.not() })
            )
        }
    }

    companion object {

        /**
         * Bundle keys written by the factories and read in onViewCreated.
         */
        private const val EXTRA_MAX_PIC_COUNT = "extra_max_pic_count"
        private const val EXTRA_SELECT_PIC = "extra_select_pic"
        private const val EXTRA_ONLY_CAMERA = "extra_select_pic_by_camera"
        private const val EXTRA_SHOW_VERTICAL = "extra_show_vertical"
        private const val EXTRA_BG_COLOR = "extra_bg_color"
        private const val EXTRA_IS_EDITABLE = "extra_is_editable"

        /**
         * @param maxPicCount Pic select max count.
         * @return A new instance of fragment SelectPicFragment.
         */
        @JvmStatic
        fun newInstance(
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false,
            showVertical: Boolean = false,
            isEditable: Boolean = true
        ): SelectPicFragment {
            // Full variant that stores every option except the background color.
            return SelectPicFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
                    putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
                    putBoolean(EXTRA_ONLY_CAMERA, isOnlyCamera)
                    putBoolean(EXTRA_SHOW_VERTICAL, showVertical)
                    putBoolean(EXTRA_IS_EDITABLE, isEditable)
                }
            }
        }

        /**
         * @param maxPicCount Pic select max count.
         * @return A new instance of fragment SelectPicFragment.
         */
        @JvmStatic
        fun newInstance(
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false,
            showVertical: Boolean = false
        ): SelectPicFragment {
            // Same as above, but editing is always enabled.
            return SelectPicFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
                    putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
                    putBoolean(EXTRA_ONLY_CAMERA, isOnlyCamera)
                    putBoolean(EXTRA_SHOW_VERTICAL, showVertical)
                    putBoolean(EXTRA_IS_EDITABLE, true)
                }
            }
        }

        @JvmStatic
        fun newInstanceWithColor(
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false,
            bgColor: Int = Color.WHITE,
            isEditable: Boolean = true
        ): SelectPicFragment {
            // Grid-only variant, since showVertical is never stored. The color is applied to the
            // root view in onViewCreated.
            return SelectPicFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
                    putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
                    putBoolean(EXTRA_ONLY_CAMERA, isOnlyCamera)
                    putInt(EXTRA_BG_COLOR, bgColor)
                    putBoolean(EXTRA_IS_EDITABLE, isEditable)
                }
            }
        }
    }

    /**
     * Called from onResult after an upload finishes, with the number of chosen images.
     */
    interface onImageSelectListener {
        fun onSelectChange(count: Int)
    }
}
