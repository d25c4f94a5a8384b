/*
 * Lets the user edit a part's remark and pictures, then hands both back to the caller as an
 * activity result. launch packs the image list and remark into extras and starts this screen for a
 * result. onCreate reads them back, fills the text field and seeds a SelectPicFragment with the
 * images. On submit, checkCommit uploads any selected pictures through the fragment and rebuilds
 * the image list from its selection. doCommit then returns that list under the same keys that
 * launch used.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.reproduce.ImageParam
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.recovery.SelectPicFragment
import com.cyradex.autoparts.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_edit_part_info.*

class EditPartInfoActivity : BaseActivityWithBack() {
    private lateinit var mfeedbackSelectPicFragment: SelectPicFragment
    private lateinit var imageList: ArrayList<ImageParam>
    private lateinit var remark: String

    companion object {
        @JvmStatic
        fun launch(context: Context,
                   requestCode: Int,
                   imageList: ArrayList<ImageParam> = arrayListOf(),
                   remark: String) {
            val intent = Intent(context, EditPartInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("CST_IMAGE_LIST", imageList)
            bundle.putString("CST_REMARK", remark)
            intent.putExtras(bundle)
            val target: Any = context
            when (target) {
                is Activity -> target.startActivityForResult(intent, requestCode)
                is Fragment -> target.startActivityForResult(intent, requestCode)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_part_info)

        // The !! throws if either extra is absent. launch always writes both, with the list
        // defaulting to empty.
        imageList = intent.extras?.getParcelableArrayList<ImageParam>("CST_IMAGE_LIST")!!
        remark = intent.extras?.getString("CST_REMARK")!!

        initView()
        et_remark.apply {
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { _, _, _, _ -> }
                afterTextChanged { }
            })
        }
        et_remark.setText(remark)

        // Stays empty when no images came in, so the picker starts blank.
        var picList = arrayListOf<ImageUploadBean>()

        if (CommonUtil.isNotEmpty(imageList)) {
            picList = arrayListOf<ImageUploadBean>().apply {
                imageList.forEach {
                    this.add(ImageUploadBean().apply {
                        this.fileName = it.fileName
                        // The stored URL fills both paths. On submit, filePathUpload becomes
                        // imgUrl and filePath becomes thumbnailUrl, so an untouched image comes
                        // back with its imgUrl in both fields.
                        this.filePathUpload = it.imgUrl
                        this.filePath = it.imgUrl
                    })
                }
            }
        }

        initCarPic(picList)
        btn_submit.singleClick {
            checkCommit()
        }
    }

    private fun initCarPic(picList: ArrayList<ImageUploadBean> = arrayListOf()) {
        // Reuses a fragment already in the container, for example after recreation, so that no
        // second picker is added.
        mfeedbackSelectPicFragment = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
                ?: SelectPicFragment.newInstance(3, picList).also {
                    supportFragmentManager.beginTransaction().add(R.id.fl_pic_container, it).commitAllowingStateLoss()
                }
    }

    private fun checkCommit() {
        // The text is captured before any upload starts, so the result carries what was typed at
        // the moment of submit.
        remark = et_remark.text.toString()
        KeyboardUtils.hideSoftInput(this)
        et_remark.clearFocus()
        showNewLoading()
        // The upload runs only when pictures are selected. The list is rebuilt inside the
        // callback, after the upload has set each filePathUpload.
        if (mfeedbackSelectPicFragment.selectPicList.size > 0) {
            mfeedbackSelectPicFragment.uploadPic2Qiniu {
                imageList = arrayListOf<ImageParam>().apply {
                    mfeedbackSelectPicFragment.selectPicList.forEach {
                        this.add(ImageParam(imgUrl = it.filePathUpload, thumbnailUrl = it.filePath))
                    }
                }
                dismissNewLoading()
                doCommit()
            }
        } else {
            // With no pictures left, an empty list is returned, which drops any images the caller
            // passed in.
            imageList = arrayListOf()
            doCommit()
        }
    }

    // Uses the same extra keys as launch, so the caller reads the result the same way this screen
    // reads its input.
    fun doCommit() {
        currentFocus?.clearFocus()
        val bundle = Bundle()
        bundle.putParcelableArrayList("CST_IMAGE_LIST", imageList)
        bundle.putString("CST_REMARK", remark)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
