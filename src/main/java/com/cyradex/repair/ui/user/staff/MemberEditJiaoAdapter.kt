/*
 * Shows each MemberJiaoBean as a name plus a CheckBox and keeps one selection as a (position,
 * checked) pair in selectedItem. Clicking a CheckBox stores that row's position and state; binding
 * checks a row only when its position matches and the stored flag is true.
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
import com.cyradex.repair.bean.MemberJiaoBean

class MemberEditJiaoAdapter(layoutResId: Int =
                                R.layout.item_repair_member_edit_select_sole_dialog,
                            list: List<MemberJiaoBean> = mutableListOf()) :
    BaseQuickAdapter<MemberJiaoBean, BaseViewHolder>(layoutResId, list) {
    /**
     * Starts as (-1, false) from init, so the non-null assertions in convert hold and no row binds
     * checked.
     */
    val selectedItem = MediatorLiveData<Pair<Int, Boolean>>()

    // 初始时不选中任何项（idx 为 -1）
    init {
        setSelected()
    }

    fun setSelected(idx: Int = -1, isChecked: Boolean = false) {
        selectedItem.value = Pair(idx, isChecked)
    }

    override fun convert(helper: BaseViewHolder, item: MemberJiaoBean) {
        helper.setText(R.id.tv_role, item.name)

        helper.getView<CheckBox>(R.id.radio_role)
            .also {
                it.setOnClickListener { _ ->
                    setSelected(data.indexOf(item), it.isChecked)
                }
                // indexOf returns the position of the first equal element, so equal items share
                // that position. Example: a stored (2, true) checks row 2, while row 0 gets
                // Otherwise and is unchecked.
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
