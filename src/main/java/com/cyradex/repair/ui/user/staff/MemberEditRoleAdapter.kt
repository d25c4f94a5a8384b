/*
 * Lists MemberRoleBean items by label, each with a CheckBox, and records one selection in
 * selectedItem as a (position, checked) pair. A CheckBox click records its row's position and new
 * checked state, and convert reads the pair back so that only the matching row can show checked.
 */
package com.cyradex.repair.ui.user.staff

import android.widget.CheckBox

import androidx.lifecycle.MediatorLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.cloud.R
import com.cyradex.repair.bean.MemberRoleBean

class MemberEditRoleAdapter(
    layoutResId: Int =
        R.layout.item_repair_member_edit_select_sole_dialog,
    list: List<MemberRoleBean> = mutableListOf()
) :
    BaseQuickAdapter<MemberRoleBean, BaseViewHolder>(
        layoutResId, list
    ) {
    val selectedItem = MediatorLiveData<Pair<Int, Boolean>>()

    // 初始时不选中任何项（idx 为 -1）
    init {
        setSelected()
    }

    fun setSelected(idx: Int = -1, isChecked: Boolean = false) {
        selectedItem.value = Pair(idx, isChecked)
    }

    override fun convert(helper: BaseViewHolder, item: MemberRoleBean) {
        helper.setText(R.id.tv_role, item.label)

        helper.getView<CheckBox>(R.id.radio_role)
            .also {
                // The listener reads the CheckBox state after the click has toggled it, so
                // unchecking a row stores (position, false).
                it.setOnClickListener { _ ->
                    setSelected(data.indexOf(item), it.isChecked)
                }
                // A row whose position differs from the stored one gets Otherwise and is
                // unchecked, which clears any checked state left on a recycled view.
                val checkedExt: BooleanExt<Boolean> = if (selectedItem.value!!.first == data.indexOf(item)) {
                    TransferData(selectedItem.value!!.second)
                } else {
                    Otherwise
                }
                it.isChecked = when (checkedExt) {
                    is Otherwise -> false
                    is TransferData -> checkedExt.data
                }
            }
    }
}
