/*
 * Shows a centered popup for entering a remark and then confirming or cancelling it, dimming the
 * host window while it is open. The constructor inflates the layout, links a character counter and
 * a length limit to the input, and applies the constructor texts and visibility flags once. show()
 * refills the input and displays the popup, and dismiss() restores the window. A registered
 * ConfirmListener receives the typed remark on confirm, and a callback after the popup closes on
 * cancel.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.view.BasePopwindow

/**
 * 输入备注并确认的弹窗
 */
class InputConfirmPopwindow(var context: Context,
                            var title: String ="关闭",
                            var hideSubTitle:Boolean=false,
                            var subTitle: String = "备注",
                            var hideMust:Boolean=false,
                            var input: String = "",
                            var hintText:String = "请输入备注信息",
                            var max:Int=200,
                            var confirmText:String = "提交",
                            var cancleText:String = "取消"
) : BasePopwindow(context, ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT, R.style.pop_animation_dialog) {

    private lateinit var tvTip:TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvMust:TextView
    private lateinit var etRemark: EditText
    private lateinit var tvCharNums: TextView
    private lateinit var tvCharMax:TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var llSecondTitle:LinearLayout

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View =inflater.inflate(R.layout.repair_close_popup,null)
        initUI(view)
        isTouchable = true

        tvTip=view.findViewById(R.id.tv_tip)
        tvTitle = view.findViewById(R.id.tv_title)
        tvMust=view.findViewById(R.id.tv_must)
        etRemark = view.findViewById(R.id.et_remark)
        tvCharNums = view.findViewById(R.id.tv_char_nums)
        tvCharMax=view.findViewById(R.id.tv_max_text)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvConfirm = view.findViewById(R.id.tv_confirm)
        llSecondTitle=view.findViewById(R.id.ll_second_title)

        // The watcher is attached before setText runs below, so the counter also reflects preset
        // or reshown text, not only typed text.
        etRemark.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable shows 0; otherwise the current length is shown, e.g. 12
                // characters reads 12 beside the default "/200" label.
                tvCharNums.text = s?.run { length.toString() }?:0.toString()
            }

        })
        // setText also passes through this filter, so an input or remark longer than max is cut to
        // its first max characters; max is read only here and in the label, so changing it later
        // affects neither.
        etRemark.filters = arrayOf(InputFilter.LengthFilter(max))

        // Cancel closes first, so the window opacity is restored before onCancel runs.
        tvCancel.setOnClickListener {
            dismiss()
            confirmListener?.onCancel()
        }

        tvCharMax.text="/$max"

        // Confirm leaves the popup open; closing it is up to the listener.
        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm(etRemark.text.toString())
        }
        // These texts and visibilities are applied once from the constructor values; except for
        // input, which show() reapplies, later property changes never reach the views.
        tvTip.text=title

        tvTitle.text=subTitle
        // 隐藏副标题时为 INVISIBLE(4)，否则 VISIBLE(0)
        val subTitleExt = if (hideSubTitle) TransferData(4) else Otherwise
        llSecondTitle.visibility = when (subTitleExt) {
            is Otherwise -> 0
            is TransferData -> subTitleExt.data
        }
        // 隐藏必填标记时为 GONE(8)，否则 VISIBLE(0)
        val mustExt = if (hideMust) TransferData(8) else Otherwise
        tvMust.visibility = when (mustExt) {
            is Otherwise -> 0
            is TransferData -> mustExt.data
        }
        etRemark.setText(input)
        etRemark.hint = hintText
        tvCancel.text=cancleText
        tvConfirm.text=confirmText


        isTouchable = true
        isOutsideTouchable = false

    }

    /**
     * Stays null until setConfirmListener is called, and both button callbacks are skipped while
     * it is null.
     */
    private var confirmListener:ConfirmListener? = null

    fun setConfirmListener(listener: ConfirmListener) {
        this.confirmListener = listener
    }

    /**
     * Each call replaces the input, so calling it without an argument clears earlier text; the
     * window is set to alpha 0.5 before the popup is centered over its decor view.
     */
    fun show(remark:String="") {
        this.input =remark
        etRemark.setText(this.input)

        if(context is Activity) {
            val lp = (context as Activity).window.attributes
            lp.alpha = 0.5f
            (context as Activity).window.attributes = lp

            showAtLocation((context as Activity).window.decorView, Gravity.CENTER, 0, 0)

        }else{
            // With no host activity the method returns early, and the popup is not shown.
            val activity = hostActivity() ?: return
            val lp = activity.window.attributes
            lp.alpha = 0.5f
            activity.window.attributes = lp

            showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)

        }
    }

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm(remark:String)
    }

    /**
     * Restores full opacity after closing, using the same Activity-or-hostActivity lookup as
     * show().
     */
    override fun dismiss() {
        super.dismiss()

        if(context is Activity) {
            val lp = (context as Activity).window.attributes
            lp.alpha = 1f
            (context as Activity).window.attributes = lp
        }else{

            val activity = hostActivity() ?: return
            val lp = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp

        }
    }

}
