/*
 * Binds one row per car brand group: the brand name, a logo loaded with Glide, and a nested list
 * of the group's car info built with ApplicableModelsDetailsInnerAdapters. Tapping the row header
 * toggles the nested list and the more/less icons, and stores the new state in the item's isShow
 * flag.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.network.api.SuitMakerGroupBean

class ApplicableModelsDetailsAdapters(data: MutableList<SuitMakerGroupBean>)
        : BaseQuickAdapter<SuitMakerGroupBean, BaseViewHolder>(R.layout.fragment_applicable_models_details_item,data) {

    override fun convert(helper: BaseViewHolder?, item: SuitMakerGroupBean?) {
        helper?.setText(com.cyradex.cloud.R.id.tv_car_name, "${item?.carBrandNameLogoVO?.carBrandName}")
        val icon_more: View? = helper?.getView(R.id.icon_more)
        val icon_less: View? = helper?.getView(R.id.icon_less)
        val recycle_inner: RecyclerView? = helper?.getView(R.id.recycle_inner)
        recycle_inner?.layoutManager = LinearLayoutManager(mContext)
        // A fresh layout manager and inner adapter are set on every bind, so a recycled row never
        // shows the previous group's cars; a null list gives an empty one.
        recycle_inner?.adapter = ApplicableModelsDetailsInnerAdapters(item?.carInfoList?.toMutableList() ?: mutableListOf())
        recycle_inner?.visibility = if (item?.isShow == false) View.GONE else View.VISIBLE
        // A null isShow is treated as expanded; only false collapses the row.
        if(item?.isShow != false) {
            recycle_inner?.visibility = View.VISIBLE
            icon_more?.visibility = View.VISIBLE
            icon_less?.visibility = View.GONE
        }else{
            recycle_inner?.visibility = View.GONE
            icon_more?.visibility = View.GONE
            icon_less?.visibility = View.VISIBLE
        }
        helper?.getView<View>(R.id.view_head)?.setOnClickListener {
            if(recycle_inner?.visibility == View.VISIBLE){
                recycle_inner.visibility = View.GONE
                icon_more?.visibility = View.GONE
                icon_less?.visibility = View.VISIBLE
                // Writing isShow back to the item keeps the state when the row is scrolled away
                // and rebound.
                item?.isShow = false
            }else{
                recycle_inner?.visibility = View.VISIBLE
                icon_more?.visibility = View.VISIBLE
                icon_less?.visibility = View.GONE
                item?.isShow = true
            }
        }
        // The logo URL is a fixed host prefix plus logoUrl, and the cast assumes icon_car is an
        // ImageView.
        Glide.with(mContext).load("http://image.example/" + item?.carBrandNameLogoVO?.logoUrl).into(helper?.getView<View>(R.id.icon_car) as ImageView)
    }
}
