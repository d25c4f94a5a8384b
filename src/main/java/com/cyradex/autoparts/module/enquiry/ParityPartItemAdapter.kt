/*
 * Binds each quote-detail item to a row showing the organisation name, a selection checkbox, a
 * quality-and-price line, a management-fee line and a brand-origin line. The checkbox carries the
 * item as its view tag and is registered as a child click target, so the hosting screen handles
 * selection through the adapter's child-click callback and reads the item back from the tag. Which
 * rows appear depends on the enquiry status fixed at construction, combined with each item's
 * orderFlag, checkStatus and quality.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.GetQuoteDetailDTOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.toHtmlSpanned

/**
 * The default status ALL matches no special case below: every row's checkbox shows when
 * isCanSelected is true, the price is never masked and the fee line stays hidden.
 */
class ParityPartItemAdapter(layoutId: Int, itemPartsData: List<GetQuoteDetailDTOS>,
                            isCanSelected: Boolean,
                            currentEnquiryStatue: String = EnquiryStatusEnum.ALL.value)//isCanSelected代表是否展示选择框
    : BaseQuickAdapter<GetQuoteDetailDTOS, BaseViewHolder>(layoutId, itemPartsData) {
    val isCanSelected = isCanSelected
    val currentEnquiryStatue = currentEnquiryStatue

    /**
     * Two HTML font spans filled in order, the quality label first and the price text second, and
     * later turned into styled text by toHtmlSpanned.
     */
    private val colorPriceFormat = "<font color='#999999'>%1s: </font><font color='#FF6600'>%2s</font>"

    override fun convert(helper: BaseViewHolder, item: GetQuoteDetailDTOS?) {
        // item!! throws if the list holds a null entry. The tag lets the click handler recover the
        // bound item.
        helper.setText(com.cyradex.cloud.R.id.tv_company_name, item!!.orgName ?: "")
                .setTag(R.id.cb_select, item)
                .addOnClickListener(R.id.cb_select)
        helper.getView<CheckBox>(R.id.cb_select).run {
            // Rows are recycled, so enabled and checked state are set on every bind rather than
            // relying on what a reused view last held.
            isEnabled = true
            isChecked = item.isChecked
            // orderFlag wins over everything else, so the checkbox shows even when isCanSelected
            // is false.
            visibility = if (item.orderFlag) {
                View.VISIBLE
            } else {
                if (isCanSelected) {
                    // Example: status COMPLETED with checkStatus 2 gives GONE, and checkStatus 1
                    // gives VISIBLE.
                    if (currentEnquiryStatue == EnquiryStatusEnum.COMPLETED.value) {
                        //询价已完成时，仅审核通过的才显示选择框
                        when (item.checkStatus) {
                            1->{
                                View.VISIBLE
                            }
                            else -> {
                                View.GONE
                            }
                        }
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.GONE
                }
            }
        }

        helper.getView<TextView>(R.id.tv_brand_price).run {
            text = colorPriceFormat.format(PartQualityEnum.getQuality(item.quality),
                    //需隐藏原价并且询价状态在报价中/待议价时，隐藏参考报价
                    if(item.needHideOriginalPrice() && (currentEnquiryStatue == EnquiryStatusEnum.QUOTING.value ||
                                    currentEnquiryStatue == EnquiryStatusEnum.WILL_APPLY.value)){
                        "******"
                    }else{
                        // With an empty referencePrice the quality label still shows, followed by
                        // an empty price.
                        if (TextUtils.isEmpty(item.referencePrice)) {
                            ""
                        } else {
                            "￥" + item.referencePrice.format2D()
                        }
                    }).toHtmlSpanned()
        }
        helper.getView<TextView>(R.id.tv_manage_price).run {
            if (currentEnquiryStatue == EnquiryStatusEnum.COMPLETED.value) {
                // A null managePrice is shown as 0.00, but only for completed enquiries whose item
                // has checkStatus 1.
                val managePrice = item.managePrice ?: "0.00"
                when (item.checkStatus) {
                    1 -> {
                        visibility = View.VISIBLE
                        text = "管理费：" + managePrice
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            } else {
                visibility = View.GONE
            }
        }

        helper.getView<TextView>(R.id.tv_brand_name).run {
            // Only BRAND-quality items show an origin line, and a null originPlace leaves just the
            // label.
            if (item.quality == PartQualityEnum.BRAND.value) {
                visibility = View.VISIBLE
                text = "品牌产地：" + (item.originPlace
                        ?: "")
            } else {
                visibility = View.GONE
            }

        }
    }
}
