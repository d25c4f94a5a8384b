/*
 * Shows each WsQuoteType's label name and count in a row. The count is shown in the accent color
 * when it is nonzero, and in black otherwise.
 */
package com.cyradex.repair.ui.ws.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.menupermission.toDouble2
import com.cyradex.cloud.R
import com.cyradex.repair.ui.ws.bean.WsQuoteType

class WsQuotedTypeAdapter constructor(layoutId: Int = R.layout.item_ws_quoted_type) : BaseQuickAdapter<WsQuoteType, BaseViewHolder>(layoutId) {

  override fun convert(helper: BaseViewHolder, item: WsQuoteType) {
    helper.setText(R.id.tv_type, item.labelName)
    helper.setText(R.id.tv_count, item.labelNum)
    if (!CommonUtil.isEmpty(item.labelNum) && item.labelNum.toDouble2() != 0.0) {
      helper.setTextColor(R.id.tv_count, mContext.resources.getColor(com.cyradex.cmr.R.color.colorAccent))
    } else {
      helper.setTextColor(R.id.tv_count, mContext.resources.getColor(R.color.black_color))
    }
  }

}
