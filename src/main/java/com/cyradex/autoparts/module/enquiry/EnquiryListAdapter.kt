/*
 * Binds one EnquiryBillBean to a list row: text fields get null-safe fallbacks, the company label
 * gets a cooperation suffix, and the status string, compared against EnquiryStatusEnum values,
 * sets the status colour and decides whether btn_operate and btn_returned show and what they say.
 * hideOpt switches btn_operate to a separate rule set driven by checkInquiryType. Both buttons are
 * registered as child clicks, so the host reacts through the adapter's item-child click listener,
 * not through this class.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.extensions.isVisible
import com.cyradex.autoparts.extensions.toHtmlSpanned
import com.cyradex.cloud.R
import org.jetbrains.anko.textColor
import com.cyradex.autoparts.R as AppR

class EnquiryListAdapter @JvmOverloads constructor(layoutId: Int,
                         private val hideOpt: Boolean = false,
                         data: MutableList<EnquiryBillBean>? = null) : BaseQuickAdapter<EnquiryBillBean, BaseViewHolder>(layoutId, data) {

    /**
     * HTML template whose %s receives totalCount, or "" when it is null, before toHtmlSpanned
     * renders the font colour. For example, totalCount 3 yields "共计零件：3件" with the count and unit
     * in #FF6600.
     */
    private val partsNumFormat = "共计零件：<font color='#FF6600'>%s件</font>"

    /**
     * Called for every bind of a recycled row, so each view must be set on every path or it keeps
     * the previous item's state.
     */
    override fun convert(helper: BaseViewHolder, item: EnquiryBillBean) {
        with(mContext) {
            // caseCode is passed into the string resource's format argument, with null replaced by
            // "".
            helper.setText(R.id.tv_report_no, getString(AppR.string.text_home_report_no, item.caseCode ?: ""))
                .setText(R.id.tv_car_model, item.carInfo?.trim() ?: "")
                .setText(R.id.tv_car_number_plate, item.plateNum ?: "")
                .setText(AppR.id.tv_quoted, getString(AppR.string.X_d, item.quoted ?: 0))
                .setText(AppR.id.tv_quote_count, getString(AppR.string.X_jia, item.quoteCount ?: 0))
                .setText(R.id.tv_enquiry_number, item.code ?: "")
                .setText(AppR.id.tv_enquiry_people, item.fixedLossEmpName ?: "")

                .setText(AppR.id.tv_enquiry_time, item.startDate ?: item.modifyDate ?: "")
                .setText(AppR.id.tv_check_people, item.checkEmpName)
                .setText(AppR.id.tv_max_money, item.quoteMaxPrice)

                .setText(AppR.id.tv_total_part, String.format(partsNumFormat, item.totalCount ?: "").toHtmlSpanned())
                .addOnClickListener(AppR.id.btn_operate)
                .addOnClickListener(AppR.id.btn_returned)
                .setText(
                    R.id.tv_inqury_type, when (item.quoteType) {
                        "0" -> "无"
                        "1" -> "直赔"
                        "2" -> "直供"
                        else -> ""
                    }
                )

        }
        // When modelStatus is true, the name gets a suffix chosen by cooperationStatus, and an
        // empty name gives empty text. When it is false, the plain name is shown.
        if (item.modelStatus) {
            //合作状态 0为非合作             1合作
            if (item.cooperationStatus == 0) {
                if (!TextUtils.isEmpty(item.garageOrgName)) {
                    helper.setText(R.id.tv_enquiry_company, item.garageOrgName + " （非合作）")
                } else {
                    helper.setText(R.id.tv_enquiry_company, "")
                }
            } else if (item.cooperationStatus == 1) {
                if (!TextUtils.isEmpty(item.garageOrgName)) {
                    helper.setText(R.id.tv_enquiry_company, item.garageOrgName + " （合作）")
                } else {
                    helper.setText(R.id.tv_enquiry_company, "")
                }
            }
        } else {
            helper.setText(R.id.tv_enquiry_company, item.garageOrgName ?: "")
        }

        // Turns a null status into a non-null string, so the comparisons below and the getStatus
        // label lookup both work on the same value.
        val status = item.status ?: ""

        helper.getView<TextView>(R.id.tv_state).run {
            // OUT_TIME and BACKED are grey, DRAFT and COMPLETED are blue, and every other status
            // is red.
            textColor = when {
                status == EnquiryStatusEnum.OUT_TIME.value -> mContext.resources.getColor(AppR.color.rgb_aaaaaa)
                status == EnquiryStatusEnum.DRAFT.value -> mContext.resources.getColor(AppR.color.rgb_blue)
                status == EnquiryStatusEnum.BACKED.value -> mContext.resources.getColor(AppR.color.rgb_aaaaaa)
                status == EnquiryStatusEnum.COMPLETED.value -> mContext.resources.getColor(AppR.color.rgb_blue)
                else -> mContext.resources.getColor(AppR.color.colorRed)
            }

            text = EnquiryStatusEnum.getStatus(status)
        }

        val tvOperate = helper.getView<TextView>(AppR.id.btn_operate)
        // In hideOpt mode, the button exists only for checkInquiryType 5, and there it is visible
        // only while QUOTING or WILL_APPLY. fixedLossButton 1 selects "定损报价"; any other value
        // selects "理赔审核".
        if (hideOpt) {
            if (item.checkInquiryType == 5) {
                tvOperate.isVisible = true
                if (status == EnquiryStatusEnum.QUOTING.value || status == EnquiryStatusEnum.WILL_APPLY.value) {
                    tvOperate.visibility = View.VISIBLE
                    tvOperate.text = if (item.fixedLossButton == 1) "定损报价" else "理赔审核"
                } else {
                    tvOperate.visibility = View.GONE
                }
            } else {
                tvOperate.isVisible = false
            }

        } else {
            when {
                // The text is set even though the button is hidden for this status.
                status == EnquiryStatusEnum.WILL_ENQUIRY.value -> {
                    tvOperate.visibility = View.GONE
                    tvOperate.text = "询价审核"
                }
                status == EnquiryStatusEnum.WAIT_DECODING.value -> {
                    tvOperate.visibility = View.GONE
                    tvOperate.text = "待译码"
                }
                // "定损报价" needs both checkInquiryType 5 and fixedLossButton 1. For example,
                // checkInquiryType 5 with fixedLossButton 0 shows "理赔审核".
                status == EnquiryStatusEnum.QUOTING.value || status == EnquiryStatusEnum.WILL_APPLY.value -> {
                    tvOperate.visibility = View.VISIBLE
                    tvOperate.text =
                        if (item.checkInquiryType == 5 && item.fixedLossButton == 1) "定损报价" else "理赔审核"
                }
                status == EnquiryStatusEnum.COMPLETED.value -> {
                    tvOperate.text = "直供转单"
                    val timeOut = item.timeOut ?: ""
                    if (timeOut == "1") {
                        tvOperate.visibility = View.GONE
                    }

                    // This check runs last in the branch, so its result is the final visibility:
                    // createOrderStatus "3" hides the button, and any other value, null included,
                    // shows it.
                    if ((item.createOrderStatus ?: "") == "3") {
                        tvOperate.visibility = View.GONE
                    } else {
                        tvOperate.visibility = View.VISIBLE
                    }
                }
                else -> {
                    tvOperate.visibility = View.GONE
                }
            }
        }

        // "作废" is offered for the draft and in-progress statuses and hidden for COMPLETED,
        // OUT_TIME, BACKED and GIVE_UP.
        helper.getView<TextView>(AppR.id.btn_returned)
            .run {
                when {
                    status == EnquiryStatusEnum.DRAFT.value
                        || status == EnquiryStatusEnum.WILL_ENQUIRY.value
                        || status == EnquiryStatusEnum.WAIT_DECODING.value
                        || status == EnquiryStatusEnum.ENQUIRING.value
                        || status == EnquiryStatusEnum.QUOTING.value
                        || status == EnquiryStatusEnum.WILL_APPLY.value -> {
                        visibility = View.VISIBLE
                        text = "作废"
                    }
                    status == EnquiryStatusEnum.COMPLETED.value
                        || status == EnquiryStatusEnum.OUT_TIME.value
                        || status == EnquiryStatusEnum.BACKED.value
                        || status == EnquiryStatusEnum.GIVE_UP.value -> {
                        visibility = View.GONE
                    }
                }
            }
    }
}
