/*
 * Draws City items as toggle buttons. Checked cities get a yellow background with white text, and
 * the others get a gray bordered background with gray text. Taps on tv_city go to the adapter's
 * child-click listener, and check flips one city's flag and redraws every row.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.City
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData

class CityFilterAdapter(cityData: MutableList<City> = ArrayList()) :
    BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city_btn, cityData) {

    override fun convert(helper: BaseViewHolder, item: City) {
        val cityButton = helper.getView<TextView>(com.cyradex.cloud.R.id.tv_city)

        cityButton.text = item.name

        // A checked city wraps its drawable in TransferData, and Otherwise picks the unchecked
        // style in the when below.
        val backgroundExt = if (item.isCheck) {
            TransferData(ContextCompat.getDrawable(mContext, R.drawable.shape_round_5dp_yellow_bg))
        } else {
            Otherwise
        }
        cityButton.background = when (backgroundExt) {
            is Otherwise -> ContextCompat.getDrawable(mContext, R.drawable.shape_round_5dp_gray_bg_brodered)
            is TransferData -> backgroundExt.data
        }
        val colorExt = if (item.isCheck) {
            TransferData(ContextCompat.getColor(mContext, R.color.white))
        } else {
            Otherwise
        }
        cityButton.setTextColor(when (colorExt) {
            is Otherwise -> ContextCompat.getColor(mContext, R.color.rgb_999999)
            is TransferData -> colorExt.data
        })
        helper.addOnClickListener(com.cyradex.cloud.R.id.tv_city)
    }

    fun check(index: Int) {
        // This toggles rather than sets, so two calls with the same index restore the old state.
        // The index must lie within mData.
        mData[index].isCheck = !mData[index].isCheck
        notifyDataSetChanged()
    }

}
