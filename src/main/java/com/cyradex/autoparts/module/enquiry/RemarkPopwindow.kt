/*
 * Builds a full-width, wrap-height bottom popup from the same pop_remark layout as
 * RemarkDialogFragment. The left and right labels are set once in init, and tapping the right
 * label dismisses the popup. The remark view is kept in a field so setRemark can change its text
 * later, and outside touches are turned off.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.view.BasePopwindow

class RemarkPopwindow(context: Context, val leftText: String = "", val rightText: String = "")
    : BasePopwindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.style.pop_bottom_sheet) {

    private var tvRemark:TextView? = null

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.pop_remark, null)
        initUI(view)
        view.findViewById<TextView>(R.id.tv_left).text = leftText
        view.findViewById<TextView>(R.id.tv_right).apply {
            text = rightText
            setOnClickListener {
                dismiss()
            }
        }
        tvRemark = view.findViewById(com.cyradex.cloud.R.id.tv_remark)
        isTouchable = true
        isOutsideTouchable = false
    }

    /**
     * This does nothing when the remark view was not found in the layout.
     */
    fun setRemark(remark: String) {
        tvRemark?.text = remark
    }

}
