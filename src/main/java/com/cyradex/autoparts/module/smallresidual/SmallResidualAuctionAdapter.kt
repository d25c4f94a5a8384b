/*
 * Fills one auction list row per small-residual inquiry record. BaseQuickAdapter calls convert for
 * each visible position. convert wraps the recycled row view in a view binding, writes the item's
 * text fields, formats the bid and dates, and colors the status text from SmallResidualStatusEnum.
 */
package com.cyradex.autoparts.module.smallresidual

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryItem
import com.cyradex.autoparts.beans.smallresidual.SmallResidualStatusEnum
import com.cyradex.autoparts.databinding.ItemSmallResidualAuctionBinding
import com.cyradex.autoparts.utils.TimeUtils

class SmallResidualAuctionAdapter(layoutResId: Int, data: MutableList<SmallResidualInquiryItem>) :
    BaseQuickAdapter<SmallResidualInquiryItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SmallResidualInquiryItem) {
        // The binding wraps the row view inflated from layoutResId, so the adapter must be given
        // the layout that ItemSmallResidualAuctionBinding was generated from.
        val binding = ItemSmallResidualAuctionBinding.bind(helper.itemView)

        // 有报案号时拼接在标题后
        binding.tvCaseCode.text = if (item.caseCode.isNotEmpty()) "报案号：${item.caseCode}" else "报案号："

        // 状态名称
        binding.tvStatus.text = SmallResidualStatusEnum.getStatusName(item.smallResidualStatus)

        // 绑定数据，空值显示空字符串
        binding.tvPlateNum.text = item.plateNum.ifEmpty { "" }
        binding.tvInquiryCode.text = item.inquiryCode.ifEmpty { "" }
        // Only a positive bid is shown, to two decimals with a yuan sign (1500.5 becomes
        // ¥1500.50); zero or a negative bid leaves the field blank.
        binding.tvBiddingAmount.text = if (item.biddingAmount > 0) {
            "¥${String.format("%.2f", item.biddingAmount)}"
        } else {
            ""
        }
        binding.tvCheckEmp.text = item.checkEmpName.ifEmpty { "" }
        binding.tvPhone.text = item.receptionistPhone.ifEmpty { "" }
        binding.tvInsuranceOrg.text = item.insuranceOrgName.ifEmpty { "" }
        binding.tvExpireDate.text = if (item.expireDate.isNotEmpty()) {
            try {
                // If formatting throws, the catch shows the raw expiry string unchanged instead of
                // failing the whole row bind.
                TimeUtils.formatTime(item.expireDate, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                item.expireDate
            }
        } else {
            ""
        }

        // 填充创建时间
        binding.tvCreateTime.text = if (item.createDate.isNotEmpty()) {
            try {
                TimeUtils.formatTime(item.createDate, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                item.createDate
            }
        } else {
            ""
        }

        // 设置状态颜色
        binding.tvStatus.setTextColor(Color.parseColor(SmallResidualStatusEnum.getStatusColor(item.smallResidualStatus)))
    }
}
