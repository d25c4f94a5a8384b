/*
 * Shows a paged, searchable list of material-damage cases loaded from the exception API 15 at a
 * time, filtered by an optional case-code search string and damage type id. `launch` packs the
 * search key, entry time and type id into a nested bundle. `onCreate` reads them from saved state
 * first, otherwise from the intent, then wires the adapter, list and swipe layout and starts the
 * first load. `refresh` and load-more share `currentPage` and `isRefresh`, which `requestData`
 * reads to decide whether a response replaces or extends the list. Any posted
 * `OrderActionRequestBean` event reloads page 1, with EventBus registration held between
 * `onCreate` and `onDestroy`.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enums.MaterialDamageStatusEnum
import com.cyradex.autoparts.beans.exception.MaterialDamageBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DamageInquiryHistoryActivity : BaseActivityWithBack() {

    /**
     * True while the pending request should replace the list rather than append to it; `refresh`
     * sets it, while load-more and a successful replace clear it.
     */
    private var isRefresh: Boolean = false
    private lateinit var mMaterialDamageListAdapter: MaterialDamageListAdapter
    /**
     * Passed to the adapter; nothing in this class changes it from 0.
     */
    private var mType = 0
    /**
     * Forwarded unchanged to the detail screen when an item is opened.
     */
    private var enterTime = 0

    private var searchString = ""
    private var damageTypeId = ""
    /**
     * One-based page number sent as "current" in the request body.
     */
    private var currentPage = 1

    companion object {
        private const val EXTRA_BUNDLE = "extra_bundle"
        private const val EXTRA_SEARCH_STRING = "extra_search_string"
        private const val EXTRA_ENTER_TIME = "extra_enter_time"
        private const val EXTRA_DAMAGE_TYPE_ID = "extra_damage_type_id"

        fun launch(context: Context, searchKey: String, enterTime: Int) {
            // Passes an empty type id, which `requestData` sends as-is.
            launch(context, searchKey, enterTime, "")
        }

        fun launch(context: Context, searchKey: String, enterTime: Int, damageTypeId: String) {
            val intent = Intent(context, DamageInquiryHistoryActivity::class.java)
            val bundle = Bundle().apply {
                putString(EXTRA_SEARCH_STRING, searchKey)
                putString(EXTRA_DAMAGE_TYPE_ID, damageTypeId)
                putInt(EXTRA_ENTER_TIME, enterTime)
            }
            // Values live in a nested bundle, so `onCreate` must read them through
            // `getBundleExtra` rather than from the intent's own extras.
            intent.putExtra(EXTRA_BUNDLE, bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_damage_inquiry_history)

        // Saved state takes priority over the intent and uses flat keys; if neither source has
        // values, the fields keep their empty-string and 0 defaults.
        if (savedInstanceState != null) {
            searchString = savedInstanceState.getString(EXTRA_SEARCH_STRING, "")
            enterTime = savedInstanceState.getInt(EXTRA_ENTER_TIME, 0)
            damageTypeId = savedInstanceState.getString(EXTRA_DAMAGE_TYPE_ID, "")
            Log.e("DamageInquiryHistory", "从savedInstanceState恢复 - searchString=$searchString, enterTime=$enterTime, damageTypeId=$damageTypeId")
        } else {
            val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
            if (bundle != null) {
                searchString = bundle.getString(EXTRA_SEARCH_STRING) ?: ""
                enterTime = bundle.getInt(EXTRA_ENTER_TIME, 0)
                damageTypeId = bundle.getString(EXTRA_DAMAGE_TYPE_ID) ?: ""
                Log.e("DamageInquiryHistory", "从Intent读取 - searchString=$searchString, enterTime=$enterTime, damageTypeId=$damageTypeId")
            }
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        // The check avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            finish()
        }


        mMaterialDamageListAdapter = MaterialDamageListAdapter(R.layout.fragment_material_damage_item, mutableListOf(), mType).apply {
            setOnItemClickListener { adapter, _, position ->
                val materialDamageBean = adapter.data[position] as MaterialDamageBean
                // Drafts reopen in the publish screen by case id; every other status opens the
                // detail screen.
                if (materialDamageBean.caseStatus == MaterialDamageStatusEnum.DRAFT.value) {
                    PublishMaterialDamageActivity.launch(
                        this@DamageInquiryHistoryActivity,
                        false,
                        materialDamageBean.id
                    )
                } else {
                    // Either condition alone marks the item as electric: the type id "9" or the
                    // exact type label.
                    val isElectric = materialDamageBean.damagedTypeId == "9" || materialDamageBean.damagedType == "电动自行车"
                    MaterialDamageDetailActivity.launch(
                        this@DamageInquiryHistoryActivity,
                        materialDamageBean.id,
                        enterTime,
                        isElectric
                    )
                }
            }
            setEnableLoadMore(true)
            // The page advances before the request so the response is appended; on failure
            // `requestData` steps it back.
            setOnLoadMoreListener({
                isRefresh = false
                currentPage += 1
                requestData()
            }, findViewById(R.id.rv_list))
        }
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@DamageInquiryHistoryActivity)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mMaterialDamageListAdapter
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener { refresh() }
            // The spinner is turned on by hand because the `refresh()` call below starts the first
            // load directly, without going through the swipe listener.
            isRefreshing = true
        }
        refresh()
    }

    // 先变成带search的搜索模式
    fun search(searchKey: String) {
        // Starts over at page 1, so the new term's results replace the old list.
        searchString = searchKey
        refresh()
    }

    private fun refresh() {
        // 初始化页码
        currentPage = 1
        isRefresh = true
        requestData()
    }

    /**
     * 改变刷新状态
     * @param isRefresh 是否刷新
     */
    fun changeSwipe(isRefresh: Boolean) {
        // Changes the spinner only when its state differs from the requested one.
        findViewById<SwipeRefreshLayout>(R.id.swipe)?.run {
            if (isRefreshing != isRefresh) {
                isRefreshing = isRefresh
            }
        }
    }

    fun requestData() {
        val requestObject = JsonObject().apply {
            addProperty("current", currentPage)
            // Page size is fixed at 15, and `caseStatus` is always sent as "-3"; empty search and
            // type values are still sent as empty strings.
            addProperty("size", 15)
            addProperty("caseStatus", "-3")
            addProperty("caseCode", searchString)
            addProperty("damagedTypeId", damageTypeId)
        }
        NetWork.getExceptionApi().requestMaterialDamage(RequestBodyFactory.create(requestObject))
            .async(this)
            .subscribe({
                changeSwipe(false)
                if (it.isSuccess) {
                    dismissNewLoading()
                    it.data.run {
                        // A refresh swaps in the new records and clears the flag, so later pages
                        // append.
                        isRefresh.yes {
                            mMaterialDamageListAdapter.setNewData(records)
                            isRefresh = false
                        }.otherwise {
                            // With pages=3, a response for page 3 calls `loadMoreEnd` and stops
                            // further paging, while a response for page 2 calls `loadMoreComplete`
                            // and allows another load-more.
                            if (pages <= currentPage) {
                                mMaterialDamageListAdapter.loadMoreEnd()
                            } else {
                                mMaterialDamageListAdapter.loadMoreComplete()
                            }
                            if (records.isNotEmpty()) {
                                mMaterialDamageListAdapter.addData(records)
                            }
                        }

                        // Runs after either branch, so a first page with no records, or a list
                        // that stays empty, shows the empty layout.
                        if (mMaterialDamageListAdapter.data.isEmpty()) {
                            mMaterialDamageListAdapter.setEmptyView(R.layout.layout_empty)
                        }
                    }
                } else {
                    ToastMan.show(it.message)
                    changeSwipe(false)
                    // Only paging failures roll back. If page 3 fails, the page returns to 2, so
                    // the next load-more retries page 3. A failed refresh leaves page 1 and the
                    // existing rows untouched.
                    if (!isRefresh) {
                        currentPage -= 1
                        mMaterialDamageListAdapter.loadMoreFail()
                    }
                }
            }, {
                // A network or parse error is handled the same way as an unsuccessful response.
                ToastMan.show(it.message)
                changeSwipe(false)
                if (!isRefresh) {
                    currentPage -= 1
                    mMaterialDamageListAdapter.loadMoreFail()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean?) {
        // The event payload is ignored; any posted event, including null, reloads from page 1.
        refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These flat keys are the ones `onCreate` reads back when state is restored.
        outState.putString(EXTRA_SEARCH_STRING, searchString)
        outState.putInt(EXTRA_ENTER_TIME, enterTime)
        outState.putString(EXTRA_DAMAGE_TYPE_ID, damageTypeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events from reaching, and refreshing, a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
