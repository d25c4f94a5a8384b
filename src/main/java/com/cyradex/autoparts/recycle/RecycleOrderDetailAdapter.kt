/*
 * Binds each Part of a recycle order to a detail row: price, remark, status text, warehouse and
 * name, an abnormal-storage tag, a four-column image grid and a log link. Each row builds its own
 * RecycleOrderDetailImageAdapter from a filtered copy of the part's images. Tapping an image
 * collects that adapter's URLs into a shared list and opens the full-screen photo viewer at the
 * tapped position.
 */
package com.cyradex.autoparts.recycle

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.RecycleOrderInfoStatusEnum
import com.cyradex.autoparts.beans.exception.Part
import com.cyradex.autoparts.beans.exception.PartImg
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

class RecycleOrderDetailAdapter(layoutResId: Int, data: MutableList<Part>) :
        BaseQuickAdapter<Part, BaseViewHolder>(R.layout.activity_recycle_order_detail_item, data) {


    override fun convert(helper: BaseViewHolder, item: Part) {
        helper.setText(R.id.tv_pricr, item.fixedLossPrice?:"")
            .setText(R.id.tv_remark, item.remark?:"")
            .setText(R.id.item_detail_status, RecycleOrderInfoStatusEnum.getStatus(item.partStatus))
            .setText(R.id.tv_storage, item.warehouseName?:"")
            .setVisible(R.id.tv_storage_sta, item.inboundFlag == "0")
            .setText(R.id.tv_storage_sta, "异常入库")
            .setText(R.id.tv_brand, item.partName?:"")
        val listIn = item.imgList
        if (listIn != null && listIn.size > 0) {
            // Works on a copy so removals do not alter item.imgList; e.g. types [1, 2, 2] become
            // [1], then a blank entry is prepended, giving [blank, 1].
            val list = listIn?.toMutableList()!!
            var isExitOriginImg = false
            for(element in listIn){
                if(element.type == 2){
                    list.remove(element)
                }
                if(element.type == 0){
                    isExitOriginImg = true
                }
            }
            // Without a type 0 image, a blank PartImg is put first in the grid.
            if(!isExitOriginImg){
                list.add(0, PartImg(0, "", 0, 0, 0))
            }
            val gridLayoutManager = GridLayoutManager(mContext,4)
            helper.getView<RecyclerView>(R.id.img_recy).visibility = View.VISIBLE
            helper.getView<RecyclerView>(R.id.img_recy).layoutManager = gridLayoutManager
            mRecycleOrderDetailImageAdapter = RecycleOrderDetailImageAdapter(R.layout.fragment_inner,list)
            // The listener reads the adapter it was called with, not the field, so each row's
            // clicks use that row's own images even after later rows replace the field.
            mRecycleOrderDetailImageAdapter.setOnItemClickListener { adapter, view, position ->
                mImageUrls.clear()
                (adapter as RecycleOrderDetailImageAdapter).data.forEach {
                    mImageUrls.add("http://image.example/" + it.imgUrl)
                }
                ViewPagerShowPhotoActivity.start(mContext as Activity, mImageUrls, position, view.findViewById(R.id.iv_pic))
            }
            helper.getView<RecyclerView>(R.id.img_recy).adapter = mRecycleOrderDetailImageAdapter
        } else {
            helper.getView<RecyclerView>(R.id.img_recy).visibility = View.GONE
        }
        // Bound on every convert, so a recycled view opens the log for the current item's id.
        helper.getView<View>(R.id.tv_rizhi).singleClick {
            ExceptionLogActivity.launch(mContext, item.id, false)
        }
    }
    private lateinit var mRecycleOrderDetailImageAdapter: RecycleOrderDetailImageAdapter
    private val mImageUrls = mutableListOf<String>()
}
