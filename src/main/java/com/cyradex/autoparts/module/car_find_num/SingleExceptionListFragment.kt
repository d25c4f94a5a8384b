/*
 * Shows a paged list of exception records of one type, with pull-to-refresh and load-more.
 * onViewCreated builds the adapter, wires the swipe and load-more listeners, shows the spinner and
 * fires the first requestData. Each request asks for page currentPage of 15 records for mType. The
 * shared fields isRefresh and currentPage decide whether a reply replaces the list or is appended.
 * A failed load-more steps currentPage back so the same page is asked for again.
 */
package com.cyradex.autoparts.module.car_find_num

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.exception.SingleExceptionBean
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recycle.ExceptionDetailLogActivity
import com.cyradex.autoparts.recycle.ExceptionLogActivity
import com.cyradex.autoparts.recycle.SingleExceptionListAdapter
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener

class SingleExceptionListFragment : BaseFragment() {
    /**
     * When true, the next successful reply replaces the adapter data instead of appending; refresh
     * sets it, load-more and the replace clear it.
     */
    private var isRefresh = false
    private lateinit var mSingleExceptionListAdapter: SingleExceptionListAdapter
    /**
     * Read from ARG_PARAM2, staying 0 without arguments; it is sent with every request, given to
     * the adapter and picks the screen an item tap opens.
     */
    private var mType = 0
    /**
     * One-based page index: load-more increments it before requesting and refresh resets it to 1.
     */
    private var currentPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_exception, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mSingleExceptionListAdapter = SingleExceptionListAdapter(
                R.layout.fragment_single_exception_item,
                ArrayList(),
                mType
        )
        mSingleExceptionListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, _, i ->
                if (SPUtils.getInstance().getString("dsb_user_type", "") == "1") {
                    val singleExceptionBean =
                        baseQuickAdapter.data[i] as SingleExceptionBean
                    // Type 0 opens ExceptionDetailLogActivity, any other type
                    // ExceptionLogActivity, both with the tapped record's id.
                    if (mType == 0) {
                        ExceptionDetailLogActivity.launch(requireActivity(), singleExceptionBean.id, true)
                    } else {
                        ExceptionLogActivity.launch(requireActivity(), singleExceptionBean.id, true)
                    }
                } else {
                    ToastMan.show("目前手机端仅支持定损员处理异常，请您前往网页端操作")
                }
            }
        mSingleExceptionListAdapter.setEnableLoadMore(true)
        // Advances the page before requesting; if that fails, onLoadMoreFailed undoes it, e.g.
        // page 2 becomes 3, then back to 2.
        mSingleExceptionListAdapter.setOnLoadMoreListener({
            isRefresh = false
            currentPage++
            requestData()
        }, this@SingleExceptionListFragment.requireView().findViewById<RecyclerView>(R.id.recycler))
        this.mSingleExceptionListAdapter = mSingleExceptionListAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = this@SingleExceptionListFragment.mSingleExceptionListAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener { refresh() }
            // The spinner is shown here because requestData runs right after; changeSwipe(false)
            // hides it on reply or error.
            isRefreshing = true
        }
        requestData()
    }

    fun changeSwipe(isRefresh: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.run {
            // Writes isRefreshing only when it differs from the wanted state.
            if (this.isRefreshing != isRefresh) {
                this.isRefreshing = isRefresh
            } else Otherwise
        }
    }

    private fun refresh() {
        currentPage = 1
        isRefresh = true
        requestData()
    }

    private fun onLoadMoreFailed() {
        // Rolls back only a load-more page: a failed refresh or a failed first page leaves
        // currentPage unchanged, so it never drops below 1.
        if (!isRefresh && currentPage > 1) {
            currentPage--
            mSingleExceptionListAdapter.loadMoreFail()
        }
    }

    fun requestData() {
        NetWork.getExceptionApi().requestSingleException(currentPage, mType, 15).async(this)
            .subscribe({
                changeSwipe(isRefresh = false)
                if (it.isSuccess) {
                    val data = it.data as BasePageBean<SingleExceptionBean>
                    if (isRefresh) {
                        mSingleExceptionListAdapter.setNewData(data.records)
                        isRefresh = false
                    } else {
                        // The first load also arrives here, since isRefresh starts false, so page
                        // 1 is appended to the empty list. With pages 3, currentPage 3 ends
                        // loading, while currentPage 2 just completes this round.
                        if (data.pages <= currentPage) mSingleExceptionListAdapter.loadMoreEnd()
                        else mSingleExceptionListAdapter.loadMoreComplete()
                        if (data.records.isNotEmpty()) {
                            mSingleExceptionListAdapter.addData(data.records)
                        } else Otherwise
                    }
                    // Checked after replacing or appending, so the empty layout appears only when
                    // no records are held at all.
                    if (mSingleExceptionListAdapter.data.isEmpty()) {
                        mSingleExceptionListAdapter.setEmptyView(R.layout.layout_empty)
                    } else {
                        Otherwise
                    }
                } else {
                    ToastMan.show(it.message)
                    // A failed result is handled like a transport error: toast, then page
                    // rollback.
                    onLoadMoreFailed()
                }
            }, {
                ToastMan.show(it.message)
                changeSwipe(false)
                onLoadMoreFailed()
            })
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param1 is stored under ARG_PARAM1 but never read here; param2 becomes mType.
         */
        fun newInstance(param1: String, param2: Int): SingleExceptionListFragment {
            val fragment =
                SingleExceptionListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
