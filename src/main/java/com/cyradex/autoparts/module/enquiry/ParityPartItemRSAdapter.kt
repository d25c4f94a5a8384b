/*
 * Binds each supplier quotation to a row holding the supplier name and a nested vertical list of
 * that supplier's quoted entries. On each bind the entries are filtered, and the enquiry status,
 * the see-price status and the supplier and part ids are passed to ParityPartItemRSInnerAdapter.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppQuotationInfoVOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.utils.CommonUtil

class ParityPartItemRSAdapter(layoutId: Int, itemPartsData: List<AppQuotationInfoVOS>,
                              isCanSelected: Boolean,currentEnquiryStatue: String = EnquiryStatusEnum.ALL.value,
                              mIsSeePriceStatus:Int)//isCanSelected代表是否展示选择框
    : BaseQuickAdapter<AppQuotationInfoVOS, BaseViewHolder>(layoutId, itemPartsData) {
    val isCanSelected = isCanSelected
    val currentEnquiryStatue = currentEnquiryStatue
    /**
     * Passed unchanged to every inner adapter created in convert.
     */
    private var mIsSeePriceStatus = mIsSeePriceStatus

    private val colorPriceFormat = "<font color='#999999'>%1s: </font><font color='#FF6600'>%2s</font>"

    override fun convert(helper: BaseViewHolder, item: AppQuotationInfoVOS?) {
        helper.setText(R.id.tv_org_name, item!!.supplierName ?: "")
        helper.getView<RecyclerView>(com.cyradex.cloud.R.id.recycler).run {
            // Only entries with a non-empty referencePrice are kept, so a supplier with no priced
            // entries still shows its name above an empty nested list.
            val list = item.appInquiryQuotationVOS.filter { CommonUtil.isNotEmpty(it.referencePrice) }
            // A new layout manager and adapter are set on every bind, which replaces whatever a
            // recycled row held before.
            layoutManager = LinearLayoutManager(mContext)
            adapter = ParityPartItemRSInnerAdapter(list.toMutableList(),currentEnquiryStatue,mIsSeePriceStatus,item.supplierId,item.partId)
        }

    }
}
