/*
 * Renders a part's operation log as a vertical timeline. The row at position 0 acts as a header
 * that shows only the operation type. Every other row builds a coloured subtitle from the price
 * change and the remark, a title with the operator's details, an optional image link and a pick-up
 * distance. Rows are recycled, so each branch sets the visibility of every view it uses. The check
 * for the last row runs after both branches and ends the connecting line there.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.PartLogDTO
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DensityUtil

import org.jetbrains.anko.textColor

class RepairPartDetailTimelineAdapter(data:List<PartLogDTO>):BaseQuickAdapter<PartLogDTO,BaseViewHolder>(R.layout.layout_base_timeline_item,data){

    override fun convert(helper: BaseViewHolder?, item: PartLogDTO?) {
        helper?.apply {
            val tv_title=getView<TextView>(R.id.tv_title)
            val tv_time=getView<TextView>(R.id.tv_time)
            val tv_subtitle=getView<TextView>(R.id.tv_subtitle)
            val icon_location=getView<View>(R.id.icon_location)
            val tv_location=getView<TextView>(R.id.tv_location)
            val iv_anchor_red=getView<View>(R.id.iv_anchor_red)
            val view_line_top=getView<View>(R.id.view_line_top)
            val view_line_bottom=getView<View>(R.id.view_line_bottom)
            // The header hides the subtitle, time and location, shows the red anchor, hides the
            // line above it and draws the title in black.
            if(layoutPosition==0){
                tv_subtitle.visibility=View.GONE
                tv_time.visibility=View.GONE
                icon_location.visibility=View.GONE
                tv_location.visibility=View.GONE
                iv_anchor_red.visibility=View.VISIBLE
                view_line_top.visibility=View.INVISIBLE
                view_line_bottom.visibility=View.VISIBLE
                tv_title.setText("${item?.operationTypeStr}")
                tv_title.textColor=mContext.resources.getColor(android.R.color.black)
            }else{

                val builder=SpannableStringBuilder()
                if(CommonUtil.isNotEmpty(item?.pricePre)){
                    val preString="调价前:￥${item?.pricePre}"
                    builder.append(preString)

                    // The start index is the builder's length before the append. For example,
                    // pricePre "100" gives "调价前:￥100", which is 8 characters, so the span runs
                    // from 0 to 8.
                    val start1=builder.length-preString.length
                    val end1=builder.length

                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.rgb_ff0404)),
                        start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The arrow appears only when both prices exist. Continuing the example, the arrow
                // brings the length to 12, and pricePost "90" then adds 7 characters, so the
                // post-price span runs from 12 to 19.
                if(CommonUtil.isNotEmpty(item?.pricePre) && CommonUtil.isNotEmpty(item?.pricePost)){
                    builder.append(" -> ")
                }

                if(CommonUtil.isNotEmpty(item?.pricePost)){
                    val postString="调价后:￥${item?.pricePost}"
                    builder.append(postString)

                    val start2=builder.length-postString.length
                    val end2=builder.length

                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.rgb_ff0404)),
                        start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }


                if(CommonUtil.isNotEmpty(item?.remark)){
                    // The newline is added only when price text came first, so a remark on its own
                    // does not begin with a blank line.
                    if(builder.length>0){
                        builder.append("\n")
                    }

                    val remarkString=item?.remark?:""
                    builder.append(remarkString)

                    // The remark span covers only the remark and is grey, while the price spans
                    // stay red.
                    val start3=builder.length-remarkString.length
                    val end3=builder.length

                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.rgb_999999)),
                        start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }


                // A row with no prices and no remark gets an empty subtitle, which clears any text
                // left from a recycled row.
                tv_subtitle.text=builder
                tv_time.setText("${item?.operationTime}")
                tv_time.visibility=View.VISIBLE
                // The title takes the form "(operator,phone)type", or "(operator)type" when there
                // is no phone. In every other case it is the type alone, and a null type prints as
                // null.
                tv_title.setText(
                    if(CommonUtil.isNotEmpty(item?.operator)&&CommonUtil.isNotEmpty(item?.phone)&&CommonUtil.isNotEmpty(item?.operationTypeStr))"(${item?.operator},${item?.phone})${item?.operationTypeStr}"
                    else if(CommonUtil.isNotEmpty(item?.operator)&&CommonUtil.isNotEmpty(item?.operationTypeStr))"(${item?.operator})${item?.operationTypeStr}"
                    else {"${item?.operationTypeStr}"}


                )
                tv_title.textColor=mContext.resources.getColor(R.color.rgb_999999)

                val imgDrawable=mContext.getDrawable(R.drawable.ic_timeline_img)!!
                // setCompoundDrawables draws nothing unless bounds are set, so the icon is fixed
                // at 25×13 dp, converted to pixels.
                imgDrawable.setBounds(0,0,DensityUtil.dp2px(25f),DensityUtil.dp2px(13f))
                // The icon and the tap handler are attached only when the entry has at least one
                // image URL.
                if(item?.imgUrlList!=null && !item.imgUrlList.isEmpty()){
                    tv_title.setCompoundDrawables(null,null,imgDrawable,null)
                    tv_title.setOnClickListener {
                        showImages(item!!,it)
                    }
                }else{
                    tv_title.setCompoundDrawables(null,null,null,null)
                }

                // The elvis operator binds tighter than the comparison, so a null distance counts
                // as 0 and hides the location views. For example, 350 shows "距离取件地址:350米".
                if(item?.pickUpRange?:0>0){
                    icon_location.visibility=View.VISIBLE
                    tv_location.visibility=View.VISIBLE
                    tv_location.setText("距离取件地址:"+item?.pickUpRange+"米")
                }else{
                    icon_location.visibility=View.GONE
                    tv_location.visibility=View.GONE
                }


                iv_anchor_red.visibility=View.INVISIBLE
                view_line_top.visibility=View.VISIBLE
                view_line_bottom.visibility=View.VISIBLE
            }

            // This runs after both branches, so a single-entry list also hides the bottom line of
            // its header row.
            if(layoutPosition==(data.size-1)){
                view_line_bottom.visibility=View.INVISIBLE
            }

        }
    }

    /**
     * Each image URL is passed through imgPrefixFormat, and the viewer opens at index 0. The cast
     * requires mContext to be an Activity.
     */
    private fun showImages(dto: PartLogDTO,v:View) {
        ViewPagerShowPhotoActivity.start(mContext as Activity,
            dto.imgUrlList.map { it.imgPrefixFormat() }.toMutableList(),0,null)
    }
}
