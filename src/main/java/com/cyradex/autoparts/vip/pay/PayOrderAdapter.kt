/*
 * Binds pay order records into item_pay_order rows showing type, price, product name, user and
 * completion date, and keeps one selected position that callers can set and read.
 */
package com.cyradex.autoparts.vip.pay

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.vip.bean.PayOrderRecord

class PayOrderAdapter(data: MutableList<PayOrderRecord>) :
    BaseQuickAdapter<PayOrderRecord, BaseViewHolder>(
        R.layout.item_pay_order,
        data
    ) {

    constructor() : this(ArrayList())

    /**
     * -1 means nothing is selected, and calling setCheck with no argument selects position 0.
     */
    private var checkPosition = -1

    /**
     * 设置选中位置
     */
    fun setCheck(position: Int = 0) {
        checkPosition = position
        notifyDataSetChanged()
    }

    /**
     * 返回选中位置
     */
    fun getCheck(): Int {
        return checkPosition
    }

    override fun convert(helper: BaseViewHolder?, item: PayOrderRecord?) {
        val parent = helper?.getView<ConstraintLayout>(R.id.ll_parent)

        if (item != null) {
            helper?.setText(
                R.id.tv_pay_type,
                if (item.productType == 1) "充值订单" else "会员订单"
            )
            helper?.setText(R.id.tv_pay_money, "￥${item.markingPrice}")
            helper?.setText(R.id.tv_pay_name, "产品名称: ${item.productName}")
            helper?.setText(R.id.tv_pay_user, "充值用户: ${item.userName}")
            helper?.setText(R.id.tv_pay_time, item.completeDate)

            // Registers ll_parent so that taps on it reach the adapter's item child click
            // listener.
            helper?.addOnClickListener(R.id.ll_parent)
        }
    }

}
