/*
 * Shows a paged list of repair bills in a RecyclerView; subclasses supply the layout and toolbar
 * setup. Fragment arguments pick one search field, and fetchData sends it with the current page
 * and the application-wide filter flags to BillListViewModel. The LiveData observer replaces or
 * appends the adapter's records and drives its load-more footer. The page counter is shared by
 * that observer, the load-more listener and the EventBus filter handler. The fragment registers
 * with EventBus in onCreateView and unregisters in onDestroy.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.event.OutRepairFilterEvent
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.cloud.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BillListBaseFragment : Fragment() {

    /**
     * Filled from the fragment arguments in onViewCreated; param2Type selects which search field
     * param1Keyword fills.
     */
    internal var param1Keyword: String? = null
    internal var param2Type: String? = null

    private lateinit var mRecycler : RecyclerView
    /**
     * Stays 0 until the first onViewCreated, then counts 1-based pages.
     */
    private var page = 0

    /**
     * Public so subclasses can set it from their own arguments inside initToolbar.
     */
    var caseCode = ""
    /**
     * Stays -1 unless the type is "4".
     */
    private var inquiryStatus = -1
    private var partName = ""
    private var plateNum = ""
    var enterTime = 0

    private val billListViewModel : BillListViewModel by viewModels {
        BillListViewModel.BillListViewModelFactory(RepairRepository.instance)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutRes(), container, false)
        mRecycler = view.findViewById(R.id.recycle)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //注册eventbus
        }
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilter(outRepairEvent : OutRepairFilterEvent) {
        // Ignores the event's contents; fetchData reads the filter state from the application
        // object.
        page = 1
        fetchData()
    }


    /**
     * Empty hook that subclasses may override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBillRefreshEvent(event: BillRefreshEventBean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            param1Keyword = it.getString(ARG_PARAM1)
            param2Type = it.getString(ARG_PARAM2)
            enterTime = it.getInt(ENTER_TIME)
        }
        // initParams clears the search fields before initToolbar runs, so a subclass that sets
        // caseCode or enterTime in initToolbar keeps its value; initRecyclerView then hands
        // enterTime to the adapter.
        initParams()
        initToolbar()
        initRecyclerView()
        // The observer is bound to the fragment's lifecycle, which outlives the view. The page ==
        // 0 check registers it only once, even if the view is recreated.
        if (page == 0) {
            billListViewModel.data.observe(this as LifecycleOwner) {
                val mAdapter = mRecycler.adapter as BillListAdapter
                // Null marks a page that failed: a further page is asked for again on the footer's retry.
                if (it == null) { if (page > 1) { page--; mAdapter.loadMoreFail() }; return@observe }
                // With pages = 3, page 3 ends loading more and page 2 leaves the footer ready for
                // page 3.
                if (it.pages <= page) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }

                // Page 1 replaces the list, for example after a filter change; later pages append.
                if (page == 1) {
                    mAdapter.setNewData(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
                if (mAdapter.data.size == 0) {
                    val parent = mRecycler.parent as ViewGroup
                    mAdapter.setEmptyView(com.cyradex.autoparts.R.layout.layout_empty, parent)
                }
            }
        }
        // Each view creation reloads from the first page.
        page = 1
        fetchData()
    }


    //初始化搜索参数
    private fun initParams() {
        plateNum = ""
        caseCode = ""
        partName = ""
        inquiryStatus = -1
        // A null type or one outside "0", "1", "2" and "4" leaves every field cleared, so the
        // request carries no keyword.
        param2Type?.let {
            when(it) {
                "0" -> {
                    plateNum = param1Keyword ?: ""
                }
                "1" -> {
                    caseCode = param1Keyword ?: ""
                }
                "2" -> {
                    partName = param1Keyword ?: ""
                }
                "4" -> {
                    // The keyword must be numeric here; toInt throws otherwise.
                    inquiryStatus = param1Keyword?.toInt() ?: -1
                }
                else -> {
                }
            }

        }

    }

    private fun fetchData() {
        Log.e("currentActivity", activity?.javaClass.toString())
        Log.e("currentRequest",this.javaClass.name)
        val partfilterEvent = (requireContext().applicationContext as BaseApplication).partfilterEvent
        val filterEvent = (requireContext().applicationContext as BaseApplication).filterEvent
        val isSelf : Boolean
        var cityCode : Array<String> = arrayOf()

        // The part-classify screen with type "4" takes its self flag from partfilterEvent instead
        // of filterEvent.
        if (activity is RepairPartClassifyActivity && param2Type == "4") {
            isSelf = partfilterEvent.self
        } else {
            isSelf = filterEvent.self
            cityCode = filterEvent.cityCodes
        }


        // City codes come from filterEvent, except on the part-classify screen with type "4", which
        // sends none.
        billListViewModel.requestBillList(page = page, caseCode = caseCode, inquiryStatus = inquiryStatus
        , partName = partName, plateNum = plateNum, self = isSelf, cityCode = cityCode )
    }

    abstract fun getLayoutRes(): Int

    private fun initRecyclerView() {
        mRecycler.layoutManager = LinearLayoutManager(mRecycler.context)
        val mAdapter = BillListAdapter(ArrayList(), enterTime)
        mAdapter.setOnLoadMoreListener({
            // page is raised before fetchData, so the request asks for the next page; a failure
            // lowers it again in the observer.
            if (mAdapter.isLoadMoreEnable) {
                page++
                fetchData()
            }
        }, mRecycler)
        mRecycler.adapter = mAdapter
    }

    abstract fun initToolbar()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Argument keys: keyword, search type, case code for BillReleativeResultFragment, and the
         * enterTime value handed to BillListAdapter.
         */
        const val ARG_PARAM1 = "keyword"
        const val ARG_PARAM2 = "type"
        const val ARG_PARAM3 = "casecode"
        const val ENTER_TIME = "enterTime"
    }

}
