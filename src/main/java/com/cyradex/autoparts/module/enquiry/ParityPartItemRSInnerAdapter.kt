/*
 * Binds one supplier quotation row inside a part's quote list: its quality label, reference price
 * (with an icon when selfPrice is 0), brand/origin or open-remark lines, fee details, stock
 * timeline and a selection checkbox. Visibility of each piece is decided first from the item's
 * quality and data, then overridden by a final pass keyed on the enquiry status and
 * mIsSeePriceStatus, so the last block wins. Checking a row clears a checked row of a different
 * quality in the same list and reports back to the hosting ParityDetailRSActivity. The context
 * must be that activity, because the checkbox listener casts mContext to it.
 */
package com.cyradex.autoparts.module.enquiry

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.view.CenterImageSpan

/**
 * 配件信息展示
 */
class ParityPartItemRSInnerAdapter(
    data: MutableList<AppInquiryQuotationVOS>,
    val currentEnquiryStatue: String = EnquiryStatusEnum.ALL.value,//当前询价单状态
    private var mIsSeePriceStatus: Int,
    var currentSupplierId: String,//当前配件供应商id
    var partId: String
) : BaseQuickAdapter<AppInquiryQuotationVOS, BaseViewHolder>(R.layout.item_parity_part_item_rs_inner, data) {


    /**
     * The helper and item are nullable, so every view access is null-safe and a null item falls
     * through to the hidden branches.
     */
    override fun convert(helper: BaseViewHolder?, item: AppInquiryQuotationVOS?) {
        val cbSelect = helper?.getView<CheckBox>(R.id.cb_select)
        val tvBrandName = helper?.getView<TextView>(R.id.tv_brand_name)
        val tvBrandPrice = helper?.getView<TextView>(R.id.tv_brand_price)

        tvBrandName?.text = "  ${PartQualityEnum.getQuality("${item?.quality}")}："
        val spanString = SpannableStringBuilder()
        // A selfPrice of exactly 0 marks the price with an icon; any other value shows only the
        // price text.
        if (item!=null && item.selfPrice==0) {
            spanString.append("¥ ${item.referencePrice}")
            val drawable: Drawable? = ContextCompat.getDrawable(
                mContext,
                R.mipmap.ic_dsb_he
            )
            // Bounds must be set or the ImageSpan draws at zero size; 16dp on a density-2.0 screen
            // gives a 32x32 px icon.
            drawable?.setBounds(
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    mContext.resources.displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    mContext.resources.displayMetrics
                ).toInt()
            )
            // Two spaces are appended and the span covers only the last one, so one space stays as
            // a gap and the other is replaced by the centred icon.
            drawable?.let {
                spanString.append("  ")
                spanString.setSpan(
                    CenterImageSpan(it, ImageSpan.ALIGN_CENTER),
                    spanString.length - 1,
                    spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            spanString.append("¥ ${item?.referencePrice}")
        }

        tvBrandPrice?.text = spanString

        //副品信息和开口信息展示
        val supplierName = "${item?.partBrandName ?: ""}  ${item?.originPlace ?: ""}".trim()
        val tvSupplierName = helper?.getView<TextView>(R.id.tv_candi)
        // The brand/origin line shows only for BRAND quality, only when mIsSeePriceStatus is 1,
        // and only when the trimmed text is non-empty; every other case sets GONE.
        if ("${item?.quality}"==PartQualityEnum.BRAND.value){
            if (mIsSeePriceStatus==1) {
                if (!TextUtils.isEmpty(supplierName)) {
                    tvSupplierName?.visibility = View.VISIBLE
                    tvSupplierName?.text = supplierName
                } else {
                    tvSupplierName?.visibility = View.GONE
                }
            } else {
                tvSupplierName?.visibility = View.GONE
            }
        } else {
            tvSupplierName?.visibility = View.GONE
        }

        val openRemarkStr = item?.openRemark

        val tvOpenRemark = helper?.getView<TextView>(R.id.tv_open_remark)
        // The open-remark line follows the same rules as the brand line, but for OPEN quality and
        // the openRemark text.
        if ("${item?.quality}"==PartQualityEnum.OPEN.value){
            if (mIsSeePriceStatus==1) {
                if (!TextUtils.isEmpty(openRemarkStr)) {
                    tvOpenRemark?.visibility = View.VISIBLE
                    tvOpenRemark?.text = "适用件备注：${openRemarkStr?:""}"
                } else {
                    tvOpenRemark?.visibility = View.GONE
                }
            } else {
                tvOpenRemark?.visibility = View.GONE
            }
        } else {
            tvOpenRemark?.visibility = View.GONE
        }

        val tvFeeInfo = helper?.getView<TextView>(R.id.tv_fee)
        // Check price and management fee appear only on completed enquiries whose item has
        // checkStatus 1.
        if (currentEnquiryStatue==EnquiryStatusEnum.COMPLETED.value) {
            if (item!=null && item.checkStatus==1) {
                tvFeeInfo?.visibility = View.VISIBLE
                tvFeeInfo?.text = "(核价金额：${item.checkPrice},管理费：${item.managePrice})"
            } else {
                tvFeeInfo?.visibility = View.GONE
            }
        } else {
            tvFeeInfo?.visibility = View.GONE
        }
        //选中配件状态处理
        cbSelect?.setOnCheckedChangeListener(null)
        // The checked state is restored while no listener is attached, so a recycled view does not
        // fire the previous row's listener.
        cbSelect?.isChecked = item?.isCheck == true
        cbSelect?.setOnCheckedChangeListener { _, it ->
            if (it) {
                Logger.e("记得")
                var isPoint = false
                // Rows with the same quality as the tapped one are skipped, and the loop stops at
                // the first checked row of another quality. Example: with [BRAND checked, OPEN
                // unchecked], checking OPEN unchecks BRAND and checks OPEN.
                for (i in 0 until mData.size) {
                    Logger.e("循环")
                    if (item?.quality == mData[i].quality) {
                        continue
                    }

                    if (mData[i].isCheck) {
                        Logger.e("挤得紧点击的")
                        mData[i].isCheck = false
                        item?.isCheck = true
                        isPoint = true
                        break
                    }
                }
                if (isPoint) {
                    // A full refresh is needed because another row's checkbox changed state, not
                    // just this one.
                    notifyDataSetChanged() //刷新
                    (mContext as ParityDetailRSActivity).onStatisticsSelectPart()
                } else {
                    // If no other-quality row was checked, only this row becomes selected, and the
                    // activity gets the supplier and part ids for the change.
                    if (item != null) {
                        item.isCheck = true
                    }
                    (mContext as ParityDetailRSActivity).onCheckChangedEvent(
                        item, currentSupplierId, partId
                    )
                }


            } else {
                item?.isCheck = false
                (mContext as ParityDetailRSActivity).onStatisticsSelectPart()
            }
        }

        //备货时效
        if (helper != null) {
            val tvEffect=helper.getView<TextView>(R.id.tv_timeline)
            if (tvEffect!=null) {
                tvEffect.visibility=View.VISIBLE
                // The elvis operator binds tighter than ==, so a null item counts as 0 and hides
                // the timeline. A value of 1 shows in stock, 2 shows the stocking days from
                // effectTime, and anything else hides it.
                if (item?.readyPart ?: 0 == 1) {
                    tvEffect.text = "现货"
                } else if (item?.readyPart ?: 0 == 2) {
                    tvEffect.text = "备货${item?.effectTime}天"
                } else {
                    tvEffect.visibility=View.GONE
                }
            }
        }

        //价格处理
        when (currentEnquiryStatue) {
            // Completed: the price shows only when mIsSeePriceStatus is 1, and the checkbox shows
            // only for checkStatus 1. Otherwise it is INVISIBLE, so it keeps its layout space.
            EnquiryStatusEnum.COMPLETED.value -> {
                tvBrandPrice?.visibility =
                    if (mIsSeePriceStatus != 1) View.GONE else View.VISIBLE

                if (item != null && item.checkStatus == 1) {
                    cbSelect?.visibility = View.VISIBLE
                } else {
                    if (mIsSeePriceStatus != 1) {
                        helper?.getView<TextView>(R.id.tv_open_remark)?.visibility = View.GONE
                        helper?.getView<TextView>(R.id.tv_candi)?.visibility = View.GONE
                    }

                    cbSelect?.visibility = View.INVISIBLE
                }


            }
            // While quoting or awaiting application, price and extra lines are hidden only when
            // prices cannot be seen and the item has checkStatus 0. The checkbox is always visible
            // here.
            EnquiryStatusEnum.QUOTING.value, EnquiryStatusEnum.WILL_APPLY.value -> {
                tvBrandPrice?.visibility =
                    if (mIsSeePriceStatus != 1 && item != null && item.checkStatus == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                if (mIsSeePriceStatus != 1 && item != null && item.checkStatus == 0) {
                    //隐藏开口、副品等信息
                    helper?.getView<TextView>(R.id.tv_open_remark)?.visibility = View.GONE
                    helper?.getView<TextView>(R.id.tv_candi)?.visibility = View.GONE
                }

                cbSelect?.visibility = View.VISIBLE
            }
            else -> {
                // Other statuses show the price but never allow selection.
                cbSelect?.visibility = View.INVISIBLE
                tvBrandPrice?.visibility = View.VISIBLE
            }
        }
    }


}
