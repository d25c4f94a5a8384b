/*
 * Binds each user-defined part row through the shared bindUserDefinedPart helper.
 */
package com.cyradex.autoparts.recovery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo
import com.cyradex.autoparts.lc_repair.publish.bindUserDefinedPart

/**
 * 自定义配件：每行输入一个配件名称。重复或已添加过的名称（error）显示为红色。
 */
class UserDefinedPartAdapter(layoutResId: Int, data: MutableList<SelectPartInfo>) :
    BaseQuickAdapter<SelectPartInfo, MyViewHolder>(layoutResId, data) {

    override fun convert(helper: MyViewHolder, item: SelectPartInfo) {
        // The watcher returned replaces the one stored on the holder, so the next bind of this
        // holder passes it in again.
        helper.textWatcher = bindUserDefinedPart(helper, item, helper.textWatcher)
    }
}
