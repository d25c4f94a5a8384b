/*
 * Single-layout adapter that shows each VehicleModel's name and passes row clicks, with the
 * clicked model and its current adapter position, to the listener set through
 * setOnItemClickListener.
 */
package com.cyradex.autoparts.module.materialdamage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.VehicleModel

/**
 * 车型列表适配器
 */
class VehicleModelAdapter(data: MutableList<VehicleModel>) : 
    BaseQuickAdapter<VehicleModel, BaseViewHolder>(R.layout.item_vehicle_model, data) {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: VehicleModel) {
        helper.setText(R.id.tv_model_name, item.modelName)
        
        // The listener is set again on every convert, so a click always reports the item this view
        // holds now; with no listener set, a click does nothing.
        helper.itemView.singleClick {
            onItemClickListener?.onModelClick(item, helper.adapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onModelClick(model: VehicleModel, position: Int)
    }
}
