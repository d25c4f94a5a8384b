/*
 * Binds each SuitMakerBean into the inner item layout, writing its vehicle system, model year,
 * displacement, engine and transmission into five TextViews.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.network.api.SuitMakerBean

class ApplicableModelsDetailsInnerAdapters(
    data: MutableList<SuitMakerBean>)
    : BaseQuickAdapter<SuitMakerBean, BaseViewHolder>(R.layout.fragment_applicable_models_details_item_inner, data){


    /**
     * A null helper skips binding, and toString() on a null field would show the text "null".
     */
    override fun convert(helper: BaseViewHolder?, item: SuitMakerBean) {
        helper?.setText(R.id.tv_sycx, item.mjVehicleSys.toString())
            ?.setText(R.id.tv_synk, item.modeYear.toString())
            ?.setText(R.id.tv_sypl, item.displacement.toString())
            ?.setText(R.id.tv_syfdj, item.engine.toString())
            ?.setText(R.id.tv_syfdj2, item.transmission.toString())
    }

}
