/*
 * Shows a paged list of repair records for a status taken from the hosting RepairActivity and
 * loads the pages through that activity's repairViewModel. onViewCreated sets up the toolbar and
 * the RecyclerView, observes partListData, then asks for page 1. Each load-more event raises the
 * page number and asks for the next page. The observer compares that shared page number with the
 * result to decide whether to replace or append rows and whether more pages remain. Every cast
 * expects the host activity to be a RepairActivity.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.cloud.R

class RepairListFragment : Fragment() {

    /**
     * Status filter sent with every list request; "-1" holds only until onViewCreated replaces it
     * with the activity's status.
     */
    private var param1Status: String = "-1"
    private var param2: String? = null

    /**
     * Last requested page, counted from 1 once loading starts; it is shared by the observer and
     * the load-more listener.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1Status = it.getString(ARG_PARAM1, "-1")
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_repair_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the argument read in onCreate, so the list always follows RepairActivity's
        // status.
        param1Status = (activity as RepairActivity).status

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(com.cyradex.autoparts.R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        // Must run before the observer is attached, because the observer casts the RecyclerView's
        // adapter to RepairListAdapter.
        initRecyclerView()
        (activity as RepairActivity).repairViewModel.partListData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { bean ->
            val adapter = requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).adapter as RepairListAdapter
            // Null marks a page that failed: a further page is asked for again on the footer's retry.
            if (bean == null) { if (page > 1) { page--; adapter.loadMoreFail() }; return@Observer }
            // With pages 3 and page 3 the footer shows the end; with page 2 it completes and
            // allows another load.
            if (bean.pages <= page) adapter.loadMoreEnd() else adapter.loadMoreComplete()
            if (bean.records.isNotEmpty()) {
                // Page 1 replaces any old rows, so reloading from the start does not duplicate
                // them; later pages append.
                if (page == 1) adapter.setNewData(bean.records) else adapter.addData(bean.records)
            }
            // The empty view is shown only when the adapter holds no rows at all, for example when
            // page 1 returns none.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(
                    R.layout.layout_empty,
                    requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).parent as ViewGroup
                )
            }
        })
        // Every new view restarts from the first page.
        page = 1
        (activity as RepairActivity).repairViewModel.requestPartList(param1Status, page)
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = RepairListAdapter(ArrayList())
        // Opens the detail screen for the tapped record, passing its quoteId with status "0".
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, _, position ->
            val item = baseQuickAdapter.data[position] as Record
            recyclerView.findNavController().navigate(R.id.repairDetailFragmentLC,
                bundleOf(Pair("id", item.quoteId), Pair("status", "0"), Pair("is_enter_from_part", false)))
        }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (adapter.isLoadMoreEnable) {
                // Raised before the request, so the observer compares against the page being
                // loaded.
                page++
                (activity as RepairActivity).repairViewModel.requestPartList(param1Status, page)
            }
        }, requireView().findViewById(com.cyradex.autoparts.R.id.recycle))

        recyclerView.adapter = adapter
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RepairListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
