/*
 * Renders purchasable bean products as selectable cards showing a price, an optional
 * struck-through original price and a promotion label. One selected position, checkPosition, is
 * compared with each row's layoutPosition to choose a yellow or gray background. setCheck()
 * changes that position and redraws every row, and getCheck() reads it back. Card taps reach the
 * caller through the item-child click listener on ll_parent.
 */
package com.cyradex.autoparts.vip.pay

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.vip.bean.KangarooBean

class PayBeanAdapter(data: List<KangarooBean> = ArrayList()) :
    BaseQuickAdapter<KangarooBean, BaseViewHolder>(R.layout.item_pay_bean, data) {

    //如果选中的position没有 认为是-1
    private var checkPosition: Int = -1

    /**
     * Defaults to the first row, and any value passed, including -1, is stored as given.
     */
    fun setCheck(position: Int = 0) {
        checkPosition = position
        notifyDataSetChanged()
    }

    fun getCheck(): Int {
        return checkPosition
    }

    override fun convert(helper: BaseViewHolder?, item: KangarooBean?) {
        val layout = helper?.getView<LinearLayout>(com.cyradex.cloud.R.id.ll_parent)

        item?.let {
            //购买赠送的活动文案
            //productType 1 购买赠送袋鼠豆，其他 购买赠送会员天数
            val buySend = if (item.productType == 1) {
                if (item.marketingType == 1) {
                    //优惠活动类型 1 折扣  2 赠送
                    (item.marketingCategory.toDouble() / 10).toString() + "折"
                } else if (item.marketingType == 2 && item.marketingCategory != "0") {
                    "送" + item.marketingCategory + "袋鼠豆"
                } else ""
            } else {
                // Same rules as the branch above, except that a type-2 gift is labelled in
                // membership days instead of beans. A category of "0" or any other marketing type
                // yields an empty label.
                if (item.marketingType == 1) {
                    (item.marketingCategory.toDouble() / 10).toString() + "折"
                } else if (item.marketingType == 2 && item.marketingCategory != "0") {
                    "送" + item.marketingCategory + "天会员"
                } else ""
            }

            helper?.setText(R.id.tv_bean, item.productName)
            helper?.setText(R.id.tv_pay_money, "￥" + item.markingPrice)
            helper?.getView<TextView>(R.id.tv_old_money)?.run {
                // The original price is shown only for type-1 discount promotions.
                visibility = if (item.marketingType == 1) View.VISIBLE else View.GONE
                text = "￥" + item.productPrice
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // 抗锯齿
                paint.isAntiAlias = true
            }
            val check = (checkPosition == (helper?.layoutPosition ?: -1))

            // Visibility depends on a non-blank category and a type other than 3, not on buySend,
            // so a visible label can hold an empty string.
            helper?.setVisible(
                R.id.tv_discount,
                CommonUtil.isNotEmpty(item.marketingCategory.trim())
                        && item.marketingType != 3
            )
            helper?.setText(R.id.tv_discount, buySend)

            if (check) {
                layout!!.background = mContext.getDrawable(R.drawable.shape_round_5dp_yellow)
            } else {
                layout!!.background = mContext.getDrawable(R.drawable.shape_round_5dp_gray)
            }
            helper?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
        }
    }
}
