/*
 * Shows map search results as rows: the POI title on top, and beneath it the area name joined to
 * the snippet.
 */
package com.cyradex.autoparts.recovery

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.databinding.ItemAddressDetailSearchBinding

class CitySearchAdapter(list: MutableList<PoiItem> = mutableListOf()) :
        BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_detail_search, list) {
    override fun convert(helper: BaseViewHolder,  bean: PoiItem) {
        ItemAddressDetailSearchBinding.bind(helper.itemView).apply {
            locationpoisName.text = bean.title
            // adName and snippet are joined with no separator. The StringBuilder is used directly
            // as the CharSequence text.
            locationpoisAddress.text = StringBuilder().apply {
                append(bean.adName)
                append(bean.snippet)
            }
        }
    }
}
