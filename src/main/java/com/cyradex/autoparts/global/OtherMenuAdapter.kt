/*
 * Binds each grid tile by its cateId: it picks an icon and a fixed title and attaches a click
 * handler that opens the matching screen. Host activities build a list of MenuItem and pass it in
 * with setNewData, and convert then runs for each tile shown. Only cateId drives the binding, and
 * the title text comes from the matching branch, not from the item's cateName. The isMotorDamage
 * flag is state shared by the adapter and is read when a tile is tapped, by the two list-screen
 * branches at the end.
 */
package com.cyradex.autoparts.global

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.module.car.ReproduceSelectCarModelActivity
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceListActivity
import com.cyradex.autoparts.module.materialdamage.DamageRepairListActivity
import com.cyradex.autoparts.module.materialdamage.MaterialDamageListActivity
import com.cyradex.autoparts.module.materialdamage.PublishMaterialDamageActivity
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity
import com.cyradex.autoparts.module.web.WebActivity
import com.cyradex.autoparts.recovery.PublishRecycleActivity
import com.cyradex.autoparts.utils.CommonUtil

/**
 * isMotorDamage is a var, and the click lambdas read the property when tapped, not when bound, so
 * changing it later also affects tiles that are already shown.
 */
class OtherMenuAdapter(var isMotorDamage: Boolean = false, data: MutableList<MenuItem> = mutableListOf()) : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_other_menu, data) {
    override fun convert(helper: BaseViewHolder?, item: MenuItem?) {
        // A null holder leaves nothing to bind; a null item matches no branch below, so nothing is
        // bound for it.
        if (helper == null) return
        // A cateId with no branch here binds nothing: the icon, title and listener are not set for
        // that tile.
        when (item?.cateId) {
            "zaizhizaodan" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_zaizhizaodan)
                helper.setText(R.id.tv_title, "再制造单")
                // Setting the listener on every bind replaces the one from the view's previous
                // item, so a recycled tile opens the screen of the item it now shows.
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    ReproduceListActivity.launch(mContext)
                }
            }
            "waiyandan" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_waiyandan)
                helper.setText(R.id.tv_title, "外验单")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    mContext.startActivity(Intent(mContext, OutInspectOrderActivity::class.java))
                }
            }
            "zaizhizaotask" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_zaizhizao_task)
                helper.setText(R.id.tv_title, "再制造任务")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    ReproduceSelectCarModelActivity.launch(mContext)
                }
            }
            "waixiutask" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_waixiu_task)
                helper.setText(R.id.tv_title, "外修任务")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    PublishRepairActivity.launch(mContext, "", true, false)
                }
            }
            "huishoutask" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_huishou_task)
                helper.setText(R.id.tv_title, "回收任务")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    PublishRecycleActivity.launch(mContext, "")
                }
            }
            "wusuntask" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_wusun_task)
                helper.setText(R.id.tv_title, "物损任务")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    PublishMaterialDamageActivity.launch(mContext, false, "")
                }
            }
            "waiyantask" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_waiyan_task)
                helper.setText(R.id.tv_title, "外验任务")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    PublishOutInspectActivity.launch(mContext, "")
                }
            }
            "dianzihan" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_menu_dianzihan)
                helper.setText(R.id.tv_title, "电子函")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    // The token is read at tap time, not at bind time, so a token stored after the
                    // grid was drawn is still picked up.
                    val token = SPUtils.getInstance().getString("dsb_user_token")
                    // If the stored token is empty, the tap does nothing and no screen opens.
                    if (CommonUtil.isNotEmpty(token)) {
                        // The token is appended directly to the URL from Const.getElectronicUrl(),
                        // and no separator is added here.
                        WebActivity.launch(mContext, Const.getElectronicUrl() + token)
                    }
                }
            }
            "motorwusuntask" -> {
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_motor_damage)
                helper.setText(R.id.tv_title, "电动自行车")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    // This opens the same screen as the wusuntask branch, but with an extra
                    // trailing true argument that sets this tile apart from it.
                    PublishMaterialDamageActivity.launch(mContext, false, "", true)
                }
            }

            "weixiudan" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_wusun_xunjia_task)
                helper.setText(R.id.tv_title, "维修单")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    // This passes the adapter's isMotorDamage. Both activities shown build the
                    // adapter with the default value, false.
                    DamageRepairListActivity.launch(mContext, isMotorDamage)
                }
            }

            "xunjiadan" -> {
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_wusun_weixiu_task)
                helper.setText(R.id.tv_title, "询价单")
                helper.getView<View>(R.id.ll_parent).setOnClickListener {
                    // This is the same as the branch above: the current isMotorDamage value is
                    // forwarded at tap time.
                    MaterialDamageListActivity.launch(mContext, isMotorDamage)
                }
            }
        }
    }
}
