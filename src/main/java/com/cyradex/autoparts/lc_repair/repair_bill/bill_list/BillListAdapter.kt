/*
 * Binds each repair-bill record to one list row: it maps inquiryStatus to a status label and a
 * header colour, colours and shows the urgent and auto-bid badges, loads the first photo and wires
 * up clicks. Draft rows (status 0) get a delete button that calls back into the hosting
 * BaseRepairActivity, and tapping them opens PublishRepairActivity for editing. Tapping any other
 * row navigates to the bill detail destination with the id and enterTime. mContext must be a
 * BaseRepairActivity for delete and an Activity for the photo viewer, and rows must sit under a
 * navigation host.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.BillBean
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil

/**
 *  description :维修单adapter
 */
class BillListAdapter(data: MutableList<BillBean>, var enterTime: Int = 0) : BaseQuickAdapter<BillBean, BaseViewHolder>(
    R.layout.fragment_bill_list_base_item, data
) {
    override fun convert(helper: BaseViewHolder?, item: BillBean?) {
        // Rows are recycled, so both views are reset here first; otherwise a draft row's close
        // button and hidden time would carry over to a non-draft row.
        helper?.getView<View>(R.id.btn_close)?.visibility = View.GONE
        helper?.getView<View>(R.id.tv_time)?.visibility = View.VISIBLE
        var statusStr = ""
        // Grey is the default and is kept only for statuses 0, 40 and 50; every other status,
        // including null or unknown, switches to red.
        var imgHeadBgRes = R.color.rgb_bababa
        when (item?.inquiryStatus) {
            0 -> {
                statusStr = "草稿"
                helper?.getView<View>(R.id.tv_time)?.visibility = View.INVISIBLE
                helper?.getView<View>(R.id.btn_close)?.visibility = View.VISIBLE
                // The delete listener is attached only in the draft branch, and it passes the bill
                // id to the activity.
                helper?.getView<View>(R.id.btn_close)?.singleClick {
                    (mContext as BaseRepairActivity).onRepairBillDelete(item!!.id)
                }
            }
            1 -> {
                statusStr = "待询价"
                imgHeadBgRes = R.color.colorRed
            }
            5 -> {
                statusStr = "待指派"
                imgHeadBgRes = R.color.colorRed
            }
            10 -> {
                statusStr = "进行中"
                imgHeadBgRes = R.color.colorRed
            }
            30 -> {
                statusStr = "待结算"
                imgHeadBgRes = R.color.colorRed
            }
            40 -> {
                statusStr = "已结束"
            }
            50 -> {
                statusStr = "已关闭"
            }
            20 -> {
                statusStr = "待开标"
                imgHeadBgRes = R.color.colorRed
            }
            else -> {
                // Unlisted or null statuses get a red header and an empty status label.
                imgHeadBgRes = R.color.colorRed
            }
        }
        // The badge colour follows the header colour. For example, status 40 keeps the rgb_bababa
        // header, so both badges get rgb_666666, while status 10 gives color_FFEB1D1E.
        helper?.getView<View>(R.id.tv_ji)?.setBackgroundColor(mContext.resources.getColor(if (imgHeadBgRes == R.color.colorRed) R.color.color_FFEB1D1E else R.color.rgb_666666))
        helper?.getView<View>(R.id.tv_zi)?.setBackgroundColor(mContext.resources.getColor(if (imgHeadBgRes == R.color.colorRed) R.color.color_FFEB1D1E else R.color.rgb_666666))



        helper?.itemView?.setOnClickListener {
            //草稿
            if (item != null && item.inquiryStatus == 0) {
                // A draft with an empty id does nothing when tapped.
                val rid = item.id
                if (rid.isNotEmpty()) {
                    PublishRepairActivity.launch(
                        mContext,
                        rid,
                        true,
                        isRepublish = false
                    )
                    TransferData(Unit)
                } else Otherwise
            } else {
                // Uses the NavController found from the tapped row view. The id is passed as a
                // string, and enterTime comes from the adapter's constructor.
                it.findNavController().navigate(
                    R.id.repairBillDetailFragment,
                    bundleOf(
                        "id" to item?.id.toString(),
                        "param2" to "",
                        "enter_time" to enterTime
                    )
                )
            }
        }
        // Status-based colour and texts are applied in one chain; the badges become visible only
        // when the flag equals 1, otherwise gone.
        helper?.setBackgroundColor(R.id.view_head, mContext.resources.getColor(imgHeadBgRes))
            ?.setText(R.id.tv_baoanhao, "报案号：${item?.caseCode}")
            ?.setText(R.id.tv_status, statusStr)
            ?.setText(R.id.tv_img_number, "${item?.imgList?.size}张照片")
            ?.setText(R.id.tv_part_name, "${item?.insuranceOrgName}")
            ?.setText(R.id.tv_car_name, "${item?.model}")
            ?.setText(R.id.tv_vin_code, "VIN：${item?.vin}")
            ?.setText(R.id.tv_car_number, "车牌号：${item?.plateNum}")
            ?.setText(R.id.tv_part_num, "${item?.partCount}个")
            ?.setText(R.id.tv_time, "${item?.createDate}")
            ?.setGone(R.id.tv_ji, item != null && 1 == item.ifUrgent) // 1-是，0则否
            ?.setGone(R.id.tv_zi, item != null && 1 == item.autoBid) // 1-是，0则否
        // Only the first image is loaded as the thumbnail, with error_img shown if loading fails.
        helper?.getView<ImageView>(R.id.iv_part_img)?.let { iv ->
            if (CommonUtil.isNotEmpty(item?.imgList)) {
                TransferData(
                    Glide
                        .with(mContext)
                        .load("http://image.autoparts.example/${item?.imgList?.get(0)?.url}")
                        .error(R.drawable.error_img)
                        .into(iv)
                )
            } else Otherwise
            // The photo viewer gets every image URL passed through imgPrefixFormat, starts at
            // index 0, and receives iv as the source view.
            iv.singleClick {
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity,
                    item?.imgList?.map { it.url.imgPrefixFormat() }?.toMutableList(),
                    0,
                    iv
                )
            }
        }
    }
}
