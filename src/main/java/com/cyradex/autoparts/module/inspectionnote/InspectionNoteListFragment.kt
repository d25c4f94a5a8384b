/*
 * Shows a paged list of inspection records that the user can pull to refresh, scroll to load more,
 * and tap to open a record's detail. onCreate reads the list type from the arguments and registers
 * with EventBus. onViewCreated wires the adapter and swipe layout, then asks for page 1.
 * requestData builds a JSON query from currentPage, mType and searchString. Its callback replaces
 * the adapter data when isRefresh is set, and appends otherwise. A failed load-more steps
 * currentPage back so the same page is asked for again, and a posted OrderActionRequestBean
 * triggers a refresh.
 */
package com.cyradex.autoparts.module.inspectionnote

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

/**
 * 巡检记录
 */
class InspectionNoteListFragment : BaseFragment() {
    private lateinit var mInspectionNoteListAdapter: InspectionNoteListAdapter
    /**
     * Taken from ARG_PARAM2. 0 asks for every status; any other value is sent as status mType-1.
     */
    private var mType: Int = 0
    private var searchString: String = ""
    /**
     * Decides whether requestData replaces the list (true) or appends and updates load-more state
     * (false). refresh() and the load-more listener set it before each request.
     */
    private var isRefresh: Boolean = false
    /**
     * 1-based page number sent as "current". It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var currentPage: Int = 1

    /**
     * Created lazily by showDialogLoading; requestData dismisses it only on a successful response.
     */
    protected var mLoadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mType = getInt(ARG_PARAM2)
        }
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // recreated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_single_exception, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a row opens the detail screen for that record's id.
        mInspectionNoteListAdapter = InspectionNoteListAdapter(mutableListOf(), mType).also { adapter ->
            adapter.setOnItemClickListener { adapter, _, position ->
                val entity = adapter.data[position] as InspectionNoteBean
					requireContext().let {
						InspectionDetailEditActivity.launch(it, entity.id, "", false)
					}
            }
            adapter.setEnableLoadMore(true)
            // Advances to the next page and appends its records, since isRefresh is cleared first.
            adapter.setOnLoadMoreListener({//为recyclerview设置加载更多功能
                isRefresh = false
                currentPage = currentPage + 1
                requestData()
            }, view.findViewById(R.id.recycler))
        }
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mInspectionNoteListAdapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipe).apply {//为SwipeRefreshLayout设置颜色和刷新逻辑，刷新就是重新开始请求
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener { refresh() }
            // Shows the spinner for the first request below; changeSwipe(false) in the callback
            // hides it.
            isRefreshing = true
        }
        // isRefresh is still false here, so the first page goes through the append branch. With
        // pages = 1, that branch also ends load-more at once.
        currentPage = 1
        requestData()
    }

    /**
     * Writes the refreshing flag only when it differs from the current one. requireView() needs
     * the view to exist when a response arrives.
     */
    fun changeSwipe(isRefresh: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.apply {
            if (this.isRefreshing != isRefresh) {
                this.isRefreshing = isRefresh
            }
        }
    }

    /**
     * Takes the keyword from the host only when it is an InspectionNoteActivity; otherwise the
     * previous searchString is kept.
     */
    private fun refresh() {
        if (activity is InspectionNoteActivity) {
            searchString = (activity as InspectionNoteActivity).getKeyWord()
        }
        currentPage = 1
        isRefresh = true
        requestData()
    }

    /**
     * 显示等待Dialog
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
        // Shows the dialog only when the dialog's base context is an Activity that is not
        // finishing.
        if ((mLoadingDialog!!.context as ContextWrapper).baseContext.let { it is Activity && !it.isFinishing }) {
            mLoadingDialog!!.show()
        }
    }

    fun requestData() {//请求数据
        val map = JsonObject()
        map.addProperty("current", currentPage)
        map.addProperty("size", 15)
        // For example, mType 0 sends status -1, and mType 3 sends status 2.
        if (mType == 0) {//如果类型是0表示请求的是全部显示"-1"
            map.addProperty("status",-1)
        } else {
            map.addProperty("status",mType-1)
        }
        if (!TextUtils.isEmpty(searchString)) {//如果searchString不为空，传入查询信息
            map.addProperty("orderCode", searchString)
        }
        Logger.e("格式"+ map.toString())
        Logger.e("格式页数"+ currentPage)
        // The first lambda handles a server response, successful or not; the second handles a
        // request error.
        NetWork.getInspectApi().requestInspectPage(RequestBodyFactory.create(map)).async(this).subscribe({ result ->
            //根据请求结果result刷新列表，并且修改swiporefreshlayout的正在刷新状态值为false
            changeSwipe(false)
            if (result.isSuccess) {
                mLoadingDialog?.dismiss()
                val data = result.data as BasePageBean
                if (isRefresh) {//当isRefresh为true时，清空原来adapter中的数据并且以传回的数据作为新数据
                    mInspectionNoteListAdapter.data.clear()
                    mInspectionNoteListAdapter.setNewData(data.records)
                    changeSwipe(false)
                } else {
                    //判断当前获取的页面值是不是超过了最大页面值
                    if (data.pages <= currentPage) {
                        mInspectionNoteListAdapter.loadMoreEnd() //显示没有更多了

                    } else {
                        mInspectionNoteListAdapter.loadMoreComplete()//表示这一次数据加载完毕
                    }

                    if (data.records.isNotEmpty()) {
                        //如果传送回来的数据Records不为空，就把回来的数据添加到adapter当中
                        mInspectionNoteListAdapter.addData(data.records)
                    }
                }
                //如果加载完该页面之后adapter中数据仍然为空显示emptyview
                if (mInspectionNoteListAdapter.data.isEmpty()) {
                    mInspectionNoteListAdapter.setEmptyView(R.layout.layout_empty)
                }
            } else {
                ToastMan.show(result.message)
                changeSwipe(false)
                // Only a failed load-more rolls back. For example, a failed page 2 sets
                // currentPage back to 1, and loadMoreFail() lets the user retry page 2.
                if (!isRefresh && currentPage > 1) {
                    currentPage--
                    mInspectionNoteListAdapter.loadMoreFail()
                }
            }
        }, { error ->
            ToastMan.show(error.message)
            changeSwipe(false)
            // Same rollback as a failed server result, for errors raised by the request itself.
            if (!isRefresh && currentPage > 1) {
                currentPage--
                mInspectionNoteListAdapter.loadMoreFail()
            }
        })
    }

    /**
     * Any posted OrderActionRequestBean reloads page 1 on the main thread; the event's content is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(orderActionRequestBean: OrderActionRequestBean) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * 创建InspectionNoteListFragment实例
         * @param param2 列表类型
         */
        fun newInstance(param1: String, param2: Int): InspectionNoteListFragment {
            val fragment = InspectionNoteListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            // The type goes under ARG_PARAM2, which is the key onCreate reads into mType.
            args.putInt(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
