/*
 * Binds supplier quote remarks to rows showing the supplier's org name and a selection checkbox. A
 * click on the checkbox writes its new state into the item's isChecked, and each bind sets the
 * checkbox from that field, so the selection lives in the data list, not in recycled views.
 */
package com.cyradex.autoparts.module.enquiry

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.cloud.R

class ReturnQuoteAdapter(layoutId:Int,itemData:MutableList<QuoteSupplierRemark>): BaseQuickAdapter<QuoteSupplierRemark, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: QuoteSupplierRemark) {
        helper.setText(R.id.tv_supplier_name,item.orgName)
        val chbSelect = helper.getView<CheckBox>(com.cyradex.autoparts.R.id.chb_select)
        chbSelect.singleClick {
            item.isChecked = chbSelect.isChecked
        }
        chbSelect.isChecked = item.isChecked
    }
}
