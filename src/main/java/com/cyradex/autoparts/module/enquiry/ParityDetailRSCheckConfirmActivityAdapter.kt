/*
 * Binds each quotation row of an enquiry confirmation list: the part name with quality and count,
 * an optional badge, the reference price, fixed-loss prices and two editable price fields. Edits
 * are saved only when a price field loses focus. At that point the listener writes the parsed
 * value back into the row item, shows the stored value again and asks
 * ParityDetailRSCheckConfirmActivity to refresh its bottom text. Fee rules, the manage-fee switch
 * and the totals all come from that activity, because the listeners cast mContext to it.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.Decimal
import com.cyradex.autoparts.view.CenterImageSpan
import java.math.BigDecimal

/**
 * Type "5" shows the fixed-loss block, and type "4" changes how manage prices are stored.
 */
class ParityDetailRSCheckConfirmActivityAdapter(data: MutableList<AppInquiryQuotationVOS>, var checkInquiryType: String) : BaseQuickAdapter<AppInquiryQuotationVOS, AdapterViewHolder>(R.layout.activity_parity_detail_r_s_check_confirm_item,data) {

    /**
     * Holds the layout position of the row whose price field last gained focus; both focus
     * listeners set it.
     */
    var currentPosition = 0

    /**
     * When false, the reference price text is left empty for every row.
     */
    var hasSupplier: Boolean = true

    /**
     * Rebinds every row so that the new supplier flag shows at once.
     */
    fun setHasSupplier1(hasSupplier: Boolean = true){
        this.hasSupplier = hasSupplier
        notifyDataSetChanged()
    }

    override fun convert(helper: AdapterViewHolder?, item: AppInquiryQuotationVOS?) {

        val priceET: EditText? = helper?.getView(R.id.et_check_price)
        val managePriceET: EditText? = helper?.getView(R.id.et_manage_price)
        // Only type "5" makes the fixed-loss block visible. Both branches fill the two fields the
        // same way.
        if (checkInquiryType == "5") {
            helper?.setVisible(R.id.fix_loss_rela, true)

            // Stored prices are shown cut to whole numbers, so 12.9 shows "12". A null price shows
            // an empty field.
            priceET?.setText(item?.checkPriceET?.toInt()?.toString() ?: "")
            managePriceET?.setText(item?.managePriceET?.toInt()?.toString() ?: "")
        } else {
            priceET?.setText(item?.checkPriceET?.toInt()?.toString() ?: "")
            managePriceET?.setText(item?.managePriceET?.toInt()?.toString() ?: "")

        }

        val partInfo = SpannableStringBuilder()
        // A selfPrice of 0 adds a 16dp icon after the part text.
        if (item?.selfPrice == 0) {
            partInfo.append("${item?.partName}\n${PartQualityEnum.getQuality((item?.quality).toString())} *${item?.count}")
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_dsb_he)
            if (drawable != null) {
                drawable.setBounds(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, mContext.resources.displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, mContext.resources.displayMetrics).toInt())
                // 2 = vertically centered alignment
                val imageSpan = CenterImageSpan(drawable, 2)
                // Two spaces are appended, but the span covers only the last one, so the first
                // stays as a gap before the icon.
                partInfo.append("  ")
                partInfo.setSpan(imageSpan, partInfo.length - 1, partInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            partInfo.append("${item?.partName}\n${PartQualityEnum.getQuality((item?.quality).toString())} *${item?.count}")
        }
        // The reference price is shown only when it is non-null and hasSupplier is true.
        helper?.setText(R.id.tv_part_info,partInfo)?.setText(R.id.tv_baojia,if (item?.referencePrice != null && hasSupplier) "${item?.referencePrice}" else "")

        val fixLossPrice: TextView? = helper?.getView(R.id.fixed_loss_price)
        val fixLossManagePrice: TextView? = helper?.getView(R.id.fixed_loss_manage_price)

        fixLossPrice?.text = if (item?.fixedLossPrice == null) "" else {
            // A zero fixed-loss price shows the yen sign alone. Any other value shows the sign
            // plus the truncated integer, so 88.6 shows "¥88".
            if (Decimal.equals(item?.fixedLossPrice, BigDecimal("0.0"))) "\u00a5" else "\u00a5${item?.fixedLossPrice?.toInt()}"
        }

        fixLossManagePrice?.text = if (item?.fixedLossManagePrice == null) "" else {
            // Unlike the price above, a zero manage price shows "0.0" without a currency sign.
            if (Decimal.equals(item?.fixedLossManagePrice, BigDecimal(0.0))) "0.0" else "\u00a5${item?.fixedLossManagePrice?.toInt()}"
        }


        // On focus remember the row; on focus loss store the entered price and refresh the totals
        priceET?.setOnFocusChangeListener { v, hasFocus ->
            if (v is EditText) {

                if (hasFocus) {

                    currentPosition = helper!!.layoutPosition
                } else {
                    val content = v.text
                    item?.let {
                        // Empty input clears both fields. A number keeps the raw value in
                        // checkPriceDef, and checkPriceET gets it after getLimitCheckPrice against
                        // the reference price and then getNewFee. Text that does not parse stores
                        // 0.0 in both.
                        if (CommonUtil.isEmpty(content.toString())){
                            item.checkPriceDef = null
                            item.checkPriceET = null

                        }else if (content.toString().toDoubleOrNull() != null){
                            item.checkPriceDef = content.toString().toDouble()
                            item.checkPriceET = (mContext as ParityDetailRSCheckConfirmActivity).getNewFee((mContext as ParityDetailRSCheckConfirmActivity).getLimitCheckPrice(item.referencePrice,content.toString().toDouble()))
                        }else {
                            item.checkPriceDef = 0.0
                            item.checkPriceET = 0.0
                        }

                        // Rewrites the field with the stored value, so it matches what the totals
                        // use, or leaves it empty when cleared.
                        v.setText(item.checkPriceET?.run{this.toInt().toString()}?:"")

                        (mContext as ParityDetailRSCheckConfirmActivity).setBottomText()
                    }
                }
            }
        }

        // The manage price field is enabled from the activity's changeManageFee flag, and only
        // when the context is that activity.
        if (mContext is ParityDetailRSCheckConfirmActivity) {
            if (managePriceET != null) {
                managePriceET.isEnabled = (mContext as ParityDetailRSCheckConfirmActivity).changeManageFee
            }
        }
        managePriceET?.setOnFocusChangeListener { v, hasFocus ->

            if (v is EditText) {

                if (hasFocus) {

                    currentPosition = helper!!.layoutPosition
                } else {
                    item?.let {
                        var inputPrice = v.text.toString()
                        if (CommonUtil.isEmpty(inputPrice)){
                            item.managePriceDef = null
                            item.managePriceET = null
                        }else{
                            // For type "4" a numeric input goes through format2Int first, so
                            // managePriceDef holds that result and not the raw text.
                            if ("4" == checkInquiryType && inputPrice.toDoubleOrNull() != null){
                                inputPrice = format2Int(inputPrice.toDouble()).toString()
                            }
                            if (inputPrice.toDoubleOrNull() != null){
                                item.managePriceDef = inputPrice.toDouble()
                                // Unlike the check price, the manage price is not limited by the
                                // reference price before getNewFee.
                                item.managePriceET = (mContext as ParityDetailRSCheckConfirmActivity).getNewFee(inputPrice.toDouble())
                            }else {
                                item.managePriceDef = 0.0
                                item.managePriceET = 0.0
                            }
                        }


                        v.setText(item.managePriceET?.run{this.toInt().toString()}?:"")

                        (mContext as ParityDetailRSCheckConfirmActivity).setBottomText()
                    }
                }

            }
        }
    }

}
