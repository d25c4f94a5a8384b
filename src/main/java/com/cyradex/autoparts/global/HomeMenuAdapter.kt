/*
 * Binds each MenuItem to one item_home_menu cell, using its cateId to pick the icon, the title and
 * where a tap on the cell's root layout leads. The red dot follows hasExtra for every item,
 * whatever its cateId. Most branches open a screen directly or through its launch helper. The
 * electronic-letter branch first reads a stored token. A cateId that matches no branch, or a null
 * item, sets only the red dot. Such a cell keeps whatever icon, title and click listener it
 * already had.
 */
package com.cyradex.autoparts.global

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceListActivity
import com.cyradex.autoparts.module.inspectionnote.InspectionNoteActivity
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity
import com.cyradex.autoparts.module.web.WebActivity
import com.cyradex.autoparts.recycle.RecycleOrderActivity
import com.cyradex.autoparts.utils.CommonUtil

/**
 * The list defaults to an empty ArrayList and is handed to BaseQuickAdapter as its backing data.
 */
class HomeMenuAdapter(data: MutableList<MenuItem> = ArrayList()) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_home_menu, data) {

    /**
     * Both arguments are nullable. A null helper makes the call do nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: MenuItem?) {
        helper?.let {
            // A null item hides the dot, because of the false fallback.
            helper.setVisible(R.id.iv_reddot, item?.hasExtra ?: false)
            // Each branch sets the icon, the title and the tap action together. A new menu type
            // needs a branch here and a matching cateId from whoever fills the list.
            when (item?.cateId) {
                "yanhuodan" -> { //验货单
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_yanhuodan)
                    // The title id comes from com.cyradex.cloud.R, so item_home_menu must use that
                    // id for this view.
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "验货单")
                    // The cast requires the adapter's context to be an Activity.
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        (mContext as Activity).startActivity(
                            Intent(mContext, InspectionNoteActivity::class.java)
                        )
                    }
                }
                "huishoudan" -> { //回收单
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_huishoudan)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "回收单")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        (mContext as Activity).startActivity(
                            Intent(mContext, RecycleOrderActivity::class.java)
                        )
                    }
                }
                "wusundan" -> { //物损单 材损
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_wusundan)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "物损单")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        // This screen is shared with the "diandongzixingche" branch, which passes
                        // true instead of false.
                        MaterialDamageTaskActivity.launch(mContext, false)
                    }
                }
                "waiyandan" -> { //外验单
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_waiyandan)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "外验单")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        // This branch starts the screen from mContext as it is, with no Activity
                        // cast.
                        mContext.startActivity(
                            Intent(mContext, OutInspectOrderActivity::class.java)
                        )
                    }

                }
                "qitayewu" -> {//其他业务
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_qitayewu)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "其他业务")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        OtherTaskActivity.launch(mContext)
                    }
                }
                "dianzihan" -> {//电子函
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_dianzihan)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "电子函")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        // The token is read on each tap, not when the cell is bound, so a token
                        // saved after binding is still used.
                        val token = SPUtils.getInstance().getString("dsb_user_token")
                        // With an absent or empty token the tap does nothing.
                        if (CommonUtil.isNotEmpty(token)) {
                            // The token is appended straight after the base URL, with no separator
                            // or encoding added here.
                            val url = Const.getElectronicUrl() + token
                            WebActivity.launch(mContext, url)
                        }
                    }
                }
                "diandongzixingche" -> {//电动自行车
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_motor_damage)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "电动自行车")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        // Passing true opens the same screen as "wusundan", with the motor-damage
                        // flag set.
                        MaterialDamageTaskActivity.launch(mContext,true)
                    }
                }
                "zaizhizaodan" -> { //再制造单
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_zaizhizaodan)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "再制造单")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        ReproduceListActivity.launch(mContext)
                    }
                }

                "faburenwu" -> { //发布任务
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_fabu)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "发布任务")
                    // Like the other Activity casts, this one depends on the adapter being built
                    // with an Activity context.
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        (mContext as Activity).startActivity(
                            Intent(mContext, PublishTaskActivity::class.java)
                        )
                    }

                }

                "waixiupeijian" -> {//外修配件
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_waixiupeijian)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "外修配件")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        (mContext as Activity).startActivity(
                            Intent(mContext, RepairPartClassifyActivity::class.java)
                        )
                    }
                }

                "waixiudan" -> {//外修单
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_waixiudan)
                    helper.setText(com.cyradex.cloud.R.id.tv_title, "外修单")
                    helper.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                        (mContext as Activity).startActivity(
                            Intent(mContext, RepairBillListActivity::class.java)
                        )
                    }
                }
            }
        }

    }
}
