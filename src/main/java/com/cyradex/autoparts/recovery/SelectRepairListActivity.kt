/*
 * Shows a paged, searchable list of repair garages and lets the user pick one. Pages come from
 * getEnquiryOrgList through getDataList, which shares the page counter current with the refresh,
 * load-more and search handlers. Tapping a row asks the server for that garage's last pickup
 * address. If one exists, a dialog lets the user keep the row's own data or take the stored
 * address. Either choice writes the garage and address into the shared PublishRepairViewModel,
 * returns id and name with result code 999, and closes the screen.
 */
package com.cyradex.autoparts.recovery

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean
import com.cyradex.autoparts.beans.recovery.OrgAddressBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.visible
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.lc_repair.publish.PublishSelectRepairBean
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import kotlinx.android.synthetic.main.activity_publish_select_repair.*

open class SelectRepairListActivity : BaseActivityWithBack() {

    // Scoped to PublishRecycleActivity.sharedViewModelStore rather than this activity, so values
    // posted here stay readable by whoever owns that store after this screen finishes.
    open val publishRepairViewModel by sharedViewModels<PublishRepairViewModel>(PublishRecycleActivity.sharedViewModelStore)

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelectRepairListActivity::class.java))
        }
    }

    // Subclasses can override this; only the value 1 makes the add-repair button visible in
    // onCreate.
    open val comeType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_select_repair)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        initView()
        btn_add_repair.visible = comeType == 1
    }

    override fun initView() {
        super.initView()
        mAdapter =
            SelectRepairAdapter().apply {
                // The trimmed search text is passed only to choose how results are merged; the
                // request itself always reads et_search directly.
                setOnLoadMoreListener({
                    et_search.text.toString().trim().run {
                        getDataList(this)
                    }
                }, rv_list)
                setOnItemClickListener { adapter, _, i ->
                    val item = adapter.data[i] as TransferEnquiryOrgBean
                    // The tapped row is sent as the request body, and its garageId, or an empty
                    // string when null, is sent as a separate argument.
                    NetWork.getTransferOrderApi().getLastRecycleGarageInfo(
                        RequestBodyFactory.create(item),
                        item.garageId ?: ""
                    ).async(this@SelectRepairListActivity)
                        .subscribe({
                            if (it.isSuccess) {
                                // A value of 1 means the garage has a stored pickup address; any
                                // other value keeps the row's own data without asking.
                                if (it.data.ifExistRecycleOrder == 1) {
                                    val dialog = AlertDialog.Builder(this@SelectRepairListActivity)
                                        .setTitle("提示")
                                        .setMessage("检测到该维修厂存在历史取件地址信息，是否采用？")
                                        .setNegativeButton("采用原信息") { dialog, which ->
                                            setBackInfo(item)
                                            dialog.dismiss()
                                        }
                                        .setPositiveButton("替换") { dialog, which ->
                                            it.data?.run {
                                                // Replacing uses the address returned by this
                                                // request, which also carries the receptionist name
                                                // and phone, instead of the tapped row.
                                                setBackNewInfo(this)
                                            }
                                            dialog.dismiss()
                                        }.create()
                                    dialog.show()
                                } else {
                                    setBackInfo(item)
                                }
                            } else {
                                ToastMan.show(it.message)
                            }
                        }, {
                            Logger.e("error click item request:${it.printStackTrace()}")
                            ToastMan.show(it.message)
                        })
                }
            }
        rv_list.apply {
            layoutManager = LinearLayoutManager(this@SelectRepairListActivity)
            adapter = mAdapter
        }
        btn_add_repair.singleClick {
            SelectFromMapActivity.launch4Repair(this)
        }

        swipe.also { s ->
            s.setColorSchemeColors(getColor2(R.color.colorRed))
            // Pull-to-refresh restarts at page 1; because isRefreshing is true when the response
            // arrives, getDataList replaces the list rather than appending.
            s.setOnRefreshListener {
                current = 1
                getDataList()
            }
            // Posted so the spinner and the first request start once the view is attached; setting
            // isRefreshing first makes the initial page replace the adapter data.
            s.post {
                s.isRefreshing = true
                getDataList()
            }
        }
        et_search.apply {
            addTextChangedListener(KTextWatcher().apply {
                // Only clearing the field triggers a reload; typing alone does not search, which
                // waits for the keyboard's search action.
                onTextChanged { _, _, _, _ ->
                    et_search.text.toString().run {
                        if (this.isEmpty()) {
                            current = 1
                            swipe.isRefreshing = true
                            getDataList()
                        }
                    }
                }
            })
            // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false so
            // default handling continues.
            setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        this.text.toString().trim().run {
                            if (this.isEmpty()) {
                                ToastMan.show("请输入修理厂名称")
                            } else {
                                // Resetting to page 1 makes the response, with current then
                                // becoming 2, replace the results of an earlier query instead of
                                // appending to them.
                                current = 1
                                getDataList(this)
                                KeyboardUtils.hideSoftInput(this@SelectRepairListActivity)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    // Fills the view model from the server's stored address, including the receptionist fields,
    // with both coordinates fixed at 0.0.
    private fun setBackNewInfo(it: OrgAddressBean) {
        try {
            publishRepairViewModel.selectRepairInfo.postValue(
                PublishSelectRepairBean(
                    it.garageId ?: "",
                    it.name ?: "",
                    it.address ?: "",
                    it.districtId ?: "",
                    0.0,
                    0.0,
                    receptionist = it.receptionist,
                    receptionistPhone = it.receptionistPhone
                )
            )
            publishRepairViewModel.selectedDetailAddress.postValue(
                SelectDetailAddressBean(
                    province = it.provinceName ?: "",
                    city = it.cityName ?: "",
                    dist = it.districtName ?: "",
                    provinceCode = it.provinceId ?: "",
                    cityCode = it.cityId ?: "",
                    distCode = it.districtId ?: "",
                    details = it.detailAddress ?: "",
                    longitude = 0.0,
                    latitude = 0.0
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Reuses the activity's own launching intent as the result data and adds the garage id and
        // name to it.
        intent.apply {
            putExtra("id", it.garageId)
            putExtra("name", it.name)
        }
        // postValue only schedules the view-model updates on the main thread, so observers receive
        // them after this result is set and finish is called.
        setResult(999, intent)
        finish()
    }


    // Next page number to request; it starts at 1 and is incremented after each successful page,
    // so after a success it is one past the page just shown.
    private var current = 1
    // Same flow as setBackNewInfo but built from the list row and without receptionist fields;
    // used when no stored address exists or the user keeps the original.
    private fun setBackInfo(it: TransferEnquiryOrgBean) {
        try {
            publishRepairViewModel.selectRepairInfo.postValue(
                PublishSelectRepairBean(
                    it.garageId ?: "",
                    it.name ?: "",
                    it.address ?: "",
                    it.districtId ?: "",
                    0.0,
                    0.0
                )
            )
            publishRepairViewModel.selectedDetailAddress.postValue(
                SelectDetailAddressBean(
                    province = it.provinceName ?: "",
                    city = it.cityName ?: "",
                    dist = it.districtName ?: "",
                    provinceCode = it.provinceId ?: "",
                    cityCode = it.cityId ?: "",
                    distCode = it.districtId ?: "",
                    details = it.detailAddress ?: "",
                    longitude = 0.0,
                    latitude = 0.0
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        intent.apply {
            putExtra("id", it.garageId)
            putExtra("name", it.name)
        }
        setResult(999, intent)
        finish()
    }

    // name does not filter the query; it only selects the merge path. A non-empty value means a
    // search or load-more with text; an empty value means a refresh, the initial load, or a
    // load-more with a blank field.
    private fun getDataList(name: String = "") {
        NetWork.getTransferOrderApi()
            .getEnquiryOrgList(
                current,
                "1",
                et_search.text.toString().trim()
            )
            .async(this)
            .subscribe({ res ->
                if (res.isSuccess) {
                    current++
                    if (name.isNotEmpty()) {
                        // After the increment, current == 2 means page 1 was just fetched, so the
                        // list is replaced; later pages are appended.
                        if (current == 2) mAdapter.setNewData(res.data.records)
                        else mAdapter.addData(res.data.records)
                    } else {
                        val data = res.data.records
                        // A refresh (pull, initial post or cleared search) sets isRefreshing
                        // before the call, so its response replaces the data; load-more responses
                        // append only non-empty pages.
                        if (swipe.isRefreshing) {
                            mAdapter.setNewData(data)
                            swipe.isRefreshing = false
                        } else {
                            if (data.isNotEmpty()) mAdapter.addData(data)
                        }
                        // On this path the empty-layout view is attached whenever the adapter
                        // holds no rows after merging.
                        if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(
                            R.layout.layout_empty,
                            rv_list
                        )
                    }

                    // pages is the total page count. With pages = 3, loading page 3 makes current
                    // 4 and 3 < 4 ends load-more; after page 2, current is 3 and loading stays
                    // enabled.
                    if (res.data.pages < current) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                } else {
                    // On a failed response or a network error, the spinner stops and load-more is
                    // marked failed; current is not incremented, so a retry asks for the same
                    // page.
                    swipe.isRefreshing = false
                    mAdapter.loadMoreFail()
                    ToastMan.show(res.message)
                }
            }, {
                swipe.isRefreshing = false
                mAdapter.loadMoreFail()
                Logger.e("error get org list  :${it.printStackTrace()}")
                ToastMan.show(it.message)
            })
    }

    // Assigned in initView from onCreate before any request is made; getDataList and every
    // listener depend on that order.
    private lateinit var mAdapter: SelectRepairAdapter
}
