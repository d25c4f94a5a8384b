/*
 * Edits a list of out-inspection parts held in a view model shared with PublishOutInspectActivity,
 * lets the user attach photos to each part, uploads those photos to Qiniu and posts the edited
 * list back. The editPartList observer copies the incoming list, expands the part at editPosition
 * and hands it to the adapter. Adding photos runs showSelectView, onFragmentInteraction, the
 * picker, onResult, uploadPic2Qiniu, uploadImgList and uploadFile in turn, and parentPosition must
 * name the target part before that chain starts. The confirm button copies uploaded keys into each
 * part's partImgList, posts the list and closes the screen.
 */
package com.cyradex.autoparts.module.outinspect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraInt
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toJson
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.lc_repair.publish.FinishEventBean
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity
import com.cyradex.autoparts.module.outinspect.viewmodel.PartListViewModel
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import java.io.File
import kotlinx.android.synthetic.main.activity_publish_add_out_inspect_part.*
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the listener for both the image-source fragment and the picture picker's result, so
 * both steps of adding photos call back into this activity.
 */
class AddOutInspectPartActivity : BaseActivityWithBack(), SelectImageTypeFragment.OnFragmentInteractionListener,
	OnResultCallbackListener<LocalMedia> {

	companion object {

		private const val EXTRA_EDIT_POSITION = "extra_edit_position"

		/**
		 * The default of -1 means no particular part is chosen, so the observer leaves every
		 * part's isExpand flag as it arrived.
		 */
		fun launch(context: Context, position: Int = -1) {
			val intent = Intent(context, AddOutInspectPartActivity::class.java)
			intent.putExtra(EXTRA_EDIT_POSITION, position)
			context.startActivity(intent)
		}
	}

	/**
	 * The view model comes from PublishOutInspectActivity's store, so the part lists read and
	 * posted here are the same objects that screen observes.
	 */
	private val publishOutInsepctViewModel by sharedViewModels<PartListViewModel>(PublishOutInspectActivity.mViewModelStore)

	private val editPosition by extraInt(EXTRA_EDIT_POSITION, -1)

	/**
	 * The index of the part whose photos are being added; onFragmentInteraction and onResult both
	 * read it, so it must be set before showSelectView is called.
	 */
	var parentPosition = -1

	var childPosition = -1

	private var partInfoList: MutableList<OutInspectPartAddParamBean> = arrayListOf()

	lateinit var addPartAdapter: AddOutInspectPartAdapterNew

	private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment

	private lateinit var mSelectPicFragment: SelectPicFragment

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_publish_add_out_inspect_part)
		initView()
		recy_add_part.layoutManager = LinearLayoutManager(this)
		btn_add_part.singleClick {
			val data = addPartAdapter.data
			// For each part, every non-placeholder image adds one entry to partImgList: its
			// uploaded key, or an empty string if it has none. This keeps one entry per real
			// image.
			data.forEach {
				val imgList = ArrayList<String>()
				it.mImageUploadBeans.forEach { bean ->
					if (!bean.isAdd) {
						imgList.add(if (TextUtils.isEmpty(bean.filePathUpload)) "" else bean.filePathUpload)
					}
				}
				it.partImgList = imgList
			}
			// The custom list is cleared and the edited list is posted before finishing;
			// FinishEventBean is sent after finish() has been called.
			publishOutInsepctViewModel.customPartList.postValue(arrayListOf())
			publishOutInsepctViewModel.publishPartList.postValue(data)
			finish()
			EventBus.getDefault().post(FinishEventBean())
		}
		addPartAdapter = AddOutInspectPartAdapterNew(R.layout.activity_publish_add_out_inspect_part_item, partInfoList)
		addPartAdapter.setOnItemChildClickListener { adapter, view, position ->
			if (view.id == R.id.tv_add_out_in_part_delete) {
				// Only the delete button reacts, and the row at the clicked position is removed
				// after the user confirms.
				confirmDialog("操作提示", "确认删除配件？", "确定") {
					addPartAdapter.remove(position)
				}
			}
		}
		recy_add_part.adapter = addPartAdapter
		publishOutInsepctViewModel.editPartList.observe(this, Observer {
			// Serialising and parsing back builds new bean objects, so edits made here do not
			// touch the objects in editPartList until the confirm button posts them.
			val str = it.toJson()
			partInfoList = Gson().fromJson<List<OutInspectPartAddParamBean>>(
				str,
				TypeToken.getParameterized(List::class.java, OutInspectPartAddParamBean::class.java).type
			).toMutableList()
			// Only the part at editPosition is marked expanded and every other part is collapsed,
			// e.g. editPosition 2 leaves index 2 open.
			if (editPosition >= 0) {
				partInfoList.forEachIndexed { index, part ->
					part.isExpand = index == editPosition
				}
			}
			addPartAdapter.setNewData(partInfoList)
			recy_add_part.scrollToPosition(editPosition)
		})
	}

	override fun onBackPressed() {
		// Leaving through back asks for confirmation and then finishes without posting, so the
		// edits are discarded.
		confirmDialog("操作提示", "是否放弃本次编辑？", "确定") {
			finish()
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			onBackPressed()
		}
		// Returns true for every item, so every menu selection counts as handled; the home button
		// goes through the same discard dialog.
		return true
	}

	override fun onFragmentInteraction(actionStr: String) {
		val part = addPartAdapter.data[parentPosition]
		// The size counts every bean, including a trailing isAdd placeholder, so 2 photos plus the
		// placeholder leave 6 - 3 = 3 picks. The camera branch sets no limit.
		val maxSelectNum = 6 - part.mImageUploadBeans.size
		when (actionStr) {
			"gallery_photo" -> PermissionGet.gallery(this, "选择图片") {
				PictureSelector.create(this)
					.openGallery(SelectMimeType.ofImage())
					.setMaxSelectNum(maxSelectNum)
					.setImageEngine(GlideEngine.createGlideEngine())
					.forResult(this)
			}
			"take_photo" -> PermissionGet.camera(this, "添加图片") {
				PictureSelector.create(this)
					.openCamera(SelectMimeType.ofImage())
					.forResult(this)
			}
		}
	}

	private var mQiNiuToken = ""

	private lateinit var uploadManager: UploadManager

	private var isCancelUpload = false

	private fun initQiniuSDK() {
		// Chunk size is 512 * 1024 = 524288 bytes and the put threshold is 1024 * 1024 = 1048576
		// bytes.
		val builder = Configuration.Builder()
			.chunkSize(512 * 1024)
			.putThreshold(1024 * 1024)
			.putThreshold(1024 * 1024)
			.connectTimeout(10)
			.useHttps(true)
			.responseTimeout(60)
		val config = builder.build()
		uploadManager = UploadManager(config)
	}

	private fun getQiniuUploadToken(successNext: (String) -> Unit = {
	}) {
		// On success the token is cached and passed on; on failure the cache is cleared and "" is
		// passed, which callers treat as failure.
		val uploadTokenBean = NetWork.getsQiniuTokenApi().getQiniuToken(1)
		uploadTokenBean.async(this).subscribe({
			mQiNiuToken = it.data.token
			successNext(it.data.token)
		}, {
			ToastMan.show("获取图片 token 错误！")
			mQiNiuToken = ""
			Logger.e("get qiniu token error:${it.message}")
			successNext("")
		})
	}

	/**
	 * An empty list reports false. A list that is already fully uploaded reports true without any
	 * network call. If fetching the token fails, it reports false.
	 */
	fun uploadPic2Qiniu(imageList: MutableList<ImageUploadBean>, uploadSuccCallback: (Boolean) -> Unit) {
		if (imageList.isNotEmpty()) {
			if (checkImgUploadSuccess(imageList)) {
				uploadSuccCallback(true)
			} else {
				// isCancelUpload is what the cancellation signal in uploadFile returns, so it is
				// reset before each batch.
				isCancelUpload = false
				// The upload manager is created on first use and reused after that.
				if (!::uploadManager.isInitialized) initQiniuSDK()
				// 图片 token 为空则从图片服务器获取
				if (mQiNiuToken.isEmpty()) {
					getQiniuUploadToken { token ->
						if (token.isEmpty()) {
							uploadSuccCallback(false)
						} else uploadImgList(imageList) {
							uploadSuccCallback(true)
						}
					}
				} else {
					uploadImgList(imageList) {
						uploadSuccCallback(true)
					}
				}
			}
		} else {
			uploadSuccCallback(false)
		}
	}

	private fun uploadImgList(imageList: MutableList<ImageUploadBean>, uploadSuccCallback: () -> Unit) {
		if (checkImgUploadSuccess(imageList)) {
			uploadSuccCallback()
		} else for (index in (CommonUtil.length(imageList) - 1) downTo 0) {
			val bean = imageList[index]
			// 跳过“添加”占位图，筛选出需要上传的图片
			val isUploadImg = !bean.isAdd && bean.filePathUpload.isNullOrEmpty() && bean.id.isNullOrEmpty()
			if (isUploadImg) {
				uploadFile(bean.filePath) { singleUploadSucc ->
					if (singleUploadSucc.isEmpty()) {
						ToastMan.show("图片${bean.fileName}上传失败！")
						// The failed bean is removed by identity, so it no longer keeps
						// checkImgUploadSuccess from passing.
						imageList.removeAll { it === bean }
					} else {
						bean.filePathUpload = singleUploadSucc
					}
					if (checkImgUploadSuccess(imageList)) {
						uploadSuccCallback()
					}
				}
			}
		}
	}

	private fun uploadFile(imageLocalSrc: String, singleFileUploadCall: (String) -> Unit) {
		/*
		参数
		filePath: 上传文件的路径
		key: 上传后保存的文件名
		token: 从七牛服务获取的秘钥，七牛通过 token 验证数据发送方的身份
		complete: 上传完成后的回调
		option: 可选项。包括进度百分比、自定义变量、MIME content-type、文件校验信息、上传进度和取消上传、断点续传、文件块上传失败重试
		*/
		Logger.e("图片的imageLocalSrc$imageLocalSrc")
		// No key is passed, so the stored name is read from the response's "key". An empty string
		// tells the caller the upload failed.
		uploadManager.put(File(imageLocalSrc), null, mQiNiuToken, { _, info, response ->
			if (info.isOK && response.getString("key").isNotEmpty()) {
				Logger.e("图片的uploadSrc${response.getString("key")}")
				singleFileUploadCall(response.getString("key"))
			} else {
				singleFileUploadCall("")
			}
		}, UploadOptions(null, null, false, null, {
			isCancelUpload
		}))
	}

	private fun checkImgUploadSuccess(imageList: List<ImageUploadBean>): Boolean {
		// An empty list, or one holding only placeholders, counts as fully uploaded.
		imageList.forEach {
			if (!it.isAdd && TextUtils.isEmpty(it.filePathUpload)) return false
		}
		return true
	}

	fun showSelectView() {
		// The fragment is created once and reused; the listener is set again each time so the
		// chosen source reaches onFragmentInteraction.
		if (!::mSelectImageTypeFragment.isInitialized) mSelectImageTypeFragment =
			SelectImageTypeFragment.newInstance("", "")
		mSelectImageTypeFragment.setListener(this@AddOutInspectPartActivity)
		mSelectImageTypeFragment.show(supportFragmentManager, "select img type")
	}

	override fun onResult(result: ArrayList<LocalMedia>?) {
		val mImageUploadBeans = addPartAdapter.getItem(parentPosition)?.mImageUploadBeans
		// The trailing placeholder is removed before uploading and added back at the end, whatever
		// the outcome, so it always stays last.
		mImageUploadBeans?.removeLast()
		var imageList: List<ImageUploadBean>? = null
		if (result != null) {
			imageList = result.map {
				ImageUploadBean().apply {
					filePath = it.realPath
				}
			}
		}
		showNewLoading()
		uploadPic2Qiniu(imageList.toMutableList()) {
			dismissNewLoading()
			if (!it) {
				ToastMan.show("图片上传出错！")
			} else {
				// The uploaded beans are the same objects held in imageList, so their filled-in
				// keys are visible here; only images that got a key are copied into the part.
				imageList?.let { fileInfos ->
					fileInfos.filter { !TextUtils.isEmpty(it.filePathUpload) }.forEach { fileInfo ->
						mImageUploadBeans?.add(ImageUploadBean().apply {
							id = fileInfo.id
							fileName = fileInfo.fileName
							filePath = fileInfo.filePath
							filePathUpload = fileInfo.filePathUpload
						})
					}
				}
			}
			mImageUploadBeans?.add(ImageUploadBean().apply {
				isAdd = true
			}) // 加回显示数据源
			addPartAdapter.notifyDataSetChanged()
		}
	}

	/**
	 * Cancelling the picker leaves the part's images unchanged, because the placeholder is only
	 * removed in onResult.
	 */
	override fun onCancel() {
	}

}
