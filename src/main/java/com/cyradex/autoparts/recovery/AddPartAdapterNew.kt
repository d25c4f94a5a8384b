/*
 * Binds one part form row per InquiryPartAddParamBean. convert fills the views from the bean and
 * wires each text field so that its edits are written back into that same bean, so the list data
 * holds what was typed. Scanning and picture picking are handed over to the host activity; with a
 * host of any other type than the two listed, those clicks do nothing.
 */
package com.cyradex.autoparts.recovery

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.BaseAddPartAdapterNew
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean

/**
 * 回收发单：填写配件信息（图片、二维码、OE码、定损价格、数量、附加费用、质保、事故责任比例、备注）。
 * 宿主是 [EditPartActivityNew] 或 [AddPartActivityNew]。
 * 小额残值（isSmallAmount）不录二维码，改为显示 OE 码。
 */
class AddPartAdapterNew(
    layoutResId: Int,
    data: MutableList<InquiryPartAddParamBean>,
    private val isSmallAmount: Boolean = false
) : BaseAddPartAdapterNew<MyPriceViewHolder>(layoutResId, data) {

    override fun convert(helper: MyPriceViewHolder, item: InquiryPartAddParamBean) {
        // The delete button is registered for the adapter's item-child click handling, where the
        // click is delivered.
        helper.addOnClickListener(R.id.tv_add_part_delete)
        // The label counts from 1: the row at position 0 reads 配件1, and position 2 reads 配件3.
        helper.setText(R.id.tv_add_part_name, "配件${helper.adapterPosition + 1}")
        helper.setText(R.id.et_part_name, item.partName)

        initImageList(helper.getView(R.id.rv_list), item)

        // 二维码：扫描得到，重复时标红
        helper.getView<LinearLayout>(R.id.ll_qr_code).visibility = if (isSmallAmount) View.GONE else View.VISIBLE
        // The QR row and its divider are always shown or hidden together, and always opposite to
        // the OE row below, so one of the two codes is entered.
        helper.getView<View>(R.id.view_qr_divider).visibility = if (isSmallAmount) View.GONE else View.VISIBLE
        val etEwm = helper.getView<EditText>(R.id.et_ewm)
        etEwm.setText(item.qrCode)
        // The code is drawn red when erWeiMaRepeat is true, otherwise in the regular 333333 grey.
        etEwm.setTextColor(
            ContextCompat.getColor(mContext, if (item.erWeiMaRepeat) R.color.colorRed else R.color.rgb_333333)
        )
        helper.getView<ImageView>(R.id.iv_ewm).singleClick {
            // The scan result comes back in the host's onActivityResult and goes to this part.
            when (val host = mContext) {
                is EditPartActivityNew -> {
                    // setCurrQRBean runs before the scanner opens, so the part is already recorded
                    // when the result arrives.
                    host.setCurrQRBean(item)
                    QRCodeActivity.launch(host, EditPartActivityNew.action_code_scan)
                }
                is AddPartActivityNew -> {
                    host.setCurrQRBean(item)
                    QRCodeActivity.launch(host, AddPartActivityNew.action_code_scan)
                }
            }
        }

        // OE码：小额残值时显示
        helper.getView<LinearLayout>(R.id.ll_oe_code).visibility = if (isSmallAmount) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.view_oe_divider).visibility = if (isSmallAmount) View.VISIBLE else View.GONE
        // Each field follows the same pattern. bindText gets the EditText, the watcher this holder
        // kept from its last bind, and the current value. The lambda writes the new text into the
        // bean, and the watcher that bindText returns is stored back on the holder for the next
        // bind.
        helper.textOeCode = bindText(helper.getView(R.id.et_oe_code), helper.textOeCode, item.oeCode) {
            item.oeCode = it
        }

        helper.textWatcher = bindText(helper.getView(R.id.et_part_new_price), helper.textWatcher, item.fixedLossPrice) {
            item.fixedLossPrice = it
        }

        // 数量
        helper.changeTime = bindText(helper.getView(R.id.et_change_time), helper.changeTime, item.partCount) {
            item.partCount = it
        }

        helper.textotherFree = bindText(helper.getView(R.id.et_othere_price), helper.textotherFree, item.otherFee) {
            item.otherFee = it
        }

        helper.textWarranty = bindText(helper.getView(R.id.et_part_warranty), helper.textWarranty, item.warranty) {
            item.warranty = it
        }

        val tvCharNums = helper.getView<TextView>(R.id.tv_char_nums)
        helper.textRemark = bindText(helper.getView(R.id.et_remark), helper.textRemark, item.remark) {
            item.remark = it
            // The counter follows each edit; typing "abc" shows 3.
            tvCharNums.text = it.length.toString()
        }
        // The count is also set once at bind, because the watcher acts only on edits; without this
        // a recycled row would keep the previous part's count.
        tvCharNums.text = item.remark.length.toString()

        bindAccidentRatio(helper, item)

        // 回收不匹配外修商
        helper.getView<LinearLayout>(R.id.ll_match_supplier).visibility = View.GONE

        bindExpand(helper, item)
    }

    /**
     * 配件图片，不满时末尾放一个“+”。上限和宿主一致：编辑页 5 张，添加页 1 张。
     */
    private fun initImageList(rvList: RecyclerView?, item: InquiryPartAddParamBean) {
        // Any host other than AddPartActivityNew gets the limit of 5 pictures.
        val maxImg = if (mContext is AddPartActivityNew) 1 else 5
        initImageList(rvList, item, maxImg) {
            // The host adds the chosen pictures to the part with this name.
            when (val host = mContext) {
                is EditPartActivityNew -> {
                    // The name is set before showSelectView, so it is already in place when the
                    // picked pictures come back.
                    host.currtPartName = item.partName
                    host.showSelectView()
                }
                is AddPartActivityNew -> {
                    host.currtPartName = item.partName
                    host.showSelectView()
                }
            }
        }
    }
}
