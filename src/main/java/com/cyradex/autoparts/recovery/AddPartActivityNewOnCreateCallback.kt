/*
 * Finishes AddPartActivityNew: it turns each part's uploaded images into PartImg records, rebuilds
 * the view model's part list from the activity's partInfoList, reopens RecoveryPartListActivity,
 * posts a FinishEventBean on EventBus and finishes the activity. The list is published with
 * postValue, so observers receive it asynchronously.
 */
package com.cyradex.autoparts.recovery

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.lc_repair.publish.FinishEventBean
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.publish.PartImg
import org.greenrobot.eventbus.EventBus

class AddPartActivityNewOnCreateCallback(
    private val activity: AddPartActivityNew,
    private val data: List<InquiryPartAddParamBean>,
    private val whereJump: String?
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<TextView>(R.id.btn_add_part).isClickable = true
        // With no list in the LiveData yet, a fresh empty list is used, so the postValue below
        // never publishes null.
        val itemList = activity.publishRepairViewModel.addPartList.value ?: mutableListOf()
        if (activity.fromEdit) {
            itemList.clear()
        }
        // Any open RecoveryPartListActivity is closed before a new one is started further down.
        ActivityUtils.finishActivity(RecoveryPartListActivity::class.java)
        // Convert the uploaded (non-placeholder) images of each part into PartImg entries
        for (addPart in data) {
            val imgList = mutableListOf<PartImg>()
            for (uploadImgBean in addPart.mImageUploadBeans) {
                if (!uploadImgBean.isAdd) {
                    // TextUtils.isEmpty is true for null and for empty strings, so a missing path
                    // or id becomes an empty string.
                    val addUrl = if (TextUtils.isEmpty(uploadImgBean.filePathUpload)) "" else uploadImgBean.filePathUpload
                    val deleteUrl = if (TextUtils.isEmpty(uploadImgBean.filePathUpload)) "" else uploadImgBean.filePathUpload
                    val id = if (TextUtils.isEmpty(uploadImgBean.id)) "" else uploadImgBean.id
                    val partImg = PartImg(id, addUrl, deleteUrl)
                    imgList.add(partImg)
                }
            }
            addPart.imgList = imgList
        }
        // Unless whereJump is "select", the list is emptied and ends up holding only partInfoList;
        // with "select" and fromEdit false, earlier entries stay and the new ones are appended.
        if ("select" != whereJump) {
            itemList.clear()
        }
        if (activity.partInfoList != null && activity.partInfoList!!.size > 0) {
            itemList.addAll(activity.partInfoList!!)
        }

        activity.publishRepairViewModel.addPartList.postValue(itemList)
        activity.startActivity(Intent(activity, RecoveryPartListActivity::class.java))
        EventBus.getDefault().post(FinishEventBean())
        activity.finish()
    }
}
