/*
 * Shows a paged list of repair parts and lets the user open a part's detail screen. A subclass
 * supplies the layout and toolbar, and the layout must contain a RecyclerView with id recycle.
 * When the view is created, the filter fields are rebuilt from the arguments, the list is set up,
 * the view model's LiveData is observed and page 1 is requested. Scrolling to the end raises page
 * and fetches again. Filter or refresh events from EventBus start over at page 1, and each fetch
 * reads the shared filter state from BaseApplication.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.event.OutRepairFilterEvent
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.cloud.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BasePartListFragment : Fragment() {

    /**
     * Scoped to this fragment and built by the factory, because the view model takes the
     * repository singleton as a constructor argument.
     */
    private val partListViewModel: PartListViewModel by viewModels {
        PartListViewModel.PartListViewModelFactory(RepairRepository.instance)
    }

    private lateinit var mRecycler: RecyclerView
    protected var param1: String? = null
    protected var param2: String? = null

    /**
     * Pages count from 1; the observer replaces the list when this is 1 and appends for any higher
     * value.
     */
    private var page = 1
    private var plateNum = ""
    private var caseCode = ""
    private var partName = ""
    /**
     * -1 is kept unless param2 is "4", and it is passed to the request as it stands.
     */
    private var inquiryStatus = -1

    abstract val layoutRes: Int
    /**
     * Called from onViewCreated, so implementations can already use requireView().
     */
    abstract fun initToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(layoutRes, container, false)
        mRecycler = view.findViewById(R.id.recycle)
        // The check stops a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are cleared on every view creation and then at most one is set from param1,
        // chosen by param2; for example type "1" with keyword "A12" gives caseCode "A12", while
        // the others stay empty and inquiryStatus stays -1.
        plateNum = ""
        caseCode = ""
        partName = ""
        inquiryStatus = -1
        when (param2) {
            "0" -> plateNum = param1 ?: ""
            "1" -> caseCode = param1 ?: ""
            "2" -> partName = param1 ?: ""
            "4" -> inquiryStatus = param1?.toInt() ?: -1
        }
        initToolbar()
        initRecyclerView()
        partListViewModel.data.observe(viewLifecycleOwner) { bean ->
            val adapter = mRecycler.adapter as RepairPartListAdapter
            // Null marks a page that failed: a further page is asked for again on the footer's retry.
            if (bean == null) { if (page > 1) { page--; adapter.loadMoreFail() }; return@observe }
            // pages is the total page count; with pages 3 and page 3 loading stops, and with page
            // 2 the footer allows the next load.
            if (bean.pages <= page) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
            if (page == 1) {
                adapter.setNewData(bean.records)
            } else {
                adapter.addData(bean.records)
            }
            // The empty layout is only set when no rows are left after the replace or append.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(com.cyradex.autoparts.R.layout.layout_empty, mRecycler.parent as ViewGroup)
            }
        }
        // Page 1 is forced so that the first result replaces whatever the adapter held.
        page = 1
        fetchData()
    }

    override fun onDestroyView() {
        // Matches the registration in onCreateView, so the fragment gets no events while it has no
        // view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The filters are read from the application on every call, so a fetch always uses the latest
     * shared filter together with this fragment's page and field values.
     */
    fun fetchData() {
        Log.e("currentActivity", "${activity?.javaClass}")
        Log.e("currentRequest", "${this.javaClass.name}")
        val partfilterEvent = (requireContext().applicationContext as BaseApplication).partfilterEvent
        val filterEvent = (requireContext().applicationContext as BaseApplication).filterEvent
        var isSelf:Boolean
        var cities:Array<String>
        // The inquiry-status list of the part classify screen uses its own filter and no cities
        if(activity is RepairPartClassifyActivity &&  param2== "4"){
            isSelf = partfilterEvent.self
            cities= emptyArray<String>()
        }
        else{
            isSelf = filterEvent.self
            cities = filterEvent.cityCodes
        }
        partListViewModel.requestPartList(
            page,
            caseCode, inquiryStatus, partName, plateNum,isSelf, cities
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilter(event: OutRepairFilterEvent) {
        Log.e("currentEvent",event.javaClass.name)
        // Going back to page 1 makes the observer replace the list instead of appending to it.
        page = 1
        fetchData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillRefreshEventBean){
        Log.e("currentEvent",event.javaClass.name)
        page = 1
        fetchData()
    }


    private fun initRecyclerView() {
        mRecycler.layoutManager = LinearLayoutManager(mRecycler.context)

        val adapter = RepairPartListAdapter(arrayListOf())
        // page is raised before the fetch, and the observer lowers it again if that page fails.
        adapter.setOnLoadMoreListener({
            if (adapter.isLoadMoreEnable) {
                page++
                fetchData()
            }
        }, mRecycler)
        mRecycler.adapter = adapter

        val view = mRecycler

        // A TextView carrying the given label opens the detail screen with its history shown; any
        // other clicked child opens it without history, using a destination chosen by the hosting
        // activity.
        adapter.setOnItemChildClickListener { leval1Adapter, clickedView, position ->
            val record = leval1Adapter.data[position] as Record
            if (clickedView is TextView && clickedView.text.toString() == "调价记录") {
                view.findNavController().navigate(
                    com.cyradex.autoparts.R.id.repairPartDetailFragmentPart,
                    bundleOf(
                        "inquiryID" to record.inquiryId,
                        "partID" to record.id,
                        "showHistory" to true
                    )
                )
            } else {
                Log.e("activity",activity?.javaClass?.name?:"")
                if(activity is RepairBillListActivity){
                    view.findNavController().navigate(
                        com.cyradex.autoparts.R.id.repairPartDetailFragment,
                        bundleOf(
                            "inquiryID" to record.inquiryId,
                            "partID" to record.id,
                            "showHistory" to false
                        )
                    )
                }else{
                    view.findNavController().navigate(
                        com.cyradex.autoparts.R.id.repairPartDetailFragmentPart,
                        bundleOf(
                            "inquiryID" to record.inquiryId,
                            "partID" to record.id,
                            "showHistory" to false
                        )
                    )
                }

            }
        }
    }


    companion object {
        /**
         * The argument keys read in onCreate: param1 holds the value and param2 says which filter
         * it fills.
         */
        const val ARG_PARAM1 = "keyword"
        const val ARG_PARAM2 = "type"
    }
}
