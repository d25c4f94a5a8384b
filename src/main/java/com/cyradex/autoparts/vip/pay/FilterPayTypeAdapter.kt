/*
 * Lists pay types as rows with a check icon, marking the row whose beanId equals the stored
 * currentCateId. setCheck() stores a new id and redraws every row. getCheck() returns the first
 * item with that id and throws NoSuchElementException when none matches, for example before any
 * setCheck() call unless some item has an empty beanId. Row taps reach the caller through the
 * item-child click listener on ll_parent.
 */
package com.cyradex.autoparts.vip.pay

import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.vip.bean.PayType

class FilterPayTypeAdapter(data: List<PayType> = ArrayList()) :
    BaseQuickAdapter<PayType, BaseViewHolder>(R.layout.item_pay_type, data) {

    private var currentCateId: String = ""

    fun getCheck(): PayType {
        return data.filter {
            it.beanId == currentCateId
        }.first()
    }

    fun setCheck(checkType: String = "") {
        currentCateId = checkType
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: PayType?) {
        val layout = helper?.getView<RelativeLayout>(com.cyradex.cloud.R.id.ll_parent)
        item?.let {

            helper?.setText(com.cyradex.cloud.R.id.tv_name, it.beanCate.toString())
            val iv_check = helper?.getView<ImageView>(R.id.iv_check)
            if (it.beanId == currentCateId) {
                iv_check!!.setImageDrawable(mContext.getDrawable(R.drawable.ic_pay_select))
            } else {
                iv_check!!.setImageDrawable(mContext.getDrawable(R.drawable.ic_pay_unselect))
            }
            helper?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
        }
    }
}
