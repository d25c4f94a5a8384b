/*
 * Fills each supplier-remark row with the organisation name plus a hint, the remark, and a call
 * icon. The hint is chosen the same way as in QuotedRemarkAdapter. The phone number rides on the
 * icon's tag, so whoever handles the icon tap can read it back from the clicked view.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import kotlin.NoWhenBranchMatchedException

class QuotedSupplierRemarkAdapter(layoutId: Int, itemData: MutableList<QuoteSupplierRemark>, val hint: String = "")
    : BaseQuickAdapter<QuoteSupplierRemark, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: QuoteSupplierRemark) {
        // The adapter's hint wins when set, otherwise the item's own hint is shown
        val ext: BooleanExt<String> = if (hint.isNotEmpty()) TransferData(hint) else Otherwise
        val hintText = when (ext) {
            is Otherwise -> item.hint
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
        // With orgName "North Depot" and hint "quoted", the row title reads "North Depot quoted".
        var orgName = "${item.orgName} $hintText"
        // addOnClickListener routes taps on iv_call to the adapter's item-child click listener,
        // which can then take the number from the view's tag.
        helper.setText(com.cyradex.cloud.R.id.tv_name, orgName)
                .setText(com.cyradex.cloud.R.id.tv_remark, item.remark)
                .setTag(R.id.iv_call, item.orgPhone)
                .addOnClickListener(R.id.iv_call)
    }
}
