/*
 * Binds one row per part: the part name, and an EditText for fixedLossQuoteRemark that is disabled
 * when isEdit is false. Each bind replaces the holder's TextWatcher with one tied to the current
 * item, so edits land on the part the row now shows.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS

/**
 * 批量备注：每个配件一行，备注写入 fixedLossQuoteRemark。isEdit 为 false 时只读。
 */
class BatchRemarkAdapter(layoutResId: Int, data: MutableList<AppPartInfoVOS>, private val isEdit: Boolean) :
    BaseQuickAdapter<AppPartInfoVOS, RemarkViewHolder>(layoutResId, data) {

    override fun convert(helper: RemarkViewHolder, item: AppPartInfoVOS) {
        helper.setText(R.id.tv_batch_remark_name, item.partName)

        val etRemark = helper.getView<EditText>(R.id.et_batch_remark_part)
        // The holder is reused, so the previous item's watcher is removed before setText.
        etRemark.removeTextChangedListener(helper.textRemark)
        etRemark.setText(item.fixedLossQuoteRemark)
        etRemark.isEnabled = isEdit
        val textRemark = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stores the text untrimmed; null becomes an empty string.
                item.fixedLossQuoteRemark = s?.toString() ?: ""
            }
        }
        // Added after setText, so filling the field does not write the same remark back. It is
        // kept in textRemark for the next bind to remove.
        etRemark.addTextChangedListener(textRemark)
        helper.textRemark = textRemark
    }
}
