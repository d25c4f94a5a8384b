/*
 * Manages a photo grid inside a fragment. newInstance stores the mode, the maximum count and the
 * initial images in arguments; onViewCreated reads them into mImageUploadBeans, appends an add
 * tile in add and edit modes, and initPhoto binds the list to a four-column ImageAdapter. Tapping
 * the add tile opens the camera or a picker dialog, whose choice comes back through
 * onFragmentInteraction to PictureSelector. Picked photos arrive in onResult, which inserts them
 * before the add tile. Tapping an image opens a full-screen pager, and its close button removes
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.cloud.R

/**
 * Shows a grid of images followed by an add tile (none in mode_show). Picked or captured photos
 * come back through onResult.
 */
class PhotoFragment : BaseFragment(), SelectImageTypeFragment.OnFragmentInteractionListener, OnResultCallbackListener<LocalMedia> {

  private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment
  /**
   * When true, tapping the add tile skips the picker dialog and goes straight to the camera.
   */
  private var onlyCamera = false
  private lateinit var mImageAdapter: ImageAdapter

  /**
   * Stays mode_show until onViewCreated reads the mode argument.
   */
  private var current_mode: Int = mode_show
  private val mImageUploadBeans = mutableListOf<ImageUploadBean>()
  private var picMaxCount: Int = 14


  companion object {


    @Retention(AnnotationRetention.RUNTIME)
    annotation class PhotoModeType


    private const val EXTRA_MODE = "mode"
    private const val EXTRA_SELECT_PIC = "extra_select_pic"
    private const val EXTRA_MAX_PIC_COUNT = "extra_max_pic_count"

    const val mode_add = 1
    const val mode_edit = 2
    const val mode_show = 3

    /**
     * Everything goes into arguments for onViewCreated to read; maxPicCount defaults to 10 and the
     * image list defaults to empty.
     */
    @JvmStatic
    fun newInstance(@PhotoModeType mode: Int, maxPicCount: Int = 10, showPicList: ArrayList<ImageUploadBean> = arrayListOf()): PhotoFragment = PhotoFragment().apply {
      val bundle = Bundle()
      bundle.putInt(EXTRA_MODE, mode)
      bundle.putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
      bundle.putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
      arguments = bundle
    }
  }

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragement_photo, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! throws if the fragment was created without arguments; newInstance always sets them.
    current_mode = arguments?.getInt(EXTRA_MODE, mode_show)!!
    picMaxCount = arguments?.getInt(EXTRA_MAX_PIC_COUNT, 10)!!
    arguments?.getParcelableArrayList<ImageUploadBean>(EXTRA_SELECT_PIC)
            ?.apply { mImageUploadBeans.addAll(this) }

    // mode_add and mode_edit append the add tile after the passed-in images, so the grid ends
    // with it. mode_show has no add tile.
    when (current_mode) {
      mode_add, mode_edit -> {
        mImageUploadBeans.add(ImageUploadBean().apply {
          this.isAdd = true
          this.fileName = ""
          this.filePathUpload = ""
        })
      }
    }
    initPhoto()
  }

  private fun initPhoto() {
    with(ImageAdapter(requireContext())) {
      // pos is used as an index into mImageUploadBeans, so adapter rows and list entries must stay
      // in the same order.
      this.addRecycleItemListener { v, pos ->
        val data = mImageUploadBeans[pos]
        when (v.id) {
          R.id.imageClose -> {
            mImageUploadBeans.remove(data)
            // Every row is rebound, as the rows after pos keep the positions they were bound with.
            mImageAdapter.notifyDataSetChanged()
          }
          R.id.imageView -> {
            getPicture(data, pos, v)
          }
        }
      }
      // This is assigned before any click can arrive, so the listener above can refer to
      // mImageAdapter.
      mImageAdapter = this
    }
    // view is non-null here because initPhoto only runs from onViewCreated.
    view!!.findViewById<RecyclerView>(com.cyradex.autoparts.R.id.rv_list).apply {
      layoutManager = GridLayoutManager(requireContext(), 4)
      this.isNestedScrollingEnabled = false
      adapter = mImageAdapter
    }

    mImageAdapter.setData(mImageUploadBeans)
  }

  private fun getPicture(data: ImageUploadBean, position: Int, v: View) {

    if (data.isAdd) {
      if (onlyCamera) {
        onFragmentInteraction("take_photo")
      } else {
        // The dialog is built once and reused on later taps.
        if (!::mSelectImageTypeFragment.isInitialized) {
          mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
        }
        mSelectImageTypeFragment.setListener(this)
        mSelectImageTypeFragment.show(parentFragmentManager, "select img type")
      }
    } else {
      var showPicList = mutableListOf<String>()
      // The add tile is dropped here, and because it sits last, position still points at the
      // tapped image in showPicList.
      mImageUploadBeans.filter { !it.isAdd }.map {
        val imagePre = it.filePath.toLowerCase()
        // local files are shown as they are, other paths get the image server prefix
        val imgPath = if (!imagePre.startsWith("/data")) {
          if (!it.filePath.startsWith("/storage")) {
            it.filePath.imgPrefixFormat()
          } else {
            it.filePath
          }
        } else {
          it.filePath
        }
        showPicList.add(imgPath)
      }
      ViewPagerShowPhotoActivity.start(requireActivity(), showPicList, position, v)
    }
  }


  /**
   * take_photo comes from the picker dialog, or from the add tile when onlyCamera is set; camera
   * and gallery results both return to onResult.
   */
  override fun onFragmentInteraction(actionStr: String) {
    if (actionStr == "take_photo") {
      PermissionGet.camera(context, "拍摄照片") {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(this)
      }
    } else if (actionStr == "gallery_photo") {
      PermissionGet.gallery(context, "选择图片") {
        PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .forSystemResult(this)
      }
    }
  }

  override fun onResult(result: ArrayList<LocalMedia>?) {
    if (result != null) {
      for (localMedia in result) {
        // New photos go before the add tile, or at the end if there is none, with isAdd false.
        val bean = ImageUploadBean(localMedia.getPath(), localMedia.id.toString(), false)
        // For example, [A, add] with results P and Q becomes [A, P, add] and then [A, P, Q, add],
        // which keeps the result order.
        val addIndex = mImageUploadBeans.indexOfFirst { it.isAdd }
        if (addIndex >= 0) mImageUploadBeans.add(addIndex, bean) else mImageUploadBeans.add(bean)
      }
    }
    // This runs even when result is null, rebinding the unchanged list.
    mImageAdapter.notifyDataSetChanged()
  }

  /**
   * A cancelled pick leaves the list unchanged.
   */
  override fun onCancel() {

  }
}
