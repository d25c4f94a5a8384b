/*
 * Single-choice list whose selection is the checkedPosition index. Its last row doubles as a
 * free-text option. convert redraws the check marks and shows the EditText only on the checked
 * last row. A tap stores the new index and redraws every row, and the dialog reads checkedPosition
 * and otherSeasonStr on confirm.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

/**
 * 原因单选列表。最后一行是“其他原因”，选中它时显示输入框，输入的内容放在 otherSeasonStr。
 */
class CanNotPickupDialogFragmentAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_pickup_error_and_request_back_dialog_item, data) {

    /**
     * 选中的行，默认第一行
     */
    var checkedPosition = 0

    /**
     * “其他原因”输入的内容
     */
    var otherSeasonStr: String = ""

    private val otherSeasonWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            otherSeasonStr = s?.toString() ?: ""
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val position = helper.adapterPosition
        val isChecked = checkedPosition == position
        // The last row is the free-text one, whatever its text says.
        val isOther = position == data.size - 1
        helper.setText(R.id.tv_season, item)
            .setVisible(R.id.iv_checked, isChecked)
            .setVisible(R.id.iv_uncheck, !isChecked)

        val etOtherSeason = helper.getView<EditText>(R.id.et_other_season)
        // Detached on every bind, so a recycled field that last showed the free-text row stops
        // writing into otherSeasonStr. setText runs before re-attaching, so restoring the text
        // bypasses the watcher.
        etOtherSeason.removeTextChangedListener(otherSeasonWatcher)
        if (isOther && isChecked) {
            etOtherSeason.visibility = View.VISIBLE
            etOtherSeason.setText(otherSeasonStr)
            etOtherSeason.addTextChangedListener(otherSeasonWatcher)
        } else {
            etOtherSeason.visibility = View.GONE
        }

        // The position is read at tap time. A full refresh redraws both the old and the new check.
        helper.itemView.setOnClickListener {
            if (checkedPosition != helper.adapterPosition) {
                checkedPosition = helper.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

}
