/*
 * Lets the user view and delete damage photos held in a DamageImageViewModel, shown in a
 * four-column grid. The adapter's list is the working copy: select-all, item taps and confirmed
 * deletions change it in place. The OK button's text doubles as the mode switch, flipped by
 * setBatchEdit between a normal label and a delete label. finish() either leaves batch mode or
 * posts the edited list back to the ViewModel and closes.
 */
package com.cyradex.autoparts.module.materialdamage

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan

class EditDamagePhotoActivity : BaseActivityWithBack(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * True while items can be checked; item taps then toggle selection instead of opening the
     * viewer.
     */
    private var batchEdit = false
    var damageImageViewModel: DamageImageViewModel? = null
    /**
     * Drives the select-all icon; kept in step by the select-all toggle, item taps and finish().
     */
    private var isCheckAll = false

    private lateinit var mImageAdapter: EditImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_damage_photo)
        initView()
        mImageAdapter = EditImageAdapter(arrayListOf())
        damageImageViewModel = ViewModelProviders.of(this).get(DamageImageViewModel::class.java)
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = GridLayoutManager(this@EditDamagePhotoActivity, 4)
            isNestedScrollingEnabled = false
            adapter = mImageAdapter
        }
        // The adapter shows the ViewModel's current list; deletions below change the adapter's
        // data, which finish() later posts back to the ViewModel.
        mImageAdapter.setNewData(damageImageViewModel!!.data.value)
        mImageAdapter.onItemChildClickListener = this
        findViewById<LinearLayout>(R.id.ll_check_all).singleClick {
            isCheckAll = !isCheckAll
            mImageAdapter.data.forEach { it.check = isCheckAll }
            mImageAdapter.notifyDataSetChanged()
            setBatchOptStatus()
        }
        findViewById<TextView>(R.id.btn_ok).singleClick {
            // The mode is read from the displayed label, so these two strings must match exactly
            // what setBatchEdit writes.
            when (findViewById<TextView>(R.id.btn_ok).text) {
                "批量删除" -> {
                    batchEdit = true
                    setBatchEdit(batchEdit)
                    // Entering batch mode starts with nothing selected.
                    mImageAdapter.data.forEach { it.check = false }
                }

                "删除" -> {
                    // The selection is captured here; the dialog's delete button removes these
                    // same objects even if it is pressed later.
                    val checkList = mImageAdapter.data.filter { it.check }
                    if (CommonUtil.isNotEmpty(checkList)) {
                        AlertDialog.Builder(this@EditDamagePhotoActivity)
                            .setMessage("确认删除${CommonUtil.length(checkList)}张图片？")
                            .setPositiveButton("删除") { dialog, _ ->
                                batchEdit = false
                                setBatchEdit(batchEdit)
                                checkList.forEach {
                                    mImageAdapter.data.remove(it)
                                }
                                mImageAdapter.notifyDataSetChanged()
                                dialog.dismiss()
                                // Deleting the last photo closes the screen; batchEdit is already
                                // false, so finish() posts the empty list and really exits.
                                if (CommonUtil.isEmpty(mImageAdapter.data)) finish()
                            }
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create().show()
                    } else {
                        ToastMan.show("请选择图片")
                    }
                }
            }
        }
    }


    /**
     * Keeps the label, the adapter's checkbox mode and the select-all row's visibility in step for
     * the given mode.
     */
    fun setBatchEdit(batchEdit: Boolean) {
        findViewById<TextView>(R.id.btn_ok).setText(if (batchEdit) "删除" else "批量删除")
        mImageAdapter.batchEdit(batchEdit)
        findViewById<LinearLayout>(R.id.ll_check_all).visibility = if (batchEdit) View.VISIBLE else View.GONE
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (batchEdit) {
            mImageAdapter.check(position)
            // All selected means the checked count equals the list size, e.g. 3 of 3 gives true
            // and 2 of 3 false; an empty list gives 0 == 0, also true.
            isCheckAll = CommonUtil.length(mImageAdapter.data) == CommonUtil.length(mImageAdapter.data.filter { it.check })
            setBatchOptStatus()
        } else {
            // Local files are shown as they are, remote paths get the image prefix
            val imgList = mImageAdapter.data.map {
                // The "/data" test runs on a lowercased path, while the "/storage" test is
                // case-sensitive.
                if (it.filePath.toLowerCase().startsWith("/data")) {
                    it.filePath
                } else if (it.filePath.startsWith("/storage")) {
                    it.filePath
                } else {
                    it.filePath.imgPrefixFormat()
                }
            }.toMutableList()
            // The viewer gets every photo, with the tapped position as the starting page.
            ViewPagerShowPhotoActivity.start(this, imgList, position, view)
        }
    }

    fun setBatchOptStatus() {
        val checkOk = ContextCompat.getDrawable(this, R.drawable.ic_check_ok)
        val checkNo = ContextCompat.getDrawable(this, R.drawable.ic_check_no)
        findViewById<ImageView>(R.id.ic_batch_opt).setImageDrawable(if (isCheckAll) checkOk else checkNo)
    }

    companion object {

        private const val EXTRA_IMAGE = "extra_image"

        /**
         * Opens this screen for a result with requestCode, 999 by default. Nothing is started if
         * context is neither an Activity nor a Fragment.
         */
        fun launch(context: Context, requestCode: Int = 999) {
            val intent = Intent(context, EditDamagePhotoActivity::class.java)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else if ((context as Any) is Fragment) {
                (context as Any as Fragment).startActivityForResult(intent,requestCode)
            }
        }
    }

    override fun finish() {
        // A back or finish during batch mode only leaves batch mode, clearing every check and the
        // select-all icon, and the screen stays open.
        if (batchEdit) {
            batchEdit = false
            findViewById<TextView>(R.id.btn_ok).setText("批量删除")
            mImageAdapter.data.forEach { it.check = false }
            mImageAdapter.batchEdit(batchEdit)
            setBatchEdit(batchEdit)
            isCheckAll = false
            setBatchOptStatus()
        } else {
            // postValue applies the list to the LiveData asynchronously, on the main thread.
            damageImageViewModel!!.data.postValue(mImageAdapter.data as ArrayList<ImageUploadBean>)
            super.finish()
        }
    }

}
