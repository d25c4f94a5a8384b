/*
 * Shows a paged list of enquiry bills and sends each tap to a detail or transfer screen chosen by
 * the bill's status and checkInquiryType. onCreate reads the list type, reportNo and a filter id
 * from the arguments. onViewCreated then builds the adapter, registers with EventBus and asks the
 * presenter for page 1. Results come back through requestSuccess or requestFail, and the shared
 * currentPage and isRefresh decide whether rows replace or extend the list. Search, login,
 * order-action and enquiry events all call refresh, which reloads from page 1.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.EnquirySearchEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList
import com.cyradex.autoparts.event.Transfer2EnquiryListEvent
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.enquiry.presenter.EnquiryListPresenter
import com.cyradex.autoparts.module.enquiry.transfer_order.SelectTransferOrderEnquiryListActivity
import com.cyradex.autoparts.module.enquiry.view.EnquiryListView
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 问价单列表Fragment
 */
@CreatePresenter(EnquiryListPresenter::class)
class EnquiryListFragment : BaseMvpFragment<EnquiryListView, EnquiryListPresenter>(), EnquiryListView ,
    LoginSuccessListener {

    /**
     * 当前列表判定
     */
    private var mType: Int = 0
    /**
     * When non-empty, this puts the list in trace mode: the adapter gets a flag, detail screens
     * get isTrace or hideHistoryPrice, and item taps also call listItemClickCallback.
     */
    private var reportNo: String = ""
    /**
     * requestSuccess drops any record whose id equals this value before showing the page.
     */
    private var filterInquiryId: String = ""/* 需过滤的询价单id */
    /**
     * newInstance writes the literal keys "param_1" to "param_4" rather than these constants, so
     * both sides must keep the same strings for onCreate to read them back.
     */
    private val PARAM_DATA_1 = "param_1"
    private val PARAM_DATA_TYPE = "param_2"
    private val PARAM_DATA_REPORT_NO = "param_3"
    private val PARAM_DATA_FILTER_NO = "param_4"
    private lateinit var mEnquiryListAdapter: EnquiryListAdapter
    /**
     * Read by requestSuccess: true replaces the adapter data, false appends the page and updates
     * the load-more footer.
     */
    private var isRefresh = false
    /**
     * This is the page the next request will ask for. It goes up by one after each successful
     * response and refresh sets it back to 1.
     */
    private var currentPage = 1
    private var searchString = ""
    /**
     * It does nothing by default. Item taps call it before navigating, but only when reportNo is
     * set.
     */
    private var listItemClickCallback: () -> Unit = {}

    fun setListItemClickCallback(callback: () -> Unit) {
        listItemClickCallback = callback
    }

    /* 点击和子点击共用的处理 */
    private val itemAndChildClickListener: (BaseQuickAdapter<*, *>, Int, Boolean) -> Unit =
        { adapter, position, isAddPart ->
            val bean = adapter.data[position] as EnquiryBillBean
            when (bean.status ?: "") {
                // For completed bills, a child-view tap (isAddPart true) opens the transfer order
                // selection, while a whole-item tap opens a parity detail screen.
                EnquiryStatusEnum.COMPLETED.value -> {
                    if (isAddPart) {
                        SelectTransferOrderEnquiryListActivity.launch2EnquiryTransfer(
                            context = requireContext(),
                            inquiryId = bean.id ?: ""
                        )
                    } else {
                        // checkInquiryType 3, 4 or 5 opens the RS parity screen, and any other
                        // value, including null, opens the standard one.
                        when (bean.checkInquiryType) {
                            3, 4, 5 -> {
                                ParityDetailRSActivity.launch(
                                    context = requireContext(),
                                    inquiryId = bean.id ?: "",
                                    isTrace = reportNo.isNotEmpty()
                                )
                            }
                            else -> {
                                ParityDetailActivity.launch(
                                    context = requireContext(),
                                    inquiryId = bean.id ?: "",
                                    isTrace = reportNo.isNotEmpty()
                                )
                            }
                        }
                    }
                }
                // Here only checkInquiryType 1 to 5 navigate; any other value, or null, leaves the
                // tap with no effect.
                EnquiryStatusEnum.QUOTING.value, EnquiryStatusEnum.WILL_APPLY.value -> {
                    when (bean.checkInquiryType) {
                        3, 4, 5 -> {
                            ParityDetailRSActivity.launch(
                                context = requireContext(),
                                inquiryId = bean.id ?: "",
                                isTrace = reportNo.isNotEmpty()
                            )
                        }
                        2, 1 -> {
                            ParityDetailActivity.launch(
                                context = requireContext(),
                                inquiryId = bean.id ?: "",
                                isTrace = reportNo.isNotEmpty()
                            )
                        }
                    }
                }
                // These statuses open the empty-detail screen, which hides history prices in trace
                // mode. A status matching no branch opens nothing.
                EnquiryStatusEnum.DRAFT.value,
                EnquiryStatusEnum.WILL_ENQUIRY.value,
                EnquiryStatusEnum.OUT_TIME.value,
                EnquiryStatusEnum.ENQUIRING.value,
                EnquiryStatusEnum.BACKED.value,
                EnquiryStatusEnum.GIVE_UP.value,
                EnquiryStatusEnum.WAIT_DECODING.value-> EnquiryDetailEmptyActivity.launch(
                    context = requireContext(),
                    inquiryId = bean.id ?: "",
                    hideHistoryPrice = reportNo.isNotEmpty()
                )
            }
        }

    /**
     * This must run before onViewCreated, because the adapter and the first request both depend on
     * reportNo and mType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(PARAM_DATA_TYPE)
            reportNo = it.getString(PARAM_DATA_REPORT_NO, "")
            filterInquiryId = it.getString(PARAM_DATA_FILTER_NO, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_enquiry_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument tells the adapter whether the list is in trace mode.
        mEnquiryListAdapter = EnquiryListAdapter(R.layout.item_enquiry_list, reportNo.isNotEmpty())
        mEnquiryListAdapter.run {
            setEnableLoadMore(true)
            // Load-more sets append mode and requests currentPage, which already points past the
            // last page received.
            setOnLoadMoreListener({
                isRefresh = false
                mvpPresenter.requestList(currentPage, mType, reportNo, searchString)
            }, view.findViewById(R.id.recycler))
            setOnItemChildClickListener { adapter, _, position ->
                if (EventSmart.click()) {
                    itemAndChildClickListener(adapter, position, true)
                }
            }
            /* 整个item点击 */
            setOnItemClickListener { adapter, _, position ->
                if (EventSmart.click()) {
                    // reportNo存在时, item事件需要特殊处理
                    if (reportNo.isNotEmpty()) {
                        listItemClickCallback()
                    }
                    itemAndChildClickListener(adapter, position, false)
                }
            }
            // The invalidate button asks for confirmation first. Any other child view goes through
            // the shared handler with isAddPart true, after the trace-mode callback.
            setOnItemChildClickListener { adapter, childView, position ->
                if (EventSmart.click()) {
                    val bean = adapter.data[position] as EnquiryBillBean
                    when (childView.id) {
                        R.id.btn_returned -> {
                            // If the fragment is no longer attached to a context, the tap is
                            // ignored and no dialog is shown.
                            AlertDialog.Builder(context ?: return@setOnItemChildClickListener).create().apply {
                                setTitle("操作提示")
                                setMessage("是否确定作废？")
                                setButton(AlertDialog.BUTTON_NEGATIVE, "取消"
                                ) { dialog, which -> }
                                setButton(
                                    AlertDialog.BUTTON_POSITIVE, "确定"
                                ) { dialog, which ->
                                    /* 做废点击 */
                                    invalidInquiry(inquiryId = bean.id ?: return@setButton, position = position)
                                }
                                show()
                            }
                        }
                        else -> {
                            // reportNo存在时, item事件需要特殊处理
                            if (reportNo.isNotEmpty()) {
                                listItemClickCallback()
                            }
                            itemAndChildClickListener(adapter, position, true)
                        }
                    }
                }
            }
            mEnquiryListAdapter = this
        }
        view.findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mEnquiryListAdapter
        }
        view.findViewById<SwipeRefreshLayout>(R.id.swipe).run {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // The spinner is shown at once because the initial request below starts without any
            // user gesture.
            isRefreshing = true
        }
        EventBus.getDefault().run {
            // The guard matters because onViewCreated can run again on the same instance, while
            // onDestroy unregisters only once.
            if (!isRegistered(this@EnquiryListFragment)) {
                register(this@EnquiryListFragment)
            }
        }
        // isRefresh is left unchanged here, so on first creation page 1 takes the append path and
        // also sets the load-more footer state.
        currentPage = 1
        mvpPresenter.requestList(currentPage, mType, reportNo, searchString)
    }

    /**
     * 作废询价单
     */
    private fun invalidInquiry(inquiryId: String, position: Int) {
        // On success, the row is removed at the position captured when the invalidate button was
        // tapped, and a toast confirms it. On a server-side failure, the server's message is shown
        // instead.
        NetWork.getEnquiryListApi()
            .getInvalidInquiry(inquiryId)
            .doAfterTerminate { }
            .async(this)
            .subscribe({ result ->
                if (result.isSuccess()) {
                    mEnquiryListAdapter.run {
                        remove(position)
                        notifyDataSetChanged()
                    }
                    ToastMan.show("作废成功")
                } else {
                    ToastMan.show(result.message)
                }
            }, { throwable ->
                throwable.stackTrace
                // Falls back to a fixed failure text when the throwable has no message.
                ToastMan.show(throwable.message ?: "作废失败")
            })
    }

    companion object {
        /**
         * 创建实例
         */
        @JvmStatic
        fun newInstance(p1: String, type: Int) = newInstance(p1, type, "", "")

        @JvmStatic
        fun newInstance(p1: String, type: Int, reportNo: String) =
            newInstance(p1, type, reportNo, "")

        /**
         * The two shorter overloads delegate here, passing empty strings for the values they omit.
         */
        @JvmStatic
        fun newInstance(p1: String, type: Int, reportNo: String = "", filterInquiryNo: String = "") =
            EnquiryListFragment().apply {
                arguments = Bundle().apply {
                    putString("param_1", p1)
                    putInt("param_2", type)
                    putString("param_3", reportNo)
                    putString("param_4", filterInquiryNo)
                }
            }
    }

    override fun requestSuccess(data: BasePageBean<EnquiryBillBean>) {
        // The page counter goes up before the end check below, so that check compares data.pages
        // with the next page to request.
        currentPage++
        val list = data.records.filter {
            /* 过滤指定的询价单 */
            (it.id ?: "") != filterInquiryId
        }
        // A refresh swaps in the new rows and clears the flag, so later load-more results append.
        if (isRefresh) {
            mEnquiryListAdapter.setNewData(list).also {
                isRefresh = false
            }
        } else {
            // The end check compares against the already advanced page number. With data.pages =
            // 3, loading stops once page 3 has arrived, because currentPage is then 4.
            if (data.pages < currentPage) {
                mEnquiryListAdapter.loadMoreEnd()
            } else {
                mEnquiryListAdapter.loadMoreComplete()
            }
            // This tests the unfiltered records, so a page whose only record was filtered out
            // still calls addData with an empty list.
            if (data.records.isNotEmpty()) {
                mEnquiryListAdapter.addData(list)
            }
        }
        /* 空页面显示 */
        if (mEnquiryListAdapter.data.isEmpty()) {
            mEnquiryListAdapter.setEmptyView(R.layout.layout_empty)
        }
    }

    override fun requestFail() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        // A failure on page 1 only stops the spinner. After a first page has loaded, the load-more
        // footer is set to its failed state instead.
        if (currentPage != 1) {
            mEnquiryListAdapter.loadMoreFail()
        }
    }

    override fun changeSwipe(isRefresh: Boolean) {
        val mSwipe: SwipeRefreshLayout? = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        // The spinner state is written only when it differs from the requested one.
        if (mSwipe != null && mSwipe.isRefreshing != isRefresh) {
            mSwipe.isRefreshing = isRefresh
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySearch(event: EnquirySearchEvent?) {
        /* 重置搜索条件, 刷新列表 */
        searchString = event?.seKey.toString()
        refresh()
    }

    /**
     * 询价成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquiryTransferSuccess(event: Transfer2EnquiryListEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMingPageSaveDraft(event: SaveInquiry2JumpInquiryList) {
        refresh()
    }

    /**
     * Page 1 is requested with the current type, reportNo and search key, and isRefresh makes the
     * response replace the existing rows.
     */
    private fun refresh() {
        currentPage = 1
        isRefresh = true
        mvpPresenter.requestList(currentPage, mType, reportNo, searchString)
    }

    /**
     * Any OrderActionRequestBean posted on the bus reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in onViewCreated. Until this point, bus events can
        // still call refresh.
        EventBus.getDefault().unregister(this)
    }

    /**
     * After a login, the list reloads from page 1 with the current search key.
     */
    override fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        refresh()
    }
}
