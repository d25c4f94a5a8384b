/*
 * Lets the user pick enquiry photos and returns them to the caller as an activity result. launch
 * passes the overall limit as an extra. onCreate reads that limit, shows the tip and attaches a
 * SelectPicFragment capped at ten pictures per batch. The fragment reports selection changes
 * through onSelectChange, which refreshes the tip and the fragment's limit. On confirm, the chosen
 * pictures are first uploaded to Qiniu, then doCommit returns them under the key "selectPic" and
 * finishes.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.recovery.SelectPicFragment
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_add_damage_photo.*

/**
 * 添加询价图片
 */
class AddEnquiryPhotoActivity : BaseActivityWithBack(),
    SelectPicFragment.onImageSelectListener {
    private lateinit var mCarSelectPicFragment: SelectPicFragment
    private var totalMaxPicCount = 0
    private val imageList: MutableList<ImageUploadBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_damage_photo)
        initView()

        // A missing extra gives 0, so the tip reads zero and the fragment limit becomes 0.
        totalMaxPicCount = intent.getIntExtra(EXTRA_PIC_MAX_COUNT,0)
        tv_max_count_tip.text = "*总计可上传${totalMaxPicCount}张图片，剩余可上传${totalMaxPicCount}张图片"
        initCarPic()

        btn_ok.singleClick {
            // Only entries whose isAdd is false count as chosen pictures; with none, the user is
            // prompted and nothing is uploaded.
            if (CommonUtil.isEmpty(mCarSelectPicFragment.getSelectPicList().filter { !it.isAdd })){
                ToastMan.show("请添加图片")
                return@singleClick
            }
            if (CommonUtil.isNotEmpty(mCarSelectPicFragment.getSelectPicList().filter { !it.isAdd })){
                showNewLoading()
                // doCommit runs only inside the upload callback, after the loading dialog is
                // dismissed, so the result is built once uploading has ended.
                mCarSelectPicFragment.uploadPic2Qiniu {
                    dismissNewLoading()
                    doCommit()
                }
            }else{
                doCommit()
            }
        }
    }

    /**
     * 提交询价回调
     */
    private fun doCommit() {
        // imageList lives as long as the activity, and each call appends the current selection to
        // it.
        imageList.addAll(mCarSelectPicFragment.getSelectPicList().filter { !it.isAdd })
        val intent = Intent()
        val bundle = Bundle()
        // The cast works because mutableListOf is backed by an ArrayList, and it relies on
        // ImageUploadBean being Parcelable.
        bundle.putParcelableArrayList("selectPic", imageList as java.util.ArrayList<out Parcelable>?)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object{
        private const val EXTRA_PIC_MAX_COUNT = "extra_pic_max_count"
        fun launch(context: Context, requestCode: Int = 999, maxCount: Int = 10){
            val intent = Intent(context, AddEnquiryPhotoActivity::class.java).apply {
                putExtra(EXTRA_PIC_MAX_COUNT, maxCount)
            }
            if (context is Activity){
                context.startActivityForResult(intent, requestCode)
            }else if (context is Fragment){
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun initCarPic(picList:ArrayList<ImageUploadBean> = arrayListOf()) {
        //单次最多可选10张图片
        var picMaxLimit = totalMaxPicCount
        // For example, a total of 15 gives a fragment limit of 10, while a total of 6 keeps 6.
        if (totalMaxPicCount > 10) picMaxLimit = 10

        // After recreation, the fragment already in fl_pic_container is reused, so a second
        // fragment is not added on top of it.
        mCarSelectPicFragment = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
            ?: SelectPicFragment.newInstance(picMaxLimit, picList).also {
                supportFragmentManager.beginTransaction().add(R.id.fl_pic_container, it).commitAllowingStateLoss()
            }

        mCarSelectPicFragment.setOnSelectListener(this)
    }

    override fun onSelectChange(count: Int) {
        //单次最多可选10张图片
        var picMaxLimit = totalMaxPicCount - count
        // The remaining count is measured against the batch cap when the total exceeds ten. A
        // total of 15 with count 3 shows 7, while a total of 6 with count 2 shows 4.
        if (totalMaxPicCount > 10) picMaxLimit = 10 - count
        tv_max_count_tip.text = "*总计可上传${totalMaxPicCount}张图片，剩余可上传${picMaxLimit}张图片"
        mCarSelectPicFragment.setPicMaxlimit(picMaxLimit)
    }
}
