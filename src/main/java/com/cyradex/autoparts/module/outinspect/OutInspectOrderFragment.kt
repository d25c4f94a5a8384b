/*
 * Shows one paged list of out-inspection orders for a single status filter, chosen by an integer
 * passed in the fragment arguments. Swipe-to-refresh, search(), an EventBus event and view
 * creation all go through refresh(), which resets to page 1. Load-more advances the page instead.
 * requestData() reads the shared fields isRefresh and currentPage to decide whether a response
 * replaces the list or is appended to it. Tapping a draft order opens the publish screen; any
 * other order opens the detail screen.
 */
package com.cyradex.autoparts.module.outinspect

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
import com.baidu.ocr.sdk.utils.LogUtil
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enums.OutInspectStatusEnum
import com.cyradex.autoparts.beans.outinspect.OutInspectPageBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OutInspectOrderFragment : BaseFragment() {
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The Int argument becomes mType in onCreate, which is read before onViewCreated builds
         * the adapter.
         */
        fun newInstance(param1: String, param2: Int): OutInspectOrderFragment {
            val fragment = OutInspectOrderFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * While this is true, the next successful response replaces the list instead of appending to
     * it. It is cleared after that replace, or when load-more starts.
     */
    private var isRefresh: Boolean = false
    private lateinit var mOutInspectOrderAdapter: OutInspectOrderAdapter
    /**
     * This is a 1-based page number, sent as "current". It is incremented before a load-more
     * request and decremented again if that request fails, so a retry asks for the same page.
     */
    private var currentPage = 1
    /**
     * Values 0 to 3 pick the status filter in requestData. Any other value sends no status
     * property.
     */
    private var mType = 0
    private var searchString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
        }
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {//加入判断
            EventBus.getDefault().register(this);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_single_exception, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mOutInspectOrderAdapter =
            OutInspectOrderAdapter(R.layout.fragment_out_inspect_item, arrayListOf(), mType)
        mOutInspectOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val order = adapter.data[position] as OutInspectPageBean
            if (order.status == OutInspectStatusEnum.DRAFT.value)
                PublishOutInspectActivity.launch(requireActivity(), order.id)
            else
                OutInspectOrderDetailActivity.launch(requireActivity(), order.id)
        }
        mOutInspectOrderAdapter.setEnableLoadMore(true);
        // Clearing isRefresh makes the response append to the list. Advancing the page happens
        // before the request so the new page number is sent.
        mOutInspectOrderAdapter.setOnLoadMoreListener({
            isRefresh = false
            currentPage++
            requestData()
        }, view.findViewById(R.id.recycler))
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            this.layoutManager = LinearLayoutManager(context)
            this.addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mOutInspectOrderAdapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // The spinner shows at once because refresh() below starts the first request.
            // changeSwipe(false) hides it when the request succeeds or fails.
            isRefreshing = true
        }

        LogUtil.e(javaClass.toString(), "onCreate:" + mType)
        refresh()
    }

    /**
     * If the host is OutInspectOrderActivity, refresh() overwrites this value with that activity's
     * getKeyWord().
     */
    fun search(searchKey: String) {
        searchString = searchKey
        refresh()
    }

    /**
     * Does nothing when the fragment has no view. It only touches the spinner when its state
     * actually changes.
     */
    fun changeSwipe(isRefresh: Boolean) {
        view?.let {
            it.findViewById<SwipeRefreshLayout>(R.id.swipe)?.apply {
                if (this.isRefreshing != isRefresh) {
                    this.isRefreshing = isRefresh
                }
            }
        }
    }

    private fun refresh() {
        if (this.activity is OutInspectOrderActivity)
            searchString = (this.activity as OutInspectOrderActivity).getKeyWord()
        currentPage = 1
        isRefresh = true
        requestData()
    }

    /** 当前Dialog */
    protected var mLoadingDialog: LoadingDialog? = null
    /**
     * A single dialog is created lazily and reused. Its message changes only when msg is
     * non-empty. It is shown only while the dialog's base context is an Activity that is not
     * finishing.
     */
    fun showDialogLoading(msg: CharSequence?) {
        var dialog = mLoadingDialog
        if (dialog == null) {
            dialog = LoadingDialog(
                    context,
                    R.style.OCNLoadingDialogTheme
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            mLoadingDialog = dialog
        }
        if (!TextUtils.isEmpty(msg)) {
            dialog.setMessage(msg!!)
        }
        val context = (dialog.context as ContextWrapper).baseContext
        if (context is Activity && !context.isFinishing) dialog.show()
    }

    fun requestData() {
        // Example: with mType 2, page 3 and search "A1", the body is current 3, size 15, status
        // 20, code "A1". With mType 0, status is an empty string, meaning no filter.
        val requestBody = JsonObject().apply {
            addProperty("current", currentPage)
            addProperty("size", 15)
            // list type selects the status filter
            when (mType) {
                0 -> {
                    addProperty("status", "")
                }
                1 -> {
                    addProperty("status", 10)
                }
                2 -> {
                    addProperty("status", 20)
                }
                3 -> {
                    addProperty("status", 30)
                }
            }
            if (searchString.isNotEmpty())
                addProperty("code", searchString)
        }
        NetWork.getOutInspectApi()
                .getOutInspectPage(RequestBodyFactory.create(requestBody))
                .async(this)
                .subscribe({
                    changeSwipe(false)
                    if (it.isSuccess()) {
                        mLoadingDialog?.dismiss()
                        val data = it.data as BasePageBean<OutInspectPageBean>
                        // A refresh response replaces all rows. The load-more state is left alone
                        // here.
                        if (isRefresh) {
                            mOutInspectOrderAdapter.setNewData(data.records)
                            isRefresh = false
                        } else {
                            // Example: with pages 4, currentPage 4 calls loadMoreEnd and stops
                            // further paging, while currentPage 3 calls loadMoreComplete and
                            // allows another load.
                            if (data.pages <= currentPage)
                                mOutInspectOrderAdapter.loadMoreEnd()
                            else
                                mOutInspectOrderAdapter.loadMoreComplete()
                            if (data.records.isNotEmpty())
                                mOutInspectOrderAdapter.addData(data.records)
                        }
                        // This runs after both branches, so a refresh or load-more that leaves no
                        // rows shows the empty layout.
                        if (mOutInspectOrderAdapter.data.isEmpty())
                            mOutInspectOrderAdapter.setEmptyView(R.layout.layout_empty)
                    } else {
                        ToastMan.show(it.message)
                        changeSwipe(false)
                        // Only a failed load-more rolls back the page and shows the retry state. A
                        // failed refresh keeps the current rows and page 1.
                        if (!isRefresh && currentPage > 1) {
                            currentPage--
                            mOutInspectOrderAdapter.loadMoreFail()
                        }
                    }
                }, {
                    // A transport error is handled the same way as an unsuccessful response.
                    ToastMan.show(it.message)
                    changeSwipe(false)
                    if (!isRefresh && currentPage > 1) {
                        currentPage--
                        mOutInspectOrderAdapter.loadMoreFail()
                    }
                })
    }

    /**
     * Any OrderActionRequestBean posted on the default bus reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean) {
        refresh()
    }

    /**
     * This pairs with the registration in onCreate, so the bus stops delivering events to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault()?.unregister(this);
    }

}
