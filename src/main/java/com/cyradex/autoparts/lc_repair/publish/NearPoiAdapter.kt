/*
 * Binds AMap PoiItem results to rows of a list, showing each item's title with its address below.
 * The row at layout position zero gets a red icon background and red title text, and every other
 * row gets a grey background with dark text. Both branches set both colours, because recycled rows
 * would otherwise keep the first row's red styling.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.graphics.Color
import android.view.View

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.cyradex.autoparts.R

class NearPoiAdapter(list: List<PoiItem> = ArrayList()) :
        BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_detail_bd, list) {

    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        if (helper.layoutPosition == 0) {
            (helper.getView<View>(R.id.iv_gps) as RTextView).helper.setBackgroundColorNormal(Color.parseColor("#EB1D1E"))
            helper.setTextColor(R.id.locationpois_name, Color.parseColor("#EB1D1E"))
        } else {
            (helper.getView<View>(R.id.iv_gps) as RTextView).helper.setBackgroundColorNormal(Color.parseColor("#DEDEDE"))
            helper.setTextColor(R.id.locationpois_name, Color.parseColor("#383838"))
        }
        helper.setText(R.id.locationpois_name, item.title)
        // adName and snippet are joined with no separator, so the two strings run together
        // directly.
        helper.setText(R.id.locationpois_address, item.adName + item.snippet)
    }
}
