/*
 * Single-choice list adapter that shows each quoter's name and a check mark on the row whose
 * position matches checkedPosition.
 */
package com.cyradex.repair.repair

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.lc_repair.LCRepairQuotePeopleBean
import com.cyradex.cloud.R

class AllDispatchOfficeDialogFragmentAdapter(data: MutableList<LCRepairQuotePeopleBean>) :
    BaseQuickAdapter<LCRepairQuotePeopleBean, BaseViewHolder>(R.layout.fragment_pickup_error_and_request_back_dialog_item,data) {
        /**
         * -1 means nothing selected; confirm treats it as no choice.
         */
        var checkedPosition = -1
    override fun convert(helper: BaseViewHolder?, item: LCRepairQuotePeopleBean?) {
        helper?.itemView?.setOnClickListener {
            checkedPosition = helper.adapterPosition
            it.findViewById<View>(R.id.iv_checked).visibility = View.VISIBLE
            // Rebinds every row so the previous row's check mark is hidden again.
            notifyDataSetChanged()
        }
        helper?.setVisible(R.id.iv_checked, checkedPosition == helper.adapterPosition)
            ?.setText(R.id.tv_season, item?.name)
    }
}
