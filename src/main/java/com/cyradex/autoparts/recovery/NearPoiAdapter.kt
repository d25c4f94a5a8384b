/*
 * Lists nearby POIs as rows with a title and an address. The first row is marked in red and every
 * other row in grey, decided by its layout position.
 */
package com.cyradex.autoparts.recovery

import android.graphics.Color
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.databinding.ItemAddressDetailBdBinding

class NearPoiAdapter(list: MutableList<PoiItem> = mutableListOf()) :
        BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_detail_bd, list) {
    override fun convert(helper: BaseViewHolder, bean: PoiItem) {
        ItemAddressDetailBdBinding.bind(helper.itemView).apply {
            // Both branches set every colour. A recycled holder that moves away from position 0
            // would otherwise keep the red marking; position 0 is red, every later row grey.
            if (helper.layoutPosition == 0) {
                ivGps.helper.setBackgroundColorNormal(Color.parseColor("#EB1D1E"))
                locationpoisName.setTextColor(Color.parseColor("#EB1D1E"))
            } else {
                ivGps.helper.setBackgroundColorNormal(Color.parseColor("#DEDEDE"))
                locationpoisName.setTextColor(Color.parseColor("#383838"))
            }
            locationpoisName.text = bean.title
            // The address is adName followed directly by snippet, as in the city search rows.
            locationpoisAddress.text = StringBuilder().apply {
                append(bean.adName)
                append(bean.snippet)
            }
        }

    }
}
