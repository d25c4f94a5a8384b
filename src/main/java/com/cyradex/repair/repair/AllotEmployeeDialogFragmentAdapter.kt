/*
 * Lists pick-up people by name, each row with a check mark that shows on at most one row at a
 * time, the one at checkedPosition; the row's extra text field is always hidden.
 */
package com.cyradex.repair.repair

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.lc_repair.LCRepairPickupPeopleBean
import com.cyradex.cloud.R

class AllotEmployeeDialogFragmentAdapter(data: MutableList<LCRepairPickupPeopleBean>) :
    BaseQuickAdapter<LCRepairPickupPeopleBean, BaseViewHolder>(R.layout.fragment_pickup_error_and_request_back_dialog_item, data) {
    /**
     * -1 means no row is checked: no adapter position equals it, so no mark shows.
     */
    var checkedPosition = -1

    override fun convert(helper: BaseViewHolder, item: LCRepairPickupPeopleBean) {
        helper.itemView.setOnClickListener {
            checkedPosition = helper.adapterPosition
            // A full refresh hides the mark of the row that was checked before.
            notifyDataSetChanged()
        }
        helper.setVisible(R.id.iv_checked, checkedPosition == helper.adapterPosition)
            .setVisible(R.id.et_other_season, false)
            .setText(R.id.tv_season, item.name)
    }
}
