/*
 * Binds each SingleExceptionBean to one row of the exception list, and the mType given at
 * construction decides which fields the row shows. Plate visibility, status text and reason text
 * are set in both branches of their checks, so a recycled row keeps nothing from an earlier item.
 * Nullable fields fall back to empty text after their prefix labels.
 */
package com.cyradex.autoparts.recycle

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.ExceptionSeasonEnum
import com.cyradex.autoparts.beans.exception.SingleExceptionBean

class SingleExceptionListAdapter(layoutResId: Int, data: List<SingleExceptionBean>,private var mType: Int) :
        BaseQuickAdapter<SingleExceptionBean, BaseViewHolder>(R.layout.fragment_single_exception_item, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SingleExceptionBean) {
        // For mType 1 the company and checker rows are hidden and the status line names the
        // checker instead; mType is fixed per adapter, so these rows never need to be shown again.
        if (mType==1){
            helper.getView<TextView>(R.id.tv_single_exception_recycle_company).visibility=View.GONE
            helper.getView<TextView>(R.id.tv_single_exception_recycle_check).visibility=View.GONE
            helper.setText(R.id.tv_single_exception_status,"核损员："+item.checkEmpName)
        }else{
            // The feedback label appears only when checkFeedBackFlag is 1; any other value clears
            // the status text.
            helper.setText(R.id.tv_single_exception_status,if (item.checkFeedBackFlag ==1)"核损员反馈" else "")
        }

        if (TextUtils.isEmpty(item.plateNum)){
            helper.getView<TextView>(R.id.tv_single_car_num).visibility=View.GONE
        }else{
            helper.getView<TextView>(R.id.tv_single_car_num).visibility=View.VISIBLE
        }

        // The stored imgUrl is appended to a fixed base address; a failed load shows error_img.
        Glide.with(mContext)
            .load("http://image.autoparts.example/" + item.imgUrl)//加载的地址
            .error(R.drawable.error_img)//加载错误时占位图
            .into(helper.getView<ImageView>(R.id.img_single_exception))
        helper.setText(R.id.tv_single_exception_time,item.feedBackDate)
            .setText(R.id.tv_single_car_num,item.plateNum)
            .setText(R.id.tv_single_exception_car_model,item.model?:"")
            .setText(R.id.tv_single_exception_recycle_order,"回收单号："+(item.recycleCode?:""))
            .setText(R.id.tv_single_exception_recycle_company,"回收商："+(item.recycleOrgName?:""))
            .setText(R.id.tv_single_exception_recycle_check,
                    if (item.checkFeedBackFlag ==1)"核损员：" + (item.checkEmpName?:"")
                    else "申请人：" + item.feedbackEmpName)
            .setText(R.id.tv_single_exception_remark,"备注内容：" + (item.exceptRemark?:""))
        // An empty or null exceptType clears the reason line rather than showing the label alone.
        if (!TextUtils.isEmpty(item.exceptType)){
            helper.setText(R.id.tv_single_exception_season,"异常原因：" + ExceptionSeasonEnum.getStatus(item.exceptType))
        }else{
            helper.setText(R.id.tv_single_exception_season,"")
        }
    }

}
