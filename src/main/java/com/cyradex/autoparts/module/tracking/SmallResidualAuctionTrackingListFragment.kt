package com.cyradex.autoparts.module.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingPageBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingRequestBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingVO
import com.cyradex.autoparts.databinding.FragmentSmallResidualAuctionListBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshAuctionListEvent
import com.cyradex.autoparts.module.tracking.adapter.SmallAuctionTrackingAdapter
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows one status tab of small-auction tracking records as a paged list, 20 rows per request,
 * reloaded from page 1 by a swipe, by refresh() or by a SmallResidualRefreshAuctionListEvent.
 */
class SmallResidualAuctionTrackingListFragment : Fragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_STATUS_FILTER = "status_filter"

        /**
         * A null filter is stored as -1 because a Bundle Int cannot be null; onCreate turns -1
         * back into null, so "no status filter" survives recreation.
         */
        fun newInstance(title: String, statusFilter: Int?): SmallResidualAuctionTrackingListFragment {
            return SmallResidualAuctionTrackingListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putInt(ARG_STATUS_FILTER, statusFilter ?: -1)
                }
            }
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws if read
     * outside that window.
     */
    private var _binding: FragmentSmallResidualAuctionListBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: SmallAuctionTrackingAdapter
    
    /**
     * True means the next response replaces the list; false means it is appended as a load-more
     * page.
     */
    private var isRefresh = false
    private var statusFilter: Int? = null
    /**
     * 1-based page number sent as current; raised before a load-more and lowered again if that
     * load fails.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, newInstance("All", null) stores -1 and yields statusFilter null, while
        // newInstance("Done", 2) yields 2.
        statusFilter = arguments?.getInt(ARG_STATUS_FILTER, -1)?.takeIf { it != -1 }
        // EventBus register throws if the subscriber is already registered, so the check keeps a
        // second onCreate call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmallResidualAuctionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // initViews has already set isRefresh to true, so this first load replaces the empty
        // adapter data.
        requestData()
    }

    private fun initViews() {
        adapter = SmallAuctionTrackingAdapter(R.layout.item_small_auction_tracking, mutableListOf())
        adapter.setEnableLoadMore(true)
        // Load-more always fetches the next page in append mode; the recycler is passed so the
        // adapter can watch its scrolling.
        adapter.setOnLoadMoreListener({
            isRefresh = false
            currentPage++
            requestData()
        }, binding.recycler)
        
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.data[position] as SmallAuctionTrackingVO
            // A row whose id is null is ignored instead of opening the detail screen.
            SmallResidualAuctionTrackingDetailActivity.launch(requireContext(), item.id?.toLong() ?: return@OnItemClickListener)
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addOnScrollListener(RecyclerViewOnScrollListener())
        binding.recycler.adapter = adapter

        // 设置下拉刷新样式
        binding.swipe.setColorSchemeColors(resources.getColor(R.color.colorRed))
        // The spinner is shown before the first request starts, matching the refresh state set on
        // the next line.
        binding.swipe.isRefreshing = true
        isRefresh = true
    }

    private fun initListeners() {
        binding.swipe.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Resets to page 1 in replace mode, used by the swipe, the event subscriber and any outside
     * caller.
     */
    fun refresh() {
        currentPage = 1
        isRefresh = true
        requestData()
    }

    // 获取搜索关键词
    fun getSearchKeyword(): String {
        // 尝试从父 Fragment 的父级获取
        val parentFragmentKeyword = (parentFragment?.parentFragment as? SmallResidualAuctionTrackingListActivity)?.getKeyWord()
        // The keyword is read on every request, so a refresh picks up whatever the host currently
        // holds; with no host keyword an empty string is sent.
        if (parentFragmentKeyword != null) {
            return parentFragmentKeyword
        }
        // 尝试从 Activity 获取
        val activityKeyword = (activity as? SmallResidualAuctionTrackingListActivity)?.getKeyWord()
        return activityKeyword ?: ""
    }

    private fun requestData() {
        if (isRefresh) {
            binding.swipe.isRefreshing = true
        }

        val keyWord = getSearchKeyword()
        val pageBean = SmallAuctionTrackingRequestBean(
            current = currentPage,
            keyword = keyWord,
            size = 20,
            smallTrackingStatus = statusFilter
        )

        // Snapshots of the mode and page at send time, used to tell which request an answer
        // belongs to once currentPage has moved on.
        val requestRefresh = isRefresh
        val requestPage = currentPage
        NetWork.getSmallResidualApi().getSmallAuctionTrackingPage(pageBean)
            .async(this)
            .subscribe({ baseBean: BaseBean<SmallAuctionTrackingPageBean> ->
                // A load-more answer that arrives after a refresh has reset the page is dropped.
                if (!requestRefresh && requestPage != currentPage) return@subscribe
                // Only the answer handled here hides the spinner, for both refresh and load-more.
                binding.swipe.isRefreshing = false
                val pageData = baseBean.data
                if (pageData != null) {
                    if (requestRefresh) {
                        // A refresh replaces the whole list, and an empty first page switches to
                        // the empty layout.
                        adapter.setNewData(pageData.records.toMutableList())
                        if (pageData.records.isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_empty)
                        }
                    } else {
                        adapter.addData(pageData.records)
                    }

                    // Paging stops when a page is short or the last page is reached: 20 records on
                    // page 3 of 3 ends paging, 20 records on page 2 of 5 allows more.
                    if (pageData.records.size < 20 || currentPage >= pageData.pages) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                } else {
                    if (requestRefresh) {
                        adapter.setNewData(mutableListOf())
                        adapter.setEmptyView(R.layout.layout_empty)
                    } else {
                        // A load-more with no data rolls the page back so the next attempt asks
                        // for the same page again.
                        currentPage--
                        adapter.loadMoreFail()
                    }
                }
            }, { e ->
                if (!requestRefresh && requestPage != currentPage) return@subscribe
                binding.swipe.isRefreshing = false
                // Shows the error text, or a fixed fallback message when the exception carries
                // none.
                ToastMan.show(e.message ?: "请求失败")
                if (requestRefresh) {
                    adapter.setNewData(mutableListOf())
                    adapter.setEmptyView(R.layout.layout_empty)
                } else {
                    // Same rollback as a failed data answer, so a retry requests the page that
                    // failed.
                    currentPage--
                    adapter.loadMoreFail()
                }
            })
    }

    /**
     * Delivered on the main thread, so refresh touches the views from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingLaunched(event: SmallResidualRefreshAuctionListEvent) {
        requireActivity().runOnUiThread {
            refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and set again by the
        // next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events reach the fragment for its whole
        // lifetime, not just while the view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
