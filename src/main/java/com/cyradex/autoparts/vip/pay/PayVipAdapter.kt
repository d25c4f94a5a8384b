/*
 * Binds each KangarooBean to one row of a payment-package list and highlights only the row whose
 * layout position equals the stored check index. Callers move the highlight with setCheck, which
 * redraws every row, and read it with getCheck. A tap on a row's root layout is only registered as
 * a child click here, so the host has to call setCheck itself.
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

import org.jetbrains.anko.backgroundDrawable

class PayVipAdapter(data:MutableList<KangarooBean> = mutableListOf()):BaseQuickAdapter<KangarooBean,BaseViewHolder>(R.layout.item_pay_vip,data) {

    /**
     * -1 matches no row, so nothing is highlighted until setCheck runs.
     */
    private var checkPosition = -1

    fun setCheck(position : Int = 0) {
        checkPosition = position
        notifyDataSetChanged()
    }

    fun getCheck(): Int = checkPosition

    override fun convert(helper: BaseViewHolder?, item: KangarooBean?) {
        val view = helper?.getView<LinearLayout>(R.id.ll_parent)
        item?.let {
            // The badge depends on productType: type 1 rewards are given as 袋鼠豆 and other types as
            // member days, while marketingType 1 is a discount, so a marketingCategory of "85"
            // becomes "8.5折"; type 2 with a category of "0" yields an empty badge.
            val discount = if (it.productType == 1) when{
                it.marketingType == 1 ->"${it.marketingCategory.toDouble()/10}折"
                it.marketingType == 2 && it.marketingCategory != "0" ->"送${it.marketingCategory}袋鼠豆"
                else ->""
            }else when{
                it.marketingType == 1 ->"${it.marketingCategory.toDouble()/10}折"
                it.marketingType == 2 && it.marketingCategory != "0" ->"送${it.marketingCategory}天会员"
                else ->""
            }
            helper?.setText(R.id.tv_name,it.productName)
            helper?.setText(R.id.tv_desc,"支持查询" + it.productNum +"天")
            helper?.setText(R.id.tv_fee,"￥" + it.averagePrice.toString()  + "/天")
            // The badge is hidden for a blank category or for marketingType 3, whatever text was
            // built above.
            helper?.setVisible(R.id.tv_discount,CommonUtil.isNotEmpty(it.marketingCategory.trim()) && it.marketingType != 3)
            helper?.setText(R.id.tv_discount,discount)
            helper?.setText(R.id.tv_pay_money,"￥" + it.markingPrice.toString())

            // The struck-through productPrice appears only for marketingType 1, next to the
            // discounted markingPrice.
            val oldMoneyView = helper?.getView<TextView>(R.id.tv_old_money)
            oldMoneyView?.let { textView ->
                textView.visibility = if (it.marketingType == 1) View.VISIBLE else View.GONE
                textView.text = "￥" + it.productPrice.toString()
                textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                textView.paint.isAntiAlias = true
            }
            // Rows are recycled, so both branches set the background; otherwise a reused row could
            // keep the yellow selected look.
            if(checkPosition == (helper?.layoutPosition ?: -1)){
                view!!.backgroundDrawable = mContext.getDrawable(R.drawable.shape_round_5dp_yellow)
            }else{
                view!!.backgroundDrawable = mContext.getDrawable(R.drawable.shape_round_5dp_gray)
            }

            helper?.addOnClickListener(R.id.ll_parent)
        }

    }
}
