/*
 * Shows a refreshable list of brand part prices for one maker and OEM number. Callers start it
 * through launch, which puts both values in the intent, and the extraString delegates read them
 * back with an empty-string default. onCreate checks both values, connects the RecyclerView to the
 * row adapter and the swipe layout to getData, then starts the first load. Each response either
 * replaces the adapter's rows or goes to onRequestFail, and every outcome stops the refresh
 * spinner.
 */
package com.cyradex.autoparts.module.enquiry.local_price

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquirybill.BrandPartPriceBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

class BrandPriceListActivity : BaseActivityWithBack() {

    companion object {

        /**
         * launch and the extraString delegates share these key names; if only one side changes,
         * the activity reads an empty value and closes.
         */
        private const val EXTRA_MAKER = "extra_param_maker"
        private const val EXTRA_OEM = "extra_param_oem"

        @JvmStatic
        fun launch(context: Context, maker: String, oem: String) {
            val intent = Intent(context, BrandPriceListActivity::class.java)
            intent.putExtra(EXTRA_MAKER, maker)
            intent.putExtra(EXTRA_OEM, oem)
            context.startActivity(intent)
        }

    }

    private val mMaker: String by extraString(EXTRA_MAKER, "")

    private val oem: String by extraString(EXTRA_OEM, "")

    /**
     * Binds each BrandPartPriceBean to one item_brand_price row: labelled brand name, price after
     * a ¥ sign formatted by format2D, source remark and update date.
     */
    private val mAdapter: BaseQuickAdapter<BrandPartPriceBean, BaseViewHolder> =
        object : BaseQuickAdapter<BrandPartPriceBean, BaseViewHolder>(R.layout.item_brand_price) {

            override fun convert(helper: BaseViewHolder, item: BrandPartPriceBean) {
                helper.setText(R.id.tv_org_name, "品牌名称：" + item.partBrandName)
                    .setText(com.cyradex.cloud.R.id.tv_price, "¥ " + item.brandPrice.format2D())
                    .setText(R.id.tv_from, "来源：" + item.sourceRemark)
                    .setText(R.id.tv_update_time, "更新时间：" + item.updateDate)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_price_list)
        initView()
        // A missing extra arrives as an empty string, so a launch without a maker or an OEM shows
        // a toast and finishes; return stops the list and refresh setup from running on a
        // finishing activity.
        if (mMaker.isEmpty() || oem.isEmpty()) {
            ToastMan.show("数据不全，无法查看！")
            finish()
            return
        }

        // list
        val mList: RecyclerView = findViewById(R.id.rv_list)
        mList.layoutManager = LinearLayoutManager(this)
        mList.adapter = mAdapter

        // refresh layout
        val refreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeLayout)
        refreshLayout.setColorSchemeColors(getColor2(R.color.colorRed))
        refreshLayout.setOnRefreshListener { getData() }
        // load data
        refreshLayout.post {
            refreshLayout.isRefreshing = true
            getData()
        }
    }

    private fun getData() {
        val loading = NetWork.getAddEnquiryApi().getBrandPartPriceList(mMaker, oem)
        // Both callbacks look up the swipe layout again and clear isRefreshing; a successful bean
        // replaces all rows through setNewData, and any other bean passes its code and message to
        // onRequestFail.
        loading.async().subscribe(
            { Bean: BaseBean<List<BrandPartPriceBean>>? ->
                val v: SwipeRefreshLayout = findViewById(R.id.swipeLayout)
                v.isRefreshing = false
                if (Bean!!.isSuccess) {
                    mAdapter.setNewData(Bean.data)
                } else {
                    onRequestFail(Bean.code, Bean.message)
                }
            }
        ) { throwable: Throwable? ->
            ToastMan.show("获取价格错误！")
            val v: SwipeRefreshLayout = findViewById(R.id.swipeLayout)
            v.isRefreshing = false
        }
    }
}
