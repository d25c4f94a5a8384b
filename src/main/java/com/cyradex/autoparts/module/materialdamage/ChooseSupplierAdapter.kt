/*
 * Lists suppliers in a single-choice list where one row at a time is marked through its check
 * icon, and each row's call icon opens the phone dialer with that supplier's number. The selected
 * row is held in currentPosition, which convert compares against each row's layout position to
 * pick the checked or unchecked image, so any change of selection has to rebind every row.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier

class ChooseSupplierAdapter :
    BaseQuickAdapter<DamageSupplier, BaseViewHolder>(
        R.layout.item_change_supplier2,
        arrayListOf(),
    ) {

    //当前选择的位置
    var currentPosition = -1

    /**
     * Returns null while currentPosition is still -1, its value before any row is tapped;
     * otherwise returns the item at that index.
     */
    fun getCheck(): DamageSupplier? {
        return when (currentPosition) {
            -1 -> null
            else -> getItem(currentPosition)
        }
    }

    /**
     * Rebinds all rows, because the previously checked row must lose its mark as well as the new
     * row gaining it.
     */
    fun setChecked(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: DamageSupplier?) {
        helper?.setText(R.id.tv_supplier, item?.orgName.toString())

        //点击选中
        helper?.getView<View>(R.id.iv_check_all)?.singleClick {
                setChecked(helper.layoutPosition)
                notifyItemChanged(helper.layoutPosition)
        }

        //点击电话
        val iv_call = helper?.getView<ImageView>(R.id.iv_call)
        val iv_check = helper?.getView<ImageView>(R.id.iv_check_all)

        iv_call?.singleClick {
            // With no phone number the dialer opens with an empty number.
            mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item?.phone ?: ""}")))
        }

        if (helper != null) {
            if (currentPosition == helper.layoutPosition) {
                iv_check!!.setImageResource(R.drawable.ic_ws_checked)
            } else {
                iv_check!!.setImageResource(R.drawable.ic_ws_uncheck)
            }
        }
    }

}
