/*
 * Wraps PopupWindow with constructors that default to full width, wrapped height and a drop-down
 * animation, and adds helpers that show the window at the centre or bottom of an activity's decor
 * view. showAsDropDownAlpha dims the host activity's window to half opacity. dismiss always sets
 * that alpha back to full, both when the context is an activity and when it only wraps one.
 */
package com.cyradex.autoparts.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.cyradex.autoparts.R

open class BasePopwindow : PopupWindow {

    private lateinit var context: Context

    /**
     * -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so this gives full width and
     * content height.
     */
    constructor(context: Context) : this(context, -1, -2)

    /**
     * Every other constructor ends up here, so this is the only place the lateinit context is
     * assigned.
     */
    constructor(context: Context, width: Int, height: Int, anim: Int) : super() {
        this.context = context
        setWidth(width)
        setHeight(height)
        setAnimationStyle(anim)
        setTouchable(true)
        isFocusable = true
        isOutsideTouchable = true
    }

    constructor(context: Context, anim: Int) : this(context, -1, -2, anim)

    constructor(context: Context, width: Int, height: Int) : this(context, width, height, R.style.pop_animation_drop_down)

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
    }

    fun showAsDropDownAlpha(anchor: View) {
        super.showAsDropDown(anchor)
        // The context is cast straight to Activity here, whereas dismiss also resolves wrapped
        // contexts; the lowered alpha stays until dismiss restores it.
        val lp = (context as Activity).window.attributes
        lp.alpha = 0.5f
        (context as Activity).window.attributes = lp
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun getContentView(): View {
        return super.getContentView()
    }

    open fun showFromCenter(activity: Activity) {
        showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)

    }

    open fun showFromBottom(activity: Activity) {
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun initUI(view: View) {
        contentView = view
    }

    override fun dismiss() {
        super.dismiss()
        val lp: WindowManager.LayoutParams
        if (context is Activity) {
            lp = (context as Activity).window.attributes
            lp.alpha = 1.0f
            (context as Activity).window.attributes = lp
        } else {
            // When no activity can be found, the window is still dismissed but no alpha is
            // restored.
            val activity = hostActivity() ?: return
            lp = activity.window.attributes
            lp.alpha = 1.0f
            activity.window.attributes = lp
        }
    }

    /** The activity behind the context, through any wrappers; null when there is none. */
    protected fun hostActivity(): Activity? = ActivityUtils.getActivityByContext(context)
}
