/*
 * Binds each quotation row of the fixed-loss parity screen: a part label, a reference price and
 * two editable price fields. The host activity, reached by casting mContext, supplies the limit
 * and fee rules and recomputes the totals. When a price field loses focus, the adapter writes the
 * entered value back into the row item and then asks the activity to refresh. Any text watchers
 * stored on the view holder are removed before the fields are refilled, so setText on a recycled
 * row does not reach them.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.Spanned
import android.text.TextUtils
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.view.CenterImageSpan

/**
 * isGetPartModel and hasSupplier are used only to decide whether the reference price is shown, and
 * it is hidden when both are true.
 */
class ParityDetailRSFixedLossActivityAdapter(
    data: MutableList<AppInquiryQuotationVOS>,
    var isGetPartModel: Boolean = false, var hasSupplier: Boolean = false
) :
    BaseQuickAdapter<AppInquiryQuotationVOS, ParityDetailRSFixedLossActivityAdapterViewHolder>(
        R.layout.activity_parity_detail_r_s_fixed_loss_item, data
    ) {

    /**
     * Layout position of the row whose price field most recently gained focus; this adapter only
     * writes it.
     */
    var currentPosition = 0

    override fun convert(helper: ParityDetailRSFixedLossActivityAdapterViewHolder?, item: AppInquiryQuotationVOS?) {
        val partInfo = SpannableStringBuilder()
        // Rows with selfPrice 0 get a trailing icon after the label, and all other rows get the
        // same label text without it.
        if (item != null && item.selfPrice == 0) {
            partInfo.append(
                "${item.partName}\n${PartQualityEnum.getQuality(item.quality.toString())} *${item.count}"
            )
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_dsb_he)
            if (drawable != null) {
                // Sizes the icon to 16dp square in pixels, so at a display density of 2.0 the
                // bounds are 32 by 32.
                drawable.setBounds(
                    0,
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        mContext.resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        mContext.resources.displayMetrics
                    ).toInt()
                )
            }
            if (drawable != null) {
                // Two spaces are appended and the span covers only the last one, so one space
                // stays as a gap and the other is drawn as the image.
                partInfo.append("  ")
                partInfo.setSpan(
                    CenterImageSpan(drawable, 2),
                    partInfo.length - 1,
                    partInfo.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            partInfo.append(
                "${item?.partName}\n${PartQualityEnum.getQuality(item?.quality.toString())} *${item?.count}"
            )
        }


        // The reference price is shown only when it is non-null and isGetPartModel and hasSupplier
        // are not both true, otherwise the field is blank.
        helper?.setText(R.id.tv_part_info, partInfo)
            ?.setText(
                R.id.tv_baojia,
                if (item?.referencePrice != null && (!isGetPartModel || !hasSupplier)) {
                    "${item.referencePrice}"
                } else ""
            )

        val etCheckPrice = helper?.getView<EditText>(R.id.et_check_price)
        val etManagePrice = helper?.getView<EditText>(R.id.et_manage_price)

        // Removing the watchers first means filling the recycled fields does not fire watchers
        // left from an earlier binding.
        etCheckPrice?.removeTextChangedListener(helper?.textWatcherCP)
        etManagePrice?.removeTextChangedListener(helper?.textWatcherMP)

        // Stored prices are shown truncated to whole numbers by toInt, so 12.9 shows as 12, and a
        // null price shows an empty field.
        etCheckPrice?.setText(if (item?.checkPriceET == null) "" else "${item.checkPriceET?.toInt()}")
        etManagePrice?.setText(if (item?.managePriceET == null) "" else "${item.managePriceET?.toInt()}")

        etCheckPrice?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v is EditText) {
                // Gaining focus only records the row position, and the TransferData branch does
                // nothing further.
                val focusExt = if (hasFocus) {
                    currentPosition = helper!!.layoutPosition
                    TransferData(Unit)
                } else Otherwise
                when (focusExt) {
                    is Otherwise -> {
                        // Focus lost: store the entered price, clamp it and refresh the totals
                        val text = v.text.toString()
                        item?.let {
                            if (!TextUtils.isEmpty(text)) {
                                // checkPriceDef keeps the raw typed value, while checkPriceET gets
                                // that value after the activity limits it against referencePrice
                                // and passes it through getNewFee.
                                item.checkPriceDef = text.toDouble()
                                item.checkPriceET =
                                    (mContext as ParityDetailRSFixedLossActivity).getNewFee(
                                        (mContext as ParityDetailRSFixedLossActivity)
                                            .getLimitCheckPrice(item.referencePrice, text.toDouble())
                                    )
                            } else {
                                // Clearing the field stores zero rather than null, so after the
                                // rewrite below the field shows 0.
                                item.checkPriceDef = 0.0
                                item.checkPriceET = 0.0
                            }
                            // Rewrites the field with the adjusted value truncated to an integer,
                            // so the user sees the limited result instead of what they typed.
                            v.setText(
                                if (item.checkPriceET != null) item.checkPriceET?.toInt().toString()
                                else ""
                            )
                            (mContext as ParityDetailRSFixedLossActivity).onStatisticsPart()
                        }
                    }
                    is TransferData -> focusExt.data
                }
            }
        }

        // Whether the manage-fee field can be edited follows the activity's changeManageFee flag,
        // and with any other context its enabled state is left unchanged.
        if (mContext is ParityDetailRSFixedLossActivity)
            etManagePrice?.isEnabled =
                (mContext as ParityDetailRSFixedLossActivity).changeManageFee
        etManagePrice?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v is EditText) {
                val focusExt = if (hasFocus) {
                    currentPosition = helper!!.layoutPosition
                    TransferData(Unit)
                } else Otherwise
                when (focusExt) {
                    is Otherwise -> {
                        // Focus lost: store the entered fee and refresh the totals
                        val text = v.text.toString()
                        item?.let {
                            if (!TextUtils.isEmpty(text)) {
                                // Unlike the check price, the manage fee only goes through
                                // getNewFee and is not limited against the reference price.
                                item.managePriceDef = text.toDouble()
                                item.managePriceET =
                                    (mContext as ParityDetailRSFixedLossActivity).getNewFee(
                                        text.toDouble()
                                    )
                            } else {
                                item.managePriceDef = 0.0
                                item.managePriceET = 0.0
                            }
                            v.setText(
                                if (item.managePriceET != null) item.managePriceET?.toInt().toString()
                                else ""
                            )
                            (mContext as ParityDetailRSFixedLossActivity).onStatisticsPart()
                        }
                    }
                    is TransferData -> focusExt.data
                }
            }
        }
    }


}
