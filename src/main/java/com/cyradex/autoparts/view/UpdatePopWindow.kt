/*
 * A centred, wrap-content popup that asks about an update and shows a title, a message, and cancel
 * and update buttons. show fills in the texts, hides cancel for a forced update, dims the host
 * activity's window to half opacity and shows the popup over that window's decor view. dismiss
 * sets the window back to full opacity. The host is the context itself when it is an Activity;
 * otherwise it is whatever hostActivity() returns.
 */
package com.cyradex.autoparts.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData

/**
 * 封装的 PopWindow
 */
class UpdatePopWindow(public val context: Context) :
    BasePopwindow(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT) {

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnCancel: Button
    private lateinit var btnUpdate: Button

    init {
        // Inflated without a parent view. initUI receives the root before its child views are
        // looked up.
        val view = LayoutInflater.from(context).inflate(R.layout.pop_update, null)
        initUI(view)
        tvTitle = view.findViewById(com.cyradex.cloud.R.id.tv_title) as TextView
        tvContent = view.findViewById(com.cyradex.cloud.R.id.tv_content) as TextView
        btnCancel = view.findViewById(R.id.btn_cancel) as Button
        btnUpdate = view.findViewById(R.id.btn_update) as Button
        setAnimationStyle(R.style.pop_animation_dialog)
        // Touches outside the popup are not handled by it, while touches on the popup are.
        isOutsideTouchable = false
        isTouchable = true
        view.isFocusable = true
        // As a colour int, 0x000000 has zero alpha, so the root view gets a fully transparent
        // background.
        view.setBackgroundDrawable(ColorDrawable(0x000000))
    }

    fun show(title: String = "", content: String = "", force: Boolean = false) {
        // With force = true the cancel button is hidden and only the update button remains; with
        // false it is shown.
        val cancelExt = if (force) TransferData(View.GONE) else Otherwise
        btnCancel.visibility = when (cancelExt) {
            is Otherwise -> View.VISIBLE
            is TransferData -> cancelExt.data
        }
        tvTitle.text = title
        tvContent.text = content

        context.apply {
            if (context is Activity) {
                val params = context.window.attributes
                params.alpha = 0.5f
                context.window.attributes = params
                showAtLocation(
                    context.window.decorView,
                    Gravity.CENTER, 0, 0
                )
            } else {
                // When no Activity is found, the method returns before dimming or showing
                // anything, so the popup stays hidden.
                val activity = hostActivity() ?: return
                val params = activity.window.attributes
                params.alpha = 0.5f
                activity.window.attributes = params
                showAtLocation(
                    activity.window.decorView,
                    Gravity.CENTER, 0, 0
                )
            }
        }
    }

    /**
     * Restores the alpha that show lowered. When no host Activity is found, the window is left
     * unchanged.
     */
    override fun dismiss() {
        super.dismiss()
        context.apply {
            if (context is Activity) {
                val params = context.window.attributes
                params.alpha = 1f
                context.window.attributes = params
            } else {
                val activity = hostActivity() ?: return
                val params = activity.window.attributes
                params.alpha = 1f
                activity.window.attributes = params
            }
        }
    }
}
