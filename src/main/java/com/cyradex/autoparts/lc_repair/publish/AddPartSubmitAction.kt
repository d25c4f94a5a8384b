/*
 * Completes an add-part submission: it turns each submitted part's uploaded image entries into
 * PartImg records, merges the activity's part list into the view model's addPartList, then closes
 * the screen and posts FinishEventBean.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.text.TextUtils
import android.widget.TextView
import com.cyradex.autoparts.R
import org.greenrobot.eventbus.EventBus

class AddPartSubmitAction(private val activity: AddPartActivityNew, private val data: List<InquiryPartAddParamBean>, private val whereJump: String) : Function0<Unit>
{
    override fun invoke()
    {
        activity.findViewById<TextView>(R.id.btn_add_part).isClickable = true

        // Starts from the current LiveData value so earlier parts are kept; a new list is used
        // only when none has been set.
        val list = if (activity.publishRepairViewModel.addPartList.value != null)
        {
            activity.publishRepairViewModel.addPartList.value
        }
        else
        {
            ArrayList<InquiryPartAddParamBean>()
        }
        for (part in data)
        {
            val imgs = ArrayList<PartImg>()
            for (bean in part.mImageUploadBeans)
            {
                // Entries flagged isAdd are skipped; an empty id or upload path becomes an empty
                // string.
                if (!bean.isAdd)
                {
                    imgs.add(PartImg(if (TextUtils.isEmpty(bean.id)) "" else bean.id, if (TextUtils.isEmpty(bean.filePathUpload)) "" else bean.filePathUpload))
                }
            }
            part.imgList = imgs
        }
        // Only the "select" path keeps partInfoList; otherwise it is emptied, so nothing from it
        // is appended.
        if ("select" != whereJump)
        {
            activity.partInfoList.clear()
        }
        list!!.addAll(activity.partInfoList)
        activity.publishRepairViewModel.addPartList.postValue(list)

        activity.finish()
        EventBus.getDefault().post(FinishEventBean())
    }
}
