/*
 * Turns a fixed list of SmallResidualQuoteVO into RecyclerView rows showing the quoting
 * organization, price, phone, a quoted or not-quoted label and a winner marker. onBindViewHolder
 * passes each item and its position to ViewHolder.bind. bind derives these labels from the item's
 * fields and forwards row clicks to an optional OnItemClickListener.
 */
package com.cyradex.autoparts.module.smallresidual.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.smallresidual.SmallResidualQuoteVO
import com.cyradex.autoparts.beans.smallresidual.SmallResidualWinStatusEnum
import com.cyradex.autoparts.databinding.ItemSmallResidualQuoteBinding

/**
 * 小残件报价列表适配器
 */
class SmallResidualQuoteAdapter(val data: List<SmallResidualQuoteVO>) :
    RecyclerView.Adapter<SmallResidualQuoteAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; the click handler reads it at click time, so a
     * listener set later still applies.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(adapter: SmallResidualQuoteAdapter, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class ViewHolder(private val binding: ItemSmallResidualQuoteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SmallResidualQuoteVO, position: Int) {
            // 设置机构名称
            binding.tvOrgName.text = item.orgName ?: "未知机构"

            // 设置报价价格
            binding.tvQuotePrice.text = item.quotePrice

            // 设置联系电话
            val phone = item.quotePhone
            // Numbers of eleven or more characters show unchanged, and shorter ones also show
            // unchanged; only a null phone becomes "暂无", while an empty one leaves nothing after
            // the colon.
            if (!phone.isNullOrEmpty() && phone.length >= 11) {
                binding.tvQuotePhone.text = "联系方式：$phone"
            } else {
                binding.tvQuotePhone.text = "联系方式：${phone ?: "暂无"}"
            }

            // 设置报价状态
            val quotePrice = item.quotePrice
            // A quote counts only when the price text parses to a number above zero: "128.5" shows
            // 已报价 in rgb_42B215, while "0", "abc", empty or null show 未报价 in rgb_333333.
            val hasQuoted = !quotePrice.isNullOrEmpty() && (quotePrice.toDoubleOrNull() ?: 0.0) > 0.0
            
            if (hasQuoted) {
                binding.tvQuoteStatus.text = "已报价"
                binding.tvQuoteStatus.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.rgb_42B215)
                )
            } else {
                binding.tvQuoteStatus.text = "未报价"
                binding.tvQuoteStatus.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.rgb_333333)
                )
            }

            // 设置中标状态
            val winStatus = item.winStatus
            // The win label and the avatar both appear only when winStatus equals the value of
            // SmallResidualWinStatusEnum.WON; otherwise both are set to GONE, so recycled rows
            // drop them.
            if (winStatus != null && winStatus == SmallResidualWinStatusEnum.WON.value) {
                binding.tvWinStatus.visibility = View.VISIBLE
                binding.ivAvatar.visibility = View.VISIBLE
            } else {
                binding.tvWinStatus.visibility = View.GONE
                binding.ivAvatar.visibility = View.GONE
            }

            // 整个项点击
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClick(this@SmallResidualQuoteAdapter, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmallResidualQuoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
