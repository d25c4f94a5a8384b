/*
 * Shows a paged, pull-to-refresh list of material damage cases and opens each case in an editor or
 * a detail screen. Page 1 always goes through refresh(), and later pages come from the adapter's
 * load-more callback; both build their request in requestData(). The shared fields isRefresh and
 * currentPage decide whether a successful response replaces the list or is appended to it, and
 * whether paging ends. EventBus order events and the host activity's keyword also trigger a reload
 * from page 1.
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

import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enums.MaterialDamageStatusEnum
import com.cyradex.autoparts.beans.exception.MaterialDamageBean
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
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
 * @ClassName MaterialDamageListFragment
 */
class MaterialDamageListFragment : BaseFragment(){

    /**
     * Case status filter, passed to the adapter and sent as caseStatus; -2 sends an empty status.
     */
    private var mType: Int = 0

    private var enterTime: Int = 0
    /**
     * When true, requests add a damagedTypeId filter, and the flag is passed on to both launched
     * screens.
     */
    private var isMotorDamage: Boolean = false

    /**
     * Created on first use by showDialogLoading and reused after that; requestData dismisses it on
     * each successful response.
     */
    protected var mLoadingDialog: LoadingDialog? = null
    private lateinit var mMaterialDamageListAdapter: MaterialDamageListAdapter
    /**
     * True while a page-1 reload is in flight, so its result replaces the adapter data instead of
     * being appended.
     */
    private var isRefresh = false
    /**
     * One-based page number. Load-more raises it before requesting, and a failed load-more lowers
     * it again so the next attempt asks for the same page.
     */
    private var currentPage = 1
    private var searchString = ""


    /**
     * The isRegistered check matters because EventBus throws if an object registers twice;
     * onDestroy undoes the registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
            enterTime = it.getInt(ARG_PARAM3)
            isMotorDamage = it.getBoolean(ARG_PARAM3)
        }
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_exception, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lateinit and is only built here, so calling search or requestData before
        // the view exists would throw.
        mMaterialDamageListAdapter = MaterialDamageListAdapter(R.layout.fragment_material_damage_item,ArrayList(),mType)
        mMaterialDamageListAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as MaterialDamageBean).apply {
                // Draft cases reopen in the publish screen for editing, and every other status
                // opens the detail screen.
                if(this.caseStatus==MaterialDamageStatusEnum.DRAFT.value){
                    PublishMaterialDamageActivity.launch(requireActivity(),false,this.id,isMotorDamage)
                }else MaterialDamageDetailActivity.launch(requireActivity(),this.id,enterTime,isMotorDamage)
            }
        }

        mMaterialDamageListAdapter.apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener({
                // Clearing isRefresh sends the response down the append path in requestData.
                isRefresh = false
                currentPage++
                requestData()
            },requireView().findViewById(R.id.recycler))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mMaterialDamageListAdapter
        }


        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            //read the doc for this method:
            //Notify the widget that refresh state has changed.
            // Do not call this when refresh is triggered by a swipe gesture.
            isRefreshing = true
        }
        // First load, run while the spinner is already showing; changeSwipe hides it once the
        // request finishes.
        refresh()
    }

    /**
     * refresh() overwrites searchString with the host activity's keyWord when hosted by
     * MaterialDamageListActivity, so searchKey only lasts in other hosts.
     */
    fun search(searchKey: String) {
        searchString = searchKey
        refresh()
    }

    /**
     * Sets the spinner state only when it differs from the current one.
     */
    fun changeSwipe(isRefresh: Boolean) {
        val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipe?.apply {
            if (swipe.isRefreshing != isRefresh) swipe.isRefreshing = isRefresh
            else Otherwise
        }
    }

    /**
     * Resets to page 1 and marks the request as a refresh, so the response replaces the list
     * instead of adding to it.
     */
    private fun refresh(){
        activity.let {
            if(it is MaterialDamageListActivity) searchString = it.keyWord
        }
        currentPage = 1
        isRefresh = true
        requestData()
    }

    fun showDialogLoading(msg: CharSequence?) {
        var dialog = mLoadingDialog
        if (null == dialog) {
            dialog = LoadingDialog(
                context, R.style.OCNLoadingDialogTheme
            ).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(true)
            }
            mLoadingDialog = dialog
        }
        msg?.apply {
            if (!TextUtils.isEmpty(msg)) {
                dialog.setMessage(msg)
            }
        }
        // The dialog is shown only if its base context is an activity that is not finishing, so no
        // window is opened for a closing screen.
        val baseContext = (dialog.context as ContextWrapper).baseContext
        if (baseContext is Activity) {
            if (!baseContext.isFinishing) {
                dialog.show()
            }
        }
    }

    fun requestData() {
        // -2 requests every case status
        val type = when (mType) {
            -2 -> ""
            else -> "$mType"
        }

        // Pages hold 15 records. A non-empty search text is sent as both caseCode and inquiryCode;
        // with mType 3 the caseStatus sent is "3".
        val request = JsonObject().apply {
            addProperty("current", currentPage)
            addProperty("size", 15)
            addProperty("caseStatus", type)
            if(isMotorDamage) addProperty("damagedTypeId","9")
            if(!TextUtils.isEmpty(searchString)){
                addProperty("caseCode",searchString)
                addProperty("inquiryCode",searchString)
            }
        }

        NetWork.getExceptionApi().requestMaterialDamage(RequestBodyFactory.create(request))
            .async(this)
            .subscribe({
                val response = it as BaseBean<*>
                changeSwipe(false)
                // Any response, success or not, first hides the swipe spinner.
                if(response.isSuccess){
                    mLoadingDialog?.dismiss()
                    val page = response.data as BasePageBean<MaterialDamageBean>

                    // A refresh result replaces the data without touching the load-more state;
                    // only append results go through the paging checks below.
                    val refreshed = when(isRefresh){
                        true -> {
                            mMaterialDamageListAdapter.setNewData(page.records)
                            isRefresh = false
                            TransferData(Unit)
                        }
                        else -> Otherwise
                    }
                    if (refreshed is Otherwise) {
                        // Paging ends once the last known page is reached, for example pages = 3
                        // with currentPage = 3 calls loadMoreEnd, while currentPage = 2 calls
                        // loadMoreComplete so the next page can load.
                        val ended = when (page.pages <= currentPage) {
                            true -> {
                                mMaterialDamageListAdapter.loadMoreEnd()
                                TransferData(Unit)
                            }
                            false -> Otherwise
                        }
                        if (ended is Otherwise) {
                            mMaterialDamageListAdapter.loadMoreComplete()
                        }
                        // An empty page appends nothing, but the load-more state above is still
                        // updated.
                        when (page.records.isNotEmpty()) {
                            true -> {
                                mMaterialDamageListAdapter.addData(page.records)
                            }
                            false -> Otherwise
                        }
                    }

                    // The empty layout depends on the adapter's whole data set, so it also appears
                    // after an empty refresh.
                    when (mMaterialDamageListAdapter.data.isEmpty()){
                        true ->{
                                mMaterialDamageListAdapter.setEmptyView(R.layout.layout_empty)
                        }
                        false -> Otherwise
                    }


                }else{
                    // A failed refresh keeps the old list and page 1. A failed load-more undoes
                    // the page increment and marks load-more as failed for a retry.
                    ToastMan.show(response.message)
                    changeSwipe(false)
                    if (!isRefresh) {
                        currentPage--
                        mMaterialDamageListAdapter.loadMoreFail()
                    }
                }
            },{
                // Network or parsing errors are handled like an unsuccessful response, with the
                // throwable's message shown.
                ToastMan.show(it.message)
                changeSwipe(false)
                if (!isRefresh) {
                    currentPage--
                    mMaterialDamageListAdapter.loadMoreFail()
                }
            })

    }

    /**
     * Any OrderActionRequestBean posted on the bus reloads page 1 on the main thread, keeping the
     * current keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean){
        refresh()
    }

    /**
     * Unregisters so the bus no longer delivers events to a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().apply {
            if(isRegistered(this@MaterialDamageListFragment))
                unregister(this@MaterialDamageListFragment)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Stores the arguments in a Bundle so they survive recreation; onCreate reads them back.
         */
        fun newInstance(param1: String, param2: Int, param3: Boolean) =
            MaterialDamageListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, param3)
                }
            }
    }
}
