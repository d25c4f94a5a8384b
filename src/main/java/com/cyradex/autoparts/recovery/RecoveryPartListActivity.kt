/*
 * Shows the spare parts for one recovery or small-amount order and sends them to the server as a
 * draft or as a published order. The parts, the mode flag, the price rate and the car data all
 * come from a view model kept in the store that PublishRecycleActivity exposes, so other screens
 * on that store see the same data. Each change to the part list reloads the adapter. Save and
 * publish both rebuild the request with formatRequestBean. The small-amount flag then picks the
 * endpoint and the request builder. In small-amount mode, publishing first makes sure a price rate
 * is known and asks the user to confirm.
 */
package com.cyradex.autoparts.recovery

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.recovery.SaveDraftBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.RequestBuilder
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.PublishConfirmPopWindow

import kotlinx.android.synthetic.main.activity_recovery_part_list.*

class RecoveryPartListActivity : BaseActivityWithBack() {

    // Set in onCreate only after the mode flag is read, so the observers and listeners that use it
    // must be registered after that point.
    lateinit var mAdapter: RecoveryPartListAdapter
    // Uses PublishRecycleActivity.sharedViewModelStore, not this activity's own store, so the part
    // list edited here is the same one that SelectPartActivity and EditPartActivityNew can reach
    // if they use that store.
    private val publishRepairViewModel: PublishRepairViewModel by sharedViewModels<PublishRepairViewModel>(
        PublishRecycleActivity.sharedViewModelStore
    )

    // The adapter has to exist before the observers below run. LiveData can call an observer
    // straight away with its current value once the activity is started.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recovery_part_list)
        initView()
        
        // 获取配件金额模式状态
        val isSmallAmount = publishRepairViewModel.isSmallAmount.value ?: false
        
        // 根据不同模式设置不同的标题
        supportActionBar?.title = if (isSmallAmount) "选择配件" else "回收配件"
        
        // 初始化适配器时传入小额件模式状态
        mAdapter = RecoveryPartListAdapter(isSmallAmount = isSmallAmount)
        // The tips text and colours use the isSmallAmount value read when the screen was created,
        // not later changes of the flag. A list of 3 parts shows "已添加 3 个配件" in small-amount mode.
        publishRepairViewModel.addPartList.observe(this) {
            // 根据模式显示不同的tips文本
            if (isSmallAmount) {
                // Only the count is shown. An empty list gives a count of 0, and the footer with
                // the add button still shows.
                tv_head_tips.text = "已添加 ${it.size} 个配件"
                tv_head_tips.setBackgroundColor(Color.parseColor("#FFF4FBF1"))
                tv_head_tips.setTextColor(Color.parseColor("#67C23A"))
            } else {
                tv_head_tips.text = "已添加 ${it.size} 个回收配件"
                tv_head_tips.setBackgroundColor(Color.parseColor("#FFFF9F5F"))
                tv_head_tips.setTextColor(Color.parseColor("#FA8000"))
            }
            // The adapter takes this list as its data. Later code reads and edits parts through
            // mAdapter.data, not through the LiveData.
            mAdapter.setNewData(it)
        }
        
        // 监听小额件模式状态变化
        publishRepairViewModel.isSmallAmount.observe(this) {
            // A null flag counts as normal recovery mode, the same default used everywhere else in
            // this class.
            val newIsSmallAmount = it ?: false
            // 更新适配器的小额件模式状态
            mAdapter.updateSmallAmountStatus(newIsSmallAmount)
            
            // 更新标题
            supportActionBar?.title = if (newIsSmallAmount) "选择配件" else "回收配件"
        }
        
        // Only an explicit true hides the save button. Null or false keeps it visible, while the
        // publish button stays visible either way.
        publishRepairViewModel.isReturnedStatus.observe(this) { isReturned ->
            if (isReturned == true) {
                // 已退单状态，隐藏保存按钮
                btn_save.visibility = View.GONE

            } else {
                // 未退单状态，显示保存按钮
                btn_save.visibility = View.VISIBLE

            }
        }
        
        // The footer is inflated with the RecyclerView's parent so it gets layout params. It is
        // not attached there, because the adapter adds it as a footer row.
        val footer = layoutInflater.inflate(
            R.layout.activity_recovery_part_list_footer,
            recycle.parent as ViewGroup,
            false
        )
        // Adds parts by opening SelectPartActivity. The new parts come back through the shared
        // addPartList observer above, not through an activity result.
        footer.findViewById<View>(R.id.tv_add_part).setOnClickListener {
            SelectPartActivity.launch(this)
        }
        mAdapter.addFooterView(footer)
        // Child clicks are told apart by view id. The delete id comes from the com.cyradex.cloud
        // resources and the edit id from this app's resources.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.cyradex.cloud.R.id.iv_delete -> {
                    AlertDialog.Builder(this)
                        .setTitle("确认删除")
                        .setMessage("确认要删除该条配件信息？")
                        .setPositiveButton("确认") { dialog, _ ->
                            mAdapter.remove(position)
                            // Posting the adapter's list back keeps the shared view model in step
                            // after a removal. It also triggers the observer above, which
                            // refreshes the count text.
                            publishRepairViewModel.addPartList.postValue(mAdapter.data)
                            dialog.dismiss()
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
                // Edit goes through the same path as a plain row tap. Only the position is passed
                // on.
                R.id.iv_edit -> {
                    backEditPage(mAdapter.data[position], position)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            backEditPage(mAdapter.data[position], position)
        }
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.adapter = mAdapter
        // Saving a draft has no minimum part count, unlike publish, so an empty list can be saved.
        btn_save.setOnClickListener {
            val recoveryPostBean = formatRequestBean()
            val isSmallAmount = publishRepairViewModel.isSmallAmount.value ?: false

            // saveSmallResidualInquiryParam gets the order params only in small-amount mode.
            // RequestBuilder gets null for it in normal mode.
            val saveDraftBean = SaveDraftBean(
                orderAddParam = recoveryPostBean.orderAddParam
                    ?: InquiryAddParam(),
                partAddParamList = recoveryPostBean.partAddParamList?.toMutableList()
                    ?: ArrayList(),
                isExcelPublish = true,
                saveSmallResidualInquiryParam = if (isSmallAmount) {
                    recoveryPostBean.orderAddParam
                } else {
                    null
                }
            )
            showNewLoading()
            
            // The mode flag is read again at click time, so the endpoint follows the latest value
            // of the flag, not the value read when the screen was created.
            if (isSmallAmount) {
                // 小额件模式：调用保存小额件草稿接口
                val reqBodySmallResidual: JsonObject =
                    RequestBuilder.buildSmallResidualRequest(saveDraftBean)
                NetWork.getRecoveryApi().saveSmallAmountDraft(
                    RequestBodyFactory.create(reqBodySmallResidual)
                ).async(this).subscribe({
                    // Results are handled in three layers: a transport error goes to the error
                    // lambda, a failed envelope goes to onRequestFail, and a false data.success
                    // shows the server's exceptMsg.
                    dismissNewLoading()
                    // 处理保存结果
                    if (it.isSuccess) {
                        if (it.data!!.success) {
                            ToastMan.show("保存成功")
                            // The second argument true is passed only from the save paths. The
                            // publish paths start PublishSuccessActivity with a plain Intent
                            // instead.
                            PublishSuccessActivity.launch(this, true)
                            // After a successful save the parts-flow screens are closed, including
                            // PublishRecycleActivity, which owns the shared view model store.
                            ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                            ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                            ActivityUtils.finishActivity(EditPartActivityNew::class.java)
                            ActivityUtils.finishActivity(PublishRecycleActivity::class.java)
                            finish()
                        } else {
                            ToastMan.show(it.data!!.exceptMsg)
                        }
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    dismissNewLoading()
                    ToastMan.show("保存失败~")
                })
            } else {
                // 普通回收模式：调用普通态保存接口
                val reqBodyRecycle: JsonObject = RequestBuilder.buildRecycleRequest(saveDraftBean)
                // This is the normal-mode draft call. The body comes from buildRecycleRequest
                // rather than buildSmallResidualRequest, and the result is handled the same way as
                // in the small-amount branch.
                NetWork.getRecoveryApi().saveDraft(
                    RequestBodyFactory.create(reqBodyRecycle)
                ).async(this).subscribe({
                    dismissNewLoading()
                    // 处理保存结果
                    if (it.isSuccess) {
                        if (it.data!!.success) {
                            ToastMan.show("保存成功")
                            PublishSuccessActivity.launch(this, true)
                            ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                            ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                            ActivityUtils.finishActivity(EditPartActivityNew::class.java)
                            ActivityUtils.finishActivity(PublishRecycleActivity::class.java)
                            finish()
                        } else {
                            ToastMan.show(it.data!!.exceptMsg)
                        }
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    dismissNewLoading()
                    ToastMan.show("保存失败~")
                })
            }
        }
        // Publishing needs at least one part. With a null or empty list only a toast is shown and
        // no request is sent.
        btn_publish.publishClick {
            val recoveryPostBean = formatRequestBean()
            if (recoveryPostBean.partAddParamList == null ||
                recoveryPostBean.partAddParamList!!.size == 0
            ) {
                ToastMan.show("配件至少存在一条")
            } else {
                val isSmallAmount = publishRepairViewModel.isSmallAmount.value ?: false
                // Only small-amount publishing goes through the rate check and the confirm popup.
                // Normal mode publishes at once.
                if (isSmallAmount) {
                    // 小额件模式：检查费率是否已加载
                    ensurePriceRateLoadedAndPublish(recoveryPostBean)
                } else {
                    // 普通模式：直接发布
                    executePublish(recoveryPostBean)
                }
            }
        }
    }

    /**
     * 确保费率已加载，然后再发布
     */
    private fun ensurePriceRateLoadedAndPublish(recoveryPostBean: SaveDraftBean) {
        // 从ViewModel获取当前费率
        var currentPriceRate = publishRepairViewModel.factoryPriceRate.value
        // 从草稿中获取garage_org_type
        val garageType = recoveryPostBean.orderAddParam.garageOrgType
        
        // 如果费率未加载或为null，需要先获取
        if (currentPriceRate == null && !garageType.isNullOrEmpty()) {
            // A rate is fetched only when none is stored and the order has a garage type.
            // Otherwise the confirm dialog opens at once with the rate as it stands.
            Logger.d("费率未加载，正在获取费率: garageType=$garageType")
            
            // 获取修理厂类型和费率列表
            NetWork.getRecoveryApi().getPriceRateAndGarageType()
                .async(this)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // 通过garageType查找对应的费率
                        val matchedGarage = response.data.find { 
                            // The stored garage type is a string and is compared as an integer.
                            // For example, "2" matches the entry whose garageOrgType is 2.
                            it.garageOrgType == garageType.toInt() 
                        }
                        
                        // If no entry has that garage type, nothing is stored and the publish
                        // stops with a toast. The user has to tap publish again.
                        if (matchedGarage != null) {
                            val newPriceRate = matchedGarage.priceRate
                            // 更新到publishRepairViewModel
                            publishRepairViewModel.factoryPriceRate.postValue(newPriceRate)
                            
                            // 在费率更新后重新格式化请求参数
                            val updatedRecoveryPostBean = formatRequestBean()
                            
                            // The dialog gets a bean rebuilt from the current adapter and view
                            // model data, not the bean that was passed in.
                            Logger.d("费率获取成功，继续发布: rate=$newPriceRate")
                            // 继续发布流程（会弹出PublishConfirmPopWindow）
                            showPublishConfirmDialog(updatedRecoveryPostBean)
                        } else {
                            Logger.w("未找到匹配的修理厂类型: $garageType")
                            ToastMan.show("获取修理厂费率失败，请重试")
                        }
                    } else {
                        Logger.e("获取修理厂类型和费率失败: ${response.message}")
                        ToastMan.show("获取修理厂费率失败，请重试")
                    }
                }, { throwable ->
                    Logger.e("获取修理厂类型和费率接口调用失败: ${throwable.message}")
                    ToastMan.show("网络错误，请重试")
                })
        } else {
            // 费率已存在或garageType为空，直接发布
            Logger.d("费率已存在，直接发布: rate=$currentPriceRate")
            // This branch also covers a null rate with an empty garage type, so the dialog can
            // open with no rate.
            showPublishConfirmDialog(recoveryPostBean)
        }
    }

    /**
     * 显示发布确认对话框
     */
    private fun showPublishConfirmDialog(recoveryPostBean: SaveDraftBean) {
        // The popup gets the bean and hands back an estimated price only when the user confirms.
        // Cancelling publishes nothing.
        val confirmPopWindow = PublishConfirmPopWindow(this)
        
        // 弹出二次确认弹窗，用户确认后执行发布
        confirmPopWindow.showConfirmDialog(
            this,
            recoveryPostBean
        ) { estimatedPrice ->
            recoveryPostBean.orderAddParam.startingAmount = estimatedPrice.toString()
            // startingAmount holds the confirmed estimate as a string, for example 1200 becomes
            // "1200", before the bean is sent.
            executePublish(recoveryPostBean)
        }
    }

    // 执行发布
    fun executePublish(recoveryPostBean: SaveDraftBean) {
        // executePublish is also called straight from the normal-mode publish click, so it checks
        // the mode again instead of relying on the caller.
        val isSmallAmount = publishRepairViewModel.isSmallAmount.value ?: false
        
        //build 新的保存参数
        val saveDraftBean = SaveDraftBean(
            orderAddParam = recoveryPostBean.orderAddParam,
            partAddParamList = recoveryPostBean.partAddParamList,
            isExcelPublish = true,
            saveSmallResidualInquiryParam = if (isSmallAmount) {
                recoveryPostBean.orderAddParam
            } else {
                null
            }
        )
        showNewLoading()
        
        // The two publish branches differ only in the request builder and the endpoint. Their
        // result handling is the same.
        if (isSmallAmount) {
            // 小额件模式：调用小额件发布接口
            val reqBodyForPublishSmallAmount: JsonObject =
                RequestBuilder.buildSmallResidualRequest(saveDraftBean)
            NetWork.getRecoveryApi().publishSmallAmount(
                RequestBodyFactory.create(reqBodyForPublishSmallAmount)
            ).async(this).subscribe({
                dismissNewLoading()
                // 处理发布结果
                if (it.isSuccess) {
                    if (it.data!!.success) {
                        ToastMan.show("发布成功")
                        // On success only the bill list and part classify screens are closed here,
                        // and then the success screen is started.
                        ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                        ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                        startActivity(Intent(this, PublishSuccessActivity::class.java))
                        finish()
                    } else {
                        // A missing exceptMsg falls back to a generic publish-failed text.
                        ToastMan.show(it.data!!.exceptMsg ?: "发布失败")
                        // 处理有异常的配件
                        val exceptPartList = it.data!!.exceptPartList
                        if (exceptPartList != null) {
                            // 标记有问题的配件
                            val partList = mAdapter.data
                            // exceptPartList holds indexes into the adapter list, which match the
                            // partIndex values that formatRequestBean set. For example, with 3
                            // parts and exceptions [1, 5], part 1 is flagged and 5 is skipped
                            // because 5 ≥ 3.
                            exceptPartList.forEach { index ->
                                if (index.toInt() < partList.size) {
                                    partList[index.toInt()].haveError = true
                                }
                            }
                            // haveError is changed on the adapter's own items, so the rows must be
                            // rebound to show the error marks.
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                dismissNewLoading()
                ToastMan.show("发布失败~")
            })
        } else {
            // 普通模式：调用原有的发布接口
            val reqBodyForPublish: JsonObject = RequestBuilder.buildRecycleRequest(saveDraftBean)
            // This is the normal-mode publish call. Its exception handling flags the same indexes
            // as the small-amount branch.
            NetWork.getRecoveryApi().publish(
                RequestBodyFactory.create(reqBodyForPublish)
            ).async(this).subscribe({
                dismissNewLoading()
                // 处理发布结果
                if (it.isSuccess) {
                    if (it.data!!.success) {
                        ToastMan.show("发布成功")
                        ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                        ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                        startActivity(Intent(this, PublishSuccessActivity::class.java))
                        finish()
                    } else {
                        ToastMan.show(it.data!!.exceptMsg ?: "发布失败")
                        // 处理有异常的配件
                        val exceptPartList = it.data!!.exceptPartList
                        if (exceptPartList != null) {
                            // 标记有问题的配件
                            val partList = mAdapter.data
                            exceptPartList.forEach { index ->
                                if (index.toInt() < partList.size) {
                                    partList[index.toInt()].haveError = true
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                dismissNewLoading()
                ToastMan.show("发布失败~")
            })
        }
    }

    // This edits data in place instead of copying it. The parts get new indexes and the order
    // params get the car data, and both save and publish send the objects returned here.
    private fun formatRequestBean(): SaveDraftBean {
        val partAddParamList = mAdapter.data
        // Each part's partIndex is set to its current place in the list, for example 0, 1, 2 for
        // three parts. This keeps the indexes right after deletions and lets the server's
        // exception indexes point back to rows.
        partAddParamList.forEachIndexed { index, partAddParamBean ->
            partAddParamBean.partIndex = index
        }
        
        // 从ViewModel获取当前的保存草稿请求参数
        val currentRecoveryPublishBean = publishRepairViewModel.recoveryPublishBean.value
        // With no publish bean in the view model, an empty InquiryAddParam is used, so the fields
        // keep their defaults unless car data exists.
        val orderAddParam = currentRecoveryPublishBean?.inquiryAddParam ?: InquiryAddParam()
        
        // 从ViewModel获取车型信息并更新到请求参数
        val carModelInfo = publishRepairViewModel.carModelInfo.value
        // Without car data the order params are sent as they are, and only a warning is logged.
        if (carModelInfo != null) {
            Logger.d("RecoveryPartListActivity: 从ViewModel获取车型信息并更新到请求参数")
            orderAddParam.apply {
                // maker fills maker, carBrandName and sourceMaker alike. Each null string field
                // becomes an empty string.
                maker = carModelInfo.maker ?: ""
                carBrandName = carModelInfo.maker ?: ""
                carSerial = carModelInfo.carSerial ?: ""
                year = carModelInfo.year ?: ""
                motor = carModelInfo.motor ?: ""
                transMission = carModelInfo.transMission ?: ""
                brand = carModelInfo.brand ?: ""
                body = carModelInfo.body ?: ""
                produceYear = carModelInfo.produceYear ?: ""
                optionCode = carModelInfo.optionCode ?: ""
                optionInfo = carModelInfo.optionInfo ?: ""
                // source is converted with toString, so a null source is sent as the text "null",
                // not as an empty string.
                source = carModelInfo.source.toString()
                // vinType is parsed from a string. For example, "3" gives 3, and a null or
                // non-numeric value gives 0.
                vinType = carModelInfo.vinType?.toIntOrNull() ?: 0
                mjsid = carModelInfo.isMjsid
                prefix = carModelInfo.imagePrePath ?: ""
                vinMock = carModelInfo.vinMock ?: ""
                sourceMaker = carModelInfo.maker ?: ""
            }
            Logger.d("RecoveryPartListActivity: 车型信息已更新 - maker: '${orderAddParam.maker}', optionCode: '${orderAddParam.optionCode}', source: '${orderAddParam.source}', vinType: ${orderAddParam.vinType}, mjsid: ${orderAddParam.mjsid}")
        } else {
            Logger.w("RecoveryPartListActivity: ViewModel中的车型信息为空，使用现有参数")
        }
        
        val recoveryPostBean = SaveDraftBean()
        // The same InquiryAddParam object is set both as orderAddParam and as
        // saveSmallResidualInquiryParam, so a change to one shows in the other.
        recoveryPostBean.orderAddParam = orderAddParam
        // 同时设置 saveSmallResidualInquiryParam，供小额件模式使用
        recoveryPostBean.saveSmallResidualInquiryParam = orderAddParam
        recoveryPostBean.partAddParamList = partAddParamList
        return recoveryPostBean
    }

    // Only the position is passed to the edit screen. The edit screen is expected to find the part
    // through the shared view model.
    private fun backEditPage(infoBean: InquiryPartAddParamBean, position: Int) {
        EditPartActivityNew.launch(this, position, true)
    }

    // The toolbar home button asks before leaving, the same as the back key.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("该操作会放弃此次编辑的配件，是否继续？")
                .setPositiveButton("确定") { d, _ ->
                    publishRepairViewModel.addPartList.postValue(ArrayList())
                    // Confirming first posts an empty part list to the shared view model. This
                    // drops the parts edited on this screen for every screen that uses it, and
                    // then closes this screen.
                    finish()
                }
                .setNegativeButton("取消") { d, _ ->
                    d.dismiss()
                }
                .setCancelable(false)
                .show()
        }
        // This returns true for every menu item, not only home, so no item is passed on to the
        // base class.
        return true
    }

    // The back key is handled on key-up with the same discard prompt as the home button. The
    // dialog cannot be cancelled, so the user must pick an option.
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("该操作会放弃此次编辑的配件，是否继续？")
                .setPositiveButton("确定") { d, _ ->
                    publishRepairViewModel.addPartList.postValue(ArrayList())
                    finish()
                }
                .setNegativeButton("取消") { d, _ ->
                    d.dismiss()
                }
                .setCancelable(false)
                .show()
            // Returning true consumes the back key, so the activity only closes through the
            // dialog's confirm button.
            return true
        }
        // Every key other than back goes to the default handling.
        return super.onKeyUp(keyCode, event)
    }
}
