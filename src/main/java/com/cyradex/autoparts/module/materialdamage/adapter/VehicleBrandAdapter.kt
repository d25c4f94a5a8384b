/*
 * Multi-type list adapter for BrandListItem entries, drawing letter headers and brand rows from
 * two layouts. The init block maps each type constant to its layout, getDefItemViewType picks the
 * type from the item's subclass, and convert binds the matching views. Brand rows load their logo
 * with Glide and report clicks to the listener set through setOnItemClickListener.
 */
package com.cyradex.autoparts.module.materialdamage.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.BrandListItem
import com.cyradex.autoparts.module.materialdamage.data.VehicleBrand
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 车品牌列表适配器
 * 支持头部和品牌项两种类型
 */
class VehicleBrandAdapter(data: MutableList<BrandListItem>) : 
    BaseMultiItemQuickAdapter<BrandListItem, BaseViewHolder>(data) {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_BRAND = 1
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * These registrations must match the values getDefItemViewType returns, or the library finds
     * no layout for a row.
     */
    init {
        addItemType(TYPE_HEADER, R.layout.item_vehicle_brand_header)
        addItemType(TYPE_BRAND, R.layout.item_vehicle_brand)
    }

    override fun getDefItemViewType(position: Int): Int {
        // The when has no else branch, so a new BrandListItem subclass will not compile until it
        // is mapped here.
        return when (data[position]) {
            is BrandListItem.HeaderItem -> TYPE_HEADER
            is BrandListItem.BrandItem -> TYPE_BRAND
        }
    }

    override fun convert(helper: BaseViewHolder, item: BrandListItem) {
        when (item) {
            is BrandListItem.HeaderItem -> {
                helper.setText(R.id.tv_header_letter, item.letter)
            }
            is BrandListItem.BrandItem -> {
                val brand = item.brand
                helper.setText(R.id.tv_brand_name, brand.brandName)
                
                // 加载品牌Logo
                val logoImageView = helper.getView<ImageView>(R.id.iv_brand_logo)
                if (CommonUtil.isNotEmpty(brand.brandLogoImg)) {
                    Glide.with(mContext)
                        .load(brand.brandLogoImg)
                        .placeholder(R.drawable.ic_default_brand_logo)
                        .error(R.drawable.ic_default_brand_logo)
                        .centerInside()
                        .into(logoImageView)
                } else {
                    // Clearing cancels any load still pending from the item this recycled view
                    // showed before, so that load cannot later replace the default logo.
                    Glide.with(mContext).clear(logoImageView)
                    logoImageView.setImageResource(R.drawable.ic_default_brand_logo)
                }
                
                // 设置点击事件
                helper.itemView.singleClick {
                    // The position is read when the click happens rather than when the row was
                    // bound, so it reflects later list changes.
                    onItemClickListener?.onBrandClick(brand, helper.adapterPosition)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onBrandClick(brand: VehicleBrand, position: Int)
    }
}
