/*
 * Renders a list of PublishItem entries as icon-and-title cells through view binding and reports
 * taps through an optional listener. The listener is passed in at bind time, so it must be set
 * before cells are bound. Cells bound earlier keep whatever listener, or null, they received.
 */
package com.cyradex.autoparts.module.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.databinding.ItemPublishMenuBinding

/**
 * 发布菜单Adapter
 */
class PublishMenuAdapter(
    private val items: List<PublishItem>
) : RecyclerView.Adapter<PublishMenuAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; a tap on a cell bound while it is null
     * does nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPublishMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], onItemClickListener)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ItemPublishMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PublishItem, listener: OnItemClickListener?) {
            binding.ivIcon.setImageResource(item.iconRes)
            binding.tvTitle.text = item.title

            binding.root.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: PublishItem)
    }
}
