/*
 * Binds each VehicleSeries to a row showing its name, a guide price text built by formatGuidePrice
 * and an image loaded with Glide. When no image URL is set, a default drawable is shown instead,
 * and row clicks go to the registered listener.
 */
package com.cyradex.autoparts.module.materialdamage.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.VehicleSeries
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 车系列表适配器
 */
class VehicleSeriesAdapter(data: MutableList<VehicleSeries>) : 
    BaseQuickAdapter<VehicleSeries, BaseViewHolder>(R.layout.item_vehicle_series, data) {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: VehicleSeries) {
        helper.setText(R.id.tv_series_name, item.seriesName)
        helper.setText(R.id.tv_guide_price, formatGuidePrice(item.guidePriceMin, item.guidePriceMax))
        
        // 加载车系图片
        val logoImageView = helper.getView<ImageView>(R.id.iv_series_img)
        if (CommonUtil.isNotEmpty(item.seriesImg)) {
            Glide.with(mContext)
                .load(item.seriesImg)
                .placeholder(R.drawable.ic_default_brand_logo)
                .error(R.drawable.ic_default_brand_logo)
                .centerCrop()
                .into(logoImageView)
        } else {
            // Cancels any load left from the view's previous item before the default image is set.
            Glide.with(mContext).clear(logoImageView)
            logoImageView.setImageResource(R.drawable.ic_default_brand_logo)
        }
        
        helper.itemView.singleClick {
            onItemClickListener?.onSeriesClick(item, helper.adapterPosition)
        }
    }
    
    /**
     * 格式化指导价显示
     */
    private fun formatGuidePrice(minPrice: Double, maxPrice: Double): String {
        // Prices are cut off by toInt, not rounded; for example, min 10.5 and max 20.9 give
        // "指导价：10-20".
        return when {
            minPrice <= 0 && maxPrice <= 0 -> "暂无价格"
            // This is checked before the one-sided cases, so equal positive prices print once; for
            // example, 15.8 and 15.8 give "指导价：15".
            minPrice == maxPrice -> "指导价：${minPrice.toInt()}"
            // When only one side is positive, only that side is shown, so min 0 and max 20 give
            // "指导价：20".
            minPrice <= 0 && maxPrice > 0 -> "指导价：${maxPrice.toInt()}"
            maxPrice <= 0 && minPrice > 0 -> "指导价：${minPrice.toInt()}"
            minPrice > 0 && maxPrice > 0 -> "指导价：${minPrice.toInt()}-${maxPrice.toInt()}"
            else -> "暂无价格"
        }
    }

    interface OnItemClickListener {
        fun onSeriesClick(series: VehicleSeries, position: Int)
    }
}
