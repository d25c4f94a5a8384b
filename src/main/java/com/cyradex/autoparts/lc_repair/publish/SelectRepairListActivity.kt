/*
 * Shows a paged list of repair organisations fetched from the transfer-order API, with
 * pull-to-refresh, load-more and keyboard search, and returns the one the user picks.
 * `getDataList` is the single loader, and the shared `current` page counter drives it: refresh and
 * new searches reset it to 1, and each successful response advances it. Picking a row, or
 * confirming a hand-typed name and phone in the dialog, posts the choice to
 * `publishRepairViewModel`, then finishes with result code 999 and the choice in the intent
 * extras. `comeType` chooses the variant: 1 shows the add-repair button, other values read prefill
 * extras, and 2 adds a menu item for the custom-entry dialog.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.visible
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_publish_select_repair.*

/**
 * 选择维修厂列表
 */
open class SelectRepairListActivity : BaseActivityWithBack() {
    companion object {
        /**
         * Starts the activity with a plain `startActivity`, without requesting a result.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SelectRepairListActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Page number for the next request: set to 1 before a refresh or a new search, and incremented
    // only after a successful response.
    private var current: Int = 1
    // Open so subclasses can override it; `onCreate`, `onCreateOptionsMenu` and the add button all
    // branch on this value.
    open val comeType = 1
    var orgName = "";
    var openOrgPhone = "";
    var flag = "";

    private lateinit var mAdapter: SelectRepairAdapter
    // Resolved through `sharedViewModels` with `PublishRepairActivity.mViewModelStore`, so the
    // selection posted here is kept in that store, not in this activity.
    open val publishRepairViewModel: PublishRepairViewModel by sharedViewModels(PublishRepairActivity.mViewModelStore)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_select_repair)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        // `initView` queues the first load with `swipe.post`, so it runs after the extras below
        // have been read.
        initView()
        if (comeType != 1) {
            // The extras pass through `CommonUtil.value` before being stored in the non-null
            // `String` fields; they are read only when `comeType` is not 1.
            orgName = CommonUtil.value(intent.getStringExtra("defineName"));
            openOrgPhone= CommonUtil.value(intent.getStringExtra("definePhone"));
            flag= CommonUtil.value(intent.getStringExtra("flag"));
        }
        btn_add_repair.visible = comeType == 1
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        mAdapter = SelectRepairAdapter().apply {
            // Passes the trimmed search text, which only chooses the append branch in
            // `getDataList`; the request itself reads `et_search` again.
            setOnLoadMoreListener({
                getDataList(et_search.text.toString().trim())
            }, rv_list)
            setOnItemClickListener { adapter, view, position ->
                val enquiryOrg = adapter.data[position] as TransferEnquiryOrgBean
                //保存选中的信息到viewModel
                try {
                    // Null fields from the bean become "" and the coordinates are fixed at 0.0;
                    // `postValue` delivers asynchronously.
                    publishRepairViewModel.selectRepairInfo.postValue(
                        PublishSelectRepairBean(
                            garageId = enquiryOrg.garageId ?: "",
                            name = enquiryOrg.name ?: "",
                            address = enquiryOrg.address ?: "",
                            districtCode = enquiryOrg.districtId ?: "",
                            0.0,
                            0.0
                        )
                    )
                    publishRepairViewModel.selectedDetailAddress.postValue(
                        SelectDetailAddressBean(
                            province = enquiryOrg.provinceName ?: "",
                            city = enquiryOrg.cityName ?: "",
                            dist = enquiryOrg.districtName ?: "",

                            provinceCode = enquiryOrg.provinceId ?: "",
                            cityCode = enquiryOrg.cityId ?: "",
                            distCode = enquiryOrg.districtId ?: "",
                            details = enquiryOrg.detailAddress ?: "",
                            0.0,
                            0.0
                        )
                    )
                } catch (ee: Exception) {
                    ee.printStackTrace()

                }
                // Reuses this activity's own launch intent, so incoming extras such as `flag` stay
                // in the result, while `defineName` is overwritten with "".
                val intent = intent.apply {
                    putExtra("id", enquiryOrg.garageId)
                    putExtra("name", enquiryOrg.name)
                    putExtra("definePhone", enquiryOrg.phone)
                    putExtra("defineName", "")

                }
                setResult(999, intent)
                finish()
            }
        }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        btn_add_repair.singleClick {
            SelectFromMapActivity.launch4Repair(this)
        }
        swipe.setColorSchemeColors(getColor2(R.color.colorRed))
        // Resets paging and calls with an empty search, so the response takes the refresh branch,
        // because `isRefreshing` is true.
        swipe.setOnRefreshListener { current = 1;getDataList() }
        // Posted so the spinner shows once the view is laid out; with `isRefreshing` true, the
        // first response replaces the adapter data.
        swipe.post {
            swipe.isRefreshing = true
            getDataList()
        }
        et_search.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s, start, before, count ->
                val value = et_search.text.toString()
                // Only clearing the box reloads the full list; typing text triggers nothing until
                // the IME search action.
                if (value.isEmpty()) {
                    current = 1
                    swipe.isRefreshing = true
                    getDataList()
                }
            }
        })

        // Returns true to consume the search action; every other action returns false so default
        // handling still applies.
        et_search.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = et_search.text.toString().trim()
                if (searchText.isEmpty()) {
                    ToastMan.show("请输入修理厂名称")
                } else {
                    current = 1
                    getDataList(searchText)
                    KeyboardUtils.hideSoftInput(this)//收起软键盘
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    // The query always uses the current `et_search` text, not `search`. For example, with `search`
    // = "abc", page 1 succeeds, `current` becomes 2 and `setNewData` replaces the list; the next
    // load-more requests page 2, `current` becomes 3 and the records are appended.
    private fun getDataList(search: String = "") {
        NetWork.getTransferOrderApi()
            .getEnquiryOrgList(current = current, source = "1", name = et_search.text.toString().trim())
            .async(this)
            .subscribe({ result ->
                if (result.isSuccess) {
                    current++
                    if (search.isNotEmpty()) {//搜索
                        if (current == 2) {
                            mAdapter.setNewData(result.data.records)
                        } else {
                            mAdapter.addData(result.data.records)
                        }
                    } else {
                        val list = result.data.records
                        //刷新
                        if (swipe.isRefreshing) {
                            mAdapter.setNewData(list)
                            swipe.isRefreshing = false
                        } else {//加载更多
                            // Load-more appends only non-empty pages.
                            if (list.isNotEmpty()) mAdapter.addData(list)
                        }
                        // The empty view is set only outside search mode.
                        if (mAdapter.data.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty, rv_list)
                        }
                    }
                    // current already points at the next page here
                    if (result.data.pages < current) {//最后一页
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                } else {
                    // `current` was not advanced, so a retry after `loadMoreFail` asks for the
                    // same page again.
                    swipe.isRefreshing = false
                    mAdapter.loadMoreFail()
                    ToastMan.show(result.message)
                }
            }, {
                // A network or parsing error is handled like an unsuccessful result: the spinner
                // stops, load-more is marked failed, and the message is shown.
                swipe.isRefreshing = false
                mAdapter.loadMoreFail()
                it.printStackTrace()
               Logger.e("error get org list  :$it")
                ToastMan.show(it.message)
            })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_add, it)
        }
        // The add item is inflated for every type but shown only when `comeType` is 2.
        menu?.findItem(R.id.action_add)?.isVisible = comeType == 2
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true after opening the dialog; other items go to the base class, which may
        // handle back navigation.
        when (item.itemId) {
            R.id.action_add -> {
                showAddOrgDialog()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    private fun showAddOrgDialog() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_org_userfine, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        val et_part_user_defined_name = dialogView.findViewById<EditText>(R.id.et_part_user_defined_name)
        val et_part_user_defined_phone = dialogView.findViewById<EditText>(R.id.et_part_user_defined_phone)
        val tv_cancel = dialogView.findViewById<TextView>(com.cyradex.cloud.R.id.tv_cancel)
        val tv_sure = dialogView.findViewById<TextView>(com.cyradex.cloud.R.id.tv_sure)
        // The name is prefilled whenever one was passed in, but the phone only when `flag` is "2".
        if (!TextUtils.isEmpty(orgName)) {
            et_part_user_defined_name.setText(orgName);
        }
        if (!TextUtils.isEmpty(openOrgPhone)&&flag=="2") {
            et_part_user_defined_phone.setText(openOrgPhone);
        }
        tv_cancel.singleClick {
            dialog.dismiss()
        }
        tv_sure.singleClick {
            // Each empty field shows its own toast, so both can appear before the combined check
            // below returns.
            if (TextUtils.isEmpty(et_part_user_defined_name.text.toString())) {
                ToastMan.show("请输入维修厂名称")
            }
            if (TextUtils.isEmpty(et_part_user_defined_phone.text.toString())) {
                ToastMan.show("请输入联系电话")
            }
            if (TextUtils.isEmpty(et_part_user_defined_name.text.toString()) || TextUtils.isEmpty(et_part_user_defined_phone.text.toString())) {
                return@singleClick
            }

            //保存选中的信息到viewModel
            try {
                // A custom entry has no garage id, address or district, so those are posted as ""
                // and the coordinates as 0.0.
                publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean(
                        garageId = "",
                        name = et_part_user_defined_name.text.toString(),
                        address = "",
                        districtCode = "",
                        0.0,
                        0.0
                    )
                )
                publishRepairViewModel.selectedDetailAddress.postValue(
                    SelectDetailAddressBean(
                        province = "",
                        city = "",
                        dist = "",

                        provinceCode = "",
                        cityCode = "",
                        distCode = "",
                        details = "",
                        0.0,
                        0.0
                    )
                )
            } catch (ee: Exception) {
                ee.printStackTrace()
            }

            // Here `id` and `name` are blank, and the typed values travel in `defineName` and
            // `definePhone`, the reverse of the list-pick path.
            val intent = intent.apply {
                putExtra("id", "")
                putExtra("name", "")
                putExtra("definePhone", et_part_user_defined_phone.text.toString())
                putExtra("defineName", et_part_user_defined_name.text.toString())

            }
            // The activity is finished before the dialog is dismissed; both happen in the same
            // click.
            setResult(999, intent)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }
}
