/*
 * Lists map POI search results, showing each title and, under it, the district name directly
 * followed by the snippet with no separator.
 */
package com.cyradex.autoparts.lc_repair.publish

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class CitySearchAdapter(list: MutableList<PoiItem> = mutableListOf()) : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_detail_search,list) {
    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.locationpois_name,item.title)
        // The StringBuilder itself is passed to setText, which takes any CharSequence.
        helper.setText(R.id.locationpois_address,StringBuilder().apply {
            append(item.adName)
            append(item.snippet)
        })
    }
}
