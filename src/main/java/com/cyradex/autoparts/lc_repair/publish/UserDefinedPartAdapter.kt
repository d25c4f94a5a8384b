package com.cyradex.autoparts.lc_repair.publish

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

/**
 * 自定义配件：每行输入一个配件名称。重复或已添加过的名称（error）显示为红色。
 */
class UserDefinedPartAdapter(layoutResId: Int, data: MutableList<SelectPartInfo>) :
    BaseQuickAdapter<SelectPartInfo, MyViewHolder>(layoutResId, data) {

    override fun convert(helper: MyViewHolder, item: SelectPartInfo) {
        helper.textWatcher = bindUserDefinedPart(helper, item, helper.textWatcher)
    }
}

/**
 * Binds one row of a user-defined part list (also recovery's): its number, delete button and name,
 * red while the name is an error. Returns the row's new watcher, for the holder to keep.
 */
internal fun bindUserDefinedPart(helper: BaseViewHolder, item: SelectPartInfo, oldWatcher: TextWatcher?): TextWatcher {
    val context = helper.itemView.context
    helper.setText(R.id.item_user_defined_index, (helper.adapterPosition + 1).toString())
    helper.addOnClickListener(R.id.item_user_defined_delete)

    val etPartName = helper.getView<EditText>(R.id.et_part_user_defined_name)
    // The holder is reused, so the watcher of the previous item is removed before setText;
    // otherwise setText would write this name into the old item.
    etPartName.removeTextChangedListener(oldWatcher)
    etPartName.setText(item.partName)
    etPartName.setTextColor(
        ContextCompat.getColor(context, if (item.error) R.color.colorRed else R.color.rgb_333333)
    )
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            item.partName = s?.toString()?.trim() ?: ""
            // 修改后不再标红，确定时重新检查
            if (item.error) {
                item.error = false
                etPartName.setTextColor(ContextCompat.getColor(context, R.color.rgb_333333))
            }
        }
    }
    etPartName.addTextChangedListener(textWatcher)
    return textWatcher
}
