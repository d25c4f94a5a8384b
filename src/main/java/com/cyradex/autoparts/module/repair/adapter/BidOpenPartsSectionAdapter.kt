/*
 * A sectioned RecyclerView adapter that shows one header per part and, under it, one row per
 * supplier quote for that part, and tracks which quote is chosen for each part. The choice lives
 * in checkedMap, keyed by partId, so each part holds at most one chosen quote. checkItem and
 * checkItemBySupplier change that map and then redraw the whole list, and onBindItemViewHolder
 * reads it to draw each row's check icon. Only quotes with status 20, 1100 or 2 can be chosen.
 * Binding reads the lateinit listener, so setItemClickListener must be called before the list is
 * shown.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.repair.data.InnerQuoteVO
import com.cyradex.autoparts.module.repair.data.PartQuoteVO
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.SectionedRecyclerViewAdapter

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class BidOpenPartsSectionAdapter(var _context: Context, var _items: List<PartQuoteVO>, var changeSupplier: Int=0) :
    SectionedRecyclerViewAdapter<BidOpenPartsSectionAdapter.HeaderItem, BidOpenPartsSectionAdapter.ChildItem, RecyclerView.ViewHolder>() {
  lateinit var listener: ItemClick

  interface ItemClick{
    fun checkItem(section: Int, position: Int)
    fun showSuplierQuote(sectionItem: PartQuoteVO)
  }
  /*选中零件对应数据*/
  var checkedMap = HashMap<Int, InnerQuoteVO>()

  /**
   * Goes through every part and passes that supplier's quotes to addCheck, so the toggle rule
   * applies. For example, if part 5 already has supplier 7 chosen, calling this with 7 clears part
   * 5 instead of keeping it.
   */
  fun checkItemBySupplier(supplierId:Int){
    if (_items.size>0){
      _items.forEach {parts->
        parts.innerQuoteVOList.forEach {
          if (supplierId == it.quoteOrgId){
            addCheck(it.partId,it)
          }
        }
      }
    }
    notifyDataSetChanged()
  }

  /*选中某份零件的某一个供应商*/
  fun checkItem(section: Int, position: Int){
    if (_items.size>0){
      val itemBean=_items[section].innerQuoteVOList[position]
      val partId = itemBean.partId
      // Tapping the row that is already chosen clears the part's choice. Tapping any other row
      // hands it to addCheck.
      if (checkedMap.containsKey(partId)&&(checkedMap[partId]?.quoteOrgId==itemBean.quoteOrgId)){
        checkedMap.remove(partId)
      }else{
        addCheck(partId,itemBean)
      }
    }
    notifyDataSetChanged()
  }

  /**
   * For a choosable status, the same supplier toggles off and a different supplier replaces the
   * old choice. A quote with any other status removes the part's existing choice without adding
   * one.
   */
  private fun addCheck(partId: Int,item: InnerQuoteVO) {
    if ((item.quoteStatus == 20) || (item.quoteStatus == 1100) || item.quoteStatus == 2) {
      /*key存在*/if (checkedMap.containsKey(partId)) {
      if (checkedMap[partId]?.quoteOrgId==item.quoteOrgId){
        checkedMap.remove(partId)
        return
      }
    }
      checkedMap[partId] = item
    } else {
      if (checkedMap.containsKey(partId)) {
        checkedMap.remove(partId)
      }
    }
  }

  fun setItemClickListener(listener: ItemClick) {
    this.listener = listener
  }

  override fun getSectionCount(): Int {
    return _items.size
  }

  override fun getItemCountForSection(section: Int): Int {
    return _items[section].innerQuoteVOList.size
  }

  override fun hasFooterInSection(section: Int): Boolean {
    return false
  }

  override fun onCreateSectionHeaderViewHolder(parent: ViewGroup?, viewType: Int): HeaderItem {
    val view = LayoutInflater.from(_context).inflate(R.layout.item_bid_open_header, parent, false);
    return HeaderItem(view)
  }

  override fun onCreateSectionFooterViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
    TODO("Not yet implemented")
  }

  override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ChildItem {
    val view = LayoutInflater.from(_context).inflate(R.layout.item_bid_open_content, parent, false);
    return ChildItem(view)
  }

  override fun onBindSectionHeaderViewHolder(holder: HeaderItem, section: Int) {
    holder.tvPartsName.text =(if(_items[section].specialRepair){
      _items[section].partName + "（专修件）"
    }else{
      _items[section].partName
    }).toString()
    // When priceType reads "0", the tag shows a platform quote in green on a blue border. Any
    // other value, including none, shows a loss-assessment quote in orange on a yellow border.
    holder.tvPriceTag.background = if(CommonUtil.value(_items[section].priceType)=="0") _context.resources.getDrawable(R.drawable.shape_round_2dp_blue_border_bg) else _context.resources.getDrawable(R.drawable.shape_round_2dp_yellow_border_bg)
    holder.tvPriceTag.textColor = if(CommonUtil.value(_items[section].priceType)=="0") Color.parseColor("#42B215") else Color.parseColor("#F18A25")
    holder.tvPriceTag.text = if(CommonUtil.value(_items[section].priceType)=="0") "平台报价" else "定损报价"
    holder.tvPartsPrice.text="新件价格:￥"+_items[section].referencePrice

    //报价详情点击
    if(listener != null){
      // Opens the quote details for this header's whole part.
      holder.ivNotice.singleClick { listener.showSuplierQuote(_items[section]) }
    }
  }

  override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
    TODO("Not yet implemented")
  }

  override fun onBindItemViewHolder(holder: ChildItem, section: Int, position: Int) {
    val innerQuoteVO = _items[section].innerQuoteVOList[position]
    // The icon state below looks up this section's partId, while addCheck stores entries under
    // each quote's own partId. The two ids must match, or a chosen row will still show as
    // unchosen.
    val partId=_items[section].partId
    //供应商名字
    holder.tvSupplierName.text=innerQuoteVO.quoteOrgName
    //状态、价格描述
    holder.tvSupplierPrice.text=getPrice(innerQuoteVO)
    //状态描述
    if (!TextUtils.isEmpty(innerQuoteVO.remark)){
      // A remark appears only for status 2, the cannot-repair case. For every other status it
      // stays hidden even when it has text.
      holder.tvSupplierDes.visibility = if(innerQuoteVO.quoteStatus == 2) View.VISIBLE else View.GONE
      holder.tvSupplierDes.text=innerQuoteVO.remark
    }else{
      holder.tvSupplierDes.visibility = View.GONE
      holder.tvSupplierDes.text = ""
    }
    // Quotes that carry a price get larger orange text, and all other quotes get smaller grey
    // text.
    if(innerQuoteVO.quoteStatus == 20 || innerQuoteVO.quoteStatus == 1100){
      //价格多少钱
      holder.tvSupplierPrice.textSize = 18f
      holder.tvSupplierPrice.setTextColor(_context.resources.getColor(R.color.color_FF5500))
    }else{
      holder.tvSupplierPrice.textSize = 14f
      holder.tvSupplierPrice.setTextColor(_context.resources.getColor(R.color.rgb_666666))
    }

    //是否可选
    if ((innerQuoteVO.quoteStatus != 20) && (innerQuoteVO.quoteStatus != 2) && (innerQuoteVO.quoteStatus != 1100)){
      holder.ivCheck.visibility = View.GONE
    }else{
      holder.ivCheck.visibility = View.VISIBLE
      val isChecked =  checkedMap.containsKey(partId) && checkedMap[partId]?.quoteOrgId==innerQuoteVO.quoteOrgId
      holder.ivCheck.imageResource = if(isChecked) R.mipmap.ic_bid_check else R.mipmap.ic_bid_uncheck
    }
    // Row holders are reused, so the click listener is cleared for rows that can't be chosen.
    // Otherwise a reused row would keep the tap action of an earlier, choosable quote.
    if (listener != null && ((innerQuoteVO.quoteStatus == 20) || (innerQuoteVO.quoteStatus == 2) || innerQuoteVO.quoteStatus == 1100) ){
      holder.item.singleClick { listener.checkItem(section,position) }
    }else{
      holder.item.setOnClickListener(null)
    }

  }

  /**
   * Collects this supplier's quotes across all parts and leaves out only status 10. The result can
   * still hold statuses that the adapter does not let the user choose.
   */
  fun getCanCheckedData(orgId: Int): MutableList<InnerQuoteVO> {
    val list= mutableListOf<InnerQuoteVO>()
    _items.forEach {groupBean->
      list.addAll(groupBean.innerQuoteVOList.filter { it.quoteOrgId==orgId && it.quoteStatus!=10 })
    }
    return list
  }

  /*所有已选中的供应商报价*/
  val checkData: ArrayList<InnerQuoteVO> get() {
    // Builds a new list on each read. Its order follows the HashMap's key order, not the order of
    // parts on screen.
    var list= arrayListOf<InnerQuoteVO>()
    for (element in checkedMap.keys) {
      checkedMap[element]?.let {
        list.add(it)
      }
    }
    return list
  }

/*供应商报价item状态*/
  fun getPrice(item:InnerQuoteVO): String {
    // Statuses 20 and 1100 show the price after a yen sign. Status 2 shows "cannot repair", and
    // every other status shows "not quoted".
    return when(item.quoteStatus){
      20 ->{
        "¥"+item.quotePrice
      }
      1100 ->{
        "¥"+item.quotePrice
      }

      2 ->{
        "无法修复"
      }
      else -> "未报价"
    }
  }

  class HeaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvPartsName: TextView = itemView.findViewById(R.id.tv_parts_name)//名字
    val tvPartsPrice: TextView = itemView.findViewById(R.id.tv_parts_price)//新件价格
    val tvPriceTag: TextView = itemView.findViewById(R.id.tv_price_tag)//新件价格类型
    val item: RelativeLayout=itemView.findViewById(R.id.item)
    val ivNotice:ImageView=itemView.findViewById(R.id.iv_notice)//报价详情

  }
  class ChildItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * This id comes from the com.cyradex.cloud R class, while the other ids in this holder come
     * from the app's own R class.
     */
    val tvSupplierName: TextView = itemView.findViewById(com.cyradex.cloud.R.id.tv_supplier_name)
    val tvSupplierPrice: TextView = itemView.findViewById(R.id.tv_supplier_price)
    val tvSupplierDes: TextView = itemView.findViewById(R.id.tv_supplier_des)

    val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)

    val item: ConstraintLayout= itemView.findViewById(R.id.item)
  }
}
