/*
 * Turns a fixed list of SmallResidualPartVO into RecyclerView rows. onCreateViewHolder inflates a
 * binding, and onBindViewHolder passes the item and its position to ViewHolder.bind. bind fills
 * the texts, loads the first image through Glide and wires three click targets that forward to an
 * optional OnItemClickListener.
 */
package com.cyradex.autoparts.module.smallresidual.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.smallresidual.SmallResidualPartVO
import com.cyradex.autoparts.databinding.ItemSmallResidualPartBinding

/**
 * 小残件配件列表适配器
 */
class SmallResidualPartAdapter(private val data: List<SmallResidualPartVO>) :
    RecyclerView.Adapter<SmallResidualPartAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; while it is null, every click handler does
     * nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Each callback gets this adapter and the position captured when the row was bound, so the
     * caller looks up the item itself.
     */
    interface OnItemClickListener {
        fun onImageClick(adapter: SmallResidualPartAdapter, position: Int)
        fun onQrCodeClick(adapter: SmallResidualPartAdapter, position: Int)
        fun onItemClick(adapter: SmallResidualPartAdapter, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class ViewHolder(private val binding: ItemSmallResidualPartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is overwritten on each bind, fallbacks included, so a recycled row never
         * keeps the previous item's values; for example, a null partCount shows "×1" and a null
         * price shows "定损价格：￥0".
         */
        fun bind(item: SmallResidualPartVO, position: Int) {
            // 设置配件名称
            binding.tvPartName.text = item.partName ?: "未知配件"

            // 设置OE号
            binding.tvOem.text = "OE号：${item.oem ?: "暂无"}"

            // 设置定损价格
            binding.tvPrice.text = "定损价格：￥${item.fixedLossPrice ?: 0}"

            // 设置数量
            binding.tvCount.text = "×${item.partCount ?: 1}"

            // 设置图片
            val imageList = item.imageList
            if (!imageList.isNullOrEmpty()) {
                // Only the first entry of imageList is loaded, appended as a relative path to a
                // fixed prefix, while the count label still reflects the whole list.
                val imageUrl = "http://img.example/${imageList[0]}"
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.error_img)
                    .error(R.drawable.error_img)
                    .into(binding.ivPartImage)
                
                // 显示图片数量
                binding.tvImageCount.text = "${imageList.size}张图片"
            } else {
                // Clearing cancels any Glide request left over from the row's previous item, so a
                // late load cannot overwrite the placeholder set next.
                Glide.with(itemView.context).clear(binding.ivPartImage)
                binding.ivPartImage.setImageResource(R.drawable.error_img)
                binding.tvImageCount.text = "0张图片"
            }

            // 图片点击
            binding.ivPartImage.setOnClickListener {
                onItemClickListener?.onImageClick(this@SmallResidualPartAdapter, position)
            }

            // 二维码点击
            binding.btnQrCode.setOnClickListener {
                onItemClickListener?.onQrCodeClick(this@SmallResidualPartAdapter, position)
            }

            // 整个项点击
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClick(this@SmallResidualPartAdapter, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmallResidualPartBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
