/*
 * Binds each repair Record into one list row. convert fills the text fields, loads the first photo
 * and wires the photo viewer. It then passes the row's three action buttons and status label to
 * initActionButton. initActionButton uses two lookups in order: quoteShowStatus picks which
 * buttons appear, each gated by a menu permission code, and quoteStatus then sets the final status
 * text. Because rows are recycled, each call resets button visibility before deciding anything.
 */
package com.cyradex.repair.repair

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.cloud.R

class RepairListAdapter(data: MutableList<Record>) : BaseQuickAdapter<Record, BaseViewHolder>(
    R.layout.repair_bill_part_item, data
) {
    /**
     * Called once per visible row, possibly on a recycled holder. The string templates render a
     * null field, or a null item, as the literal text "null"; for example, a missing plateNum
     * gives a plate label ending in "null".
     */
    override fun convert(helper: BaseViewHolder?, item: Record?) {
        // 设置保险公司名字
        helper?.setVisible(R.id.tv_company_name, true)?.setText(
            R.id.tv_company_name,
            "${item?.insuranceOrgName}"
        )

        // 设置“急”字图标
        helper?.setVisible(R.id.tv_ji, if (1 == item?.ifUrgent) true else false)
        // The photo count reads the size of imgList, so a null list prints "null" in front of the
        // photo suffix rather than 0.
        helper?.setText(R.id.tv_car_number, "车牌号：${item?.plateNum}")
                ?.setText(R.id.tv_part_name, "${item?.partName}")
                ?.setText(R.id.tv_car_name, "${item?.model}")
                ?.setText(R.id.tv_jiaohou_time, "${item?.deliveryTime}天交货")
                ?.setText(R.id.tv_zhibao_time, "${item?.warranty}年质保")
                ?.setText(R.id.tv_idnumber_baoanhao, "标号：${item?.bidCode} / 报案号：${item?.caseCode}")
                ?.setText(R.id.tv_time, "${item?.createDate}")
                ?.setText(R.id.tv_img_number, "${item?.imgList?.size}张照片")

        // 设置零件图片
        Glide.with(mContext)
                .load(
                    if (item?.imgList != null && item.imgList.isNotEmpty()) {
                        "http://image.autoparts.example/" + item.imgList[0]?.url
                    } else {
                        // With no photos, the placeholder drawable itself is loaded. error() shows
                        // the same drawable when loading the built URL fails, so the thumbnail is
                        // never left blank from a failed load.
                        R.drawable.error_img
                    }
                )
                .error(R.drawable.error_img)
                .into(helper?.getView<ImageView>(R.id.iv_part_img)!!)
        // Tapping the thumbnail opens the viewer on every photo of the record, with each url
        // passed through imgPrefixFormat. It always starts at index 0, the same photo the
        // thumbnail shows.
        helper?.getView<View>(R.id.iv_part_img)?.singleClick {
            // The cast requires the adapter's context to be an Activity. A null imgList is passed
            // on as a null list.
            ViewPagerShowPhotoActivity.start(mContext as Activity,
                    item?.imgList?.map { it.url.imgPrefixFormat() }?.toMutableList(),
                    0, helper.getView(R.id.iv_part_img))
        }

        // The holder's views are passed as nullable, so a missing view only skips its own updates.
        initActionButton(item, helper?.getView(R.id.btn_left),
                helper?.getView(R.id.btn_center), helper?.getView(R.id.btn_right),
                helper?.getView(R.id.tv_status))
    }

    fun initActionButton(
            record: Record?,
            btnLeft: TextView?,
            btnCenter: TextView?,
            btnRight: TextView?,
            tvStatus: TextView?,
    ) {
        // Outside RepairActivity the method returns before touching anything, so the buttons and
        // status label keep whatever a previous bind left in the view.
        if (mContext !is RepairActivity) {
            return
        }

        // All three buttons are hidden first because a recycled row may still show buttons from
        // another record. Each branch below re-shows only its own buttons, and only when
        // haveMenuPermissions returns true for that button's code.
        btnLeft?.visibility = View.GONE
        btnCenter?.visibility = View.GONE
        btnRight?.visibility = View.GONE
        // A null record falls into else. The quoteStatus lookup after this block always overwrites
        // tvStatus, so this block in effect decides only button visibility. For example,
        // quoteShowStatus 70 with quoteStatus 30 ends with up to three buttons and the text from
        // the second table.
        when (record?.quoteShowStatus) {
            10 -> {
                tvStatus?.text = "待报价"
            }
            20 -> {
                tvStatus?.text = "无法修复"
            }
            30 -> {
                tvStatus?.text = "已过期"
            }
            40 -> {
                tvStatus?.text = "已关闭"
            }
            50 -> {
                tvStatus?.text = "待开标"
            }
            51 -> {
                tvStatus?.text = "已开标"
            }
            60 -> {
                tvStatus?.text = "待分配"
                btnLeft?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX003"))
                btnLeft?.text = "分配"
            }
            70 -> {
                tvStatus?.text = "待取件"
                btnLeft?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX009"))
                btnLeft?.text = "取件"
                btnCenter?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX006"))
                btnCenter?.text = "无法取件"
                btnRight?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX007"))
                btnRight?.text = "申请退回"
            }
            71 -> {
                tvStatus?.text = "取件异常"
            }
            72 -> {
                tvStatus?.text = "待取件"
            }
            73 -> {
                tvStatus?.text = "待取件"
            }
            74 -> {
                tvStatus?.text = "取件异常"
            }
            75 -> {
                tvStatus?.text = "已关闭"
            }
            76 -> {
                tvStatus?.text = "待取件"
            }
            80 -> {
                tvStatus?.text = "待还件"
                btnLeft?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX010"))
                btnLeft?.text = "还件"
                btnCenter?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX007"))
                btnCenter?.text = "申请退回"
            }
            81 -> {
                tvStatus?.text = "待还件"
            }
            82 -> {
                tvStatus?.text = "待还件"
                btnLeft?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX010"))
                btnLeft?.text = "还件"
            }
            41 -> {
                tvStatus?.text = "已关闭"
            }
            90 -> {
                tvStatus?.text = "已还件"
            }
            91 -> {
                tvStatus?.text = "已确认"
            }
            100 -> {
                // With quoteStatus 50 no buttons are shown; any other quoteStatus shows up to two,
                // each subject to its permission.
                if (record.quoteStatus == 50) {
                    tvStatus?.text = "已确认"
                } else {
                    tvStatus?.text = "待结算"
                    btnLeft?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX011"))
                    btnLeft?.text = "未收到"
                    btnCenter?.setVisible(MenuPermissionUtil.haveMenuPermissions("WX012"))
                    btnCenter?.text = "确认结算"
                }
            }
            101 -> {
                tvStatus?.text = "结算异常"
            }
            110 -> {
                tvStatus?.text = "已完成"
            }
            else -> {
                tvStatus?.text = ""
            }
        }

        // 状态文字最终以报价状态为准
        tvStatus?.text = when (record?.quoteStatus) {
            // Any quoteStatus missing from this table, including a null record, blanks the label.
            // This holds even when the first lookup showed buttons; for example, quoteShowStatus
            // 60 with an unlisted quoteStatus leaves an empty label beside a possibly visible left
            // button.
            1 -> "待报价"
            2 -> "无法修复"
            20 -> "待开标"
            22 -> "待分配"
            30 -> "待取件"
            40 -> "待还件"
            41 -> "已还件"
            50 -> "已确认"
            51 -> "待结算"
            60 -> "已完成"
            70 -> "已过期"
            80 -> "已关闭"
            200 -> "开标异常"
            201 -> "取件异常"
            202 -> "还件异常"
            203 -> "结算异常"
            999 -> "异常处理"
            1100 -> "已开标"
            else -> ""
        }
    }
}
