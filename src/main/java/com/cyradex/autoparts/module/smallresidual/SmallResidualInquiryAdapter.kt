/*
 * Fills one inquiry list row per small-residual inquiry record and puts placeholder text in place
 * of missing values. For each visible position, BaseQuickAdapter calls convert, which wraps the
 * recycled row view in a view binding. It then writes the text fields, picks colors for the
 * inquiry status and the tracking status, and formats the amounts and creation date. Last, it
 * registers the status view so that taps on it reach the adapter's child-click listener.
 */
package com.cyradex.autoparts.module.smallresidual

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingStatusEnum
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryItem
import com.cyradex.autoparts.beans.smallresidual.SmallResidualStatusEnum
import com.cyradex.autoparts.databinding.ItemSmallResidualInquiryBinding
import com.cyradex.autoparts.utils.TimeUtils
import com.cyradex.cloud.R

class SmallResidualInquiryAdapter(
    layoutResId: Int,
    data: MutableList<SmallResidualInquiryItem>,
    private val mType: Int
) : BaseQuickAdapter<SmallResidualInquiryItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SmallResidualInquiryItem) {
        val binding = ItemSmallResidualInquiryBinding.bind(helper.itemView)

        // 有报案号时显示报案号，否则显示暂无
        binding.tvCaseCode.text = if (item.caseCode.isNotEmpty()) "报案号：${item.caseCode}" else "报案号：暂无"


       val inquiryStatus =  if (item.smallResidualStatus ==  SmallResidualStatusEnum.PENDING_AUDIT.value) {
            "1"
        } else if (item.smallResidualStatus == SmallResidualStatusEnum.QUOTED.value) {
            "2"
        } else {
            "0"
        }
        // The tvZi marker is visible only when twiceIsInquiry equals 1; any other value removes it
        // from the layout with GONE.
        binding.tvZi.visibility = if (item.twiceIsInquiry == 1) View.VISIBLE else View.GONE

        // 设置状态显示并配置文字颜色
        binding.tvStatus.text = SmallResidualStatusEnum.getStatusName(item.smallResidualStatus)
        binding.tvStatus.setTextColor(Color.parseColor(SmallResidualStatusEnum.getStatusColor(item.smallResidualStatus)))
        // This when runs after the call above, so its color is the one the status text ends up
        // with: orange for pending audit and quoted, green for completed, and dark gray for every
        // other value, unknown ones included.
        when (item.smallResidualStatus) {
            SmallResidualStatusEnum.DRAFT.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#333333"))
            }
            SmallResidualStatusEnum.PENDING_AUDIT.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#FA8000"))
            }
            SmallResidualStatusEnum.QUOTED.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#FA8000"))
            }
            SmallResidualStatusEnum.COMPLETED.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#42B215"))
            }
            SmallResidualStatusEnum.EXPIRED.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#333333"))
            }
            SmallResidualStatusEnum.CANCELLED.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#333333"))
            }
            SmallResidualStatusEnum.VOIDED.value -> {
                binding.tvStatus.setTextColor(Color.parseColor("#333333"))
            }
            else -> {
                binding.tvStatus.setTextColor(Color.parseColor("#333333"))
            }
        }

        // 绑定数据，空值显示暂无提示
        binding.tvVin.text = item.vin.ifEmpty { "暂无VIN码" }
        binding.tvVehicleInfo.text = item.model.ifEmpty { "暂无车型信息" }
        binding.tvPlateNum.text = item.plateNum.ifEmpty { "暂无车牌" }
        binding.tvInquiryCode.text = item.inquiryCode.ifEmpty { "暂无询价单号" }
        binding.tvFixedLossEmp.text = item.fixedLossEmpName.ifEmpty { "暂无定损员" }
        // A zero or negative starting amount shows ¥0.00, and a positive one is rounded to two
        // decimals, so 800 becomes ¥800.00.
        binding.tvStartingAmount.text = if (item.startingAmount > 0) {
            "¥${String.format("%.2f", item.startingAmount)}"
        } else {
            "¥0.00"
        }
        binding.tvOrgName.text = item.orgName.ifEmpty { "暂无" }
        binding.tvOrgName.setTextColor(Color.parseColor("#FF9800")) // 橙色高亮
        // Unlike the starting amount, a zero or negative bid shows the placeholder text rather
        // than ¥0.00.
        binding.tvBiddingAmount.text = if (item.biddingAmount > 0) {
            "¥${String.format("%.2f", item.biddingAmount)}"
        } else {
            "暂无"
        }
        binding.tvBiddingAmount.setTextColor(Color.parseColor("#FF9800")) // 橙色高亮
        binding.tvCheckEmp.text = item.checkEmpName.ifEmpty { "暂无审核人" }
        binding.tvInsuranceOrg.text = item.insuranceOrgName.ifEmpty { "暂无保险公司" }
        // Only the value 1 reads as yes; 0, 2 or any other value shows no.
        binding.tvAuctionTrack.text = if (item.smallAuctionTracking == 1) "是" else "否"

        // 小额残值跟进状态
        binding.tvSmallTrackingStatus.text = if (item.smallTrackingStatus > 0) {
            SmallAuctionTrackingStatusEnum.getStatusName(item.smallTrackingStatus)
        } else {
            "暂无"
        }
        // 设置小额残值跟进状态颜色，与小额残值状态保持一致
        val trackingStatusColor = when (item.smallTrackingStatus) {
            SmallAuctionTrackingStatusEnum.IN_PROGRESS.value,
            SmallAuctionTrackingStatusEnum.PENDING_AUDIT.value -> Color.parseColor("#FA8000")
            SmallAuctionTrackingStatusEnum.COMPLETED.value -> Color.parseColor("#42B215")
            SmallAuctionTrackingStatusEnum.RETURNED.value,
            SmallAuctionTrackingStatusEnum.CLOSED.value,
            SmallAuctionTrackingStatusEnum.EXPIRED.value -> Color.parseColor("#333333")
            else -> Color.parseColor("#333333")
        }
        binding.tvSmallTrackingStatus.setTextColor(trackingStatusColor)

        // As with auction tracking, only 1 shows yes.
        binding.tvRecoveryTrack.text = if (item.smallRecycleTracking == 1) "是" else "否"

        // 填充创建时间
        binding.tvCreateTime.text = if (item.createDate.isNotEmpty()) {
            // A creation date that fails to format is shown raw, and an empty one shows the
            // placeholder.
            try {
                TimeUtils.formatTime(item.createDate, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                item.createDate
            }
        } else {
            "暂无创建时间"
        }
        // Registers tv_status as a BaseQuickAdapter child view, so a tap on the status text goes
        // to the OnItemChildClickListener set on this adapter instead of the item click listener.
        helper.addOnClickListener(R.id.tv_status)
    }
}
