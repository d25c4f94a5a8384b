/*
 * Shows a full-screen popup asking for a return reason. It passes the trimmed text to a caller
 * callback once the text is non-empty and at most 200 characters. showReturnDialog must be used to
 * open it, since it stores the callback before showFromCenter dims the activity window, and
 * dismiss restores the dim. Taps outside the content panel, the cancel button and a successful
 * return all dismiss it.
 */
package com.cyradex.autoparts.view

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
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R

@SuppressLint("InflateParams")
class SmallResidualReturnPopWindow(private val context: Context) :
    BasePopwindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.style.pop_animation_dialog) {

    /**
     * Used both as the counter's denominator and as the limit checked on submit.
     */
    private val maxReasonLength = 200

    private var etReturnReason: EditText? = null
    private var tvCharCount: TextView? = null
    private var btnCancel: Button? = null
    private var btnReturn: Button? = null

    /**
     * Null until showReturnDialog sets it; until then a valid submit just dismisses.
     */
    private var onReturnClickListener: ((reason: String) -> Unit)? = null

    init { initView(context) }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_small_residual_return, null)
        
        // 初始化输入框
        etReturnReason = view.findViewById(R.id.et_return_reason)
        
        // 初始化字数统计
        tvCharCount = view.findViewById(R.id.tv_char_count)
        
        // 初始化按钮
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnReturn = view.findViewById(R.id.btn_return)
        
        // 取消按钮点击事件
        btnCancel?.setOnClickListener {
            dismiss()
        }
        
        // 退回按钮点击事件
        btnReturn?.setOnClickListener {
            // Trimmed before both checks, so a reason made only of spaces counts as empty.
            val reason = etReturnReason?.text?.toString()?.trim() ?: ""
            
            // 验证原因不为空
            if (reason.isEmpty()) {
                com.cyradex.autoparts.utils.ToastMan.show("请输入退回原因")
                return@setOnClickListener
            }
            
            // 验证长度
            if (reason.length > maxReasonLength) {
                com.cyradex.autoparts.utils.ToastMan.show("退回原因不能超过${maxReasonLength}字")
                return@setOnClickListener
            }
            
            onReturnClickListener?.invoke(reason)
            dismiss()
        }
        
        // 点击背景关闭
        view.setOnClickListener { dismiss() }
        // Swallows taps on the content panel so they do not fall through to the root's dismiss
        // listener.
        view.findViewById<View>(R.id.ll_content)?.setOnClickListener { }
        
        // 添加字数统计监听
        etReturnReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                tvCharCount?.text = "$length/$maxReasonLength"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        initUI(view)
    }

    fun showReturnDialog(
        activity: Activity,
        onReturn: (reason: String) -> Unit
    ) {
        try {
            onReturnClickListener = onReturn
            // showFromCenter catches and logs its own exceptions, so a failure there leaves the
            // popup hidden without reaching this catch.
            showFromCenter(activity)
        } catch (e: Exception) {
            Logger.e("显示退回弹窗失败: ${e.message}")
        }
    }

    override fun showFromCenter(activity: Activity) {
        try {
            showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
            val params: WindowManager.LayoutParams = activity.window.attributes
            params.alpha = 0.5f
            activity.window.attributes = params
        } catch (e: Exception) {
            Logger.e("显示退回弹窗失败: ${e.message}")
        }
    }

    /**
     * Restores full opacity only when the constructor context is an Activity; that window is the
     * dimmed one only if the same activity was passed to showReturnDialog.
     */
    override fun dismiss() {
        super.dismiss()
        // 恢复背景透明度
        if (context is Activity) {
            val params: WindowManager.LayoutParams = context.window.attributes
            params.alpha = 1.0f
            context.window.attributes = params
        }
    }
}
