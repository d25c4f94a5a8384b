/*
 * Shows a paged list of fee bills for one selected month, along with a spending total for that
 * month. refresh() resets currentPage to 1 and sets isRefresh, then getPayBill() sends one request
 * body to two endpoints: one fills the spending total and the other returns a page of records. The
 * isRefresh flag decides whether a returned page replaces the adapter rows or is appended to them,
 * and currentPage advances only when a list response succeeds. onCreate, pull-to-refresh and the
 * month picker all reload through refresh(), while reaching the end of the list calls getPayBill()
 * directly to fetch the next page.
 */
package com.cyradex.autoparts.vip.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.vip.bean.AccountBalanceBean
import com.cyradex.autoparts.vip.bean.PayBillBaseBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.apache.commons.lang3.time.DateFormatUtils

class FeeBillListActivity : BaseActivityWithBack(), View.OnClickListener {
    /**
     * True only from refresh() until the next successful list response, and tells the success
     * handler to replace the rows instead of appending to them.
     */
    private var isRefresh = false
    private lateinit var ivMonth: ImageView
    private lateinit var tvMonth: TextView
    private var payBillAdapter = PayBillAdapter()
    /**
     * Month filter sent with every request in yyyy-MM form, set in onCreate and by the month
     * picker.
     */
    private var month = ""
    /**
     * Page number for the next request, starting at 1, so it stays one ahead of the last page
     * loaded.
     */
    private var currentPage = 1

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    FeeBillListActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fee_bill_list)
        initView()
        findViewById<RecyclerView>(R.id.rv_order_list).run {
            val layoutManager = LinearLayoutManager(this@FeeBillListActivity)
            setLayoutManager(layoutManager)
            addOnScrollListener(RecyclerViewOnScrollListener())
            this.isNestedScrollingEnabled = false
            adapter = payBillAdapter
            payBillAdapter.bindToRecyclerView(this@FeeBillListActivity.findViewById(R.id.rv_order_list))

        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).run {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // Shows the spinner before the refresh() at the end of onCreate runs, and both
            // response callbacks in getPayBill() turn it off.
            isRefreshing = true
        }
        ivMonth = findViewById(R.id.iv_month)
        tvMonth = findViewById(R.id.tv_month)
        tvMonth.text = "全部"

        findViewById<LinearLayout>(R.id.ll_month).setOnClickListener(this)

        payBillAdapter.run {
            this.setOnItemChildClickListener { adapter, view, position ->

            }
            // Clearing isRefresh makes this response append to the existing rows, using the page
            // number left by the previous successful load.
            this.setOnLoadMoreListener({
                isRefresh = false
                getPayBill()
            }, findViewById(R.id.recycler))
        }
        // Starts filtered to the current calendar month so the first load matches the label shown.
        month = SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().time)
        tvMonth.text = month
        refresh()
    }

    fun getPayBill() {
        // The same JSON body (page, page size 10, month) goes to both the spending-total endpoint
        // and the bill-list endpoint.
        JsonObject().run {
            addProperty("current", currentPage)
            addProperty("size", 10)
            addProperty("month", month)
            NetWork.getPayApi().getBeansByMoth(RequestBodyFactory.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        Log.e("isSuccess", result.toString())
                        // Only a successful response that carries data updates the total, so a
                        // failure leaves the previous text in place.
                        findViewById<TextView>(R.id.tv_beans).text =
                            "支出 " + (result.data as AccountBalanceBean).accountBalanceCount+"袋鼠豆"
                    }
                }, {
                })
            NetWork.getPayApi().getFeeBillList(RequestBodyFactory.create(this))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    //获取到数据
                    currentPage += 1
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    val data = (result.data as PayBillBaseBean).records
                    // After a refresh the page replaces all rows, and the load-more footer state
                    // is not touched on this path.
                    if (isRefresh) {
                        payBillAdapter.setNewData(data)
                        isRefresh = false
                    } else {
                        // currentPage has already been advanced, so it passes pages once the last
                        // page is in: with pages = 3, loading page 3 leaves currentPage at 4, and
                        // 3 < 4 ends loading more.
                        if ((result.data as PayBillBaseBean).pages < currentPage) {
                            payBillAdapter.loadMoreEnd()
                        } else {
                            payBillAdapter.loadMoreComplete()
                        }
                        if ((result.data as PayBillBaseBean).records.isNotEmpty()) {
                            payBillAdapter.addData(data)
                        }
                    }

                    // The empty view appears only when no rows remain after this page is merged.
                    if (payBillAdapter.data.isEmpty()) {
                        payBillAdapter.setEmptyView(R.layout.layout_empty)
                    }
                }, {
                    ///毫无疑问出错了
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    // A failed refresh leaves currentPage at 1 and reports no load-more failure,
                    // while a later page reports one. Because currentPage is not advanced on
                    // failure, a retry asks for the same page again.
                    if (currentPage != 1) {
                        payBillAdapter.loadMoreFail()
                    }
                })
        }
    }


    private fun refresh() {
        // Page 1 together with isRefresh makes the next list response replace the current rows.
        currentPage = 1
        isRefresh = true
        getPayBill()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_month -> {
                val date = Calendar.getInstance()
                val popup: TimePickerPopup =
                    TimePickerPopup(this).setMode(TimePickerPopup.Mode.YM)
                        .setDefaultDate(date)
                        .setYearRange(2022, date[Calendar.YEAR])
                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeChanged(date: Date) {

                            }

                            override fun onTimeConfirm(date: Date, view: View) {
                                // A confirmed pick changes the filter, clears the old total until
                                // the new response arrives, and reloads the list from page 1.
                                month = DateFormatUtils.format(date, "yyyy-MM")
                                findViewById<TextView>(R.id.tv_beans).text = ""
                                tvMonth.text =
                                    DateFormatUtils.format(date, "yyyy-MM")
                                refresh()
                            }

                            override fun onCancel() {

                            }

                        })
                XPopup.Builder(this).borderRadius(30f)
                    .asCustom(popup)
                    .show()
            }
        }
    }
}
