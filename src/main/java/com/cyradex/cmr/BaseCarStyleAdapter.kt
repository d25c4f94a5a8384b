/*
 * Binds a list of items into rows showing each item's name. Callers supply the naming function and
 * the isFiltered check, and rows failing that check are dimmed.
 */
package com.cyradex.cmr

import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class BaseCarStyleAdapter<T>(
    data: MutableList<T>,
    var getName: (T)->String,
    var isFiltered: (T)->Boolean
) :
    BaseQuickAdapter<T, BaseViewHolder>(
        R.layout.fragment_select_car_diff_style_item,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: T) {
        // Filtered items get the normal name colour and all others get the low colour.
        helper.setText(R.id.tv_car_name, getName(item)).setTextColor(
            R.id.tv_car_name,
            ActivityCompat.getColor(
                mContext,
                if (isFiltered(item)) R.color.color_car_name else R.color.color_car_name_low
            )
        )
    }
}
