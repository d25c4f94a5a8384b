/*
 * Binds one row per category: its name plus a nested three-column grid of that category's parts.
 * The nested grid drops any part flagged isfilter.
 */
package com.cyradex.autoparts.lc_repair.publish

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.toMutableList

class SelectPartSecondAdapter(list:MutableList<AllPartAndCategoryBean> = arrayListOf()):
    BaseQuickAdapter<AllPartAndCategoryBean,BaseViewHolder>(R.layout.item_publish_select_part_second,list){
    override fun convert(helper: BaseViewHolder, item: AllPartAndCategoryBean) {
        helper.setText(R.id.tv_name,item.categoryName)
        helper.getView<RecyclerView>(R.id.rv_list).apply {
            // Each bind creates a fresh grid manager and SelectPartThirdAdapter, so state kept
            // inside a nested adapter does not outlive a rebind.
            layoutManager = GridLayoutManager(mContext,3)
            adapter = SelectPartThirdAdapter(item.partList.toMutableList().filterNot {
                it.isfilter
            }.toMutableList())

        }
    }

}
