/*
 * A centered popup collects a free-text remark, shows its live character count and reports the
 * user's choice to a registered listener. The init block inflates the layout, binds the views and
 * wires the text watcher and both buttons. setClickListener must be called for the buttons to
 * reach the caller. show clears the remark, dims the host window to half opacity and centers the
 * popup, and dismiss restores full opacity. Cancel closes the popup and then notifies the
 * listener, while confirm only passes the remark text and does not close it.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.view.BasePopwindow

class RepairClosePopwindow(
    var context: Context
): BasePopwindow(context,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,R.style.pop_animation_dialog) {
    /**
     * Stays null until setClickListener is called, so before that cancel only dismisses and
     * confirm does nothing.
     */
    private var onClickListener: ClickListener? = null
    lateinit var tvTip: TextView
    lateinit var tvTitle: TextView
    lateinit var etRemark: EditText
    lateinit var tvCharNums: TextView
    lateinit var tvCancel: TextView
    lateinit var tvConfirm: TextView


    init {
        @SuppressLint("InflateParams") val contentView: View = LayoutInflater.from(context).inflate(
            R.layout.repair_close_popup,null)
        initUI(contentView)
        isTouchable = true
        tvTip=contentView.findViewById(R.id.tv_tip)
        tvTitle=contentView.findViewById(com.cyradex.cloud.R.id.tv_title)
        etRemark=contentView.findViewById(com.cyradex.cloud.R.id.et_remark)
        tvCharNums=contentView.findViewById(com.cyradex.cloud.R.id.tv_char_nums)
        tvCancel=contentView.findViewById(com.cyradex.cloud.R.id.tv_cancel)
        tvConfirm=contentView.findViewById(com.cyradex.cmr.R.id.tv_confirm)

        etRemark.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter follows the length after every edit, so typing "abc" shows 3, and a
                // null Editable shows 0.
                tvCharNums.text = (s?.length?: 0).toString()
            }

        })
        tvCancel.singleClick {
            // Dismiss runs before onCancel, so the window alpha is already back to 1f when the
            // listener runs.
            dismiss()
            if (onClickListener != null) onClickListener?.onCancel()
        }

        tvConfirm.singleClick {
            if (onClickListener != null) onClickListener?.onConfirm(etRemark.text.toString())
        }
        isTouchable = true
        isOutsideTouchable = false

    }


    interface ClickListener{

        fun onCancel()
        fun onConfirm(remark: String)
    }
    fun setClickListener(listener: ClickListener){
        this.onClickListener = listener;
    }


    fun show(){
        // Clearing the text also resets the counter to 0 through the text watcher, so each showing
        // starts empty.
        etRemark.setText("")
        if(context is Activity){
            var lp : WindowManager.LayoutParams = (context as Activity).window.attributes
            // Alpha 0.50f dims the whole activity window behind the popup, and dismiss sets it
            // back to 1f.
            lp.alpha = 0.50f
            (context as Activity).window.attributes = lp
            this.showAtLocation((context as Activity).window.decorView, Gravity.CENTER,0,0)
        }else{
            // If no host activity is found, show returns and the popup is not shown.
            val activity = hostActivity() ?: return
            var lp : WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 0.50f
            activity.window.attributes = lp
            this.showAtLocation(activity.window.decorView, Gravity.CENTER,0,0)
        }
    }

    override fun dismiss() {
        // The popup closes first, even when the alpha restore below cannot run.
        super.dismiss()
        if(context is Activity){
            var lp : WindowManager.LayoutParams = (context as Activity).window.attributes
            lp.alpha = 1f
            (context as Activity).window.attributes = lp
        }else{
            // If this lookup yields nothing, the popup is closed but the window stays at the
            // dimmed alpha.
            val activity = hostActivity() ?: return
            var lp : WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
    }
}
