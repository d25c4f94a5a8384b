/*
 * Shows a paged, pull-to-refresh list of reproduce records for one status filter and an optional
 * keyword, loading 15 records per page from the reproduce API. Three fields drive each request:
 * currentPage, isRefresh and searchString. refresh() resets to page 1 and replaces the list.
 * Load-more advances the page and appends, and rolls the page back if the request fails. Several
 * EventBus events trigger a refresh; the fragment registers in onCreate and unregisters in
 * onDestroy. Tapping a row opens one of two detail screens, chosen by the record's status.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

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
import com.cyradex.autoparts.beans.enums.ReproduceEnquiryStatusEnum
import com.cyradex.autoparts.beans.reproduce.ReproduceList
import com.cyradex.autoparts.beans.reproduce.ReproduceRecord
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.event.ReproduceSuccessEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReproduceListFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated and used by every response handler in requestData.
     */
    private lateinit var mReproduceListAdapter: ReproduceListAdapter
    /**
     * Status filter read from ARG_PARAM2; -2 sends an empty status, and any other value is sent as
     * its decimal string.
     */
    private var mType: Int = 0
    private var searchString: String = ""
    /**
     * One-based page number; load-more raises it by one, and onLoadMoreFailed lowers it again when
     * that page fails.
     */
    private var currentPage: Int = 1
    /**
     * True from refresh() until a successful response. It decides whether results replace or
     * extend the list, and whether a failure rolls back currentPage.
     */
    private var isRefresh: Boolean = false
    /**
     * Created lazily by showDialogLoading and reused afterwards; a successful response dismisses
     * it.
     */
    protected var mLoadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
        }
        // onViewCreated runs the same guarded registration, so the check stops the fragment from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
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

        mReproduceListAdapter = ReproduceListAdapter(mutableListOf(), mType)
        mReproduceListAdapter.setOnItemClickListener { adapter, view, position ->

            val record = adapter.data[position] as ReproduceRecord

            // Records that are WAIT_DECODING, ENQUIRING, OUT_TIME or GIVE_UP open the empty detail
            // screen. QUOTING, WILL_APPLY and COMPLETED open the full detail screen. A row with
            // any other status does nothing when tapped.
            if(record.status == ReproduceEnquiryStatusEnum.WAIT_DECODING.value
                || record.status == ReproduceEnquiryStatusEnum.ENQUIRING.value
                    || record.status == ReproduceEnquiryStatusEnum.OUT_TIME.value
                    || record.status == ReproduceEnquiryStatusEnum.GIVE_UP.value
            ){


                ReproduceDetailEmptyActivity.launch(requireContext(), record.id)


            }else if(record.status == ReproduceEnquiryStatusEnum.QUOTING.value
                || record.status == ReproduceEnquiryStatusEnum.WILL_APPLY.value
                    || record.status == ReproduceEnquiryStatusEnum.COMPLETED.value
            ){


                ReproduceDetailActivity.launch(requireContext(), record.id)

            }

        }
        mReproduceListAdapter.setEnableLoadMore(true)
        mReproduceListAdapter.setOnLoadMoreListener({
            // isRefresh is cleared before the page advances so the response is appended. For
            // example, page 1 becomes page 2, and its records are added after the first 15.
            isRefresh = false
            currentPage += 1
            requestData()
        }, requireView().findViewById(R.id.recycler))

        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mReproduceListAdapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // Shows the spinner at once; changeSwipe(false) clears it in each response path.
            isRefreshing = true
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LogUtil.e(this.javaClass.toString(), "onCreate:" + mType.toString())
        //刷新之前重置页码
        refresh()
    }

    /**
     * refresh() replaces searchString with the host's keyword when the host is
     * ReproduceListActivity, so this key only lasts under other hosts.
     */
    fun search(searchKey: String) {
        searchString = searchKey
        refresh()
    }

    fun changeSwipe(isRefresh: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.let {
            // Writes the state only when it differs from the current one.
            if (it.isRefreshing != isRefresh) {
                it.isRefreshing = isRefresh
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: ReproduceSuccessEvent) {
        refresh()
    }

    /**
     * Takes the keyword from a ReproduceListActivity host, then restarts at page 1 in replace
     * mode.
     */
    private fun refresh() {
        (activity as? ReproduceListActivity)?.run {
            searchString = getKeyWord()
        }
        currentPage = 1
        isRefresh = true
        requestData()
    }

    fun showDialogLoading(msg: CharSequence?) {
        // Builds the dialog once, cancelable by the back key but not by outside touches, and
        // stores it for reuse.
        val dialog = mLoadingDialog ?: LoadingDialog(context, R.style.OCNLoadingDialogTheme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            mLoadingDialog = this
        }
        if (!TextUtils.isEmpty(msg)) {
            dialog.setMessage(msg)
        }
        // Only show while the hosting activity is still alive
        val baseContext = (dialog.context as ContextWrapper).baseContext
        // The dialog is shown only when its base context is an Activity that is not finishing.
        if (baseContext is Activity && !baseContext.isFinishing) {
            dialog.show()
        }
    }

    fun requestData() {
        val bodyObject = JsonObject()
        // For example, mType 3 sends status "3", while mType -2 sends "".
        val currentStatus = when (mType) {
            -2 -> ""
            else -> {
                mType.toString()
            }
        }
        bodyObject.addProperty("current", currentPage)
        bodyObject.addProperty("size", 15)
        bodyObject.addProperty("status", currentStatus)
        bodyObject.addProperty("endDate", "")
        bodyObject.addProperty("startDate", "")
        // The keyword property is added only when searchString is non-empty.
        if (!TextUtils.isEmpty(searchString)) {
            bodyObject.addProperty("str", searchString)
        }

        // Page and size go both into the JSON body and into the call's own arguments.
        NetWork.getReproduceApi().getReproduceList(currentPage, 15, RequestBodyFactory.create(bodyObject))
            .async(this)
            .subscribe({
                changeSwipe(false)
                if (it.isSuccess) {
                    mLoadingDialog?.dismiss()
                    val reproduceList = it.data as ReproduceList
                    // A refresh replaces all rows and leaves the load-more state unchanged.
                    if (isRefresh) {
                        mReproduceListAdapter.setNewData(reproduceList.records)
                        isRefresh = false
                    } else {
                        // For example, with pages = 3, page 3 ends load-more and page 2 marks it
                        // complete so it can load again.
                        if (reproduceList.pages <= currentPage) {
                            mReproduceListAdapter.loadMoreEnd()
                        } else {
                            mReproduceListAdapter.loadMoreComplete()
                        }

                        if (reproduceList.records.isNotEmpty()) {
                            mReproduceListAdapter.addData(reproduceList.records)
                        }
                    }
                    // The empty layout is set whenever no rows remain after either path.
                    if (mReproduceListAdapter.data.isEmpty()) {
                        mReproduceListAdapter.setEmptyView(R.layout.layout_empty)
                    }
                } else {
                    ToastMan.show(it.message)
                    changeSwipe(false)
                    onLoadMoreFailed()
                }
            }, {
                ToastMan.show(it.message)
                changeSwipe(false)
                onLoadMoreFailed()
            })
    }

    /**
     * Only load-more failures roll back the page. If page 3 fails, currentPage returns to 2, so
     * the next load-more retries page 3. A failed refresh leaves isRefresh true.
     */
    private fun onLoadMoreFailed() {
        if (!isRefresh) {
            currentPage -= 1
            mReproduceListAdapter.loadMoreFail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: EnquirySuccessEvent) {
        refresh()
    }

    /**
     * 搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSearch(event: OrderActionRequestBean) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate and onViewCreated, so the bus stops delivering
        // events to this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ReproduceListFragment.
         */
        fun newInstance(param1: String, param2: Int) =
            ReproduceListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

}
