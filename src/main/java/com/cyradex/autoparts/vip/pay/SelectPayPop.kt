/*
 * Shows a bottom popup where the user picks WeChat or Alipay for a given amount, and hands both
 * the amount and the choice to a PayListener on confirm. show stores the amount, hides the methods
 * that are not offered, picks a default and dims the host window to half opacity; dismiss sets it
 * back to full opacity. Taps on a payment row only change current and redraw the check icons
 * through setStatus. setListener must be called before the confirm button is tapped, because
 * payListener is lateinit.
 */
package com.cyradex.autoparts.vip.pay

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.view.BasePopwindow

class SelectPayPop(val mContext: Context):BasePopwindow(mContext, WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT,R.style.pop_animation_pull_up){

    private lateinit var tvMoney : TextView
    private lateinit var llWechat: ConstraintLayout
    private lateinit var ivWechatCheck: AppCompatImageView
    private lateinit var llAlipay: ConstraintLayout
    private lateinit var ivAlipayCheck : AppCompatImageView

    private var current = 0 //当前选中的支付方式,1支付宝 2微信
    private var money = 0.0

    private lateinit var payListener:PayListener

    init {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.select_pay_popup, null)
        initUI(view)
        isTouchable = true
        // Taps outside the popup do not close it; only the cancel button or a call to dismiss
        // does.
        isOutsideTouchable = false
        val tvCancel : TextView = view.findViewById(R.id.tv_cancel)
        tvCancel.singleClick {
            dismiss()
        }
        tvMoney = view.findViewById(R.id.tv_money)
        llWechat = view.findViewById(R.id.ll_wechat)
        ivWechatCheck = view.findViewById(R.id.iv_wechat_check)
        llAlipay = view.findViewById(R.id.ll_alipay)
        ivAlipayCheck = view.findViewById(R.id.iv_alipay_check)
        llWechat.singleClick {
            current = 2
            setStatus()
        }
        llAlipay.singleClick {
            current = 1
            setStatus()
        }
        val tvCommit : TextView = view.findViewById(R.id.tv_pay_commit)
        // The popup stays open after confirming, so closing it is left to the listener or to the
        // cancel button.
        tvCommit.singleClick {
            payListener.pay(money,current)
        }
    }


    interface PayListener{
        /**
         * The empty default body lets an implementer leave pay without an override.
         */
        fun pay(money:Double,payType : Int){}
    }

    fun setListener(listener: PayListener){
        payListener = listener
    }

    fun setStatus(){
        // Despite the names, these hold the selected and unselected icons; any value of current
        // other than 2 marks Alipay as selected.
        val wechatSelect = ContextCompat.getDrawable(mContext, R.drawable.ic_pay_select)
        val alipaySelect = ContextCompat.getDrawable(mContext, R.drawable.ic_pay_unselect)
        if(current == 2){
            ivWechatCheck.setImageDrawable(wechatSelect)
            ivAlipayCheck.setImageDrawable(alipaySelect)
        }else{
            ivWechatCheck.setImageDrawable(alipaySelect)
            ivAlipayCheck.setImageDrawable(wechatSelect)
        }
    }



    fun show(money:Double,hasWechat : Boolean = true,hasAlipay: Boolean = true){
        this@SelectPayPop.money = money
        llAlipay.visibility = if (hasAlipay) View.VISIBLE else View.GONE
        llWechat.visibility = if (hasWechat) View.VISIBLE else View.GONE
        // This works out to hasWechat alone: WeChat is preselected whenever its row is shown, and
        // otherwise Alipay is, even when both rows are hidden.
        current = if ((hasAlipay && hasWechat)||(!hasAlipay&&hasWechat)) 2 else 1
        setStatus()
        // Double's default formatting is used, so an amount of 99.0 shows as ￥99.0.
        tvMoney.text = "￥${money}"
        if(mContext is Activity){
            val lp: WindowManager.LayoutParams = mContext.window.attributes
            lp.alpha = 0.5f
            mContext.window.attributes = lp
            this.showAtLocation(mContext.window.decorView, Gravity.BOTTOM, 0, 0)
        }else{
            // When hostActivity gives no activity, the popup is not shown and no window is dimmed.
            val activity = hostActivity() ?: return
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 0.5f
            activity.window.attributes = lp
            this.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }

    }

    override fun dismiss() {
        super.dismiss()
        if(mContext is Activity){
            val lp: WindowManager.LayoutParams = mContext.window.attributes
            lp.alpha = 1f
            mContext.window.attributes = lp
        }else{
            // This is the same lookup as in show, so the alpha reset reaches the window that show
            // dimmed.
            val activity = hostActivity() ?: return
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
    }
}
