/*
 * Shows one status-filtered tab of small residual inquiries as a paged, swipe-to-refresh list
 * inside SmallResidualListActivity. The tab number passed in the arguments becomes mType, and
 * getStatusByType turns it into the status filter for every request. refresh(), search() and
 * load-more only set currentPage and isRefresh, then call requestData; its callbacks either
 * replace or append rows and settle the adapter's load-more state. Requests start only when
 * isCurrentFragment() holds, both on view creation and on EventBus order events. Each callback
 * checks the page and mode it captured, so a stale load-more reply cannot overwrite a refreshed
 * list.
 */
package com.cyradex.autoparts.module.smallresidual

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.ocr.sdk.utils.LogUtil
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryItem
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryRequestBean
import com.cyradex.autoparts.beans.smallresidual.SmallResidualStatusEnum
import com.cyradex.autoparts.databinding.FragmentSingleExceptionBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.PublishRecycleActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Use the [SmallResidualListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SmallResidualListFragment : BaseFragment() {
    /**
     * Tab number read from ARG_PARAM2; 0 when the argument is missing.
     */
    private var mType: Int = 0

    private lateinit var mSmallResidualAdapter: SmallResidualInquiryAdapter
    private var _binding: FragmentSingleExceptionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window hits the
     * !! and throws.
     */
    private val binding get() = _binding!!
    private var searchString: String = ""
    /**
     * True means the next reply replaces the list; false means it is appended.
     */
    private var isRefresh: Boolean = false
    /**
     * 1-based page index; load-more raises it before requesting, and a failed load-more lowers it
     * again.
     */
    private var currentPage = 1


    protected var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
        }
        // The registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSingleExceptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter with an empty list is built each time the view is created, so earlier rows
        // are not kept across view recreation.
        mSmallResidualAdapter = SmallResidualInquiryAdapter(R.layout.item_small_residual_inquiry, mutableListOf(), mType).apply {
            setOnItemClickListener { adapter, itemView, position ->
                val item = adapter.data[position] as SmallResidualInquiryItem

                // Draft and cancelled inquiries reopen the publish screen with the id as a string;
                // every other status opens the detail screen with the id as a Long.
                if(item.smallResidualStatus == SmallResidualStatusEnum.DRAFT.value || item.smallResidualStatus == SmallResidualStatusEnum.CANCELLED.value) {
                    val id = item.id
                    PublishRecycleActivity.launch(this@SmallResidualListFragment.requireActivity(), id.toString(), true)
                }
                else {
                    val id = item.id
                    SmallResidualDetailActivity.launch(this@SmallResidualListFragment.requireActivity(), id.toLong())
                }

            }
            setEnableLoadMore(true)
            // The page is advanced before the request is sent, so the failure branches can step
            // back to it.
            setOnLoadMoreListener({

                isRefresh = false
                currentPage += 1
                requestData()

            }, binding.recycler)
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mSmallResidualAdapter
        }

        binding.swipe.apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // The spinner starts on. When this tab is not current, no request runs here, so it
            // stays on until a later request's callback calls changeSwipe(false).
            isRefreshing = true
        }
        LogUtil.e(javaClass.toString(),"onCreate:$mType")

        // 只在当前可见页触发首次请求
        if (isCurrentFragment()) {
            refresh()
        }
    }

    /**
     * refresh() replaces searchString with the host activity's keyword when the host is
     * SmallResidualListActivity, and it does nothing when this tab is not current.
     */
    fun search(searchKey: String) {
        this.searchString = searchKey
        refresh()
    }

    fun changeSwipe(isRefresh: Boolean) {
        // Writes only on a change, so repeated calls do not restart the spinner animation.
        if (binding.swipe.isRefreshing != isRefresh) binding.swipe.isRefreshing = isRefresh
    }

    fun refresh() {
        if (isCurrentFragment()){
            if (activity is SmallResidualListActivity){
                searchString = (activity as SmallResidualListActivity).getKeyWord()
            }
            currentPage = 1
            isRefresh = true
            requestData()
        }
    }
    /**
     * Same reset as refresh(), but without the current-tab check.
     */
    fun search() {
        if (activity is SmallResidualListActivity) {
            searchString = (activity as SmallResidualListActivity).getKeyWord()
        }
        currentPage = 1
        isRefresh = true
        requestData()
    }

    fun showDialogLoading(msg: CharSequence?) {
        // One dialog is created lazily and reused; later calls only update the message when it is
        // non-empty.
        var dialog = mLoadingDialog
        if (dialog == null) {
            dialog = LoadingDialog(context, R.style.OCNLoadingDialogTheme)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            mLoadingDialog = dialog
        }
        if (!TextUtils.isEmpty(msg)) dialog.setMessage(msg)
        val baseContext = (dialog.context as ContextWrapper).baseContext
        // Showing a dialog whose activity is finishing is avoided by checking the dialog's base
        // context.
        if (baseContext is Activity && !baseContext.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Sends a page of 10 with the keyword and the status filter; whether rows are replaced or
     * appended depends on isRefresh at send time.
     */
    fun requestData() {
        // 发送请求获取小件残件询单数据
        val bean = SmallResidualInquiryRequestBean(
            current = this.currentPage,
            keyword = if (searchString.isNotEmpty()) searchString else "",
            size = 10,
            smallResidualStatus = getStatusByType(mType)
        )
        // Snapshot of the mode and page; the callbacks compare against these because the fields
        // may change before the reply arrives.
        val requestRefresh = isRefresh
        val requestPage = currentPage
        NetWork.getSmallResidualApi().getSmallResidualInquiryPage(bean)
            .async(this)
            .subscribe(
                { bean ->
                    // A load-more answer that arrives after a refresh has reset the page is dropped.
                    if (!requestRefresh && requestPage != currentPage) return@subscribe
                    val data = bean.data
                    if (data!= null) {
                        if (requestRefresh) {
                            mSmallResidualAdapter.setNewData(data.records.toMutableList())
                            // The empty view is only set on a refresh, so an empty load-more page
                            // leaves the existing rows visible.
                            if (data.records.isEmpty()) {
                                mSmallResidualAdapter.setEmptyView(R.layout.layout_empty)
                            }
                        } else {
                            mSmallResidualAdapter.addData(data.records)
                        }

                        // Paging stops on a short page or on the last page. For example, with
                        // pages = 3, a full page 3 of 10 rows still ends loading.
                        if (data.records.size < 10 || currentPage >= data.pages){
                            mSmallResidualAdapter.loadMoreEnd()
                        }
                        else {
                            mSmallResidualAdapter.loadMoreComplete()
                        }
                        changeSwipe(false)
                    }
                    else{
                            if (requestRefresh) {
                                mSmallResidualAdapter.setNewData(mutableListOf())
                                mSmallResidualAdapter.setEmptyView(R.layout.layout_empty)
                            } else {

                                // Rolls the page back so the next load-more asks for the same page
                                // again.
                                currentPage -= 1
                                mSmallResidualAdapter.loadMoreFail()
                            }
                            changeSwipe(false)
                        }
                },
                { throwable ->
                    if (!requestRefresh && requestPage != currentPage) return@subscribe
                    // Falls back to a fixed message when the throwable has none.
                    ToastMan.show(throwable.message?: "请求失败")
                    if (requestRefresh) {
                        mSmallResidualAdapter.setNewData(mutableListOf())
                        mSmallResidualAdapter.setEmptyView(R.layout.layout_empty)
                    } else {
                        // Same rollback as the null-data branch.
                        currentPage -= 1
                        mSmallResidualAdapter.loadMoreFail()
                    }
                    changeSwipe(false)
                }
            )

    }

    /**
     * Types 1–6 each map to one status; any other value, including the default 0, gives null.
     */
    private fun getStatusByType(type: Int): Int? {
        return when (type) {
            1 -> SmallResidualStatusEnum.PENDING_AUDIT.value
            2 -> SmallResidualStatusEnum.QUOTED.value // 已报价
            3 -> SmallResidualStatusEnum.COMPLETED.value    // 已完成
            4 -> SmallResidualStatusEnum.EXPIRED.value    // 已过期
            5 -> SmallResidualStatusEnum.CANCELLED.value    // 已取消
            6 -> SmallResidualStatusEnum.VOIDED.value        // 已作废
            else -> null
        }
    }

    private fun isCurrentFragment(): Boolean {
        // False when the host is another activity or the index is out of range; otherwise it
        // compares against this exact instance.
        val act = activity as? SmallResidualListActivity ?: return false
        val current = act.getCurrentFragmentIndex()
        val fragment = act.fragments.getOrNull(current)
        return fragment == this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held.
        _binding = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param2 becomes mType in onCreate.
         */
        fun newInstance(param1: String, param2: Int) = SmallResidualListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putInt(ARG_PARAM2, param2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean) {
        // Only the visible tab reloads, from page 1, on an order action event.
        if (isCurrentFragment()) search()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
}
