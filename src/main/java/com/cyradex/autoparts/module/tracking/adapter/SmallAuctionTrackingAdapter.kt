/*
 * Fills one row of the small-parts tracking list from a SmallAuctionTrackingVO, using view binding
 * on the recycled item view. Missing text fields become empty strings, so a recycled row never
 * keeps text from an earlier item. Only the status and the two dates go through extra lookup or
 * formatting.
 */
package com.cyradex.autoparts.module.tracking.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingStatusEnum
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingVO
import com.cyradex.autoparts.databinding.ItemSmallAuctionTrackingBinding
import com.cyradex.autoparts.utils.TimeUtils

/**
 * 小残件跟踪列表适配器
 */
class SmallAuctionTrackingAdapter(
    layoutResId: Int, 
    data: List<SmallAuctionTrackingVO>?
) : BaseQuickAdapter<SmallAuctionTrackingVO, BaseViewHolder>(layoutResId, data) {

    /**
     * Called for every bound row, so every view is written on every call, including the empty
     * cases.
     */
    override fun convert(helper: BaseViewHolder, item: SmallAuctionTrackingVO) {
        val binding = ItemSmallAuctionTrackingBinding.bind(helper.itemView)
        
        // 报案号
        binding.tvCaseCode.text = if (!item.caseCode.isNullOrEmpty()) "报案号：${item.caseCode}" else "报案号："
        
        // 状态显示
        val statusName = item.smallTrackingStatus?.let {
            // A null status falls back to the "未知状态" label. The colour lookup below uses the same
            // rule and falls back to dark grey.
            SmallAuctionTrackingStatusEnum.getStatusName(it)
        } ?: "未知状态"
        binding.tvStatus.text = statusName
        
        // 状态颜色
        val statusColor = item.smallTrackingStatus?.let {
            SmallAuctionTrackingStatusEnum.getStatusColor(it)
        } ?: "#333333"
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // enum must return "#RRGGBB"-style values.
        binding.tvStatus.setTextColor(Color.parseColor(statusColor))
        
        // 车牌号
        binding.tvPlateNum.text = item.plateNum ?: ""
        
        // 询价编号
        binding.tvInquiryCode.text = item.inquiryCode ?: ""
        
        // 机构名称（使用orgName）
        binding.tvCheckEmp.text = item.orgName ?: ""
        
        // 定损员名称（使用checkEmpName）
        binding.tvAuditor.text = item.checkEmpName ?: ""
        
        // 竞价金额
        val amount = item.biddingAmount
        // Zero or negative amounts leave the field blank. For example, 1234.5 becomes "¥1234.50",
        // with the decimal separator taken from the default locale.
        if (amount != null && amount > 0) {
            binding.tvBiddingAmount.text = "¥${String.format("%.2f", amount)}"
        } else {
            binding.tvBiddingAmount.text = ""
        }
        
        // 手机号码
        val phone = item.checkEmpPhone ?: item.quotePhone ?: ""
        binding.tvPhone.text = phone
        
        // 保险机构
        binding.tvInsuranceOrg.text = item.insuranceOrgName ?: ""
        
        // 过期时间
        val expireDate = item.expireDate
        binding.tvExpireDate.text = if (!expireDate.isNullOrEmpty()) {
            try {
                // If formatting throws, the raw string is shown instead, so a malformed date still
                // appears. The create date below is handled the same way.
                TimeUtils.formatTime(expireDate, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                expireDate
            }
        } else {
            ""
        }
        
        // 创建时间
        val createDate = item.createDate
        binding.tvCreateTime.text = if (!createDate.isNullOrEmpty()) {
            try {
                TimeUtils.formatTime(createDate, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                createDate
            }
        } else {
            ""
        }
    }
}
