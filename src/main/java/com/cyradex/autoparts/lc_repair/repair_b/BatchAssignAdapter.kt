/*
 * Binds each Record to a row showing part details, price, audit remark and first photo, and nests
 * a flow-laid list of candidate suppliers taken from matchSupplier.repairList. Supplier selection
 * lives in the checked flags of those Repair objects, so check and checkAll change them in place
 * and then refresh rows. Each refresh rebinds the nested list from the same data. setRemark stores
 * text on matchSupplier.checkRemark, and the assign and remark buttons are forwarded to the host's
 * child-click listener.
 */
package com.cyradex.autoparts.lc_repair.repair_b

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.beans.lc_repair.Repair
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.lc_repair.repair_bill.AssignSupplierItemActivity
import com.cyradex.autoparts.lc_repair.repair_bill.assign.BatchAssignTagAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.span.PartLabelHelper
import com.cyradex.autoparts.view.FlowLayoutManager

class BatchAssignAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_batch_assign, mutableListOf()) {
    //选择供应商
    fun check(section: Int, orgId: Int, orgName: String) {
        //section:item position
        //orgName:实际上是orgName

        data[section].matchSupplier?.repairList?.apply {
            // Every entry matching both orgName and orgId is toggled, so duplicate suppliers flip
            // together; a row without matchSupplier or repairList is left unchanged but still
            // refreshed.
            forEach {
                if (it.orgName == orgName && it.orgId == orgId) {
                    it.checked = !it.checked
                }
            }
        }
        notifyItemChanged(section)
    }

    fun setRemark(section: Int, remark: String) {
        //section:item position
        //remark:修改

        data[section].matchSupplier?.apply {
            // The remark is only kept when matchSupplier exists; otherwise it is dropped and the
            // row redraws unchanged.
            checkRemark = remark
        }
        notifyItemChanged(section)
    }

    //选择或取消所有供应商
    fun checkAll(currentIsCheckedAll: Boolean? = false, orgId: Int, orgName: String) {
        // Every row is refreshed, including rows with no matching supplier.
        data.forEachIndexed { index, record ->
            record.matchSupplier?.apply {
                repairList?.apply {
                    forEach {
                        if (it.orgName == orgName && it.orgId == orgId) {
                            // This sets the passed value rather than toggling it; a null argument
                            // throws here when a match is found.
                            it.checked = currentIsCheckedAll!!
                        }
                    }
                }
            }
            notifyItemChanged(index)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: Record?) {
        // A referencePrice that converts to -1 is masked, e.g. -1.0 shows "****", while 120.5
        // shows "¥120.5".
        val price = if ((item?.referencePrice?.toInt()) == -1) {
            "****"
        } else {
            "¥${item?.referencePrice}"
        }
        helper?.getView<TextView>(R.id.tv_part_name)
                ?.text = item?.partName?.let {
            PartLabelHelper.addLabelsToPartName(
                    mContext,
                    it,
                    item.customPart,
                    item.specialRepair
            )
        }

        helper?.apply {
            setText(R.id.tv_part_name_detail, CommonUtil.value(item?.carBrandName) ?: "")
            setText(R.id.tv_jiaohou_time, "${item?.deliveryTime}天交货")
            setText(R.id.tv_zhibao_time, "${item?.warranty}年质保")
            setText(R.id.tv_new_part_price, price)
            setText(
                    R.id.tv_audit_remark,
                    "审核备注：${CommonUtil.value(item?.matchSupplier?.checkRemark)}"
            )
            setText(com.cyradex.cloud.R.id.tv_img_number, "${item?.imgList?.size}张照片")

            val remark = helper.getView<TextView>(R.id.btn_assign_remark)
            remark.text = item?.matchSupplier?.checkRemark?.let {
                // Both a null and an empty remark show the add label; any other text shows the
                // modify label.
                if (it.isEmpty()) "添加审核备注" else "修改审核备注"
            } ?: "添加审核备注"
            //加载零件图片
            Glide.with(mContext).load(item?.imgList?.firstOrNull()?.url.imgPrefixFormat())
                    .error(R.drawable.error_img)
                    .into(helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img))
            //查看零件图片
            helper.getView<View>(com.cyradex.cloud.R.id.iv_part_img)?.setOnClickListener {
                ViewPagerShowPhotoActivity.start(mContext as Activity,
                        item?.imgList?.map { it.url.imgPrefixFormat() }?.toMutableList(), 0,
                        helper.getView<View>(com.cyradex.cloud.R.id.iv_part_img))
            }
            val orgRecycleView = helper.getView<RecyclerView>(R.id.rv_batch_supplier) as RecyclerView
            // The nested adapter and its click handling are set up once per row view; later binds
            // only replace its data.
            if (orgRecycleView.adapter == null) {
                val adapter = BatchAssignTagAdapter(helper.absoluteAdapterPosition)
                orgRecycleView.layoutManager = FlowLayoutManager()
                orgRecycleView.adapter = adapter
                adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.iv_see -> {
                            //查看供应商详情
                            AssignSupplierItemActivity.launch(mContext, item?.matchSupplier?.repairList as ArrayList<Repair>, helper.absoluteAdapterPosition, position,
                                    991)
                        }
                        com.cyradex.cloud.R.id.ll_parent -> {
                            // 选择或者取消
                            adapter.check(position)
                        }
                    }
                }
                adapter.setNewData(item?.matchSupplier?.repairList)
            } else {
                (orgRecycleView.adapter as BatchAssignTagAdapter).setNewData(item?.matchSupplier?.repairList)
            }

            // These clicks reach the listener registered on this adapter by its host, not the
            // nested supplier list.
            addOnClickListener(R.id.btn_assign_company)
            addOnClickListener(R.id.btn_assign_remark)
        }
    }
}
