/*
 * Binds each inquiry part row: its name, the pre-correction name and OE code, remark and
 * local-price buttons, and a nested list of supplier quotes shown through ParityPartItemAdapter.
 * Checkbox taps in a nested list write isChecked straight onto that part's quote objects.
 * getCheckedParts later walks every part and gathers those flags, so the selection lives in the
 * data objects and not in the view. The display flags and the status value are read only while a
 * row binds, so changes to them show after the rows are bound again.
 */
package com.cyradex.autoparts.module.enquiry

import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS
import com.cyradex.autoparts.beans.enquirybill.GetQuoteDetailDTOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 描述 : 比价的部件列表适配器
 */
class ParityPartAdapter(
    layoutId: Int,
    partsData: List<GetInquiryDetailDTOS>
) :
    BaseQuickAdapter<GetInquiryDetailDTOS, BaseViewHolder>(layoutId, partsData) {
    /**
     * getCheckedParts walks this list, the one passed to the constructor.
     */
    private var partsData = partsData
    var isNeedShowLocalPrice = false
    // 选中的报价数据列表
    private val selectedList = mutableListOf<GetQuoteDetailDTOS>()
    // 是否单选报价
    var isSingleSelected = true

    // 当前询价单列表筛选的状态值
    var currentEnquiryStatue = EnquiryStatusEnum.ALL.value

    override fun convert(helper: BaseViewHolder, item: GetInquiryDetailDTOS) {
        // The pre-correction name is shown only when errStdName is non-empty and differs from
        // partName. For example, partName "A" with errStdName "B" shows it, and equal names hide
        // it.
        val isNotErrorCorrection = item.partName == item.errStdName
        val isHaveErrorName = !isNotErrorCorrection && CommonUtil.isNotEmpty(item.errStdName)
        // setGone(id, true) shows the view. The divider is therefore visible only when the part
        // has no quotes.
        helper.setText(R.id.tv_parity_part_name, item.partName ?: "")
            .setGone(R.id.tv_part_remark, item.getPartRemarkList().isNotEmpty())
            .addOnClickListener(R.id.tv_part_remark)
            .addOnClickListener(R.id.tv_local_price)
            .setTag(R.id.tv_part_remark, item.getPartRemarkList())
            .setText(R.id.tv_error_part_name, "纠错前: ${item.errStdName ?: ""}")
            .setGone(R.id.tv_error_part_name, isHaveErrorName)
            .setText(R.id.tv_oem, "OE: ${item.oem ?: ""}")
            .setGone(R.id.tv_oem, CommonUtil.isNotEmpty(item.oem))
            .setText(R.id.tv_errOem, "纠错前: ${item.errOem ?: ""}")
            .setGone(R.id.tv_errOem, CommonUtil.isNotEmpty(item.errOem))
            .setGone(
                R.id.tv_local_price,
                isNeedShowLocalPrice && !item.oem.isNullOrEmpty()
            )
            .setGone(R.id.line, CommonUtil.isEmpty(item.getQuoteDetailDTOS))

        val rv = helper.getView<RecyclerView>(R.id.rv_parity_part)
        // A new layout manager is made on every bind, and vertical scrolling is disabled so that
        // the outer list does the scrolling.
        rv.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A new adapter is built on every bind. Its third argument is true when the part has no
        // quoteDetailId.
        val adapter = ParityPartItemAdapter(
            R.layout.item_parity_part_item,
            item.getQuoteDetailDTOS,
            item.quoteDetailId.isNullOrEmpty(),
            currentEnquiryStatue
        )

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cb_select -> {
                    partsData.indexOf(item)

                    val checked = (view as CheckBox).isChecked

                    // Reads the quote from the checkbox's tag and gives it the checkbox's current
                    // state.
                    val itemSelected = view.tag as GetQuoteDetailDTOS
                    itemSelected.isChecked = checked

                    // 单选时取消其它报价的选中状态
                    item.getQuoteDetailDTOS.forEachIndexed { index, value ->
                        if (index == position) {
                            value.isChecked = checked
                        } else if (isSingleSelected) {
                            value.isChecked = false
                        }
                    }
                }
            }
            // Redraws the nested list after any child click.
            adapter.notifyDataSetChanged()
        }
        rv.adapter = adapter
    }

    /**
     * Clears and refills the same selectedList each time, so a list returned earlier changes on
     * the next call. Quotes come in part order, then quote order, and parts with a null quote list
     * are skipped.
     */
    fun getCheckedParts(): List<GetQuoteDetailDTOS> {
        selectedList.clear()
        partsData.forEach { dto ->
            dto.getQuoteDetailDTOS?.let {
                val data = it.filter { item -> item.isChecked }
                if (data.isNotEmpty()) {
                    selectedList.addAll(data)
                }
            }
        }
        return selectedList
    }
}
