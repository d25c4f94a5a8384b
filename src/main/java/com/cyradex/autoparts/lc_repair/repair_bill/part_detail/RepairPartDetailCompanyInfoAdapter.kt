/*
 * Binds each repairer quote to a row with the company name, the phone number, an optional remark
 * link and three status slots. The text and colour of those slots are chosen from quoteStatus,
 * then from preselected, quoteShowStatus or winBid, and finally from the viewer's rights. Those
 * rights come from allowSeeRepairerInfo and a user type kept in SharedPreferences. Rows are
 * recycled, so convert first resets the click listener and text colour that earlier binds may have
 * changed, and only then fills the slots.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.QuoteThumbnailVO
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.NoticeListener

class RepairPartDetailCompanyInfoAdapter
    (data:List<QuoteThumbnailVO>,var allowSeeRepairerInfo:Boolean):BaseQuickAdapter<QuoteThumbnailVO,BaseViewHolder>(R.layout.layout_base_repair_company_info_item,data){
    override fun convert(helper: BaseViewHolder?, item: QuoteThumbnailVO?) {
        helper?.setText(R.id.tv_company_name,"${item?.orgName}")
            ?.setText(R.id.tv_company_phone,"${item?.quoteEmpPhone}")
        // The remark view is shown only when quoteRemark is not empty, and is gone otherwise.
        helper?.setGone(R.id.tv_remark,CommonUtil.isNotEmpty(item?.quoteRemark))
        helper?.getView<TextView?>(R.id.tv_remark)?.apply {
            setOnClickListener { showRemarkDialog(item,it) }
        }

        // The user type is read again on every bind. A value of "8" reveals the price in some
        // branches where other users see a label or a masked value.
        val userType=SPUtils.getInstance().getString("dsb_user_type","")
        val quoteStatus=item?.quoteStatus
        // Only status 2 sets a listener on tv_top_right, so a recycled row must drop any listener
        // left from an earlier bind.
        helper?.getView<View?>(R.id.tv_top_right)?.setOnClickListener(null)
        helper?.getView<TextView?>(R.id.tv_bottom)?.apply {
            // On the first bind the view's default colours are saved in its tag. Later binds
            // restore them, because the winning branches paint tv_bottom red.
            if(tag==null) tag=textColors else setTextColor(tag as ColorStateList)
        }

        if(quoteStatus==1){
            helper?.setText(R.id.tv_top_left,"未报价")
                ?.setText(R.id.tv_top_right,"")
                ?.setText(R.id.tv_bottom,"")
        }else if(quoteStatus==2){
            // Status 2 shows a "view" link. Tapping it passes item.remark, not quoteRemark, to the
            // host activity's dialog.
            helper?.setText(R.id.tv_top_left,"无法修复")
                ?.setText(R.id.tv_top_right,"查看")?.setText(R.id.tv_bottom,"")?.apply {
                    // Casting mContext means this adapter must be hosted by a BaseRepairActivity,
                    // or the tap throws.
                    getView<View?>(R.id.tv_top_right)?.singleClick {
                        (mContext as BaseRepairActivity).showCanntRepairDialogFragment(item!!.remark)
                    }
            }
        }else if(quoteStatus==20){
            // A winBidPrice of exactly 0.0 adds no suffix. Any other value appends the amount, for
            // example 350.0 gives "，中标金额:¥350.0".
            var winBidString=if(item?.winBidPrice==0.0) "" else "，中标金额:¥${item?.winBidPrice}"
            // For a preselected quote, a price of zero or below per CommonUtil.doubleValue is
            // masked as "*****". Otherwise it shows, for example, "¥120.5".
            if(item!!.preselected){
                helper?.setText(R.id.tv_top_left,"")
                    ?.setText(R.id.tv_top_right,if(CommonUtil.doubleValue(item.quotePrice)<=0) "*****" else "¥${item.quotePrice}")
                    ?.setText(R.id.tv_bottom,"已中标${winBidString}")
                    ?.setTextColor(R.id.tv_bottom,mContext.resources.getColor(R.color.colorRed))
            }else {
                // A quoteShowStatus of 60 marks a lost bid, and the price moves to the left slot.
                if(item.quoteShowStatus==60){
                    helper?.setText(R.id.tv_top_right,"")
                        ?.setText(R.id.tv_top_left,if(CommonUtil.doubleValue(item.quotePrice)<=0) "*****" else "¥${item.quotePrice}")
                        ?.setText(R.id.tv_bottom,"未中标")
                }else{
                    // Otherwise the price is shown only when allowSeeRepairerInfo is true or the
                    // user type is "8". Everyone else sees a "quoted" label.
                    helper?.setText(R.id.tv_top_left,"")
                        ?.setText(R.id.tv_top_right,if(allowSeeRepairerInfo==true) "¥${item.quotePrice}" else if(userType == "8") "¥${item.quotePrice}"  else "已报价")
                        ?.setText(R.id.tv_bottom,"")
                }
            }
        }else{
            // Every other status, null included, requires a non-null item and winBid, or it
            // throws.
            val winBid=item!!.winBid!!
            if(winBid){
                val winBiddingString=if(item.winBidPrice==0.0) "" else "，中标金额:¥${item.winBidPrice}"
                helper?.setText(R.id.tv_top_left,"")
                    ?.setText(R.id.tv_top_right,if(CommonUtil.doubleValue(item.quotePrice)<=0) "*****" else "¥${item.quotePrice}")
                    ?.setText(R.id.tv_bottom,"已中标${winBiddingString}")
                    ?.setTextColor(R.id.tv_bottom,mContext.resources.getColor(R.color.colorRed))
            }else{
                // User type "8" sees the price unmasked even when it is zero or below, and a null
                // price prints as a bare "¥".
                helper?.setText(R.id.tv_top_right,"")
                    ?.setText(R.id.tv_top_left,if(userType == "8") "¥${item.quotePrice?:""}" else if(CommonUtil.doubleValue(item.quotePrice)<=0) "*****" else "¥${item.quotePrice}")
                    ?.setText(R.id.tv_bottom,"未中标")
            }
        }

    }


    // Opens a notice dialog that shows the quote remark, or CommonUtil.value of a null remark. Its
    // OK callback does nothing.
    private fun showRemarkDialog(vo:QuoteThumbnailVO?,view: View) {
        DialogPrompt()
            .showNoticeRemark(mContext, "报价备注", CommonUtil.value(vo?.quoteRemark), "", "",
                object : NoticeListener {
                    override fun ok() {
                    }
                })

    }

}
