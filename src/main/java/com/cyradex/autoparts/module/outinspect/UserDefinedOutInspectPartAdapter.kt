/*
 * Rows of user-defined parts, each with an index, a delete button and two EditTexts whose edits
 * are written straight into the row's OutInspectPartAddParamBean. Each bind swaps the holder's two
 * TextWatchers, so typing updates the bean the row now shows.
 */
package com.cyradex.autoparts.module.outinspect

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean

/**
 * 自定义外验配件：每行输入配件名称和数量
 */
class UserDefinedOutInspectPartAdapter(layoutResId: Int, data: MutableList<OutInspectPartAddParamBean>) :
    BaseQuickAdapter<OutInspectPartAddParamBean, MyViewHolder>(layoutResId, data) {

    override fun convert(helper: MyViewHolder, item: OutInspectPartAddParamBean) {
        // The index is the position plus one, so the first row shows 1.
        helper.setText(R.id.item_user_defined_index, (helper.adapterPosition + 1).toString())
        helper.addOnClickListener(R.id.item_user_defined_delete)

        // The holder is reused, so the previous row's watchers are removed before setText;
        // otherwise setText would write this row's values into that row's item.
        val etName = helper.getView<EditText>(R.id.et_part_user_defined_name)
        etName.removeTextChangedListener(helper.textWatcher)
        etName.setText(item.partName)
        helper.textWatcher = afterTextChanged { item.partName = it }
        // The new watcher is added after setText, so filling the field does not write back to the
        // item.
        etName.addTextChangedListener(helper.textWatcher)

        val etNum = helper.getView<EditText>(R.id.et_part_user_defined_num)
        etNum.removeTextChangedListener(helper.etPartNum)
        etNum.setText(item.partNum)
        helper.etPartNum = afterTextChanged { item.partNum = it }
        etNum.addTextChangedListener(helper.etPartNum)
    }

    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Text is trimmed before it is stored, so " 2 " is kept as "2" in partNum while the
            // field still shows the spaces. Null text stores an empty string.
            onChanged(s?.toString()?.trim() ?: "")
        }
    }
}
