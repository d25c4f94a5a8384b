/*
 * Shows one enquiry part's details: photos, damage remark, quotation remarks and price-check
 * remarks. A caller passes the part through launch as a Parcelable extra. onCreate reads it back,
 * builds picList with full image URLs and attaches the two RecyclerViews to their adapters. It
 * then hides or shows each section according to whether its data is empty.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.module.enquiry.QuoteRemarkAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil

class PartInfoActivity : BaseActivityWithBack() {

    companion object {
        private const val CST_PART_INFO = "CST_PART_INFO"
        /**
         * Packs the part under CST_PART_INFO, which is the only key onCreate reads, so the
         * activity must be started this way or the non-null read fails.
         */
        @JvmStatic
        fun launch(context: Context, appPartInfoVOS: AppPartInfoVOS) {
            Intent(context, PartInfoActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putParcelable(CST_PART_INFO, appPartInfoVOS)
                putExtras(bundle)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Assigned in onCreate before any use, and left uninitialized if the intent has no extras.
     */
    private lateinit var appPartInfo: AppPartInfoVOS
    private val picList = ArrayList<String>()
    private val mImageAdapter: PartInfoImageAdapter =
        PartInfoImageAdapter()
    private val mRemarkAdapter: QuoteRemarkAdapter =
        QuoteRemarkAdapter()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_info)

        this.intent.run {
            extras?.run {
                appPartInfo = getParcelable<AppPartInfoVOS>(CST_PART_INFO)!!
            }
        }
        initView()

        findViewById<RecyclerView>(R.id.rv_quote_remark).run {
            layoutManager = LinearLayoutManager(this@PartInfoActivity)
            adapter = mRemarkAdapter
        }

        // Relative image paths are resolved against the image host
        appPartInfo.inquiryDetailImageDOList.forEach {
            picList.add(if (it.imgUrl.toLowerCase().startsWith("http").not() && it.imgUrl.toLowerCase().startsWith("https").not())"http://image.example/${it.imgUrl}" else it.imgUrl)
        }

        findViewById<RecyclerView>(R.id.rv_image).run {
            layoutManager = GridLayoutManager(this@PartInfoActivity,4)
            adapter = mImageAdapter
        }
        // Opens the full-screen viewer over the adapter's current list, starting at the tapped
        // index.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            ViewPagerShowPhotoActivity.start(this@PartInfoActivity, mImageAdapter.data, position, view)
        }

        // With no images the whole photo section is hidden and the adapter never gets data.
        when (CommonUtil.isEmpty(picList)) {
            true -> findViewById<LinearLayout>(R.id.ll_photo).visibility = View.GONE
            false -> {
                findViewById<LinearLayout>(R.id.ll_photo).visibility = View.VISIBLE
                mImageAdapter.setNewData(picList)
            }
        }


        when(appPartInfo.remark.isNullOrEmpty()){
            true -> findViewById<LinearLayout>(R.id.ll_damage).visibility = View.GONE
            false -> {
                findViewById<LinearLayout>(R.id.ll_damage).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_damage_remark).text = appPartInfo.remark
            }
        }


        // The adapter receives every quotation, including those without a partRemark.
        mRemarkAdapter.setNewData(appPartInfo.appPartNameVO.appQuotationInfoVOS)

        // The quote section appears only if at least one quotation has a non-empty partRemark.
        // Otherwise it is hidden even though the adapter already holds the list.
        when(CommonUtil.isEmpty(appPartInfo.appPartNameVO.appQuotationInfoVOS.filter { CommonUtil.isNotEmpty(it.partRemark) })){
            true -> findViewById<LinearLayout>(R.id.ll_quote).visibility = View.GONE
            false -> {
                findViewById<LinearLayout>(R.id.ll_quote).visibility = View.VISIBLE
                mRemarkAdapter.setNewData(appPartInfo.appPartNameVO.appQuotationInfoVOS)
            }
        }

        // Joins the non-empty check remarks with commas and then strips every comma. For example,
        // "a,b" and "c" become "abc", so remarks run together and commas inside a remark are lost.
        // The section hides when nothing remains.
        when(appPartInfo.appPartNameVO.appQuotationInfoVOS.filter { CommonUtil.isNotEmpty(it.checkPriceRemark) }.joinToString(",") { it.checkPriceRemark }.replace(",","").isEmpty()){
            true -> findViewById<LinearLayout>(R.id.ll_check).visibility = View.GONE
            false -> {
                findViewById<LinearLayout>(R.id.ll_check).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_check_remark).text = appPartInfo.appPartNameVO.appQuotationInfoVOS.filter { CommonUtil.isNotEmpty(it.checkPriceRemark) }.joinToString(",") { it.checkPriceRemark }.replace(",","")
            }
        }



    }

}
