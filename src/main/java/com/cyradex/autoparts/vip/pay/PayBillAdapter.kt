/*
 * Shows a list of billing records, one item_pay_bill row per PayBillRecord, turning numeric type
 * and deduction codes into display labels. Besides binding rows, the adapter holds one selected
 * position, which callers set with setCheck and read back with getCheck.
 */
package com.cyradex.autoparts.vip.pay

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.vip.bean.PayBillRecord

class PayBillAdapter @JvmOverloads constructor(data: MutableList<PayBillRecord> = ArrayList()):
    BaseQuickAdapter<PayBillRecord, BaseViewHolder>(R.layout.item_pay_bill,data){
    /**
     * Starts at -1, so nothing counts as selected until setCheck runs.
     */
    private var checkPosition = -1

    /**
     * With no argument the first row is selected; notifyDataSetChanged then rebinds every row, not
     * just the old and new ones.
     */
    fun setCheck(position:Int = 0){
        checkPosition  = position
        notifyDataSetChanged()
    }

    fun getCheck():Int{
        return checkPosition
    }

    override fun convert(helper: BaseViewHolder?, item: PayBillRecord?) {
        if (helper != null) {
            val view= helper.getView<ConstraintLayout>(com.cyradex.cloud.R.id.ll_parent)
        }
        if (item != null) {
            // Type codes 1 to 5 each get a label; any other code, such as 0 or 6, shows empty
            // text.
            helper?.setText(com.cyradex.cloud.R.id.tv_name,if(item.type==1){
                "VIN码解析"
            } else if(item.type==2){
                "品牌点选"
            } else if(item.type == 3) {
                "OE查询"
            } else if(item.type == 4) {
                "交易单返还流水"
            } else if(item.type == 5) {
                "充值会员流水"
            } else ""
            )
            // Zero deduction shows the free label; otherwise the amount gets the unit suffix
            // appended, so 30 shows as "30袋鼠豆".
            helper?.setText(R.id.tv_pay_money,if(item.actualDeduction == 0){
                "免费"
            } else item.actualDeduction.toString() + "袋鼠豆")
            helper?.setText(R.id.tv_query_content,"查询内容: ${item.content}")
            helper?.setText(R.id.tv_opt_user,"操作用户: ${item.creator}")
            // Only deductionType 1 and 2 have their own labels; every other value shows the free
            // label.
            helper?.setText(R.id.tv_pay_type,"扣费类型: ${
                if(item.deductionType == 1){
                    "袋鼠豆"
                } else if(item.deductionType == 2){
                    "会员"
                } else "免费"}")
            helper?.setText(R.id.tv_pay_time,item.actualDeductionTime)
            // Registers the whole row as a child view, so taps reach any item-child-click listener
            // set on this adapter.
            helper?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
        }
    }
}
