/*
 * Binds each ReproduceRecord to a list row. Plain text fields go through CommonUtil.value, the
 * part total is built by getSsbCount, and the status label comes from ReproduceEnquiryStatusEnum.
 * Taps on the two row buttons are registered as child clicks, so the code that owns the adapter
 * handles them.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.ReproduceEnquiryStatusEnum
import com.cyradex.autoparts.beans.reproduce.ReproduceRecord
import com.cyradex.autoparts.utils.CommonUtil

class ReproduceListAdapter(reproduceList: List<ReproduceRecord>,private var mType: Int) :
        BaseQuickAdapter<ReproduceRecord, BaseViewHolder>(R.layout.item_reproduce_item, reproduceList) {
    override fun convert(helper: BaseViewHolder, item: ReproduceRecord) {

        helper.setText(R.id.tv_shigu_no, mContext.getString(R.string.text_home_shigu_no, item.accidentNum?:""))
                .setText(R.id.tv_car_model, CommonUtil.value(item.carInfo))
                .setText(R.id.tv_car_number_plate,CommonUtil.value(item.plateNum))
                .setText(R.id.tv_enquiry_company_type,CommonUtil.value(item.repairFactoryName))
                .setText(R.id.tv_enquiry_number, CommonUtil.value(item.code))
                .setText(R.id.tv_enquiry_people, CommonUtil.value(item.fixedLossEmpName))
                .setText(R.id.tv_enquiry_time, CommonUtil.value(item.createDate))
                .setText(R.id.tv_check_people, CommonUtil.value(item.checkEmpName))
                .setText(R.id.tv_enquiry_company, CommonUtil.value(item.repairFactory))
                .setText(R.id.tv_total_part, getSsbCount(if (CommonUtil.isEmpty(item.totalCount)) "0件" else "${item.totalCount}件"))
                .addOnClickListener(R.id.btn_operate)
                .addOnClickListener(R.id.btn_returned)

        val status = item.status
        helper.getView<TextView>(R.id.tv_state).text = ReproduceEnquiryStatusEnum.getStatus(status)
    }

    /**
     * Prefixes the count with a fixed label and colors only the count part.
     */
    fun getSsbCount(arg:String) : SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append("共计零件:")
        ssb.append(arg)
        if (arg.isNotEmpty()) {
            // The span starts just past the first colon, which belongs to the fixed prefix. For
            // "5件", the text "共计零件:5件" has its colon at index 4, so the span covers index 5 to the
            // end and colors "5件". The empty check skips an empty span when there is nothing to
            // color.
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FF6600")), ssb.toString().indexOf(":") + 1, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

}
