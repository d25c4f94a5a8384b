/*
 * Binds each repair-shop type Record to one row by writing only its label into the title text.
 */
package com.cyradex.autoparts.lc_repair.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.dictionary.Record

/**
 * 修理厂类型列表，每行显示类型名称
 */
class SelectTypeAdapter(layoutResId: Int, data: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Record) {
        helper.setText(R.id.tv_title, item.label)
    }
}
