/*
 * Shows one price-adjustment request: the before and after prices, the applicant and audit
 * details, and its images in a four-column grid. Callers start it through launch, which puts the
 * AdjustPriceVO inside a nested bundle. onCreate unpacks that bundle before it fills any view.
 * mAdapter binds the image names, and a tap on a thumbnail reaches onItemChildClick, which opens
 * the photo pager over the same imageList.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.exception.AdjustPriceVO
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 调价申请详情（调价前后价格、申请及审核信息、图片）
 */
class DamageRevisePriceActivity : BaseActivityWithBack(), BaseQuickAdapter.OnItemChildClickListener {


    /**
     * This is set only from the launch bundle, and reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adjustPriceVO: AdjustPriceVO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_damage_revise_price)
        initView()
        // The parcel sits in a nested bundle, as launch packs it. Without that bundle the field
        // stays unset and the read just below throws; if the bundle lacks the entry, !! throws
        // instead.
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        if (null != bundle) {
            adjustPriceVO = bundle.getParcelable(EXTRA_PARAM_ADJUST_PRICEVO)!!
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        // Thumbnail taps need this, because convert registers iv_pic only as a child click, so
        // this listener is what receives them.
        mAdapter.onItemChildClickListener = this
        recyclerView.setAdapter(mAdapter)
        val priceVO = adjustPriceVO
        val tvPriceAfter: TextView = findViewById(R.id.tv_price_after)
        tvPriceAfter.text = "调价前：￥"+priceVO.priceBefore
        val tvPrePrice: TextView = findViewById(R.id.tv_price_pre)
        tvPrePrice.text = "调价后：￥"+priceVO.priceAfter


        val tvApplyPerson: TextView = findViewById(R.id.tv_apply_person)
        tvApplyPerson.text = CommonUtil.value(priceVO.creator)
        val tvApplyTime: TextView = findViewById(R.id.tv_apply_time)
        tvApplyTime.text = CommonUtil.value(priceVO.createDate)
        val tvApplyRemark: TextView = findViewById(R.id.tv_apply_remark)
        tvApplyRemark.text = CommonUtil.value(priceVO.remark)

        val tvAduitPerson: TextView = findViewById(R.id.tv_aduit_person)
        tvAduitPerson.text = CommonUtil.value(priceVO.auditName)
        val tvAduitResult: TextView = findViewById(R.id.tv_aduit_result)
        // The status is turned into text before mapping, so getStatus matches on its string form.
        tvAduitResult.text = getStatus(CommonUtil.value(priceVO.status.toString()))
        val tvAduitTime: TextView = findViewById(R.id.tv_aduit_time)
        tvAduitTime.text = CommonUtil.value(priceVO.auditDate)
        val tvAduitRemark: TextView = findViewById(R.id.tv_aduit_remark)
        tvAduitRemark.text = CommonUtil.value(priceVO.auditRemark)

        mAdapter.setNewData(priceVO.imageList)

    }

    /**
     * Maps audit status codes to labels: "0" is not audited, "1" is approved and "2" is rejected.
     * Any other text, such as "3", gives an empty string.
     */
    fun getStatus(status:String):String{
        return when(status){
            "0"->"未审核"
            "1"->"审核通过"
            "2"->"审核拒绝"
            else->""
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position is the adapter index, which equals the index in imageList because mAdapter was
        // filled with that list.
        ViewPagerShowPhotoActivity.start(this,adjustPriceVO.imageList,position,findViewById<AppCompatImageView>(R.id.img_single_exceptionss))
    }

    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic) {


        override fun convert(helper: BaseViewHolder, item: String) {
            Logger.e("询价单图片：$item")
            // Each item is a file name appended to a fixed image host prefix, and a failed load
            // shows error_img.
            Glide.with(mContext).load("http://image.parts-host.example/$item").error(R.drawable.error_img).into(helper.getView<ImageView>(R.id.iv_pic))
            helper.addOnClickListener(R.id.iv_pic)
        }
    }


    companion object {


        private val EXTRA_BUNDLE = "extra_bundle"

        private val EXTRA_PARAM_ADJUST_PRICEVO = "extra_adjust_pricevo"

        /**
         * Packs the request under EXTRA_BUNDLE. onCreate reads the same two keys, so they must
         * stay in step.
         */
        fun launch(context: Context, adjustPriceVO: AdjustPriceVO) {
            val starter = Intent(context, DamageRevisePriceActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PARAM_ADJUST_PRICEVO, adjustPriceVO)
            starter.putExtra(EXTRA_BUNDLE,bundle)
            context.startActivity(starter)
        }
    }
}
