/*
 * Shows a home screen with a four-column grid of quote-status categories above a vertical list,
 * and both are fed from one shared menuList. Once the view exists, both lists are set up and the
 * per-status counts are fetched. That callback rebuilds menuList from the response and refreshes
 * both adapters. Tapping a child view in a category requests the first page of orders for that
 * status, and tapping a child view in the list opens WSRepairDetailActivity. Pull-to-refresh and
 * load-more only end their indicators.
 */
package com.cyradex.repair.ui.ws

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.cloud.R
import com.cyradex.repair.ui.ws.adapter.WsQuotedAdapter
import com.cyradex.repair.ui.ws.adapter.WsQuotedTypeAdapter
import com.cyradex.repair.ui.ws.bean.WsQuoteType
import okhttp3.RequestBody

/**
 * A simple [Fragment] subclass.
 * Use the [WsHomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class WsHomeFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Holds the status argument, which is read in onCreate and stays "-1" when there are no
     * arguments or the key is absent.
     */
    private var param1Status: String = "-1"
    private var param2: String? = null
    private lateinit var wsTypeAdapter: WsQuotedTypeAdapter
    private lateinit var wsQuoteAdapter: WsQuotedAdapter
    /**
     * Page index sent as "current" in getPage; each category tap resets it to 0, so a newly chosen
     * status starts from its first page.
     */
    private var current: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(R.color.ws_status_color)
            .navigationBarColor(com.cyradex.cmr.R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        arguments?.let {
            // The literal "param1" is the same string as ARG_PARAM1, so the value written by
            // newInstance arrives here.
            param1Status = it.getString("param1", "-1")
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ws_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(com.cyradex.autoparts.R.id.iv_msg).setOnClickListener {
        }
        // Both lists are set up before getQuoteRepairCount because its callback uses both lateinit
        // adapters, and reading them before assignment would throw.
        initTopMenu()

        initContentMenu()

        requireView().findViewById<SmartRefreshLayout>(com.cyradex.autoparts.R.id.refreshLayout)
            .setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(com.cyradex.autoparts.R.id.refreshLayout)
            .setOnLoadMoreListener(this)

        getQuoteRepairCount()
    }

    /**
     * Ends the refresh animation after a 2000 ms delay without reloading any data; onLoadMore does
     * the same for the load-more indicator.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(2000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(2000)
    }


    private fun initTopMenu() {
        wsTypeAdapter = WsQuotedTypeAdapter()
        wsTypeAdapter.setNewData(menuList)
        val topMenu = requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.rv_top)
        // Four columns, so the at most four categories built in getQuoteRepairCount fit in one
        // row.
        topMenu.layoutManager = GridLayoutManager(activity, 4)
        topMenu.addItemDecoration(SpacingItemDecorator(15))
        topMenu.adapter = wsTypeAdapter
        // Only clicks on child views are handled, so the item layout's clickable children decide
        // what triggers a page request.
        wsTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            current = 0
            val item = wsTypeAdapter.getItem(position)
            getPage(item?.status.toString())
        }
    }


    private fun initContentMenu() {
        wsQuoteAdapter = WsQuotedAdapter()
        // Takes the same list instance as the top grid, which is still empty here until the count
        // request returns.
        wsQuoteAdapter.setNewData(menuList)
        val rvContent = requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.addItemDecoration(SpacingItemDecorator(15))
        rvContent.adapter = wsQuoteAdapter
        wsQuoteAdapter.setOnItemChildClickListener { adapter, view, position ->
            activity?.let { WSRepairDetailActivity.launch(it) }
        }

    }

    /**
     * Property initializers run at construction, so this list exists before onViewCreated even
     * though it is declared below the methods that use it.
     */
    val menuList: ArrayList<WsQuoteType> = ArrayList<WsQuoteType>()

    /**
     * get orderNum
     */
    private fun getQuoteRepairCount() {
        val quoteRepairOrder = NetWork.getWsApi().getQuoteRepairOrderQuantity().async(this)
        quoteRepairOrder.subscribe({ list ->
            menuList.clear()
            var i = -1
            // The position in the response picks the label. Indexes 0 to 3 each get a fixed label
            // with that entry's num as the count, and entries from index 4 on are dropped. For
            // example, a five-entry response yields four categories and a two-entry one yields
            // two.
            list.forEach {
                i++
                when (i) {
                    0 -> menuList.add(WsQuoteType("待报价", it.num.toString(),""))
                    1 -> menuList.add(WsQuoteType("待确认", it.num.toString(),""))
                    2 -> menuList.add(WsQuoteType("进行中", it.num.toString(),""))
                    3 -> menuList.add(WsQuoteType("待调价审核", it.num.toString(),""))
                }
            }
            // The content adapter is handed menuList again, while the grid, which received
            // menuList in initTopMenu, is only notified of the change.
            wsQuoteAdapter.setNewData(menuList)
            wsTypeAdapter.notifyDataSetChanged()
        }, {

        })

    }

    /**
     * get contentList
     * @param quoteStatus 订单类型
     */
    private fun getPage(
        quoteStatus: String
    ) {
        // Builds the request body from the page index, an empty keyword, the chosen status and a
        // page size of 10, e.g. {"current":0,"keyWord":"","quoteStatus":"…","size":10}.
        val jsObject = JsonObject()
        jsObject.addProperty("current", current)
        jsObject.addProperty("keyWord", "")
        jsObject.addProperty("quoteStatus", quoteStatus)
        jsObject.addProperty("size", 10)
        val body: RequestBody = RequestBodyFactory.create(jsObject)

        val page = NetWork.getWsApi().getPage(body).async(this)
        page.subscribe({}, {

        })
    }

    /**
     * 获取信息
     */
    private fun getUserInfo() {
        val userInfoStatus = NetWork.getWsApi().getUnreadMessageCount().async(this)
        userInfoStatus.subscribe({
            // A successful response maps to TransferData carrying Unit and any other to Otherwise,
            // and the when then branches on that type.
            val ext = if (it.isSuccess) TransferData(Unit) else Otherwise
            when (ext) {
                is Otherwise -> {

                }
                is TransferData -> {
                    ext.data
                }
            }
        }, {

        })
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment WsHomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WsHomeFragment().apply {
                // Writes both values under the keys that onCreate reads, so they stay attached to
                // the fragment as its arguments.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
