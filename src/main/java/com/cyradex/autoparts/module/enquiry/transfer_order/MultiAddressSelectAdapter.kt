/*
 * Binds each Delivery to a row with receiver name, phone, address, a default marker and a
 * checkbox. Whether a checkbox is checked depends on one shared (position, checked) pair in
 * selectedItem, so at most one row shows as checked. A checkbox click writes that pair and then
 * passes the Delivery to selectFun. The owner observes selectedItem to redraw the rows.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order

import android.widget.CheckBox
import androidx.lifecycle.MediatorLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.Delivery

class MultiAddressSelectAdapter(layoutId: Int, beans: List<Delivery>? = null, val selectFun: (Delivery) -> Unit) : BaseQuickAdapter<Delivery, BaseViewHolder>(layoutId, beans) {

    /**
     * first is the list index and second is the checked flag.
     */
    var selectedItem: MediatorLiveData<Pair<Int, Boolean>> = MediatorLiveData()

    init {
        // Starts as (-1, false), so the !! reads in convert never meet null.
        setSelected()
    }

    fun setSelected(position: Int = -1, isSelected: Boolean = false) {
        selectedItem.value = position to isSelected
    }

    override fun convert(helper: BaseViewHolder, item: Delivery) {
        helper.setText(R.id.tv_addressee, item.receiveName ?: "")
                .setText(R.id.tv_phone2, item.receiveEmpPhone ?: "")
                .setText(R.id.tv_address2, item.address ?: "")
                .setGone(R.id.tv_default, item.defaultAddress)
                .addOnClickListener(R.id.checkbox)
                .getView<CheckBox>(R.id.checkbox).run {
                    // The tag lets the listener read the Delivery that is bound now, not an
                    // earlier one.
                    tag = item
                    isChecked = data.indexOf(item) == selectedItem.value!!.first && selectedItem.value!!.second
                    setOnClickListener {
                        val delivery = tag as Delivery
                        // isChecked already shows the toggled state when onClick runs, so
                        // unticking stores (index, false).
                        setSelected(data.indexOf(delivery), isChecked)
                        selectFun(delivery)
                    }
                }
    }
}
