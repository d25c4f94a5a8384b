/*
 * Binds one part row: name with count, OE number, 4S price and remark, then a check-price section
 * and a quote section. Each section either shows its detail layout or hides it and shows a
 * fallback label. Both visibilities are set in every branch, so recycled rows do not keep a
 * previous row's state. getMoney and getCanzhiMoney format amounts and turn exactly zero into an
 * empty string.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.reproduce.GetInquiryDetailDTOS
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.utils.CommonUtil

class ReproducePartContentAdapter(categoryData: MutableList<GetInquiryDetailDTOS> = mutableListOf()) :
        BaseQuickAdapter<GetInquiryDetailDTOS, BaseViewHolder>(R.layout.item_reproduce_part_content,categoryData){
    override fun convert(helper: BaseViewHolder, item: GetInquiryDetailDTOS) {

        val partInfo = item.appPartInfoVO

        // The count follows a × sign, so name "Bumper" with count 2 shows "Bumper×2".
        helper.setText(R.id.tv_part_name, partInfo.standardName + "×" + partInfo.count)
        helper.setText(R.id.tv_part_oe, "OE: " + CommonUtil.value(partInfo.oem))
        helper.setText(R.id.tv_part_4s, "4S价: " + partInfo.referencePrice)
        helper.setText(R.id.tv_part_remark, "备注: " + CommonUtil.value(partInfo.remark))

        // When CommonUtil.isEmpty reports no check price, the detail block is hidden and the
        // fallback label is shown. The TransferData branch of the when below then has nothing more
        // to do.
        val hejia: BooleanExt<Unit> = if (CommonUtil.isEmpty(partInfo.checkPrice)) {
            helper.getView<LinearLayout>(R.id.ll_hejia).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_hejia_labal).visibility = View.VISIBLE
            TransferData(Unit)
        } else Otherwise

        when (hejia) {
            is Otherwise -> {
                helper.getView<LinearLayout>(R.id.ll_hejia).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_hejia_labal).visibility = View.GONE

                helper.setText(R.id.tv_hejia_name, "核价信息")
                helper.setText(R.id.tv_hejia_price, getMoney(partInfo.checkPrice))
                helper.setText(R.id.tv_hejia_part_price, "配件价格: " + getMoney(partInfo.partPrice))
                helper.setText(R.id.tv_hejia_install_price, "安装费: " +getMoney(partInfo.installPrice))
                // With false, setGone hides this section's residual-value view, while the quote
                // section shows its own.
                helper.setGone(R.id.tv_hejia_part_canzhi, false)
            }
            is TransferData -> hejia.data
        }

        // There are three outcomes. No quote object hides the quote block and leaves the remark
        // with only its label. A quote without a price also hides the block but still fills in the
        // organisation name and remark. A priced quote shows every field. The setText calls passed
        // to TransferData run as the value is built.
        val baojia: BooleanExt<BaseViewHolder> = if (partInfo.getQuoteDetailDTO == null) {
            helper.getView<LinearLayout>(R.id.ll_baojia).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_baojia_labal).visibility = View.VISIBLE
            TransferData(helper.setText(R.id.tv_baojia_remark, "报价备注: "))
        } else Otherwise

        when (baojia) {
            is Otherwise -> {
                // The null case is handled above, so the quote object is present here.
                partInfo.getQuoteDetailDTO.let {
                    val price: BooleanExt<BaseViewHolder> = if (CommonUtil.isEmpty(it.price)) {
                        helper.getView<LinearLayout>(R.id.ll_baojia).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_baojia_labal).visibility = View.VISIBLE
                        helper.setText(R.id.tv_baojia_name, "报价信息(" + CommonUtil.value(it.orgName) + ")")
                        TransferData(helper.setText(R.id.tv_baojia_remark, "报价备注: " + CommonUtil.value(it.remark)))
                    } else Otherwise

                    when (price) {
                        is Otherwise -> {
                            helper.getView<LinearLayout>(R.id.ll_baojia).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tv_baojia_labal).visibility = View.GONE
                            helper.setText(R.id.tv_baojia_name, "报价信息(" + CommonUtil.value(it.orgName) + ")")
                            helper.setText(R.id.tv_baojia_price, getMoney(it.price))
                            helper.setText(R.id.tv_baojia_part_price, "配件价格: " + getMoney(it.partPrice))
                            helper.setText(R.id.tv_baojia_install_price, "安装费:" +getMoney(it.installPrice))
                            // The residual value goes through getCanzhiMoney, so 30.0 shows as
                            // "残值: ¥-30.0" and 0.0 as "残值: ".
                            helper.setText(R.id.tv_baojia_canzhi, "残值: " + getCanzhiMoney(it.residualPrice))
                            helper.setGone(R.id.tv_baojia_canzhi, true)
                            helper.setText(R.id.tv_baojia_remark, "报价备注: " + CommonUtil.value(it.remark))
                        }
                        is TransferData -> price.data
                    }
                }
            }
            is TransferData -> baojia.data
        }

    }

    /**
     * Prefixes ¥ to Double.toString, so 12.5 gives "¥12.5" and 100.0 gives "¥100.0". Exactly 0.0
     * gives an empty string, so a zero amount shows only its label.
     */
    fun getMoney(money:Double):String{
        val ext: BooleanExt<String> = if (money == 0.0) TransferData("") else Otherwise
        return when (ext) {
            is Otherwise -> "¥" + money.toString()
            is TransferData -> ext.data
        }
    }
    /**
     * Works like getMoney but puts a minus sign after ¥, so 30.0 gives "¥-30.0" and 0.0 gives an
     * empty string.
     */
    fun getCanzhiMoney(money:Double):String{
        val ext: BooleanExt<String> = if (money == 0.0) TransferData("") else Otherwise
        return when (ext) {
            is Otherwise -> "¥-" + money.toString()
            is TransferData -> ext.data
        }
    }
}
