/*
 * Binds each SmallOrgInfoDTO to an item_small_org_info row, showing only its organization name, or
 * "未知机构" when that is null.
 */
package com.cyradex.autoparts.module.smallresidual.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.smallresidual.SmallOrgInfoDTO
import com.cyradex.autoparts.databinding.ItemSmallOrgInfoBinding

class SmallOrgInfoAdapter(data: List<SmallOrgInfoDTO>) :
    BaseQuickAdapter<SmallOrgInfoDTO, BaseViewHolder>(R.layout.item_small_org_info, data) {

    override fun convert(helper: BaseViewHolder, item: SmallOrgInfoDTO) {
        // Wraps the recycled row view the base adapter already inflated, so nothing new is
        // inflated here.
        val binding = ItemSmallOrgInfoBinding.bind(helper.itemView)

        // 设置机构名称
        binding.tvOrgName.text = item.orgName ?: "未知机构"
    }
}
