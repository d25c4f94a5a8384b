/*
 * Lets the user pick damage photos, up to 50 in total including those already held by the shared
 * DamageImageViewModel, through an embedded SelectPicFragment. onCreate works out the remaining
 * quota, attaches or reuses the fragment, and wires the confirm button. The fragment reports
 * selection changes back through onSelectChange, which lowers the fragment's limit. On confirm,
 * the fragment uploads the chosen pictures, then doCommit adds them to the view model and returns
 * RESULT_OK to the caller that used launch. The view model must be fetched before initCarPic,
 * because the quota it yields sets the fragment's per-selection count.
 */
package com.cyradex.autoparts.module.materialdamage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.recovery.SelectPicFragment
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan

class AddDamagePhotoActivity : BaseActivityWithBack(), SelectPicFragment.onImageSelectListener {
    /**
     * Number of pictures that may still be added, recomputed on each selection change.
     */
    private var picMaxCount: Int = 0
    private lateinit var mCarSelectPicFragment: SelectPicFragment

    var damageImageViewModel: DamageImageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_damage_photo)
        initView()

        damageImageViewModel =
            ViewModelProviders.of(this).get(DamageImageViewModel::class.java)
        // The quota counts the pictures already in the view model, so 12 stored leaves 38.
        picMaxCount = 50 - CommonUtil.length(damageImageViewModel!!.data.value)
        findViewById<TextView>(R.id.tv_max_count_tip).text = "*总计可上传50张图片，剩余可上传${picMaxCount}张图片"
        initCarPic()

        findViewById<TextView>(R.id.btn_ok).singleClick {
            // Entries with isAdd set are excluded, so only the remaining entries count as chosen
            // pictures.
            if (CommonUtil.isEmpty(
                    mCarSelectPicFragment.selectPicList
                        .filter { !it.isAdd }
                )
            ) {
                ToastMan.show("请添加图片")
                return@singleClick
            }
            if (CommonUtil.isNotEmpty(
                    mCarSelectPicFragment.selectPicList
                        .filter { !it.isAdd }
                )
            ) {
                showNewLoading()
                // The loading indicator stays up until the upload callback runs, so the view model
                // receives the pictures only after the upload finishes.
                mCarSelectPicFragment.uploadPic2Qiniu {
                    dismissNewLoading()
                    doCommit()
                }
            } else doCommit()
        }
    }

    internal fun doCommit() {
        damageImageViewModel?.addImages(mCarSelectPicFragment.selectPicList
            .filter { !it.isAdd } as ArrayList<ImageUploadBean>)
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun initCarPic(picList: ArrayList<ImageUploadBean> = arrayListOf()) {
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of adding a second copy, and only the listener is attached again.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mCarSelectPicFragment = restored
            mCarSelectPicFragment.setOnSelectListener(this)
            return
        }
        // at most 10 pictures per selection, fewer if the overall limit is closer
        val picCount: Int? = 10.takeIf { picMaxCount > 10 } ?: picMaxCount
        // With 45 pictures stored, picMaxCount is 5 and picCount is 5; with none stored, picCount
        // is 10.
        mCarSelectPicFragment = SelectPicFragment.newInstance(picCount!!, picList)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_pic_container, mCarSelectPicFragment).commitAllowingStateLoss()
        mCarSelectPicFragment.setOnSelectListener(this)
    }

    /**
     * The fragment calls this with its current selection count: 20 stored and 3 selected gives a
     * limit of 27.
     */
    override fun onSelectChange(count: Int) {
        picMaxCount = 50 -
                CommonUtil.length(damageImageViewModel!!.data.value) - count
        mCarSelectPicFragment.setPicMaxlimit(picMaxCount)
    }

    companion object {
        /**
         * Starts the screen for a result, so the caller sees RESULT_OK under requestCode, which is
         * 999 unless given.
         */
        fun launch(context: Context, requestCode: Int = 999) {
            val intent = Intent(context, AddDamagePhotoActivity::class.java)
            if (context is Activity)
                context.startActivityForResult(intent, requestCode)
            else if (context is Fragment) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }
}
