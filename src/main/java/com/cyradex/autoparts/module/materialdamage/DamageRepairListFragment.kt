/*
 * Shows a paged, searchable list of damage repair orders, with swipe-to-refresh, load-more and
 * item clicks that open the detail screen. Both refresh and load-more go through requestData.
 * refresh sets currentPage to 1 and isRefresh to true, so the response replaces the list.
 * Load-more increments currentPage and clears isRefresh, so the response is appended, and a
 * failure decrements the page again. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy, and any OrderActionRequestBean event reloads the first page.
 */
package com.cyradex.autoparts.module.materialdamage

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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.exception.DamageRepair
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.LoadingDialog
import kotlinx.android.synthetic.main.fragment_single_exception.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 物损维修单
 */

class DamageRepairListFragment : BaseFragment() {

    /**
     * Read from ARG_PARAM3. When true, each request adds a damagedTypeId filter and the flag is
     * passed to the detail activity.
     */
    private var isMotorDamage: Boolean = false

    companion object {
        private val ARG_PARAM1 = "param1"

        private val ARG_PARAM2 = "param2"

        private val ARG_PARAM3 = "param3"

        /**
         * param2 becomes mType, the status filter sent with every request. param3 becomes
         * isMotorDamage and defaults to false.
         */
        fun newInstance(param1: String, param2: Int, param3: Boolean = false): DamageRepairListFragment {
            val fragment = DamageRepairListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            args.putBoolean(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Sent as the request's status. A value of -2 sends an empty status.
     */
    private var mType: Int = 0
    private lateinit var mDamageRepairListAdapter: DamageRepairListAdapter
    /**
     * The 1-based page number. It is decremented again when a load-more request fails, so the same
     * page is asked for on the next attempt.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, mType stays 0 and isMotorDamage stays false.
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
            isMotorDamage = it.getBoolean(ARG_PARAM3, false)
        }
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_exception, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDamageRepairListAdapter = DamageRepairListAdapter(R.layout.fragment_material_damage_item,
                mutableListOf(), mType)
        // The clicked row's id and the isMotorDamage flag are passed to
        // DamageRepairDetailActivity.
        mDamageRepairListAdapter.onItemClickListener = OnItemClickListener { adapter, _, position ->
            DamageRepairDetailActivity.launch(requireActivity(), (adapter.data[position] as DamageRepair).id, isMotorDamage)
        }
        mDamageRepairListAdapter.setEnableLoadMore(true)
        // isRefresh is cleared before the page is incremented, so the response takes the append
        // branch of requestData.
        mDamageRepairListAdapter.setOnLoadMoreListener({
            isRefresh = false
            currentPage++
            requestData()
        }, recycler)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.addOnScrollListener(RecyclerViewOnScrollListener())
        recycler.adapter = mDamageRepairListAdapter
        swipe.setColorSchemeColors(swipe.resources.getColor(R.color.colorRed))
        swipe.setOnRefreshListener {
            refresh()
        }
        // The spinner is turned on by hand for the first load, and changeSwipe(false) turns it off
        // on every response or error.
        swipe.isRefreshing = true
        LogUtil.e(javaClass.toString(), "onCreate:" + mType)
        refresh()
    }

    private var searchString = ""
    /**
     * When the host is DamageRepairListActivity, refresh replaces this key with the activity's
     * getKeyWord result.
     */
    fun search(searchKey: String) {
        searchString = searchKey
        refresh()
    }

    fun changeSwipe(isRefresh: Boolean) {
        // The safe call skips the update when the synthetic swipe view lookup returns null.
        swipe?.apply {
            if (this.isRefreshing != isRefresh) {
                this.isRefreshing = isRefresh
            }
        }
    }

    /**
     * True from refresh() until a successful response arrives. It decides between replacing and
     * appending data, and whether a failure rolls the page back.
     */
    private var isRefresh = false

    private fun onLoadMoreFailed() {
        // A failed refresh leaves currentPage at 1. Only a failed load-more is undone, so a
        // failure on page 3 returns currentPage to 2.
        if (!isRefresh) {
            currentPage--
            mDamageRepairListAdapter.loadMoreFail()
        }
    }


    private fun refresh() {
        if (activity is DamageRepairListActivity) {
            searchString = (activity as DamageRepairListActivity).getKeyWord()
        }
        currentPage = 1
        isRefresh = true
        requestData()
    }

    protected var mLoadingDialog: LoadingDialog? = null

    /**
     * The dialog is built only once and reused. It is shown only when its base context is an
     * Activity that is not finishing.
     */
    fun showDialogLoading(msg: CharSequence?) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(context, R.style.OCNLoadingDialogTheme)
            mLoadingDialog?.setCanceledOnTouchOutside(false)
            mLoadingDialog?.setCancelable(true)
        }
        if (!TextUtils.isEmpty(msg)) {
            mLoadingDialog?.setMessage(msg)
        }
        val activity = (mLoadingDialog?.context as ContextWrapper).baseContext
        if (activity is Activity && !activity.isFinishing) {
            mLoadingDialog?.show()
        }
    }


    fun requestData() {
        val jsonObject = JsonObject()
        // -2 queries without a status filter
        val status = if (mType == -2) "" else mType.toString()
        jsonObject.addProperty("current", currentPage)
        // Each page holds 15 records.
        jsonObject.addProperty("size", 15)
        jsonObject.addProperty("status", status)
        if (isMotorDamage) {
            jsonObject.addProperty("damagedTypeId", "9");//物损9

        }
        // The keyWord property is sent only for a non-empty search string.
        if ("" != searchString) {
            jsonObject.addProperty("keyWord", searchString)
        }
        NetWork.getExceptionApi().requestDamageRepair(RequestBodyFactory.create(jsonObject)).async(this)
                .subscribe({ repairBaseResponse ->
                    changeSwipe(false)
                    if (repairBaseResponse.isSuccess) {
                        mLoadingDialog?.dismiss()
                        val data: BasePageBean<DamageRepair> = repairBaseResponse.data as BasePageBean<DamageRepair>
                        if (isRefresh) {
                            mDamageRepairListAdapter.setNewData(data.records)
                            isRefresh = false
                        } else {
                            // When the server reports as many pages as the current one or fewer,
                            // loadMoreEnd stops further load-more calls. With pages = 3, page 3
                            // ends loading while page 2 only completes it.
                            if (data.pages <= currentPage) {
                                mDamageRepairListAdapter.loadMoreEnd()
                            } else {
                                mDamageRepairListAdapter.loadMoreComplete()
                            }
                            if (data.records.isNotEmpty()) {
                                mDamageRepairListAdapter.addData(data.records)
                            }
                        }
                        // The placeholder layout is set only when the list holds no rows after the
                        // refresh or append.
                        if (mDamageRepairListAdapter.data.isEmpty()) {
                            mDamageRepairListAdapter.setEmptyView(R.layout.layout_empty)
                        }

                    } else {
                        ToastMan.show(repairBaseResponse.message)
                        changeSwipe(false)
                        onLoadMoreFailed()
                    }

                }, { throwable ->
                    ToastMan.show(throwable.message)
                    changeSwipe(false)
                    onLoadMoreFailed()
                })

    }

    /**
     * Delivered on the main thread, and the payload is ignored. Any order action simply reloads
     * the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check mirrors the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
