/*
 * Builds and shows one-off modal dialogs: privacy consent, update prompts, notices, tip and
 * confirm boxes, and text-input and audit-input forms. Each method inflates its own layout and
 * wraps it in a new Dialog whose window has no title, is centred and has a transparent background.
 * It then finds views by id, fills them from its arguments and wires the buttons to a listener
 * interface or lambda. The class has no fields, so calls share no state, and a caller only reaches
 * a dialog when a callback such as onDisAgree hands it over. Every dialog is made non-cancelable,
 * so only the click handlers, or a listener holding the dialog, can close it.
 */
package com.cyradex.autoparts.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.mj.base.Utils.StringUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick

/**
 * 弹窗提示工具类
 */
class DialogPrompt {

    /**
     * 隐私弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param listenerPrivacy
     */
    fun showPrivacy(
            context: Context,
            title: String,
            content: CharSequence,
            listenerPrivacy: PrivacyDialogListener
    ) {
        // Inflated with no parent; the view is attached only when setContentView runs on the
        // window below.
        val view = View.inflate(context, R.layout.dialog_pricacy, null)
        val dialog = Dialog(context)
        // The safe call skips this whole block if the window is null. requestFeature must come
        // before setContentView, because Android throws when a feature is requested after content
        // has been added.
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnOk = view.findViewById<TextView>(R.id.btn_ok)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        // show() runs after all window setup. Text and listeners assigned after it still take
        // effect, because the views are already inside the shown window.
        if (!dialog.isShowing) {
            dialog.show()
        }
        tvTitle.text = title
        tvContent.text = content
        // Because content is a CharSequence, it can carry clickable spans. LinkMovementMethod
        // makes those spans respond to taps; a plain string gains nothing from it.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Only the agree button dismisses here. The dialog is not cancelable, so after disagree it
        // stays up until the listener dismisses it, for example through the dialog passed to onDisAgree.
        btnOk.setOnClickListener {
            // Dismiss runs before onAgree, so the listener is called with the dialog already
            // closing.
            dialog.dismiss()
            listenerPrivacy.onAgree()
        }
        btnNo.setOnClickListener {
            listenerPrivacy.onDisAgree(dialog)
        }
    }


    /**
     * 程序更新弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param isForce
     * @param updateDialogListener
     */
    fun showUpdate(
            context: Context,
            title: String,
            content: String,
            isForce :Boolean=false,
            updateDialogListener: UpdateDialogListener
    ) {
        val view = View.inflate(context, R.layout.pop_update, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnUpdate = view.findViewById<TextView>(R.id.btn_update)
        val btnUpdateForce = view.findViewById<TextView>(R.id.btn_update_force)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val clUpdate = view.findViewById<ConstraintLayout>(R.id.cl_update)
        val clUpdateForce = view.findViewById<ConstraintLayout>(R.id.cl_update_force)
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        // isForce decides which button group is visible, and exactly one of clUpdate and
        // clUpdateForce is shown. The update button in either group calls onAgree.
        if(isForce){
            clUpdateForce.visibility=View.VISIBLE
            clUpdate.visibility=View.GONE
        }else{
            clUpdateForce.visibility=View.GONE
            clUpdate.visibility=View.VISIBLE
        }
        // title is used as the version text: with title "2.3.1" the heading reads 发现新版本V2.3.1.
        tvTitle.text = "发现新版本V${title}"
        // content is parsed as HTML, so tags such as <br> and <a href> become line breaks and link
        // spans. The movement method on the next line lets those links be tapped.
        tvContent.text = Html.fromHtml(content)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Neither update button dismisses the dialog here. Only the cancel button hands the dialog
        // to the listener, through onDisAgree.
        btnUpdate.setOnClickListener {
            updateDialogListener.onAgree()
        }
        btnUpdateForce.setOnClickListener {
            updateDialogListener.onAgree()
        }
        btnCancel.setOnClickListener {
            updateDialogListener.onDisAgree(dialog)
        }
    }

    /**
     * 居中提示弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param noticeListener
     */
    fun showCenterTip(
            context: Context,
            title: String,
            content: String,
            noticeListener: NoticeListener
    ) {
        val view = View.inflate(context, R.layout.pop_center_tip, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        tvTitle.text = title
        // The literal two-character sequence backslash-n is turned into a real line break. For
        // example, text arriving as a\nb with a visible backslash is shown on two lines, as a and
        // b.
        tvContent.text = content.replace("\\n", "\n")
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The only button dismisses first and then calls ok(), so the dialog is already closing
        // when the listener runs.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            noticeListener.ok()
        }
    }

    /**
     * 提示弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param listenerPrivacy
     */
    fun showNotice(
            context: Context,
            title: String,
            content: String,
            listenerPrivacy: NoticeDialogListener
    ) {
        val view = View.inflate(context, R.layout.dialog_notice, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        tvTitle.text = title
        // No movement method is set here, so unlike showCenterTip, spans in content do not react
        // to taps.
        tvContent.text = content
        tvConfirm.setOnClickListener {
            // thinkAgain is the only callback. It runs before dismiss, so the dialog is still
            // showing while it executes.
            listenerPrivacy.thinkAgain()
            dialog.dismiss()
        }
    }

    /**
     * 带关闭按钮的提示弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param btLeft
     * @param btRight
     * @param listener
     */
    fun showNoticeRemark(
            context: Context,
            title: String,
            content: String,
            btLeft: String,
            btRight: String,
            listener: NoticeListener
    ) {
        val view = View.inflate(context, R.layout.dialog_notice_remark, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnLeft = view.findViewById<TextView>(R.id.btn_ok)
        val btnRight = view.findViewById<TextView>(R.id.btn_no)
        // The btn_ok view gets btRight's text and calls ok(). The btn_no view gets btLeft's text
        // and calls no(). Callers must match each label to the callback it triggers.
        tvContent.text = content
        btnLeft.text = btRight
        btnRight.text = btLeft
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        // An empty label hides the button that would show it. For example, btLeft "" with btRight
        // "确定" hides btn_no, which leaves btn_ok and the close icon.
        if(StringUtils.isEmpty(btLeft)){
            btnRight.visibility=View.GONE
        }
        if(StringUtils.isEmpty(btRight)){
            btnLeft.visibility=View.GONE
        }

        tvTitle.text = title
        btnLeft.setOnClickListener {
            listener.ok()
            dialog.dismiss()
        }
        // The close icon and btn_no both dismiss and then call no(), so the listener cannot tell
        // which one was tapped.
        ivClose.setOnClickListener {
            dialog.dismiss()
            listener.no()
        }
        btnRight.setOnClickListener {
            dialog.dismiss()
            listener.no()
        }
    }

    /**
     * 双按钮提示弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param btLeft
     * @param btRight
     * @param listener
     */
    fun showNotice(
            context: Context,
            title: String,
            content: String,
            btLeft: String,
            btRight: String,
            listener: NoticeListener
    ) {
        // This overload of showNotice is picked by its parameter list. It inflates the same
        // dialog_notice layout as the single-button version but wires btn_ok and btn_no instead of
        // tv_confirm.
        val view = View.inflate(context, R.layout.dialog_notice, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnLeft = view.findViewById<TextView>(R.id.btn_ok)
        val btnRight = view.findViewById<TextView>(R.id.btn_no)
        tvContent.text = content
        // This uses the same label swap as showNoticeRemark: btn_ok shows btRight and calls ok(),
        // while btn_no shows btLeft and calls no(). An empty label is not hidden here, so both
        // buttons always stay visible.
        btnLeft.text = btRight
        btnRight.text = btLeft
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        tvTitle.text = title
        btnLeft.setOnClickListener {
            // ok() runs before dismiss, but no() runs after it, so only the ok() listener sees the
            // dialog still showing.
            listener.ok()
            dialog.dismiss()
        }
        btnRight.setOnClickListener {
            dialog.dismiss()
            listener.no()
        }
    }


    /**
     * 证照过期，提示弹窗
     *
     * @param context
     * @param title
     * @param tip
     * @param content1
     * @param content2
     * @param showClose 是否显示关闭按钮
     */
    fun showAuthExpiresNotice(
            context: Context,
            title: String,
            tip:String,
            content1:SpannableStringBuilder,
            content2:SpannableStringBuilder,
            showClose: Boolean
    ) {
        val view = View.inflate(context, R.layout.auth_expire_notice, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        val tvContent1 = view.findViewById<TextView>(R.id.tv_content1)
        val tvContent2 = view.findViewById<TextView>(R.id.tv_content2)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // With showClose false, the icon is gone and the dialog is not cancelable. The only
        // interactive parts this code leaves are any clickable spans in the two content texts.
        ivClose.visibility=if(showClose)View.VISIBLE else View.GONE
        tvTitle.text = title
        tvTip.text = tip
        // Both content views get LinkMovementMethod, so clickable spans inside content1 and
        // content2 can be tapped.
        tvContent1.movementMethod = LinkMovementMethod.getInstance()
        tvContent2.movementMethod = LinkMovementMethod.getInstance()
        tvContent1.text = content1
        tvContent2.text = content2
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        tvTitle.text = title
        // The close icon only dismisses; this method takes no listener and reports nothing back to
        // the caller.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * 税控绑定弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param leftText 左侧按钮文案
     * @param rightText 右侧按钮文案
     * @param bottomClick  点击事件，关闭回传 "0"，按钮回传对应按钮文案
     */
    fun showDecodingDialog(
            context: Context,
            title: String,
            content: String,
            leftText :String,
            rightText :String,
            bottomClick: (String) -> Unit
            ) {

        // Views are looked up on the inflated view before any window setup, which works because
        // findViewById searches the inflated tree and does not need the window.
        val view = View.inflate(context, R.layout.decoding_dialog_notice, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvTextLeft = view.findViewById<TextView>(R.id.btn_no)
        val tvTextRight = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        tvTitle.text = title
        // The close icon reports "0" and each button reports its own label. A button whose label
        // is "0" therefore reports the same value as closing.
        ivClose.singleClick(eventFun = {
            bottomClick.invoke("0")
            dialog.dismiss()
        })

        tvContent.text = content
        tvTextLeft.text = leftText
        tvTextRight.text = rightText

        tvTextLeft.singleClick(eventFun = {
            bottomClick.invoke(leftText)
            dialog.dismiss()
        })
        // Each handler calls bottomClick before dismiss, so the callback runs while the dialog is
        // still showing.
        tvTextRight.singleClick(eventFun = {
            bottomClick.invoke(rightText)
            dialog.dismiss()
        })
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    /**
     * 显示提示弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param leftText 左侧按钮文案，点击关闭弹窗
     * @param rightText 右侧按钮文案
     * @param bottomClick  右侧按钮点击，回传右侧按钮文案
     */
    fun showTipDialog(
            context: Context,
            title: String,
            content: String,
            leftText :String,
            rightText :String,
            bottomClick: (String) -> Unit
    ) {
        val view = View.inflate(context, R.layout.layout_dialog_notice, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvTextLeft = view.findViewById<TextView>(R.id.btn_no)
        val tvTextRight = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        tvTitle.text = title
        tvContent.text = content
        tvTextLeft.text = leftText
        tvTextRight.text = rightText
        // The left button only dismisses and never calls bottomClick, so the caller hears only
        // about the right button.
        tvTextLeft.singleClick(eventFun = {
            dialog.dismiss()
        })
        tvTextRight.singleClick(eventFun = {
            bottomClick.invoke(rightText)
            dialog.dismiss()
        })
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 弹出单一输入弹窗
     *
     * @param context   上下文
     * @param title     标题
     * @param content   原始内容信息
     * @param hint      输入框提示文案
     * @param leftText  左侧按钮文案
     * @param leftClick 左侧按钮单击
     * @param rightText 右侧按钮文案
     * @param rightClick 右侧按钮单击
     */
    fun showSingleInputDialog(
            context: Context,
            title: String,
            content: String,
            hint :String,
            leftText :String,leftClick:()->Unit,
            rightText :String,
            rightClick: (String) -> Unit) {
        val view = View.inflate(context, R.layout.layout_dialog_single_input, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val etContent = view.findViewById<EditText>(R.id.et_content)
        val tvTextLeft = view.findViewById<TextView>(R.id.btn_no)
        val tvTextRight = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        tvTitle.text = title
        // Content is prefilled only when it is non-empty, so an empty value leaves the hint
        // visible.
        if(CommonUtil.isNotEmpty(content)){
            etContent.setText(content)
        }
        // Content is set before the watcher is attached, so the prefill is not passed through it.
        // The watcher has no callback.
        etContent.addTextChangedListener(NumberWithDotWatcher(-1, 2, true))
        etContent.hint=hint
        tvTextLeft.text = leftText
        tvTextRight.text = rightText
        tvTextLeft.singleClick(eventFun = {
            leftClick.invoke()
            dialog.dismiss()
        })
        // Confirm is blocked while the field is empty. With hint "输入金额" the toast reads "请输入金额",
        // focus moves back to the field and the dialog stays open.
        tvTextRight.singleClick(eventFun = {
            val contentStr=etContent.text
            if(CommonUtil.isEmpty(contentStr.toString())){
                etContent.requestFocus()
                ToastMan.show("请${hint}")
                return@singleClick
            }
            rightClick.invoke(etContent.text.toString())
            dialog.dismiss()
        })

        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 弹出审核输入弹窗
     *
     * @param context   上下文
     * @param title     标题
     * @param hint      输入框提示文案
     * @param isChangePrice 是否为调价审核
     * @param beforePrice 原价格
     * @param leftText  左侧按钮文案
     * @param leftClick 左侧按钮单击
     * @param rightText 右侧按钮文案
     * @param rightClick 右侧按钮单击
     */
    fun showMultiAuditInputDialog(
        context: Context,
        title: String,
        hint :String,
        isChangePrice :Boolean=true,
        beforePrice :String,
        leftText :String,leftClick:()->Unit,
        rightText :String,
        rightClick: (Boolean,String,String) -> Unit) {
        val view = View.inflate(context, R.layout.layout_dialog_audit_multi_input, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvTitle2 = view.findViewById<TextView>(R.id.tv_title2)
        val etPrice = view.findViewById<EditText>(R.id.et_price)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        val tvCharNums = view.findViewById<TextView>(R.id.tv_char_nums)
        val llCheck = view.findViewById<LinearLayout>(R.id.ll_check)
        val llPrice = view.findViewById<LinearLayout>(R.id.ll_price)
        val ivCheck = view.findViewById<ImageView>(R.id.iv_check)
        val llUnCheck = view.findViewById<LinearLayout>(R.id.ll_uncheck)
        val ivUnCheck = view.findViewById<ImageView>(R.id.iv_uncheck)
        val tvTextLeft = view.findViewById<TextView>(R.id.btn_no)
        val tvTextRight = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        // pass is a local var captured by the click listeners below. The two option rows write it
        // and the confirm handler reads it, so at confirm time it holds the row tapped last, or
        // true if neither row was tapped.
        var pass=true
        // In change-price mode, the price field is prefilled with beforePrice before the watcher
        // below is attached. In return-audit mode the field keeps whatever the layout gives it.
        if(isChangePrice){
            tvTitle2.text="调价审核"
            etPrice.setText(beforePrice)
        }else{
            tvTitle2.text="退回审核"
        }

        // The watcher has no callback, so only the watcher's own handling of the text has any
        // effect.
        etPrice.addTextChangedListener(NumberWithDotWatcher(-1, 2, true))

        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //显示已输入字数
        etRemark.addTextChangedListener(afterTextChanged = {
            tvCharNums.text = (it?.length ?: 0).toString()
        })
        // This is the initial render, with pass true. In change-price mode the price row is shown;
        // in both modes the check icon sits on the approve row.
        if(isChangePrice){
            if(pass){
                llPrice.visibility = View.VISIBLE
                ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
            }else{
                llPrice.visibility = View.GONE
                ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
            }
        }else{
            llPrice.visibility = View.GONE
            if(pass){
                ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
            }else{
                ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
            }
        }
        // Tapping the approve row sets pass to true and repeats the initial rendering. The price
        // row is shown only in change-price mode, and the checked icon moves to this row.
        llCheck.setOnClickListener(View.OnClickListener {
            pass=true
            if(isChangePrice){
                if(pass){
                    llPrice.visibility = View.VISIBLE
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                }else{
                    llPrice.visibility = View.GONE
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                }
            }else{
                llPrice.visibility = View.GONE
                if(pass){
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                }else{
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                }
            }
        })

        // Tapping the reject row sets pass to false. The price row is hidden in both modes, and
        // the checked icon moves to the reject row.
        llUnCheck.setOnClickListener(View.OnClickListener {
            pass=false
            if(isChangePrice){
                if(pass){
                    llPrice.visibility = View.VISIBLE
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                }else{
                    llPrice.visibility = View.GONE
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                }
            }else{
                llPrice.visibility = View.GONE
                if(pass){
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                }else{
                    ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_uncheck))
                    ivUnCheck.setImageDrawable(context.getDrawable(R.drawable.ic_ws_checked))
                }
            }
        })

        tvTitle.text = title
        etRemark.hint = hint
        tvTextLeft.text = leftText
        tvTextRight.text = rightText
        tvTextLeft.singleClick(eventFun = {
            leftClick.invoke()
            dialog.dismiss()
        })
        // Validation order is remark first, then price. An empty field shows a toast and returns
        // from the lambda, so the dialog stays open.
        tvTextRight.singleClick(eventFun = {
            var remark=etRemark.text.toString()
            if(CommonUtil.isEmpty(remark)){
                etRemark.text.clear()
                // The toast message is the remark field's hint, which is the hint argument passed
                // into this method.
                ToastMan.show(etRemark.hint.toString())
                return@singleClick
            }
            var price=etPrice.text.toString()
            var priceJson=""
            if(isChangePrice&&pass){
                if(CommonUtil.isEmpty(price)){
                    etPrice.text.clear()
                    ToastMan.show("请输入调价金额")
                    return@singleClick
                }
            }

            if(isChangePrice){
                // pass true with price 12.50 gives {"applyStatus":"1","settlePrice":"12.50"}. When
                // rejecting, applyStatus is "2" and settlePrice still carries whatever the price
                // field holds.
                priceJson="{\"applyStatus\":\"${if(pass)"1" else "2"}\",\"settlePrice\":\"$price\"}"
            }else{
                // In return-audit mode only the status is sent: pass false gives
                // {"applyStatus":"2"}.
                priceJson="{\"applyStatus\":\"${if(pass)"1" else "2"}\"}"
            }

            rightClick.invoke(true,remark,priceJson)
            dialog.dismiss()
        })

        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }

    }


    /**
     * 弹出输入弹窗
     *
     * @param context   上下文
     * @param title     标题
     * @param content   原始内容信息
     * @param hint      输入框提示文案
     * @param leftText  左侧按钮文案
     * @param leftClick 左侧按钮单击
     * @param rightText 右侧按钮文案
     * @param rightClick 右侧按钮单击
     */
    fun showMultiInputDialog(
        context: Context,
        title: String,
        content: String,
        hint :String,
        leftText :String,leftClick:()->Unit,
        rightText :String,
        rightClick: (String) -> Unit) {
        val view = View.inflate(context, R.layout.layout_dialog_multi_input, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        val tvCharNums = view.findViewById<TextView>(R.id.tv_char_nums)
        val tvTextLeft = view.findViewById<TextView>(R.id.btn_no)
        val tvTextRight = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //显示已输入字数
        etRemark.addTextChangedListener(afterTextChanged = {
            tvCharNums.text = (it?.length ?: 0).toString()
        })
        tvTitle.text = title
        // The counter watcher is attached before this prefill, so content "abc" shows 3 in the
        // counter right away.
        if(CommonUtil.isNotEmpty(content)){
            etRemark.setText(content)
        }
        etRemark.hint = hint
        tvTextLeft.text = leftText
        tvTextRight.text = rightText
        tvTextLeft.singleClick(eventFun = {
            leftClick.invoke()
            dialog.dismiss()
        })
        // As in showSingleInputDialog, an empty field gives a "请" plus hint toast, refocuses the
        // field and leaves the dialog open. Otherwise the text is passed on and the dialog is
        // dismissed.
        tvTextRight.singleClick(eventFun = {
            val contentStr=etRemark.text
            if(CommonUtil.isEmpty(contentStr.toString())){
                etRemark.requestFocus()
                ToastMan.show("请${hint}")
                return@singleClick
            }
            rightClick.invoke(etRemark.text.toString())
            dialog.dismiss()
        })

        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 修改密码弹窗
     *
     * @param context
     * @param title
     * @param content
     * @param leftText 左侧按钮文案
     * @param rightText 右侧按钮文案
     * @param bottomClick  点击事件，回传对应按钮文案
     */
    fun showChangePwdDialog(
        context: Context,
        title: String,
        content: String,
        leftText :String,
        rightText :String,
        bottomClick: (String) -> Unit
    ) {

        val view = View.inflate(context, R.layout.pwd_change_dialog_notice, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvTextLeft = view.findViewById<TextView>(R.id.btn_no)
        val tvTextRight = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        dialog.window?.apply {
            //请求不带标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            //设置弹出的位置
            setGravity(Gravity.CENTER)
            //背景全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        tvTitle.text = title

        tvContent.text = content

        tvTextLeft.text = leftText
        tvTextRight.text = rightText

        // Both buttons report their own label and there is no close icon. If leftText equals
        // rightText, the callback cannot tell the two buttons apart.
        tvTextLeft.singleClick(eventFun = {
            bottomClick.invoke(leftText)
            dialog.dismiss()
        })
        tvTextRight.singleClick(eventFun = {
            bottomClick.invoke(rightText)
            dialog.dismiss()
        })
        //设置触摸屏幕区域以外不能关闭
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
