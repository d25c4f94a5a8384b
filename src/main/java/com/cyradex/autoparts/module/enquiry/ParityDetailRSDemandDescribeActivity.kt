/*
 * Shows a demand description and up to two grids of images, all taken from the launching intent's
 * "desc", "imgs" and "proimgs" extras. Each image name is prefixed with a fixed host to form a
 * URL. That URL is used both for Glide loading in a three-column grid and for the full-screen
 * viewer, which opens at the tapped position. The second grid and its title appear only when
 * proimgs has entries.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

import kotlinx.android.synthetic.main.activity_parity_detail_r_s_demand_describe.*

class ParityDetailRSDemandDescribeActivity : BaseActivityWithBack() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parity_detail_r_s_demand_describe)
        val desc=intent.getStringExtra("desc")
        val imgs=intent.getStringArrayListExtra("imgs")
        val proimgs=intent.getStringArrayListExtra("proimgs")
        initView()
        // A missing or empty description shows placeholder text instead.
        tv_desc.text=if(TextUtils.isEmpty(desc))"暂无描述" else desc
        recycler.layoutManager=GridLayoutManager(this,3)
        val imgsAdapter=object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.activity_parity_detail_r_s_demand_describe_item,imgs) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                // The item layout's root must be an ImageView, because itemView is cast directly;
                // failed loads show error_img.
                Glide.with(mContext).load("http://image.parts-cdn.example/$item").error(R.drawable.error_img).into(helper?.itemView as ImageView)
            }
        }
        recycler.adapter=imgsAdapter
        // Built in the same order as the adapter data, so the clicked position picks the same
        // image in the viewer.
        val photoList= arrayListOf<String>().apply {
            imgs?.forEach { this.add("http://image.parts-cdn.example/$it") }
        }
        imgsAdapter.setOnItemClickListener { _, _, position ->
            ViewPagerShowPhotoActivity.start(this,photoList,position,null)

        }
        // A null or empty list hides both the title and the grid, so no empty section is shown.
        if (proimgs==null||proimgs.size<=0){
            tv_zhipei.visibility=View.GONE
            recycler_zhipei.visibility=View.GONE
        }else{
            tv_zhipei.visibility=View.VISIBLE
            recycler_zhipei.visibility=View.VISIBLE
            recycler_zhipei.layoutManager=GridLayoutManager(this,3)
            val imgsAdapter2=object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.activity_parity_detail_r_s_demand_describe_item,proimgs) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    Glide.with(mContext).load("http://image.parts-cdn.example/$item").error(R.drawable.error_img).into(helper?.itemView as ImageView)
                }
            }
            recycler_zhipei.adapter=imgsAdapter2
            val photoList2= arrayListOf<String>().apply {
                proimgs?.forEach { this.add("http://image.parts-cdn.example/$it") }
            }
            imgsAdapter2.setOnItemClickListener { _, _, position ->
                ViewPagerShowPhotoActivity.start(this,photoList2,position,null)

            }
        }

    }
}
