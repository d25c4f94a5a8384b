/*
 * Shows a paged list of repair bills, filtered by the case code, inquiry status, part name and
 * plate number that launch passes in. onCreate reads the extras, sets up the list, attaches one
 * observer to the view model's data and fetches page 1. Scrolling to the end raises page and
 * fetches again through the same fetchData call. The observer reads page to decide whether a
 * response replaces or extends the list and whether more pages remain. An OutRepairFilterEvent
 * restarts at page 1 with the stored filters.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.event.OutRepairFilterEvent
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.autoparts.lc_repair.repair_bill.bill_list.BillListAdapter
import com.cyradex.autoparts.lc_repair.repair_bill.bill_list.BillListViewModel
import kotlinx.android.synthetic.main.activity_repair_inquiry_history.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RepairInquiryHistoryActivity : BaseActivityWithBack() {

    private val billListViewModel: BillListViewModel by viewModels {
        BillListViewModel.BillListViewModelFactory(RepairRepository.instance)
    }

    private var caseCode: String = ""
    /**
     * -2 is the value used when the intent carries no status; it is passed to the request
     * unchanged.
     */
    private var inquiryStatus: Int = -2
    private var partName: String = ""
    private var plateNum: String = ""
    /**
     * The page last requested: 0 until onCreate sets it to 1, then raised by load-more and lowered
     * again after a failed later page.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_inquiry_history)

        val intent: Intent = intent
        caseCode = intent.getStringExtra(EXTRA_CASECODE).toString()
        inquiryStatus = intent.getIntExtra(EXTRA_INQUIRYSTATUS, -2)
        partName = intent.getStringExtra(EXTRA_PARTNAME).toString()
        plateNum = intent.getStringExtra(EXTRA_PLATENUM).toString()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRecyclerView()

        // page is still 0 at this point in every onCreate, so the observer is attached exactly
        // once, before the first fetch.
        if (page == 0) {
            billListViewModel.data.observe(this) {
                val adapter = rv_list.adapter as BillListAdapter
                // Null marks a page that failed: a further page is asked for again on the footer's retry.
                if (it == null) { if (page > 1) { page--; adapter.loadMoreFail() }; return@observe }
                // With pages = 3, a response while page is 3 ends loading more; while page is 2 it
                // only completes this round, so the footer can ask for page 3.
                if (it.pages <= page) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
                // Page 1 (the first load or a filter) replaces the list; later pages are appended
                // to it.
                if (page == 1) {
                    adapter.setNewData(it.records)
                } else {
                    adapter.addData(it.records)
                }
                // The empty layout is attached to the list's parent only when nothing has been
                // loaded at all.
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, rv_list.parent as ViewGroup)

                }
            }
        }
        page = 1
        fetchData()
    }

    private fun initRecyclerView() {
        rv_list.layoutManager = LinearLayoutManager(rv_list.context)
        val adapter: BillListAdapter = BillListAdapter(ArrayList())
        adapter.setOnLoadMoreListener({
            // Each load-more request raises page before fetching, and the observer reads that same
            // value to decide how to merge the result or, on failure, to step back.
            if (adapter.isLoadMoreEnable) {
                page++
                fetchData()
            }
        }, rv_list)
        rv_list.adapter = adapter
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onFilter(outRepairEvent: OutRepairFilterEvent) {
        // The event's own fields are not read: the filters stored from the intent are sent again,
        // starting from page 1.
        page = 1
        fetchData()
    }

    private fun fetchData() {
        billListViewModel.requestBillList(page, caseCode, inquiryStatus, partName, plateNum, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, matching the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBillRefreshEvent(event: BillRefreshEventBean) {

    }

    companion object {

        private const val EXTRA_CASECODE: String = "extra_caseCode"
        private const val EXTRA_INQUIRYSTATUS: String = "extra_inquiryStatus"
        private const val EXTRA_PARTNAME = "extra_partName"
        private const val EXTRA_PLATENUM = "extra_plateNum"

        /**
         * Starts the activity with the four filters as extras, under the same keys that onCreate
         * reads back.
         */
        fun launch(
            context: Context,
            caseCode: String,
            inquiryStatus: Int,
            partName: String,
            plateNum: String
        ) {
            val intent: Intent = Intent(context, RepairInquiryHistoryActivity::class.java)
            intent.putExtra(EXTRA_CASECODE, caseCode)
            intent.putExtra(EXTRA_INQUIRYSTATUS, inquiryStatus)
            intent.putExtra(EXTRA_PARTNAME, partName)
            intent.putExtra(EXTRA_PLATENUM, plateNum)
            context.startActivity(intent)
        }

    }
}
