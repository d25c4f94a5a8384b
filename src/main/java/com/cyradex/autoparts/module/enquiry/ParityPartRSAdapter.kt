/*
 * Binds each part of an enquiry: name and count, corrected-name and OE lines, expected quality,
 * and a nested list of supplier quotations. Remark data is stored as a tag on the part-info view
 * for the click handler, and clicks on part info and local price are routed to the adapter's
 * item-child click listener. Each bind builds a fresh ParityPartItemRSAdapter from the suppliers
 * that have at least one quotation with a reference price. mIsSeePriceStatus and
 * currentEnquiryStatue are passed to that inner adapter, so they must be set before the list
 * binds.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.beans.enquirybill.GetQuoteDetailDTOS
import com.cyradex.autoparts.beans.enquirybill.getCheckPriceRemarkList
import com.cyradex.autoparts.beans.enquirybill.getPartRemarkList
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 产品项适配器
 */
class ParityPartRSAdapter(
    layoutId: Int,
    var mIsSeePriceStatus: Int,
    private var partsData: MutableList<AppPartInfoVOS>
) :
    BaseQuickAdapter<AppPartInfoVOS, BaseViewHolder>(layoutId, partsData) {

    /**
     * Externally set. When true, the local-price entry shows for parts that have a non-empty OEM.
     */
    var isNeedShowLocalPrice: Boolean = false
    private val selectedList: MutableList<GetQuoteDetailDTOS> = ArrayList<GetQuoteDetailDTOS>()
    var isSingleSelected: Boolean = true
    var currentEnquiryStatue: String = EnquiryStatusEnum.ALL.value//当前询价单状态

    override fun convert(helper: BaseViewHolder, item: AppPartInfoVOS) {

        // A null errStdName makes this false. The pre-correction name shows only when it is
        // non-empty and differs from the part name.
        val bIsSame = item.partName.equals(item.appPartNameVO.errStdName)
        val bShowErrStdName = !bIsSame && CommonUtil.isNotEmpty(item.appPartNameVO.errStdName)
        val vosList = item.getPartRemarkList()
        // Check-price remarks are appended after part remarks in the list tagged onto
        // tv_part_info.
        vosList.addAll(item.getCheckPriceRemarkList())

        val stringBuilder = StringBuilder()
        // Each comma-separated quality code maps to its label followed by 、. For example, two
        // codes give "X、Y、", and the trailing separator is cut below to give "X、Y".
        item.quality.split(",").forEach {
            stringBuilder.append(PartQualityEnum.getQuality(it))
            stringBuilder.append("、")
        }

        val expectedQuality = if (stringBuilder.toString().endsWith("、")) {
            stringBuilder.substring(0, stringBuilder.lastIndexOf("、"))
        } else {
            stringBuilder.toString()
        }
        helper.setText(R.id.tv_parity_part_name, "${item.partName} ×${item.appPartNameVO.count}")
            .setText(
                R.id.tv_error_part_name,
                "纠错前: ${item.appPartNameVO.errStdName ?: ""}"
            )
            .setGone(R.id.tv_error_part_name, bShowErrStdName)
            .addOnClickListener(R.id.tv_part_info)
            .addOnClickListener(R.id.tv_local_price)
            .setTag(R.id.tv_part_info, vosList)
            .setText(R.id.tv_oem, "OE: ${item.appPartNameVO.oem ?: ""}")
            .setText(R.id.tv_part_quality, "期望品质: ${expectedQuality ?: ""}")
            .setGone(
                R.id.tv_oem, !(
                        item.appPartNameVO.oem == null || item.appPartNameVO.oem?.length == 0
                        )
            )
            .setText(R.id.tv_errOem, "纠错前: ${item.appPartNameVO.errOem ?: ""}")
            .setGone(R.id.tv_errOem, CommonUtil.isNotEmpty(item.appPartNameVO.errOem))
            .setGone(
                R.id.tv_local_price,
                if (isNeedShowLocalPrice && !(item.appPartNameVO.oem == null || item.appPartNameVO.oem?.length == 0)) {
                    // setGone shows the view on true and hides it on false, so local price needs
                    // both the flag and a non-empty OEM.
                    true
                } else {
                    false
                }
            ).setGone(R.id.line, CommonUtil.isEmpty(item.appPartNameVO.appQuotationInfoVOS))


        //配件信息recyclerView设置
        helper.getView<RecyclerView>(R.id.rv_parity_part).let {
            // Vertical scrolling is disabled so the nested list lays out all its rows and the
            // outer list does the scrolling.
            it.layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // 只保留至少有一条报价带参考价的供应商
            val quoList = item.appPartNameVO.appQuotationInfoVOS.filter { quotation ->
                CommonUtil.isNotEmpty(quotation.appInquiryQuotationVOS.filter {
                    // A supplier whose quotations all lack a reference price is dropped. One
                    // priced quotation out of three keeps the supplier.
                    CommonUtil.isNotEmpty(it.referencePrice)
                })
            }
            // A new inner adapter is created on every bind, carrying the current enquiry status
            // and price-visibility flag.
            val piAdapter = ParityPartItemRSAdapter(
                R.layout.item_parity_part_item_rs,
                quoList,
                true,
                currentEnquiryStatue,
                mIsSeePriceStatus
            )
            it.adapter = piAdapter
        }
    }


}
