/*
 * Lets the user fill three photo slots (a licence and two storefront photos), uploads each picked
 * image to Qiniu storage, and returns the stored keys to the caller. Existing keys arrive through
 * the "picPath" extra, are padded to three entries in verifyPics, and are drawn by updateView.
 * Tapping a slot records its index and shows SelectImageTypeFragment. The fragment's choice opens
 * the gallery or camera, and onResult previews the local file, fetches an upload token, uploads,
 * and writes the returned key into the tapped slot. The edit menu toggles overlays, and saving
 * requires all three slots.
 */
package com.cyradex.autoparts.module.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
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
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.activity_upload_firm_verify_delivery.*
import org.jetbrains.anko.textColor

@Deprecated("not use")
class UploadFirmVerifyActivity : BaseActivityWithBack(), OnResultCallbackListener<LocalMedia>,
    SelectImageTypeFragment.OnFragmentInteractionListener {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun launchForResult(context: Context, requestCode: Int = 1, picPath: ArrayList<String>) {
            if (context is Activity) {
                context.startActivityForResult(
                    Intent(context, UploadFirmVerifyActivity::class.java).apply {
                        this.putStringArrayListExtra("picPath", picPath)
                    },
                    requestCode
                )
            }
        }
    }

    // 1.营业执照照片
    // 2.门头照一
    // 3.门头照二
    private val verifyPics = arrayListOf("", "", "")

    /**
     * These three view lists are index-aligned with verifyPics and defaultTips, and initShowView
     * fills them before any rendering.
     */
    private val ivViews: MutableList<ImageView> = arrayListOf()
    private val ivMaskerViews: MutableList<ImageView> = arrayListOf()
    private val tvTipViews: MutableList<TextView> = arrayListOf()
    private val defaultTips = listOf("添加营业执照照片", "添加门头照一", "添加门头照二")

    /**
     * An empty slot shows its default tip in dark text and hides the mask. A filled slot loads the
     * remote image only when isFirst, because after an upload onResult has already shown the local
     * file. The mask and white re-upload tip appear only while isEditing.
     */
    private val updateView: (Int, String, Boolean) -> Unit = { index, value, isFirst ->
        if (TextUtils.isEmpty(value)) {
            ivMaskerViews[index].visibility = View.GONE
            tvTipViews[index].visibility = View.VISIBLE
            tvTipViews[index].text = defaultTips[index]
            tvTipViews[index].textColor = tvTipViews[index].resources.getColor(R.color.rgb222222)
        } else {
            if (isFirst) {
                Glide.with(this).load("http://image.example/$value").into(ivViews[index])
            }
            if (isEditing) {
                ivMaskerViews[index].visibility = View.VISIBLE
                tvTipViews[index].visibility = View.VISIBLE
                tvTipViews[index].text = "重新上传"
                tvTipViews[index].textColor = tvTipViews[index].resources.getColor(R.color.white)
            } else {
                ivMaskerViews[index].visibility = View.GONE
                tvTipViews[index].visibility = View.GONE
            }
        }
    }

    // 当前点击的图片标识
    private var curPicClickIndex = 0
    /**
     * Toggled from the edit menu item and read by updateView, so changing it needs a call to
     * updateViewShow to take effect.
     */
    private var isEditing = false
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    // 七牛上传
    private var uploadManager: UploadManager? = null
    /**
     * Held so onDestroy can dispose a token request that is still pending.
     */
    private var disposableToken: Disposable? = null

    // 是否需要取消"正在上传"的状态
    private var isCancelUpload = false

    // 是否更改(上传)了图片
    private var isUploadPicFile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_firm_verify_delivery)

        initView()
        initWidget()
    }

    private fun initWidget() {
        super.initView()
        initShowView()

        // Refills from the extra and pads with empty strings so indexes 0 to 2 exist; an extra
        // holding one key gives [key, "", ""].
        verifyPics.clear()
        val picList = intent.getStringArrayListExtra("picPath")
        if (picList != null) {
            verifyPics.addAll(picList)
        }
        while (verifyPics.size < defaultTips.size) {
            verifyPics.add("")
        }
        // Renders every slot with isFirst true so keys passed in are loaded from the image host.
        updateViewShow(-1,  true)
        // 事件绑定
        iv_firm_license.singleClick { selectImage(0) }
        iv_shop_pic_1.singleClick { selectImage(1) }
        iv_shop_pic_2.singleClick { selectImage(2) }
        // Stops at the first empty slot: slot 0 shows its own tip and the other slots share one
        // message. When all are filled, the list is returned under "verify_pic" as a Serializable
        // extra.
        btn_save_verify.singleClick {
            for ((index, pic) in verifyPics.withIndex()) {
                if (TextUtils.isEmpty(pic)) {
                    if (index == 0) {
                        ToastMan.show("请${defaultTips[index]}")
                    } else {
                        ToastMan.show("请添加门头照！")
                    }
                    return@singleClick
                }
            }
            val intent = Intent().apply {
                this.putExtra("verify_pic", verifyPics)
            }
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        }
    }

    /**
     * Insertion order defines the slot index, so it must match the order of defaultTips and the
     * click handlers.
     */
    private fun initShowView() {
        ivViews.clear()
        ivViews.add(0, iv_firm_license)
        ivViews.add(1, iv_shop_pic_1)
        ivViews.add(2, iv_shop_pic_2)

        ivMaskerViews.clear()
        ivMaskerViews.add(0, iv_firm_license_masker)
        ivMaskerViews.add(1, iv_shop_pic_1_masker)
        ivMaskerViews.add(2, iv_shop_pic_2_masker)

        tvTipViews.clear()
        tvTipViews.add(0, tv_firm_license)
        tvTipViews.add(1, tv_shop_pic_1)
        tvTipViews.add(2, tv_shop_pic_2)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_upload_firm_verify, it)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns false when nothing has been uploaded, leaving the item unconsumed; otherwise
            // it consumes the item and asks before finishing.
            android.R.id.home -> {
                backConfirm()
            }
            // Swaps the title and redraws all slots with isFirst false, so only overlays change
            // and images are not reloaded.
            R.id.menu_upload_firm_verify_edit -> {
                isEditing = !isEditing
                if (isEditing) {
                    item.title = "完成"
                } else {
                    item.title = "编辑"
                }
                updateViewShow()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun backConfirm(): Boolean {
        // Set by any upload callback, whether it succeeded or failed, so even a failed upload
        // triggers the exit confirmation.
        return if (isUploadPicFile) {
            confirmDialog("是否确认退出？", "退出后无法保存已提交信息") {
                this.finish()
            }
            true
        } else {
            false
        }
    }

    /**
     * 默认刷新所有UI
     */
    private fun updateViewShow(updateIndex: Int = -1, isFirst: Boolean = false) {
        // A valid index refreshes one slot; the default of -1 falls through and refreshes every
        // slot.
        if (updateIndex in 0..4) {
            updateView(updateIndex, verifyPics[updateIndex], isFirst)
        } else {
            verifyPics.forEachIndexed { index, pic ->
                updateView(index, pic, isFirst)
            }
        }
    }

    private fun selectImage(index: Int) {
        // Remembers which slot was tapped, because the picker result does not carry it.
        curPicClickIndex = index

        // The fragment is created once and reused, and the listener is set again before each show.
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
        }
        mSelectImageTypeFragment!!.setListener(this)
        mSelectImageTypeFragment!!.show(supportFragmentManager, "select img")
    }

    /**
     * [mSelectImageTypeFragment]的数据回调
     */
    override fun onFragmentInteraction(actionStr: String) {
        // Only "gallery_photo" and "take_photo" open a picker, each after its permission check;
        // other strings are ignored. The gallery allows one image.
        if (actionStr == "gallery_photo") {
            PermissionGet.gallery(this@UploadFirmVerifyActivity, "选择图片") {
                PictureSelector.create(this@UploadFirmVerifyActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this@UploadFirmVerifyActivity)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.camera(this@UploadFirmVerifyActivity, "拍摄照片") {
                PictureSelector.create(this@UploadFirmVerifyActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this@UploadFirmVerifyActivity)
            }
        }
    }

    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        // Runs the token request on the IO scheduler and delivers it on the main thread. A failure
        // response goes to onRequestFail and a thrown error is only logged, so successNext runs
        // only on success.
        disposableToken = NetWork.getsQiniuTokenApi().getQiniuToken(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    successNext(it.data.token)
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, { e ->
                Logger.e("get qiniu token error:" + e.message)
            })
    }

    private fun initQiniuSDK() {
        // Files larger than 1 MiB (1048576 bytes) are sent in 512 KiB chunks over HTTPS.
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)      // 分片上传时，分片大小
            .putThreshold(1024 * 1024)  // 启动分片上传的阈值
            .useHttps(true)  // 是否使用https上传域名
            .build()

        uploadManager = UploadManager(config)
    }

    private fun uploadPic2Qiniu(index: Int, picPath: String, successNext: (Int) -> Unit) {
        val file = File(picPath)
        // A missing local file stops here with a toast, before any SDK setup or token request.
        if (!file.exists()) {
            ToastMan.show("文件不存在,请重新选择！")
            return
        }

        // The SDK is created lazily on the first upload and reused afterwards.
        if (uploadManager == null) {
            initQiniuSDK()
        }

        getQiniuUploadToken { token ->
            isCancelUpload = false

            // Uploads with no explicit key and stores the "key" field of the response in the slot.
            // The options pass empty params and mime type, no CRC check and an empty progress
            // handler; the cancel check reads isCancelUpload, so setting that flag in onDestroy
            // stops uploads still running.
            uploadManager!!.put(file, null, token, { key, info, response ->
                isUploadPicFile = true
                if (info.isOK) {
                    //success
                    verifyPics[index] = response.getString("key")
                    successNext(index)

                    runOnUiThread {
                        ToastMan.show("上传成功！")
                    }
                } else {
                    runOnUiThread {
                        ToastMan.show("上传失败！")
                    }
                }
                Logger.e("qiniu upload:\t\tinfo:$info\nresponse:$response")
            }, UploadOptions(
                LinkedHashMap(), "", false, { key, percent -> }, { isCancelUpload }
            ))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flags running uploads to cancel and disposes the token request, so neither can update
        // this activity after it is destroyed.
        isCancelUpload = true
        disposableToken?.dispose()
    }

    /*************************************下面是照片选择的返回回调*****************************************/
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Uses only the first picked item. The local file is shown at once, and after a successful
        // upload only that slot is redrawn, with isFirst false so the preview stays.
        result?.let {
            Glide.with(this@UploadFirmVerifyActivity).load(it[0].realPath)
                .into(ivViews[curPicClickIndex])

            uploadPic2Qiniu(curPicClickIndex, it[0].realPath) {
                updateViewShow(it)
            }
        }
    }
    /**
     * Cancelling the picker leaves the slot and its stored key unchanged.
     */
    override fun onCancel() {

    }

}
