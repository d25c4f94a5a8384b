/*
 * Binds one editable winning-bid price per quoted part and keeps the totals up to date. On each
 * edit, a text watcher checks the typed price, raises zero or empty input to 0.01, and caps it at
 * a limit that depends on the mode. It then writes the value back to the item and calls calcTotal,
 * which sums all items and passes both totals to the RefreshEvent listener. setNewData also
 * recalculates, so it needs the listener in place first.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.repair.data.InnerQuoteVO
import com.cyradex.autoparts.utils.CashierInputFilter
import com.cyradex.autoparts.utils.NumberWithDotWatcher

import java.math.BigDecimal

import org.jetbrains.anko.backgroundDrawable

class ManualBidAdapter(
    val changeSupplier: Int = 0,
    var isBid: Boolean = true
) :
    BaseQuickAdapter<InnerQuoteVO, RemarkViewHolde>(R.layout.bid_open_item) {

    /**
     * This must be set through setOnRefresh before setNewData or any price edit, because calcTotal
     * uses it without checking.
     */
    lateinit var listener: RefreshEvent
    fun setOnRefresh(listener: RefreshEvent) {
        this.listener = listener
    }

    interface RefreshEvent {
        fun refreshPrice(totalWinBidPrice: Double, totalQuotePrice: Double)
    }


    override fun setNewData(data: MutableList<InnerQuoteVO>?) {
        super.setNewData(data)
        calcTotal()
    }

    override fun convert(helper: RemarkViewHolde, item: InnerQuoteVO) {
        helper.setText(
            R.id.tv_part_info,
            if (item.specialRepair) "${item.partName}（专修件）" else item.partName
        )
        helper.setText(
            R.id.tv_company_bid,
            item.quoteOrgName
        )
        // Rows alternate between two backgrounds: odd positions use one drawable and even
        // positions use the other.
        helper.getView<View>(R.id.item).backgroundDrawable =
                if (helper.adapterPosition % 2 != 0) mContext.resources.getDrawable(R.drawable.shape_double_item)
                else mContext.resources.getDrawable(R.drawable.shape_single_item)
        val finalPrice = helper.getView<EditText>(R.id.et_check_price)

        finalPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        finalPrice.filters = arrayOf(CashierInputFilter())
        finalPrice.isFocusableInTouchMode = true

        // In mode 0, a part with quoteStatus 2 shows a fixed label and a disabled price field.
        // Modes 1 and 2 show the same label but keep the field editable. Any other mode always
        // shows quotePrice.
        if (changeSupplier == 0) {
            if (item.quoteStatus == 2) {
                helper.setText(com.cyradex.cloud.R.id.tv_price, "无法修复")
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    finalPrice.focusable = View.NOT_FOCUSABLE
                }
                finalPrice.isClickable = false
                finalPrice.isEnabled = false
            } else {
                helper.setText(com.cyradex.cloud.R.id.tv_price, "${item.quotePrice}")
                finalPrice.isClickable = true
                finalPrice.isEnabled = true

                finalPrice.setText("${item.winBidPrice}")
            }
        } else if (changeSupplier == 1 || changeSupplier == 2) {
            if (item.quoteStatus == 2) {
                helper.setText(com.cyradex.cloud.R.id.tv_price, "无法修复")
            } else {
                helper.setText(com.cyradex.cloud.R.id.tv_price, "${item.quotePrice}")
            }
            finalPrice.isClickable = true
            finalPrice.isEnabled = true
            finalPrice.setText("${item.winBidPrice}")
        } else {
            helper.setText(com.cyradex.cloud.R.id.tv_price, "${item.quotePrice}")
            finalPrice.isClickable = true
            finalPrice.isEnabled = true
            finalPrice.setText("${item.winBidPrice}")
        }

        // The watcher rewrites the field with setText while it is attached, which triggers it
        // again. The second pass sees a valid value such as "0.01" and takes the plain assignment
        // branch, so the recursion ends.
        val numberWithDotWatcher =
            object : NumberWithDotWatcher(-1, -1, true, object : NumberWithDotWatcher.ReturnValue {
                override fun value(s: Editable) {
                    val price = s.toString()
                    if (isBid) {
                        // A bidding edit in mode 1 is capped by lastWinBidPrice. For example, with
                        // a lastWinBidPrice of 80.0, typing 95 changes the text to "80.0" and sets
                        // winBidPrice to 80.0.
                        if (changeSupplier == 1) {
                            if (TextUtils.isEmpty(price)) {
                                finalPrice.setText("0.01")
                                item.winBidPrice = 0.01
                            } else if (price.trim().toDouble() == 0.0) {
                                finalPrice.setText("0.01")
                                finalPrice.setSelection(price.length)
                                item.winBidPrice = 0.01
                            } else if (price.trim().toDouble() > item.lastWinBidPrice) {
                                finalPrice.setText("${item.lastWinBidPrice}")
                                finalPrice.setSelection("${item.lastWinBidPrice}".length)
                                item.winBidPrice = item.lastWinBidPrice
                            } else {
                                item.winBidPrice = price.trim().toDouble()
                            }
                        } else {
                            // In the other bidding modes, clearing the field leaves it empty on
                            // screen while the item still counts as 0.01.
                            if (TextUtils.isEmpty(price)) {
                                item.winBidPrice = 0.01
                            } else if (price.trim().toDouble() == 0.0) {
                                finalPrice.setText("0.01")
                                finalPrice.setSelection(price.length)
                                item.winBidPrice = 0.01
                            } else if (price.trim().toDouble() > item.quotePrice) {
                                finalPrice.setText("${item.quotePrice}")
                                finalPrice.setSelection("${item.quotePrice}".length)
                                item.winBidPrice = item.quotePrice
                            } else {
                                item.winBidPrice = price.trim().toDouble()
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(price)) {
                            finalPrice.setText("0.01")
                            item.winBidPrice = 0.01
                        } else if (price.trim().toDouble() == 0.0) {
                            finalPrice.setText("0.01")
                            finalPrice.setSelection(price.length)
                            item.winBidPrice = 0.01
                        } else {
                            item.winBidPrice = price.trim().toDouble()
                        }

                    }
                    calcTotal()
                }
            }) {
            }
        helper.textRemark = numberWithDotWatcher

        // The watcher is attached only while the field has focus, so setText during binding does
        // not trigger edits or recalculation.
        finalPrice.setOnFocusChangeListener { v, hasFocus ->
            if (v is EditText) {
                if (hasFocus) {
                    v.addTextChangedListener(helper.textRemark)
                } else {
                    v.removeTextChangedListener(helper.textRemark)
                }
            }
        }
    }

    /**
     * Sums every item's winBidPrice and quotePrice using BigDecimal.valueOf, then rounds each
     * total half-up to 2 decimals. For example, 10.005 plus 0.01 equals 10.015, which is reported
     * as 10.02. An empty or null list reports 0.0 for both totals.
     */
    fun calcTotal() {
        var winBidTotal = BigDecimal(0.0)
        var quoteTotal = BigDecimal(0.0)
        mData?.forEach {
            winBidTotal = winBidTotal.add(BigDecimal.valueOf(it.winBidPrice))
            quoteTotal = quoteTotal.add(BigDecimal.valueOf(it.quotePrice))
        }
        listener.refreshPrice(
            winBidTotal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toDouble(), quoteTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        )
    }
}
