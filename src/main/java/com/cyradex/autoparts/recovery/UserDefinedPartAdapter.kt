package com.cyradex.autoparts.recovery

import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo
import com.cyradex.autoparts.lc_repair.publish.UserDefinedPartAdapter as PublishUserDefinedPartAdapter

/**
 * 自定义配件：每行输入一个配件名称。重复或已添加过的名称（error）显示为红色。
 * The rows are those of 外修发单's list, so it binds them the same way.
 */
class UserDefinedPartAdapter(layoutResId: Int, data: MutableList<SelectPartInfo>) :
    PublishUserDefinedPartAdapter(layoutResId, data)
