/*
 * Binds each OriginalFactoryRate to a row that shows its min～max range and an editable rate, which
 * writes back into the item as the user types. setNewData stores the enabled flag before handing
 * over the list, so every row binds with that flag.
 */
package com.cyradex.autoparts.module.enquiry.managefee

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.enquiry.managefee.bean.OriginalFactoryRate
import com.cyradex.autoparts.utils.NumberWithDotWatcher

class BatchEditAdapter :
    BaseQuickAdapter<OriginalFactoryRate, BaseViewHolder>(R.layout.item_batch_edit) {

    private var insChangeFee = true

    override fun convert(helper: BaseViewHolder?, item: OriginalFactoryRate) {

        helper?.setText(com.cyradex.cloud.R.id.tv_title, item.run { "$minRatio～$maxRatio" })

        val ratioText = helper?.getView<EditText>(R.id.et_ratio)

        (ratioText?.getTag(R.id.et_ratio) as? TextWatcher)?.let { ratioText?.removeTextChangedListener(it) }

        helper?.setText(R.id.et_ratio, item.run { "$rate" })

        ratioText?.setText(item.rate)

        ratioText?.isEnabled = insChangeFee

        val rateWatcher = NumberWithDotWatcher(-1, 1, false,
            object : NumberWithDotWatcher.ReturnValue {
                override fun value(value: Editable) {
                    item.rate = value.toString()
                }
            })

        ratioText?.addTextChangedListener(rateWatcher)
        // Stored here so the next bind of this view can detach it.
        ratioText?.setTag(R.id.et_ratio, rateWatcher)
    }

    fun setNewData(insChangeFee: Boolean = true, data: MutableList<OriginalFactoryRate>) {

        this.insChangeFee = insChangeFee

        setNewData(data)
    }
}
