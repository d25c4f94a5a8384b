/*
 * Recycler adapter for the outsourced-repair parts form: convert fills one row from its
 * InquiryPartAddParamBean and wires each edit field back to that bean, so the bean list holds what
 * was typed. The watcher each field had on this view holder is passed to bindText on every rebind,
 * and the returned watcher is stored back on the holder.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.view.View
import android.widget.LinearLayout
import com.cyradex.autoparts.R

/**
 * 外修发单：填写配件信息（图片、交货时间、新件价格、质保、附加费用、事故责任比例、备注），
 * 显示匹配到的外修商。宿主是 [AddPartActivityNew]。
 */
class AddPartAdapterNew(layoutResId: Int, data: MutableList<InquiryPartAddParamBean>) :
    BaseAddPartAdapterNew<MyPriceViewHolder>(layoutResId, data) {

    /**
     * 询价类型为指派时为 true，此时不要求匹配外修商
     */
    var isAssign = false

    override fun convert(helper: MyPriceViewHolder, item: InquiryPartAddParamBean) {
        helper.addOnClickListener(R.id.tv_add_part_delete)
        // Row titles are 1-based: adapterPosition 0 shows 配件1.
        helper.setText(R.id.tv_add_part_name, "配件${helper.adapterPosition + 1}")
        helper.setText(R.id.et_part_name, item.partName)

        // 配件图片：最多 15 张
        initImageList(helper.getView(R.id.rv_list), item, MAX_IMG) {
            // The host adds the chosen pictures to the part with this name.
            val host = mContext as AddPartActivityNew
            host.currtPartName = item.partName
            host.showSelectView()
        }

        // Each call receives the watcher this holder kept from its last bind and returns the one
        // to keep; the lambda writes the passed value into the matching bean field.
        helper.changeTime = bindText(helper.getView(R.id.et_change_time), helper.changeTime, item.deliveryTime) {
            item.deliveryTime = it
        }
        helper.textWatcher = bindText(helper.getView(R.id.et_part_new_price), helper.textWatcher, item.referencePrice) {
            item.referencePrice = it
        }
        helper.textWarranty = bindText(helper.getView(R.id.et_part_warranty), helper.textWarranty, item.warranty) {
            item.warranty = it
        }
        helper.textotherFree = bindText(helper.getView(R.id.et_othere_price), helper.textotherFree, item.otherFee) {
            item.otherFee = it
        }
        helper.textRemark = bindText(helper.getView(R.id.et_remark), helper.textRemark, item.remark) {
            item.remark = it
        }

        bindAccidentRatio(helper, item)

        // 匹配的外修商：指派模式下不需要
        helper.getView<LinearLayout>(R.id.ll_match_supplier).visibility = if (isAssign) View.GONE else View.VISIBLE
        // An empty match list shows a fixed notice; otherwise the supplier names are joined with
        // 、, so suppliers A and B show as A、B.
        helper.setText(
            R.id.tv_match_supplier,
            if (item.orgSimpleDTOList.isEmpty()) "未匹配到外修商"
            else item.orgSimpleDTOList.joinToString("、") { it.orgName }
        )

        bindExpand(helper, item)
    }

    companion object {
        private const val MAX_IMG = 15
    }
}
