/*
 * Binds TransferEnquiryOrgBean rows with name, location, phone and a select checkbox. Each
 * checkbox is driven by a single shared (position, checked) pair, as in the address adapter. Under
 * each row, a delivery panel shows the bean's chosen delivery, falling back to a default, and the
 * panel is visible only while that row is checked. The chosen delivery is written back into
 * item.delivery, so later binds show the same one. The select button is registered as a child
 * click and tagged with the Delivery it shows.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.MediatorLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean
import com.cyradex.cloud.R

class SelectTransferOrderEnquiryAdapter(layoutId: Int, beans: List<TransferEnquiryOrgBean>? = null) : BaseQuickAdapter<TransferEnquiryOrgBean, BaseViewHolder>(layoutId, beans) {

    val selectedItem: MediatorLiveData<Pair<Int, Boolean>> = MediatorLiveData()

    init {
        setSelected()
    }

    fun setSelected(position: Int = -1, isSelected: Boolean = false) {
        selectedItem.value = position to isSelected
    }

    override fun convert(helper: BaseViewHolder, item: TransferEnquiryOrgBean) {
        helper.setText(R.id.tv_title, item.name ?: "")
                .setText(com.cyradex.autoparts.R.id.tv_location, item.address ?: "")
                .setText(R.id.tv_phone, item.phone ?: "").getView<CheckBox>(com.cyradex.autoparts.R.id.chb_select).run {
                    setOnClickListener {
                        // Only the pair is written, with no callback, so an observer of
                        // selectedItem must redraw the list before other rows clear and this row's
                        // panel appears.
                        setSelected(data.indexOf(item), isChecked)
                    }
                    // Setting isChecked from code does not fire the click listener, which runs
                    // only on user clicks.
                    isChecked = selectedItem.value!!.first == data.indexOf(item) && selectedItem.value!!.second
                }



        helper.getView<View>(com.cyradex.autoparts.R.id.cl_address_default).run {
            // The panel starts hidden. A null deliveryList skips this whole block, so it stays
            // hidden.
            visibility = View.GONE
            item.deliveryList?.run {
                if (isNotEmpty()) {
                    val defaultDelivery = filter { it.defaultAddress }
                    // The first bind picks the first delivery flagged default, or else the last
                    // one. For example, flags [false, true, true] pick index 1, and [false, false]
                    // pick index 1 as the last. Later binds keep whatever is stored.
                    if (item.delivery == null) {
                        item.delivery = if (defaultDelivery.isNotEmpty()) defaultDelivery.first() else last()
                    }
                    item.delivery!!.run {
                        helper.setText(com.cyradex.autoparts.R.id.tv_r_name, receiveName ?: "")
                                .setText(com.cyradex.autoparts.R.id.tv_r_phone, receiveEmpPhone ?: "")
                                .setText(com.cyradex.autoparts.R.id.tv_r_address, address ?: "")
                                .setVisible(com.cyradex.autoparts.R.id.iv_default, defaultAddress)
                                .addOnClickListener(com.cyradex.autoparts.R.id.tv_r_select)
                                .setTag(com.cyradex.autoparts.R.id.tv_r_select, item.delivery!!)
                    }
                    // Reads the checkbox state set just above, so only the checked row shows its
                    // panel.
                    visibility = if (helper.getView<CheckBox>(com.cyradex.autoparts.R.id.chb_select).isChecked) View.VISIBLE else View.GONE
                } else {
                    // An empty list shows no panel and leaves item.delivery untouched.
                    visibility = View.GONE
                }
            }
        }
    }
}
