/*
 * Binds each member row with the name, the phone in brackets, the role, and a status switch that
 * is hidden for the current account and checked when status is 2. Taps on the switch and on the
 * position label are sent as child clicks, which the activity's item-child listener handles.
 */
package com.cyradex.repair.ui.user.staff

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.cloud.R

class MemberManagementAdapter(
    layoutResId: Int = R.layout.item_repair_member_management,
    data: List<MemberManagementBean>?
) : BaseQuickAdapter<MemberManagementBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MemberManagementBean) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_phone, "（" + item.phone + "）")
            .setVisible(R.id.switch_manage, !item.isCurAccount)
            .addOnClickListener(R.id.switch_manage)
            .setChecked(R.id.switch_manage, item.status == 2)
            .setText(R.id.tv_position, if (item.isCurAccount) "主账号" else "修改信息")
            .addOnClickListener(R.id.tv_position)
            .setText(R.id.tv_role, "岗位：${item.userTypeDesc}")
    }
}
