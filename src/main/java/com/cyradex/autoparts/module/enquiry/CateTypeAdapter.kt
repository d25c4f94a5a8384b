/*
 * Renders PopType rows with a check icon on the row whose beanId equals the stored current id.
 * Taps on each row's ll_parent are passed on as item child clicks.
 */
package com.cyradex.autoparts.module.enquiry

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.PopType

class CateTypeAdapter(
    data: MutableList<PopType> = mutableListOf()
) : BaseQuickAdapter<PopType, BaseViewHolder>(
    R.layout.item_pay_type,
    data
) {

    private var currentCateId: String = ""

    /**
     * Only stores the id without notifying the adapter, so rows already shown keep their old icons
     * until they are bound again; setCheck also redraws.
     */
    fun setCurrent(cateId: String = "") {
        currentCateId = cateId
    }
    /**
     * Returns the first row whose beanId matches the current id; first() throws
     * NoSuchElementException when no row matches.
     */
    fun getCheck(): PopType {
        return data.filter { type -> type.beanId == currentCateId }.first()
    }

    fun setCheck(checkType: String = "") {
        currentCateId = checkType
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: PopType?) {
        val mLLParent: RelativeLayout? = helper?.getView(com.cyradex.cloud.R.id.ll_parent)
        if (item == null) return
        helper?.setText(com.cyradex.cloud.R.id.tv_name, item.beanCate.toString())
        val mIvCheck: ImageView? = helper?.getView(R.id.iv_check)
        when {
            item.beanId == currentCateId -> mIvCheck!!.setImageDrawable(mContext.getDrawable(R.drawable.ic_pay_select))
            else ->  mIvCheck!!.setImageDrawable(mContext.getDrawable(R.drawable.ic_pay_unselect))
        }
        helper?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
    }

}
