/*
 * Shows a paged list of part exception records from the exception API, with pull-to-refresh and
 * load-more. onViewCreated builds the adapter, routes item taps to one of two log screens based on
 * the type argument, and starts the first request. requestData fetches page currentPage with 15
 * records per page. refresh() resets to page 1 and sets isRefresh so the result replaces the list,
 * while load-more advances currentPage so the result is appended. On failure the page counter is
 * rolled back.
 */
package com.cyradex.autoparts.module.car_find_num

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.exception.SingleExceptionBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recycle.ExceptionDetailLogActivity
import com.cyradex.autoparts.recycle.ExceptionLogActivity
import com.cyradex.autoparts.recycle.PartExceptionListAdapter
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import kotlinx.android.synthetic.main.fragment_single_exception.*

/**
 * A simple [Fragment] subclass.
 * Use the [PartExceptionListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PartExceptionListFragment : BaseFragment(){
    // Read from ARG_PARAM2. It is sent to the API and the adapter, and it chooses which screen an
    // item tap opens.
    private var mType: Int = 0
    // One-based page index used by the next requestData call.
    private var currentPage=1
    // True only while a refresh request is pending. It decides whether the response replaces the
    // list or is appended to it.
    private var isRefresh = false
    private lateinit var mPartExceptionListAdapter:PartExceptionListAdapter
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * onCreate reads only param2; param1 is stored in the arguments but not read here.
         */
        fun newInstance(param1: String, param2: Int) =
            PartExceptionListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType=it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_single_exception, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mAdapter = PartExceptionListAdapter(R.layout.fragment_part_exception_item, ArrayList(),mType)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SingleExceptionBean
            // Type 0 opens the detail log screen, and any other value opens the log list; both are
            // passed the tapped record's id.
            when(mType){
                0->ExceptionDetailLogActivity.launch(requireActivity(),item.id,false)
                else->ExceptionLogActivity.launch(requireActivity(),item.id,false)
            }

        }
        mAdapter.let { s ->
            s.setEnableLoadMore(true)
            // Clears isRefresh and advances the page before requesting, so after page 1 this asks
            // for page 2 and appends the result.
            s.setOnLoadMoreListener({
                isRefresh=false
                currentPage++
                requestData()
            }, recycler)

        }
        mPartExceptionListAdapter=mAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.addOnScrollListener(RecyclerViewOnScrollListener())
        recycler.adapter = mAdapter
        swipe.setColorSchemeColors(swipe.resources.getColor(R.color.colorRed))
        swipe.apply {
            setOnRefreshListener {
                refresh()
            }
            // Shows the spinner for the initial load; changeSwipe(false) hides it when the
            // response or error arrives.
            isRefreshing = true
        }
        requestData()
    }

    fun requestData(){
        NetWork.getExceptionApi().requestPartException(currentPage,mType,15).async(this).subscribe({
            changeSwipe(false)
            if(it.isSuccess){
                val data=it.data as BasePageBean
                if (isRefresh) {
                    // Replaces all rows and resets isRefresh, so the next load-more appends.
                    mPartExceptionListAdapter.setNewData(data.records).apply { isRefresh=false }
                } else {
                    // With pages=3, currentPage=3 ends load-more; with currentPage=2 the adapter
                    // allows another page.
                    if (data.pages <= currentPage) mPartExceptionListAdapter.loadMoreEnd() else mPartExceptionListAdapter.loadMoreComplete()
                    if(data.records.isNotEmpty()){  mPartExceptionListAdapter.addData(data.records)}
                }
                // Shows the empty layout only when the list has no rows after this update.
                if (mPartExceptionListAdapter.data.isEmpty()) {
                    mPartExceptionListAdapter.setEmptyView(R.layout.layout_empty)
                }
            }else{
                ToastMan.show(it.message)
                changeSwipe(false)
                // Undoes the load-more increment so a retry fetches the same page again; page 1
                // and refresh requests are never decremented.
                if (!isRefresh && currentPage > 1) { currentPage--; mPartExceptionListAdapter.loadMoreFail() }
            }
        },{
            ToastMan.show(it.message)
            changeSwipe(false)
            if (!isRefresh && currentPage > 1) { currentPage--; mPartExceptionListAdapter.loadMoreFail() }
        })
    }

    fun changeSwipe(isRefresh: Boolean) {
        // swipe is null when the fragment's view is gone, so the safe call skips the update.
        swipe?.let {
            if (it.isRefreshing != isRefresh)
                it.isRefreshing = isRefresh
        }
    }
    // Returns to page 1 and marks the request as a refresh so the response replaces the current
    // rows.
    private fun refresh() {
        currentPage=1
        isRefresh = true
        requestData()
    }


}
