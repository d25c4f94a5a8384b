/*
 * Fills each quoted-remark row with a title and a remark. The title joins the item's name with a
 * hint, which comes from the adapter when one was passed in and from the item otherwise. The
 * choice is wrapped as a BooleanExt and then unwrapped by the when below.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.enquirybill.QuotedRemark
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.cloud.R
import kotlin.NoWhenBranchMatchedException

class QuotedRemarkAdapter(layoutId: Int, itemData: MutableList<QuotedRemark>, val hint: String = "")
    : BaseQuickAdapter<QuotedRemark, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: QuotedRemark) {
        // The adapter's hint wins when set, otherwise the item's own hint is shown
        val ext: BooleanExt<String> = if (hint.isNotEmpty()) TransferData(hint) else Otherwise
        val hintText = when (ext) {
            is Otherwise -> item.hint
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
        // A null name becomes empty, so a null name with hint "quoted" gives " quoted" with a
        // leading space, and a null remark shows as empty text.
        helper.setText(R.id.tv_name, (item.name ?: "") + " " + hintText)
                .setText(R.id.tv_remark, item.remark ?: "")
    }
}
