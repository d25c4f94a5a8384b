/*
 * Shows a paged list of pay orders filtered by month and product type, loaded from the pay API.
 * Pull-to-refresh, the month picker and the type filter all go through refresh, which restarts at
 * page one, while the adapter's load-more callback asks for the next page. Both paths share
 * getChooseByMonth, which reads currentPage and isRefresh to decide whether the response replaces
 * the list or is appended to it.
 */
package com.cyradex.autoparts.vip.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.vip.bean.PayType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.apache.commons.lang3.time.DateFormatUtils

class PayOrderListActivity : BaseActivityWithBack(), View.OnClickListener {
    private lateinit var ivMonth: ImageView
    private lateinit var ivType: ImageView
    private lateinit var tvMonth: TextView
    private lateinit var tvType: TextView
    private var payOrderAdapter = PayOrderAdapter()
    /**
     * Holds a "yyyy-MM" string that is sent unchanged as the month filter; onCreate sets it to the
     * current month before the first request.
     */
    private var month = ""
    /**
     * Empty until a type is picked in the filter popup, then holds that type's beanId.
     */
    private var productType = ""
    /**
     * After each successful response this is the page to request next, because the success handler
     * increments it.
     */
    private var currentPage = 1
    /**
     * True means the next response replaces the adapter data instead of being appended; load-more
     * clears it and the success handler resets it after replacing.
     */
    private var isRefresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_order_list)
        initView()
        val manager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_order_list)
        recyclerView.layoutManager = manager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = payOrderAdapter
        payOrderAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_order_list))

        val swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipeRefresh.setColorSchemeColors(swipeRefresh.resources.getColor(R.color.colorRed))
        swipeRefresh.setOnRefreshListener {
            refresh()
        }
        // Shows the spinner before the first request that refresh starts at the end of onCreate.
        swipeRefresh.isRefreshing = true

        ivMonth = findViewById(R.id.iv_month)
        ivType = findViewById(R.id.iv_type)
        tvMonth = findViewById(R.id.tv_month)
        tvType = findViewById(R.id.tv_type)
        tvMonth.text = "全部"
        tvType.text = "全部"
        findViewById<LinearLayout>(R.id.ll_month).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_type).setOnClickListener(this)
        payOrderAdapter.setOnItemChildClickListener { _, _, _ -> }
        // Load-more keeps currentPage as it is and turns off replace mode, so the next page is
        // appended.
        payOrderAdapter.setOnLoadMoreListener({
            isRefresh = false
            getChooseByMonth()
        }, findViewById<RecyclerView>(R.id.recycler))
        val currentTime = SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().time)
        month = currentTime
        tvMonth.text = month
        refresh()
    }

    private fun refresh() {
        // Restarting at page one together with replace mode makes a new filter show fresh results
        // instead of adding them to old ones.
        currentPage = 1
        isRefresh = true
        getChooseByMonth()
    }

    /**
     * Sends the current page, a fixed page size of 10, the month, a fixed source value and
     * productType as a JSON body, then handles the response on the main thread.
     */
    fun getChooseByMonth() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", currentPage)
        jsonObject.addProperty("size", 10)
        jsonObject.addProperty("month", month)
        jsonObject.addProperty("BusinessSourceEnum", "30")
        jsonObject.addProperty("productType", productType)
        disposable = NetWork.getPayApi().getPayOrderList(RequestBodyFactory.create(jsonObject))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Incremented before the page check, so requesting page 2 of pages = 2 makes
                // currentPage 3; 2 < 3 then ends load-more, while page 1 of 3 gives 3 < 2, which
                // is false.
                ++currentPage
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                val records = it.data.records
                // The replace branch skips loadMoreEnd and loadMoreComplete and only swaps in the
                // new records.
                if (isRefresh) {
                    payOrderAdapter.setNewData(records)
                    isRefresh = false
                } else {
                    // No further pages once the next page index passes the page count
                    if (it.data.pages < currentPage) {
                        payOrderAdapter.loadMoreEnd()
                    } else {
                        payOrderAdapter.loadMoreComplete()
                    }
                    if (records.isNotEmpty()) {
                        payOrderAdapter.addData(records)
                    }
                }
                // Runs after both branches, so the empty layout appears only when no records exist
                // at all.
                if (payOrderAdapter.data.isEmpty()) {
                    payOrderAdapter.setEmptyView(R.layout.layout_empty)
                }
            }, {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                // A failed first page does not mark load-more as failed; currentPage is not
                // advanced, so a retry asks for the same page again.
                if (currentPage != 1) {
                    payOrderAdapter.loadMoreFail()
                }
                if (payOrderAdapter.data.isEmpty()) {
                    payOrderAdapter.setEmptyView(R.layout.layout_empty)
                }
            })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, PayOrderListActivity::class.java))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_month -> {
                // The picker opens on today and offers years from 2022 up to the current year.
                val calendar = Calendar.getInstance()
                val popup = TimePickerPopup(this)
                    .setMode(TimePickerPopup.Mode.YM)
                    .setDefaultDate(calendar)
                    .setYearRange(2022, calendar.get(Calendar.YEAR))
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeChanged(date: Date) {}
                        override fun onTimeConfirm(date: Date, view: View) {
                            // Confirming a month stores it in the same format as the initial value
                            // and reloads from page one.
                            month = DateFormatUtils.format(date, "yyyy-MM")
                            tvMonth.text = DateFormatUtils.format(date, "yyyy-MM")
                            refresh()
                        }

                        override fun onCancel() {}

                    })
                XPopup.Builder(this)
                    .borderRadius(30f)
                    .asCustom(popup)
                    .show()
            }
            R.id.ll_type -> {
                // setCheck marks the active productType as selected; a click stores the new id,
                // shows its label, reloads and closes the popup.
                val popup = PayOrderFilterPop(this).apply {
                    setCheck(productType)
                    setListener(object : PayOrderFilterPop.PayTypeClickListener {
                        override fun click(payType: PayType) {
                            productType = payType.beanId
                            tvType.text = payType.beanCate
                            refresh()
                            dismiss()
                        }
                    })
                }
                XPopup.Builder(this)
                    .borderRadius(30f)
                    .asCustom(popup)
                    .show()
            }
        }
    }
}
