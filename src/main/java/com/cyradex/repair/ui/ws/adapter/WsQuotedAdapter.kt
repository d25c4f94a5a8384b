/*
 * Binds WsQuoteType items to a row layout but sets no text. It only registers ll_parent, so taps
 * on it reach the adapter's item-child click listener.
 */
package com.cyradex.repair.ui.ws.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cloud.R
import com.cyradex.repair.ui.ws.bean.WsQuoteType

class WsQuotedAdapter constructor(layoutId: Int = R.layout.item_ws_quoted_item) : BaseQuickAdapter<WsQuoteType, BaseViewHolder>(layoutId) {

  override fun convert(helper: BaseViewHolder, item: WsQuoteType) {
    helper.addOnClickListener(R.id.ll_parent)
  }
}
