/*
 * Binds a SingleExceptionBean into a part exception card showing the part image, name and count,
 * plate, model, recycle order, recycler, remark, time and reason. mType controls the status line.
 * With 1, it shows the checker's name and hides the applicant line. With any other value, it shows
 * a feedback label only when checkFeedBackFlag is 1. Most nullable text fields fall back to empty
 * strings, so their labels still appear.
 */
package com.cyradex.autoparts.recycle

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.ExceptionSeasonEnum
import com.cyradex.autoparts.beans.exception.SingleExceptionBean

class PartExceptionListAdapter(
        layoutResId: Int,
        data: MutableList<SingleExceptionBean>,
        private var mType: Int) : BaseQuickAdapter<SingleExceptionBean, BaseViewHolder>(
                R.layout.fragment_part_exception_item, data) {

    override fun convert(helper: BaseViewHolder, item: SingleExceptionBean) {
        //区分显示
        if (mType == 1) {
            helper.getView<TextView>(R.id.tv_part_exception_recycle_check).visibility = View.GONE
            //核损信息
            helper.setText(R.id.tv_part_exception_status,
                           "核损员：" + (item.checkEmpName ?: ""))
        }
        else {
            // Any flag value other than 1 clears the status text.
            helper.setText(R.id.tv_part_exception_status,
                           if (item.checkFeedBackFlag == 1) "核损员反馈" else "")
        }

        // Hidden when the plate is empty and shown again otherwise, because a recycled holder may
        // still be hidden.
        if (TextUtils.isEmpty(item.plateNum)) {
            helper.getView<TextView>(R.id.tv_part_car_num).visibility = View.GONE
        }
        else {
            helper.getView<TextView>(R.id.tv_part_car_num).visibility = View.VISIBLE
        }
        //配件图片
        Glide.with(mContext).load("http://image.parts.example/" + item.partOriginImg).error(
                R.drawable.error_img).into(helper.getView<View>(R.id.img_part_exception) as ImageView)
        //数量
        Logger.e("这是配件名称：" + item.partName)
        // Displays name*count; for example, a part named X with count 2 gives "X*2". The applicant
        // line below shows the checker when checkFeedBackFlag is 1 and the feedback employee
        // otherwise.
        helper.setText(R.id.tv_part_exception_time, (item.partName ?: "") + "*" + item.partCount)
                //车牌号
                .setText(R.id.tv_part_car_num, item.plateNum ?: "")
                //车型
                .setText(R.id.tv_part_exception_car_model, item.model ?: "")
                //回收单号
                .setText(R.id.tv_part_exception_recycle_order,
                         "回收单号：" + (item.recycleCode ?: ""))
                //回收商
                .setText(R.id.tv_part_exception_recycle_company,
                         "回收商：" + (item.recycleOrgName ?: ""))
                //申请人姓名
                .setText(R.id.tv_part_exception_recycle_check,
                         if (item.checkFeedBackFlag == 1) "核损员：" + (item.checkEmpName ?: "") else "申请人：" + item.feedbackEmpName)
                //备注内容
                .setText(R.id.tv_part_exception_remark,
                         "备注内容：" + (item.exceptRemark ?: ""))
                //异常时间
                .setText(R.id.tv_part_exception_times, item.feedBackDate)

        //异常原因
        if (!TextUtils.isEmpty(item.exceptType)) {
            // The code is mapped to a readable reason through ExceptionSeasonEnum; an empty code
            // shows the label alone.
            helper.setText(R.id.tv_part_exception_season,
                           "异常原因：" + ExceptionSeasonEnum.getStatus(item.exceptType))
        }
        else {
            helper.setText(R.id.tv_part_exception_season, "异常原因：")
        }

    }
}
