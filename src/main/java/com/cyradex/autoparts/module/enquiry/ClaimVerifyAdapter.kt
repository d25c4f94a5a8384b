/*
 * Binds each quote line to a row of item_claim_verify, showing the part name, the organisation, a
 * quality-and-price line, a brand line and an editable new-price field. The price is masked only
 * when the item asks for it and the enquiry status held in currentEnquiryStatue is quoting or
 * will-apply, so that status must be set before rows bind. Whatever the user types is written
 * straight back into the bound item's newPrice.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.GetQuoteDetailDTOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.toHtmlSpanned

class ClaimVerifyAdapter :
    BaseQuickAdapter<GetQuoteDetailDTOS, BaseViewHolder>(R.layout.item_claim_verify) {
    /**
     * There are two string slots, the quality label and then the price text; the HTML colours the
     * label grey and the value orange once toHtmlSpanned renders it.
     */
    private val colorPriceFormat =
        "<font color='#999999'>%1s: </font><font color='#FF6600'>%2s</font>"
    private val colorBrandFormat =
        "<font color='#999999'>品牌：</font><font color='#222222'>%1s</font>"
    /**
     * convert compares this against EnquiryStatusEnum values; the default ALL matches neither
     * masked status, so prices show unless a caller sets another status.
     */
    var currentEnquiryStatue: String = EnquiryStatusEnum.ALL.value

    override fun convert(helper: BaseViewHolder, item: GetQuoteDetailDTOS) {
        helper.setText(R.id.tv_part_name, item.standardName ?: "")
            .setText(R.id.tv_enquiry_name, item.orgName ?: "")
        (helper.getView<TextView>(R.id.tv_part_quality_price)).text =
            colorPriceFormat.format(
                PartQualityEnum.getQuality(item.quality),
                if (item.needHideOriginalPrice()
                    && (currentEnquiryStatue == EnquiryStatusEnum.QUOTING.value || currentEnquiryStatue == EnquiryStatusEnum.WILL_APPLY.value)
                ) {
                    "******"
                } else {
                    "￥${item.referencePrice.format2D()}"
                }
            ).toHtmlSpanned()
        helper.getView<TextView>(R.id.tv_brand_name)
            .also {
                // Visibility is set in both branches so a recycled row never keeps the previous
                // item's brand line; GONE collapses the space for non-brand parts.
                if (item.quality == PartQualityEnum.BRAND.value) {
                    it.text = colorBrandFormat.format(item.partBrandName ?: "").toHtmlSpanned()
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        helper.getView<EditText>(R.id.et_new_price)
            .also { editText ->
                editText.tag = item
                // The tag is assigned before setText so that any watcher already on this recycled
                // view, which reads the tag when the text changes, writes this item's own price
                // back into this item rather than into the row's previous item.
                editText.setText(item.newPrice ?: "")
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The item is looked up through the view's tag at change time rather than
                        // captured, so an edit lands on whatever item the row holds now; a null
                        // tag skips the write.
                        editText.tag?.apply {
                            (this as GetQuoteDetailDTOS).newPrice =
                                editText.text.toString()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            }
    }
}
