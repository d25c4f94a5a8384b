/*
 * Fills a bubble popup with the correction details of one enquiry part taken from a
 * GetInquiryDetailDTOS. onCreate styles the bubble, finds four text views and, when a bean is
 * given, sets each view's visibility through a TransferData or Otherwise value. It then writes the
 * corrected OE, the name before correction and a reference price. With a null bean only the bubble
 * styling is applied, and the views keep their layout defaults.
 */
package com.cyradex.autoparts.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 询价配件纠错信息的气泡弹窗
 */
class TipBubblePopup(context: Context, val bean: GetInquiryDetailDTOS?) :
    BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.item_enquiry_detail_empty_part_list_popupwindow

    override fun onCreate() {
        super.onCreate()

        setBubbleBgColor(ActivityCompat.getColor(context, R.color.white_color))
        setBubbleShadowColor(ActivityCompat.getColor(context, R.color.gray_102))
        setBubbleShadowSize(11)

        val tvOe = findViewById<TextView>(R.id.tv_oe)
        val tvPartName = findViewById<TextView>(R.id.tv_part_name)
        // This id comes from the com.cyradex.cloud R class, not this module's R.
        val tvPrice = findViewById<TextView>(com.cyradex.cloud.R.id.tv_price)
        val tvPerson = findViewById<TextView>(R.id.tv_person)

        bean?.let {
            // When CommonUtil.isEmpty(errOem) holds, the OE, price and person rows are all hidden;
            // otherwise all three are shown.
            var isLocation = CommonUtil.isEmpty(it.errOem)
            // The row for the earlier name shows only when errStdName is non-empty and differs
            // from partName. For example, partName "Filter" with errStdName "Oil filter" shows it,
            // while equal names or an empty errStdName hide it.
            var isErrorPart = (!it.partName.equals(it.errStdName)) && CommonUtil.isNotEmpty(it.errStdName)


            val oeExt = if (isLocation) TransferData(View.GONE) else Otherwise
            // TransferData carries the visibility to use when the condition holds. Otherwise falls
            // through to the default visibility in the when branch.
            tvOe.visibility = when (oeExt) {
                is Otherwise -> View.VISIBLE
                is TransferData -> oeExt.data
            }
            val priceExt = if (isLocation) TransferData(View.GONE) else Otherwise
            tvPrice.visibility = when (priceExt) {
                is Otherwise -> View.VISIBLE
                is TransferData -> priceExt.data
            }
            val personExt = if (isLocation) TransferData(View.GONE) else Otherwise
            tvPerson.visibility = when (personExt) {
                is Otherwise -> View.VISIBLE
                is TransferData -> personExt.data
            }
            val partNameExt = if (isErrorPart) TransferData(View.VISIBLE) else Otherwise
            tvPartName.visibility = when (partNameExt) {
                is Otherwise -> View.GONE
                is TransferData -> partNameExt.data
            }

            tvOe.text = it.errOem
            // A null errStdName prints as an empty name after the prefix.
            tvPartName.text = "纠错前: ${it.errStdName ?: ""}"
            tvPrice.text = "4S 店参考价：${it.errPrice}"
        }
    }
}
