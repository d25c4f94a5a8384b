/*
 * Binds each Record to a repair-part row: it fills the text fields, loads the first photo and
 * wires the photo tap, then decides which of three action buttons appear and what they say. Button
 * choice runs convert → initActionButton → showCheckButtons, showPriceRecordButton or
 * setupAdapterButtons, keyed on partShowStatus, partStatus, the record's permission flags and the
 * stored "dsb_user_type". A tapped button's own label is the key handleButtonClick uses to pick a
 * callback on the hosting BaseRepairActivity, so the labels and the dispatch table must stay in
 * step. Buttons and status text are only touched when mContext is a BaseRepairActivity, and
 * distCode is read at click time, not at bind time.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_detail

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.lc_repair.repair_bill.RepairImageEditActivity
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.span.PartLabelHelper

/**
 * isNotRepairPart gates both the edit icon and the edit-or-view choice on photo taps. The tap
 * listener reads it at click time, but the icon's visibility only changes when a row is bound
 * again.
 */
open class RepairBillDetailAdapter(data: List<Record>, var isNotRepairPart : Boolean = false) : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.repair_bill_part_item, data) {
    private val userID = SPUtils.getInstance().getString("user id")
    /**
     * Sent with the record's inquiryId when the assign label is tapped. It is read at that moment,
     * so the host can set it any time before the tap; if the host never sets it, the empty default
     * is passed.
     */
    var distCode:String = ""
    override fun convert(helper: BaseViewHolder?, item: Record?) {
        val tvPartName = helper?.getView<TextView>(R.id.tv_part_name)
        val partName = item?.partName ?: ""
        // The part name is decorated using customPart and specialRepair; a null item falls back to
        // an empty name with null flags.
        val labeledPartName = PartLabelHelper.addLabelsToPartName(
            mContext,
            partName,
            item?.customPart,
            item?.specialRepair
        )
        helper?.setText(com.cyradex.cloud.R.id.tv_car_number,"车牌号："+item?.plateNum)
        tvPartName?.text = labeledPartName
        // Each setText returns the holder, so the chain continues. ll_parent is registered as a
        // child click, so taps on the whole row reach the adapter's item-child click listener
        // rather than a handler set here.
        helper?.setText(com.cyradex.cloud.R.id.tv_car_name,item?.model.toString())
            ?.setText(R.id.tv_jiaohou_time,item?.deliveryTime.toString()+"天交货")
            ?.setText(R.id.tv_zhibao_time,item?.warranty.toString()+"年质保")
            ?.setText(R.id.tv_idnumber_baoanhao,"标号："+item?.bidCode+" / "+"报案号："+item?.caseCode)
            ?.setText(R.id.tv_time,item?.createDate.toString())
            ?.setText(com.cyradex.cloud.R.id.tv_img_number,item?.imgList?.size.toString()+"张照片")
            ?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
        // With an empty or null imgList, firstOrNull passes a null url on to imgPrefixFormat, and
        // error_img covers failed loads. The helper!! here also smart-casts helper to non-null for
        // every later use in this method.
        Glide.with(mContext).load(item?.imgList?.firstOrNull()?.url.imgPrefixFormat()).error(R.drawable.error_img)
            .into(helper!!.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img))
        // iv_image_edit 按钮：当 isNotRepairPart 为 true、状态为待指派、报价中或待开标，且有操作或审核权限时显示
        val showImageEdit = isNotRepairPart &&
            ((item?.partStatus ?: 0) == 10 || (item?.partStatus ?: 0) == 20 || (item?.partStatus ?: 0) == 5) &&
            ((item?.showOperation ?: false) || (item?.auditor ?: false))
        helper.setVisible(com.cyradex.cloud.R.id.iv_image_edit, showImageEdit)

        // The listener is replaced on every bind, so a recycled row always acts on its current
        // item. The edit condition is recomputed from the same fields as showImageEdit, so the
        // edit icon is visible exactly when a tap opens the editor.
        helper.getView<View>(com.cyradex.cloud.R.id.iv_part_img).setOnClickListener {
            Log.e("context",mContext.javaClass.name.toString())
            // 待指派、报价中或待开标状态，且有操作或审核权限时，跳转到图片编辑页面
            if (isNotRepairPart &&
                ((item?.partStatus ?: 0) == 10 || (item?.partStatus ?: 0) == 20 || (item?.partStatus ?: 0) == 5) &&
                ((item?.showOperation ?: false) || (item?.auditor ?: false))) {
                // item!! cannot throw here: a null item makes partStatus default to 0, which
                // matches none of 10, 20 or 5, so this branch is only reached with a non-null
                // item.
                val repairId = item!!.id
                // Existing photos are handed to the editor with filePathUpload holding the raw
                // url, filePath the prefixed display url, and isAdd set to false.
                val imageList = item!!.imgList.map { img ->
                    ImageUploadBean().apply {
                        filePathUpload = img.url
                        filePath = img.url.imgPrefixFormat()
                        isAdd = false
                    }
                }
                // The mapped list is copied into a new ArrayList before launch.
                RepairImageEditActivity.launch(mContext, repairId, 15, ArrayList(imageList),false)
            } else {
                // 其他状态，查看大图
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity,item?.imgList?.map {
                        // Requires mContext to be an Activity, or the cast throws. The viewer
                        // opens at index 0 with the prefixed urls and the thumbnail view passed
                        // along; if imgList is null, the viewer receives a null list.
                        it.url.imgPrefixFormat()
                    }?.toMutableList(), 0, helper.getView<View>(com.cyradex.cloud.R.id.iv_part_img)
                )
            }
        }
        val userType = SPUtils.getInstance().getString("dsb_user_type", "")
        val endButton = helper.getView<TextView>(R.id.btn_end)
        // btn_end is hidden on every bind and no later step shows it, so a recycled row never
        // keeps it visible.
        endButton.visibility = View.GONE
        val leftButton = helper.getView<TextView>(R.id.btn_left)
        val centerButton = helper.getView<TextView>(R.id.btn_center)
        val rightButton = helper.getView<TextView>(R.id.btn_right)
        val tvStatus = helper.getView<TextView>(com.cyradex.cloud.R.id.tv_status)
        // The status text and the left, center and right buttons are all decided in
        // initActionButton.
        initActionButton(item, leftButton, centerButton, rightButton, tvStatus, helper)

    }

    /**
     * 初始化按钮显示逻辑
     */
    protected open fun initActionButton(
        record: Record?,
        btnLeft: TextView?,
        btnCenter: TextView?,
        btnRight: TextView?,
        tvStatus: TextView?,
        helper: BaseViewHolder?
    ) {
        // Nothing below runs unless the host is a BaseRepairActivity; otherwise the status text
        // and buttons keep whatever state the layout or a recycled row left them in. Subclasses
        // may override this to change the button rules.
        val userType = SPUtils.getInstance().getString("dsb_user_type", "")
        val context = mContext
        if (context !is BaseRepairActivity) {
            return
        }

        // User type "8" takes permission from auditor, and every other type from showOperation.
        // For example, type "8" with auditor false and showOperation true yields false, and all
        // buttons are hidden.
        val showOperation = if (userType == "8") record?.auditor ?: false else record?.showOperation ?: false
        val isDistributorContext = userType == "8"

        // 更新状态文本
        tvStatus?.text = getStatusText(record?.partShowStatus, record?.partStatus)

        // Calling setupAdapterButtons with no labels hides all three buttons, which is also how
        // every branch below expresses no action.
        if (!showOperation || record == null) {
            // 无权限：隐藏全部按钮
            setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
            return
        }


        // The branch is chosen by partShowStatus while the status text comes from partStatus, and
        // a few branches also test partStatus. Every branch settles all three buttons, and each
        // fallback else hides them.
        when (record.partShowStatus) {
            1 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "关闭")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            5 -> {
                when {
                    isDistributorContext && record.auditor -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "指派")
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "关闭")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            10 -> {
                when {
                    // Here partStatus separates auditors in distributor context: 20 gives the
                    // open-bid label and 10 the close label. Any other partStatus in distributor
                    // context falls to else and hides everything, since the third case needs a
                    // non-distributor user.
                    isDistributorContext && record.auditor && record.partStatus == 20 -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "开标")
                    isDistributorContext && record.auditor && record.partStatus == 10 -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "关闭")
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "关闭")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            20, 32, 42, 63 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "重新询价")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            30 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "申请退回")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            33 -> {
                when {
                    // record.showOperation is checked first without a user-type test, so it wins
                    // even in distributor context when both flags are set.
                    record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "确认")
                    isDistributorContext && record.auditor -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "关闭")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            // 200 here, and 201 and 202 below, reach showCheckButtons as abnormalPartStatus and
            // are matched against partStatus to decide whether the switch-supplier button appears.
            34 -> showCheckButtons(btnLeft, btnCenter, btnRight, record, 200)

            40, 60 -> {
                when {
                    isDistributorContext && record.auditor -> {
                        // When revisePriceTag > 0, only the left and right buttons are set up
                        // here; btnCenter is hidden in this branch.
                        if (record.revisePriceTag > 0) {
                            // 已有调价：调价记录按钮 + 关闭按钮
                            showPriceRecordButton(btnLeft, helper)
                            btnCenter?.visibility = View.GONE
                            // setupAdapterButtons is not used here because it hides all three
                            // buttons first and would undo the left button just shown, so the
                            // right button is wired by hand to the same close handler.
                            if (btnRight != null) {
                                btnRight.setVisibility(View.VISIBLE)
                                btnRight.setText("关闭")
                                btnRight.setOnClickListener { handleButtonClick(this, "关闭", record) }
                            }
                        } else {
                            // 未调价：关闭 + 调价按钮
                            setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  leftText = "关闭", rightText = "调价")
                        }
                    }
                    else -> {
                        setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                    }
                }
            }

            41, 43, 44, 46 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  leftText = "申请退回", rightText = "重新取件")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            47, 48 -> showCheckButtons(btnLeft, btnCenter, btnRight, record, 201)

            61 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "申请退回")
                    // Distributor auditors get the switch-supplier button here only when
                    // changeSupplier is 1 or 2, the same values for which handleButtonClick passes
                    // record.id.
                    isDistributorContext && record.auditor && (record.changeSupplier == 1 || record.changeSupplier == 2) -> {
                        setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "切换外修商")
                    }
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            64 -> showCheckButtons(btnLeft, btnCenter, btnRight, record, 202)

            70 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  leftText = "发起重修", rightText = "还件确认")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            80, 100 -> {
                when {
                    !isDistributorContext && record.showOperation -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,  rightText = "确认结算")
                    else -> setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
                }
            }

            else -> {
                // Any partShowStatus not listed above shows no buttons.
                setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
            }
        }

    }

    /**
     * 审核按钮：可切换外修商时显示切换外修商 + 审核拒绝 + 审核通过，否则显示审核拒绝 + 审核通过
     */
    private fun showCheckButtons(
        btnLeft: TextView?,
        btnCenter: TextView?,
        btnRight: TextView?,
        record: Record,
        abnormalPartStatus: Int
    ) {
        // Only auditors get review buttons, and the user type is not checked. With changeSupplier
        // 2 the switch-supplier button always appears. With changeSupplier 1 it appears only when
        // partStatus equals the passed code: partStatus 200 against abnormalPartStatus 200 shows
        // three buttons, while any other partStatus shows two.
        if (record.auditor) {
            if (record.changeSupplier == 2 ||
                (record.changeSupplier == 1 && record.partStatus == abnormalPartStatus)) {
                setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,
                    leftText = "切换外修商", middleText = "审核拒绝", rightText = "审核通过")
            } else {
                setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this,
                    leftText = "审核拒绝", rightText = "审核通过")
            }
        } else {
            setupAdapterButtons(btnLeft, btnCenter, btnRight, record, this)
        }
    }

    /**
     * 处理按钮点击事件
     */
    private fun handleButtonClick(adapter: RepairBillDetailAdapter, buttonText: String, record: Record?) {
        // The tapped button's label is the dispatch key, so a label set in initActionButton only
        // acts if it matches one of these strings exactly; a null record or a
        // non-BaseRepairActivity host does nothing. Inquiry-level actions take inquiryId and
        // part-level ones take id. The price-record label does nothing here because that button is
        // wired through the holder instead.
        val activity = adapter.mContext
        if (activity is BaseRepairActivity && record != null) {
            when (buttonText) {
                "关闭" -> activity.onRepairClose(record.id)
                "重新询价" -> activity.onRepairAfreshInquiry(record.inquiryId)
                "申请退回" -> activity.onRepairRequestBack(record.id)
                "开标" -> activity.onRepairOpen(record.inquiryId)
                "指派" -> activity.onRepairOrderAssign(record.inquiryId, adapter.distCode)
                "重新取件" -> activity.showRePickupDialogFragment(record.id)
                "确认" -> activity.onRepairOpenBidConfirm(record.id)
                "发起重修" -> activity.onRepairAgain(record.id)
                "调价" -> activity.revisePrice()
                "调价记录" -> {}
                "确认结算" -> activity.onRepairSettleConfirm(record.id)
                "还件确认" -> activity.onRepairReturningConfirm(record.id)
                "审核拒绝" -> activity.showRepairCheckRefuseDialogFragment(record.id)
                "审核通过" -> activity.onRepairCheckConfirm(record.id,1, "")
                "切换外修商" -> activity.onRepairChangeSupplier(record.inquiryId, record.changeSupplier,if (record.changeSupplier==1 ||record.changeSupplier==2)record.id  else "")
            }
        }
    }

    /**
     * Hides all three buttons first, then shows those whose label is non-blank and binds each to
     * handleButtonClick with its own label. With no labels, or only a middle label, nothing is
     * shown. Each shown button gets a fresh listener, so it never acts on a previous row's record.
     */
    private fun setupAdapterButtons(
        btnLeft: TextView?,
        btnCenter: TextView?,
        btnRight: TextView?,
        record: Record?,
        adapter: RepairBillDetailAdapter,
        leftText: String = "",
        middleText: String = "",
        rightText: String = ""
    ) {
        btnLeft?.let { it.visibility = View.GONE }
        btnCenter?.let { it.visibility = View.GONE }
        btnRight?.let { it.visibility = View.GONE }
        // isNotBlank treats a whitespace-only label the same as an empty one.
        val hasLeft = leftText.isNotBlank()
        val hasMiddle = middleText.isNotBlank()
        val hasRight = rightText.isNotBlank()
        if (hasLeft && hasMiddle && hasRight) {
            btnLeft?.let {
                it.visibility = View.VISIBLE
                it.text = leftText
                it.setOnClickListener { handleButtonClick(adapter, leftText, record) }
            }
            btnCenter?.let {
                it.visibility = View.VISIBLE
                it.text = middleText
                it.setOnClickListener { handleButtonClick(adapter, middleText, record) }
            }
            btnRight?.let {
                it.visibility = View.VISIBLE
                it.text = rightText
                it.setOnClickListener { handleButtonClick(adapter, rightText, record) }
            }
        } else if (hasLeft && !hasMiddle && hasRight) {
            btnLeft?.let {
                it.visibility = View.VISIBLE
                it.text = leftText
                it.setOnClickListener { handleButtonClick(adapter, leftText, record) }
            }
            btnRight?.let {
                it.visibility = View.VISIBLE
                it.text = rightText
                it.setOnClickListener { handleButtonClick(adapter, rightText, record) }
            }
        } else if (!hasLeft && !hasMiddle && hasRight) {
            btnRight?.let {
                it.visibility = View.VISIBLE
                it.text = rightText
                it.setOnClickListener { handleButtonClick(adapter, rightText, record) }
            }
        } else if (hasLeft && !hasMiddle && !hasRight) {
            btnLeft?.let {
                it.visibility = View.VISIBLE
                it.text = leftText
                it.setOnClickListener { handleButtonClick(adapter, leftText, record) }
            }
        } else if (!hasLeft && hasMiddle && hasRight) {
            btnCenter?.let {
                it.visibility = View.VISIBLE
                it.text = middleText
                it.setOnClickListener { handleButtonClick(adapter, middleText, record) }
            }
            btnRight?.let {
                it.visibility = View.VISIBLE
                it.text = rightText
                it.setOnClickListener { handleButtonClick(adapter, rightText, record) }
            }
        } else if (hasLeft && hasMiddle && !hasRight) {
            btnLeft?.let {
                it.visibility = View.VISIBLE
                it.text = leftText
                it.setOnClickListener { handleButtonClick(adapter, leftText, record) }
            }
            btnCenter?.let {
                it.visibility = View.VISIBLE
                it.text = middleText
                it.setOnClickListener { handleButtonClick(adapter, middleText, record) }
            }
        }
    }

    /**
     * Unlike the other buttons, the price-record button gets no handleButtonClick listener. Its id
     * is registered on the holder, so taps go to the adapter's item-child click listener set by
     * the host, and its text matches the label that handleButtonClick ignores.
     */
    private fun showPriceRecordButton(btnLeft: TextView?, helper: BaseViewHolder?) {
        btnLeft?.let {
            it.visibility = View.VISIBLE
            it.text = "调价记录"
            helper?.addOnClickListener(it.id)
        }
    }

    /**
     * Only partStatus selects the text. Codes not listed, including null, give an empty string
     * that blanks tv_status, and 22 and 30 share the same label.
     */
    private fun getStatusText(partShowStatus: Int?, partStatus: Int?): String {
        return when (partStatus) {
            1 -> "待询价"
            5 -> "待指派"

            10 -> "报价中"
            20 -> "待开标"
            21 -> "开标确认"
            22 -> "待取件"

            30 -> "待取件"

            40 -> "待还件"
            41 -> "还件确认"

            50 -> "待结算"
            51 -> "已结算"

            60 -> "已完成"

            70 -> "已过期"

            80 -> "已关闭"
            200 -> "开标异常"
            201 -> "取件异常"
            202 -> "还件异常"
            203 -> "结算异常"

            else -> ""
        }
    }

}
