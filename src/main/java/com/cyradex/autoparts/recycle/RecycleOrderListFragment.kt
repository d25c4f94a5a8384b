/*
 * Shows one tab of recycle orders as a paged list with pull-to-refresh and load-more, fetched 15
 * records per request from the exception API. onViewCreated wires the adapter, scroll and swipe
 * listeners, then loads page 1. Swipe refresh, search and EventBus order events all reset to page
 * 1 through refresh. Load-more advances the page. Every path ends in requestData, whose callbacks
 * use the shared currentPage and isRefresh to replace or append rows, or to roll the page back
 * after a failed load-more.
 */
package com.cyradex.autoparts.recycle

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enums.RecycleOrderStatusEnum
import com.cyradex.autoparts.beans.exception.RecycleOrderBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.PublishRecycleActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
/**
 * Key for the tab index that onCreate reads into mType; it picks the status filter in requestData
 * and is also passed to the adapter.
 */
private const val ARG_PARAM2 = "param2"


class RecycleOrderListFragment : BaseFragment() {
    /**
     * Tab index: 0 asks for all statuses, and any other value n asks for status n - 1.
     */
    private var mType: Int = 0
    private lateinit var mRecycleOrderListAdapter: RecycleOrderListAdapter
    private var searchString: String = ""
    /**
     * One-based page number sent with each request; load-more increments it before requesting, and
     * a failed load-more decrements it again so the same page is retried.
     */
    private var currentPage = 1
    /**
     * True when the next successful response should replace the list instead of appending to it;
     * the success callback clears it after replacing.
     */
    private var isRefresh = false
    protected var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
        }
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_exception, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecycleOrderListAdapter = RecycleOrderListAdapter(
                R.layout.fragment_recycle_order_item
                , arrayListOf(), mType)
        // Orders whose status equals CAOGAO open in PublishRecycleActivity with their id; every
        // other status opens RecycleOrderDetailActivity.
        mRecycleOrderListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = ((adapter).data[position] as RecycleOrderBean)
            if (data.recycleStatus == RecycleOrderStatusEnum.CAOGAO.value) {
                requireActivity().apply {
                    PublishRecycleActivity.launch(requireActivity(), data.id)
                }
            } else {
                data.apply {
                    requireActivity().apply {
                        RecycleOrderDetailActivity.launch(this, id)
                    }
                }
            }
        }
        mRecycleOrderListAdapter.setEnableLoadMore(true)
        // Load-more clears isRefresh so the response is appended, then asks for the next page.
        mRecycleOrderListAdapter.setOnLoadMoreListener({
            isRefresh = false
            currentPage++
            requestData()
        }, requireView().findViewById(R.id.recycler))
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mRecycleOrderListAdapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // The spinner is turned on here because the first request starts right below; every
            // callback of requestData turns it off again.
            isRefreshing = true
        }
        // The first load keeps isRefresh false, so page 1 goes through the append branch onto the
        // empty adapter, which also sets the load-more state from the page count.
        currentPage = 1
        requestData()
    }

    /**
     * Stores the keyword and reloads from page 1; an empty keyword leaves keyWord out of the
     * request.
     */
    fun search(searchKey: String) {
        searchString = searchKey
        refresh()
    }

    /**
     * Writes isRefreshing only when the requested state differs from the current one.
     */
    fun changeSwipe(isRefresh: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.apply {
            if (isRefreshing != isRefresh) {
                isRefreshing = isRefresh
            }
        }
    }

    private fun refresh() {
        currentPage = 1
        isRefresh = true
        requestData()
    }

    /**
     * Creates the dialog once and reuses it afterwards; it is shown only while the wrapped base
     * context is an Activity that is not finishing.
     */
    fun showDialogLoading(msg: CharSequence?) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(context, R.style.OCNLoadingDialogTheme)
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.setCancelable(true)
        }
        if (!TextUtils.isEmpty(msg)) {
            mLoadingDialog!!.setMessage(msg)
        }
        val context = mLoadingDialog!!.context as ContextWrapper
        if (context.baseContext is Activity && !(context.baseContext as Activity).isFinishing) {
            mLoadingDialog!!.show()
        }
    }

    fun requestData() {
        val param = JsonObject().apply {
            // Tab 0 lists every status; the other tabs map to status (tab index - 1)
            if (mType == 0) {
                addProperty("status", -1)
            } else {
                addProperty("status", mType - 1)
            }
            if (!TextUtils.isEmpty(searchString)) {
                addProperty("keyWord", searchString)
            }
        }
        Logger.e("格式$param")
        Logger.e("格式页数$currentPage")
        // Requests page currentPage with a page size of 15 and the JSON filter as the body.
        NetWork.getExceptionApi().requestRecycleOrder(
                currentPage
                , 15
                , RequestBodyFactory.create(param)
        ).async(this).subscribe(
                {
                    changeSwipe(false)
                    if (it.isSuccess) {
                        mLoadingDialog?.dismiss()
                        with((it.data as BasePageBean<RecycleOrderBean>)) {
                            if (isRefresh) {
                                mRecycleOrderListAdapter.setNewData(records)
                                isRefresh = false
                            } else {
                                // With pages = 3, page 3 ends load-more for good, while page 2
                                // marks it complete so the next scroll can load page 3.
                                if (pages <= currentPage) {
                                    mRecycleOrderListAdapter.loadMoreEnd()
                                } else {
                                    mRecycleOrderListAdapter.loadMoreComplete()
                                }
                                if (records.isNotEmpty()) {
                                    mRecycleOrderListAdapter.addData(records)
                                }
                            }
                            // The empty layout is set only when the adapter holds no rows after
                            // the replace or append.
                            if (mRecycleOrderListAdapter.data.isEmpty()) {
                                mRecycleOrderListAdapter.setEmptyView(R.layout.layout_empty)
                            }
                        }
                    } else {
                        ToastMan.show(it.message)
                        changeSwipe(false)
                        // Only a failed load-more is rolled back; for example, a failed page 3
                        // returns currentPage to 2, so the next load-more asks for page 3 again.
                        if (!isRefresh && currentPage > 1) {
                            currentPage--
                            mRecycleOrderListAdapter.loadMoreFail()
                        }
                    }
                },
                {
                    // Network or parsing errors get the same spinner reset and page rollback as an
                    // unsuccessful response.
                    ToastMan.show(it.message)
                    changeSwipe(false)
                    if (!isRefresh && currentPage > 1) {
                        currentPage--
                        mRecycleOrderListAdapter.loadMoreFail()
                    }
                }
        )
    }

    /**
     * Any OrderActionRequestBean posted on the bus reloads this list from page 1 on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus stops delivering events to this
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    companion object {

        /**
         * param2 is stored as the tab index that onCreate reads into mType.
         */
        fun newInstance(param1: String, param2: Int) =
                RecycleOrderListFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }
    }
}
