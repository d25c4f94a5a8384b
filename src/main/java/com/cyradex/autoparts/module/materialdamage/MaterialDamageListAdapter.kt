/*
 * Binds each damage case to a list row: a status label, extended with an order flag for completed
 * cases, plus case code, damage type, joined address, quoted and total counts, quote amount,
 * creation date and the first image.
 */
package com.cyradex.autoparts.module.materialdamage

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.MaterialDamageStatusEnum
import com.cyradex.autoparts.beans.exception.MaterialDamageBean
import com.cyradex.autoparts.utils.CommonUtil

// The item layout is fixed; layoutResId is accepted but not used.
class MaterialDamageListAdapter(layoutResId: Int, data: List<MaterialDamageBean>, private var mType: Int) :
    BaseQuickAdapter<MaterialDamageBean, BaseViewHolder>(
        R.layout.fragment_material_damage_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MaterialDamageBean) {
          var caseStatus = MaterialDamageStatusEnum.getStatus(item.caseStatus)
          // A completed case whose existRepairOrder is 0 gets "未下单" appended; any other value gets
          // "已下单", for example "<label>,已下单" when existRepairOrder is 1.
          if (item.caseStatus == MaterialDamageStatusEnum.COMPLETED.value){
              if (item.existRepairOrder == 0){
                  caseStatus = "$caseStatus,未下单"
              }else{
                  caseStatus = "$caseStatus,已下单"
              }
          }

        helper.setText(R.id.tv_ws_casecode, item.caseCode)
            .setText(R.id.tv_ws_status,caseStatus)
            .setText(R.id.tv_ws_car_model, "物损类型：${item.damagedType ?: ""}")
            .setText(
                R.id.tv_ws_ws,
                "受损方地址：${item.provinceName ?: ""}${item.cityName ?: ""}${item.districtName ?: ""}${item.damagedAddress ?: ""}"
            )
            .setText(R.id.tv_ws_recycle_company, "报价物损商：${CommonUtil.intValue(item.quotedNum)}/${CommonUtil.intValue(item.allNum)}")
            .setText(R.id.tv_part_num, if (CommonUtil.isEmpty(item.damagedQuote)) "" else  "¥${item.damagedQuote ?: ""}")
            .setText(R.id.tv_times, item.createDate ?: "")
            .setText(R.id.tv_times, item.createDate)

        // Only the first image is loaded, appended to a fixed base URL; a failed load shows
        // error_img.
        if (CommonUtil.isNotEmpty(item.images)){
            Glide.with(mContext).load("http://images.example/"+item.images?.get(0)).error(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.img_ws))
        } else {
            // Loading a null model still goes through Glide, so a recycled row drops the previous
            // item's picture.
            Glide.with(mContext).load(null as String?).into(helper.getView<ImageView>(R.id.img_ws))
        }

    }
}
