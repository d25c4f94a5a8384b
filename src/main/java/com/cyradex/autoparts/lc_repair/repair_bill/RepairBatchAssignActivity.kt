/*
 * Lets a user assign repair suppliers to a repair bill's parts in bulk, then submit the choices.
 * onCreate wires both lists and the popups, then calls getRepairBillDetail, which keeps the parts
 * with status 5 in the shared partVOList and passes their ids to getMatchSupplier.
 * getMatchSupplier attaches each part's supplier match, checks every offered Repair, and fills the
 * main list. The filter popup, the per-row buttons and the assign button all read and change the
 * Repair checked flags held in partVOList. assignMatch sends the checked entries and closes the
 * screen on success.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.beans.lc_repair.Repair
import com.cyradex.autoparts.beans.lc_repair.RepairMatchSupplierItem
import com.cyradex.autoparts.event.RepairDetailUpdate
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.extensions.toastDialog
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.lc_repair.repair_b.BatchAssignAdapter
import com.cyradex.autoparts.lc_repair.repair_bill.assign.BatchAssignFliterAdapter
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.BatchOptPopwindow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_repair_batch_assign.*
import org.greenrobot.eventbus.EventBus

class RepairBatchAssignActivity : BaseActivityWithBack(), InputConfirmPopwindow.ConfirmListener,
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Inquiry id from the launch intent, or empty when the extra is missing; it keys both the
     * detail request and the assign request.
     */
    val inquiryid by extraString(
        EXTRA_INQUIRYID, ""
    )
    val distCode by extraString(
        EXTRA_DISTCODE, ""
    )

    var assignAdapter = BatchAssignAdapter()
    /**
     * Row index of the last supplier or remark button tap; onConfirm writes the remark to this
     * row.
     */
    var currentPosition: Int = 0
    var inputConfirmPop: InputConfirmPopwindow? = null

    //批量过滤
    lateinit var popFilter: BatchOptPopwindow
    /**
     * Lists one entry per supplier in the filter popup; the click handler routes its taps to the
     * main list's checkAll.
     */
    var assignBatchAdapter = BatchAssignFliterAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_batch_assign)
        initView()
        // Puts this activity's ViewModelStore in a static field of PublishRepairActivity, so the
        // store outlives this screen until something replaces it.
        PublishRepairActivity.mViewModelStore = this@RepairBatchAssignActivity.viewModelStore
        rv_batch_list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = assignAdapter
        }
        //弹窗
        popFilter = BatchOptPopwindow(this@RepairBatchAssignActivity)
        inputConfirmPop = InputConfirmPopwindow(
            this@RepairBatchAssignActivity, "备注", true, "", true,
            "", "请填写备注", 100, "提交", "取消")
        inputConfirmPop?.setConfirmListener(this)
        assignAdapter.setOnItemChildClickListener(this)
        //筛选
        popFilter.setAdater(assignBatchAdapter)
        assignBatchAdapter.setOnItemChildClickListener(this)
        iv_filter.setOnClickListener {
            // Collects every Repair offered for every part, so one supplier that serves three
            // parts appears three times here.
            var allMatched: ArrayList<Repair> = ArrayList()
            if (partVOList.isNotEmpty()) {
                for (i in partVOList) {
                    i.matchSupplier?.repairList?.forEach {
                        allMatched.add(it)
                    }
                }
            }
            // 按外修商分组，取每组第一项，组内全部勾选时标记为全选
            var allSupplierGroup = allMatched.groupBy {
                it.orgName
            }.map { group ->
                val matchRepairs = group.value
                // A group counts as all checked only when each of its entries is checked: with 3
                // entries and 2 checked, this gives 2 == 3, so false.
                val allCheck = matchRepairs.count { it.checked == true } == matchRepairs.count()
                // Only the group's first Repair stands for the supplier in the popup, and only
                // that object gets the allChecked flag.
                matchRepairs.first().apply {
                    allChecked = allCheck
                }
            }
            when {
                allMatched.isNotEmpty() -> {
                    assignBatchAdapter.setNewData(allSupplierGroup)
                    popFilter.showAsDropDownAlpha(iv_filter)
                }
                // No supplier was matched for any part, so instead of an empty popup the user sees
                // the names of the unmatched parts.
                allMatched.isEmpty() -> {
                    val unmatchedParts = partVOList.filter {
                        it.matchSupplier?.repairList.isNullOrEmpty()
                    }
                    val matchPartName = unmatchedParts.map { it.partName }.joinToString()
                    if (matchPartName.isNotEmpty()) {
                        toastDialog("您的${matchPartName}配件未匹配到外修商，请联系管理员！", "确定") {}
                    }
                }
            }
        }
        // Each part with no checked Repair gets its own toast and a scroll; when several fail, the
        // last scroll wins, so the list ends on the last failing part.
        btn_assign.singleClick {
            partVOList.forEachIndexed { index, record ->
                val checkedRemarks =
                    record.matchSupplier?.repairList?.filter { it.checked == true }
                if (CommonUtil.isEmpty(checkedRemarks)) {
                    ToastMan.show("${record.partName} 未匹配到外修商，请联系管理员！")
                    rv_batch_list.smoothScrollToPosition(index)
                }
            }
            // Recomputes the failing parts so that submission happens only when every part has at
            // least one checked Repair.
            val uncheckedParts = partVOList.filter { record ->
                record.matchSupplier?.repairList?.filter { it.checked == true }.isNullOrEmpty()
            }
            if (uncheckedParts.isEmpty()) {
                assignMatch() //分发
            }
        }
        getRepairBillDetail(inquiryid)
    }

    //任务详情 -- 主要取配件列表
    fun getRepairBillDetail(id: String) {
        NetWork.getRepairPartListApi()?.requestBillDetail(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                if (it.isSuccess()) {
                    //默认配件列表
                    partVOList = it.data.partVOList.filter { it.partStatus == 5 } as ArrayList<Record>
                    val partIds = partVOList.map { it.id }
                    val garageId = it.data.inquiryBaseVO?.garageOrgId ?: ""
                    val insOrgId = it.data.inquiryBaseVO?.insuranceOrgId ?: ""
                    val distcode = it.data.inquiryBaseVO?.districtId ?: ""
                    // The ids and organisation values are read before the match request because it
                    // needs them. Missing organisation or district values are sent as empty
                    // strings.
                    getMatchSupplier(garageId, insOrgId, distcode, partIds)
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                Logger.e("get bill detail error: ${it.message}")
            })
    }

    //匹配对应外修商
    fun getMatchSupplier(
        garageId: String,
        insOrgId: String,
        distcode: String,
        partIds: List<String>
    ) {
        val parts = JsonArray()
        val arrays = JsonArray()
        partIds.forEach {
            parts.add(it)
        }
        val body = JsonObject()
        body.addProperty("districtCode", distcode)
        // excludeIds is always sent as an empty array; nothing is ever added to it.
        body.add("excludeIds", arrays) // 不匹配的对象
        body.addProperty("garageId", garageId)
        body.addProperty("insOrgId", insOrgId)
        body.add("partIds", parts)
        NetWork.getRepairPartListApi()?.matchSupplier(RequestBodyFactory.create(body))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                if (it.isSuccess()) {
                    // Matching runs only when the response holds data. Otherwise each part keeps
                    // whatever matchSupplier it already had.
                    if (CommonUtil.isNotEmpty(it.data)) {
                        partVOList.forEach { part ->
                            val matchSupplier =
                                it.data.filter { supplier -> part.id == supplier.partId.toString() }
                            if (matchSupplier.isNotEmpty()) {
                                part.matchSupplier = matchSupplier.first()
                            } else {
                                part.matchSupplier = null
                            }
                        }
                        // Every Repair offered is checked by default, so the user unchecks rather
                        // than picks.
                        partVOList.map {
                            it.matchSupplier?.repairList?.forEach {
                                it.checked = true
                            }
                        }
                    }
                    val unmatchedParts = partVOList.filter {
                        it.matchSupplier?.repairList.isNullOrEmpty()
                    }
                    // Names are joined with ", " by joinToString. The dialog shows only when at
                    // least one part has a null or empty repairList.
                    val matchPartName = unmatchedParts.map { it.partName }.joinToString()
                    if (matchPartName.isNotEmpty()) {
                        toastDialog("您的${matchPartName}配件未匹配到外修商，请联系管理员！", "确定") {}
                    }
                    assignAdapter.setNewData(partVOList.toMutableList())
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                Logger.e("get bill detail error: ${it.message}")
            })
    }

    //外修分发
    fun assignMatch() {
        showNewLoading()
        val assignList = arrayListOf<RepairMatchSupplierItem>()
        // Builds one item per part carrying its remark, its partId (or 0 without a match) and only
        // its checked Repair entries, in partVOList order.
        partVOList.map { supplierItem ->
            val matchSupplier = supplierItem.matchSupplier
            RepairMatchSupplierItem(matchSupplier?.checkRemark, matchSupplier?.partId ?: 0).apply {
                this.repairList = matchSupplier?.repairList?.filter { it.checked == true } as MutableList<Repair>
            }
        }.forEach {
            assignList.add(it)
        }
        val matchSupplierList = partVOList.map { it.matchSupplier }
        NetWork.getRepairPartListApi()
            ?.assignSupplier(inquiryid, RequestBodyFactory.create(assignList))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                dismissNewLoading()
                if (it.isSuccess()) {
                    ToastMan.show("操作成功")
                    // Tells listeners that the bill changed, then finish closes this screen; on
                    // failure the screen stays open so the user can retry.
                    EventBus.getDefault().post(RepairDetailUpdate())
                    finish()
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                dismissNewLoading()
                // Falls back to a generic network message when the error has no message text.
                if (CommonUtil.isEmpty(it.message)) {
                    ToastMan.show("网络异常，请稍后重试")
                } else {
                    ToastMan.show(it.message)
                }
                Logger.e("get bill detail error: ${it.message}")
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Redraws the whole main list whatever the request or result code.
        assignAdapter.notifyDataSetChanged()
    }


    override fun onConfirm(remark: String) {
        // Saves the remark on the row chosen by the last remark button tap, then closes the popup.
        assignAdapter.setRemark(currentPosition, remark)
        inputConfirmPop?.dismiss()
    }

    override fun onCancel() {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is BatchAssignFliterAdapter) {
            // batchCheck runs before allChecked is read, so checkAll gets the flag as it stands
            // after that call, keyed by the group's orgId and orgName.
            val item = assignBatchAdapter.getItem(position)
            assignBatchAdapter.batchCheck(position)
            val allCheck = item?.allChecked
            if (item != null) {
                assignAdapter.checkAll(allCheck, item.orgId, item.orgName)
            }
        }
        if (adapter is BatchAssignAdapter) {
            val item = assignAdapter.getItem(position)
            when (view?.id) {
                R.id.btn_assign_company -> {
                    currentPosition = position
                    when {
                        // A part with no match and a part whose match offers no Repair get the
                        // same message; only parts with entries open the picker.
                        item?.matchSupplier == null -> {
                            ToastMan.show("配件未匹配外修商,请联系管理员!")
                        }
                        CommonUtil.isEmpty(item?.matchSupplier?.repairList) -> {
                            ToastMan.show("配件未匹配外修商,请联系管理员!")
                        }
                        else -> {
                            // Opens the picker on this part's Repair list with its row index and
                            // request code 991. onActivityResult refreshes the list when the
                            // picker returns.
                            AssignSupplierItemActivity.launch(
                                this,
                                item?.matchSupplier?.repairList as ArrayList<Repair>,
                                position,
                                0,
                                991)
                        }
                    }
                }
                R.id.btn_assign_remark -> {
                    currentPosition = position
                    // Prefills the popup with the part's current remark, or an empty string when
                    // there is no match or remark.
                    inputConfirmPop?.show(item?.matchSupplier?.checkRemark ?: "")
                }
            }
        }
    }

    companion object {
        private const val EXTRA_INQUIRYID = "extra_inquiryid"
        private const val EXTRA_DISTCODE = "extra_distcode"

        /**
         * Passes both ids as string extras. The extraString delegates read them back and use empty
         * strings when they are missing.
         */
        fun launch(context: Context, inquiryid: String, distcode: String) {
            context.startActivity(Intent(context, RepairBatchAssignActivity::class.java).apply {
                putExtra(EXTRA_INQUIRYID, inquiryid)
                putExtra(EXTRA_DISTCODE, distcode)
            })
        }
        /**
         * Holds the parts being assigned, at class level rather than per instance, so a later
         * launch overwrites it when its detail request succeeds.
         */
        var partVOList: ArrayList<Record> = ArrayList()
    }
}
