/*
 * Renders part names as toggle chips. A tap flips the item's own isSelected flag, repaints the
 * chip, and mirrors the change into selectPartInfolist. getSelectedPartData reads the selection
 * back from the item flags.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class SelectPartThirdAdapter(list:MutableList<AllPartAndCategoryItem> = arrayListOf()):
    BaseQuickAdapter<AllPartAndCategoryItem,BaseViewHolder>(R.layout.item_publish_select_part_third,list){

    /**
     * Removal below relies on data class equality, so an entry only matches when its id and name
     * match and error is false.
     */
    var selectPartInfolist = mutableListOf<SelectPartInfo>()
    override fun convert(helper: BaseViewHolder, item: AllPartAndCategoryItem) {
        helper.setVisible(R.id.tv_name,!item.isfilter)
        helper.setText(R.id.tv_name,item.partName)
            .addOnClickListener(R.id.tv_name)
        if(item.isSelected){
            helper.getView<TextView>(R.id.tv_name).setBackgroundColor(mContext.resources.getColor(R.color.color_bg))
            helper.getView<TextView>(R.id.tv_name).setTextColor(mContext.resources.getColor(R.color.orange_2551330))
        }else{
            helper.getView<TextView>(R.id.tv_name).setBackgroundColor(mContext.resources.getColor(R.color.rgb_f8f8f8))
            helper.getView<TextView>(R.id.tv_name).setTextColor(mContext.resources.getColor(R.color.gray_102))
        }
        helper.getView<TextView>(R.id.tv_name).setOnClickListener {
            (mContext as SelectPartActivity).getSelectpartListSize()
            var selectPartInfo = SelectPartInfo(item.id,item.partName)
            if(item.isSelected){
                item.isSelected = false
                selectPartInfolist.remove(selectPartInfo)

            }else{
                item.isSelected = true
                selectPartInfolist.add(selectPartInfo)
            }
            // Rebinds every row, not only the tapped one.
            notifyDataSetChanged()
        }
    }
    //获取当前选择的零部件item
    fun getSelectedPartData():MutableList<AllPartAndCategoryItem>{
        // Built from the isSelected flags on the current data, independent of selectPartInfolist.
        var selectedPartList = mutableListOf<AllPartAndCategoryItem>()
        data.forEach {
            if(it.isSelected)
                selectedPartList.add(it)
        }
        return selectedPartList
    }

}
