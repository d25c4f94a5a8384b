/*
 * Renders a single-choice list of quoting suppliers, each with its name and a summary line showing
 * its quote total and two percentages. The selected row is drawn with orange text, a checked
 * background and a checked icon. Calls to checkCategory change the selection and then redraw all
 * rows.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.repair.data.InnerQuoteOrgVO

import org.jetbrains.anko.backgroundDrawable

class BidOpenSupplierAdapter :
    BaseQuickAdapter<InnerQuoteOrgVO, BaseViewHolder>(R.layout.item_bid_open_suppler) {
    /**
     * Adapter position of the highlighted row; -1 means none is selected, so no row matches and
     * every row draws unchecked.
     */
    var checkdPosition = -1

    /**
     * Tapping the selected row again clears the selection (for example 3 then 3 gives -1); tapping
     * any other row moves the selection there.
     */
    fun checkCategory(position: Int) {
        if (checkdPosition == position)
            checkdPosition = -1
        else
            checkdPosition = position
        // A full refresh is needed because both the old and the new selected rows must redraw.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: InnerQuoteOrgVO) {

        helper ?: return
        // Selection is matched by adapter position, not by item, so reordering the data keeps the
        // highlight on the same slot.
        val checked = helper.adapterPosition == checkdPosition


        helper.setText(
            com.cyradex.cloud.R.id.tv_supplier_name,
            item.quoteOrgName
        )

        helper.setTextColor(
            com.cyradex.cloud.R.id.tv_supplier_name,
            if (checked) mContext.resources.getColor(R.color.color_FF5500)
            else mContext.resources.getColor(R.color.rgb_333333)
        )

        helper.setText(
            R.id.tv_supplier_des,
            "报价合计：¥${item.quoteOrgPricce}，报价比：${item.quoteOrgNumPercent}，${item.quoteOrgPricePercent}于新件价格"
        )

        helper.setTextColor(
            R.id.tv_supplier_des,
            if (checked) mContext.resources.getColor(R.color.color_FF5500)
            else mContext.resources.getColor(R.color.rgb_666666)
        )

        helper.getView<View>(R.id.item).backgroundDrawable =
                if (checked) mContext.resources.getDrawable(R.drawable.shape_round_rectangle_checked)
                else mContext.resources.getDrawable(R.drawable.shape_round_ectangle_unchecked)

        helper.setImageResource(
            R.id.iv_check,
            if (checked) R.mipmap.ic_bid_check else R.mipmap.ic_bid_uncheck
        )


    }
}
