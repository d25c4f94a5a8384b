/*
 * Binds a fixed list of MineItem into rows using view binding. Each row's icon comes from
 * MineItem.getIconForRow with a span count of 4, and its title and red dot come from the item. A
 * tap forwards the bound item to an optional listener. The listener is read when the tap happens,
 * so setOnItemClickListener can be called before or after binding.
 */
package com.cyradex.autoparts.module.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.databinding.ItemMineBinding

class MineAdapter(private val items: List<MineItem>) :
    RecyclerView.Adapter<MineAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // 根据位置获取对应的图标（每行4个，每3行一组）
        val iconRes = item.getIconForRow(position, 4)
        // The 4 passed above is fixed here, not read from a layout manager. For example, position
        // 5 gives row 1, which picks selectedIconRes when all three variant icons are set.
        holder.binding.ivIcon.setImageResource(iconRes)
        holder.binding.tvTitle.text = item.title

        // 控制红点显示
        holder.binding.ivRedDot.visibility = if (item.hasRedDot) View.VISIBLE else View.GONE

        // Each bind replaces the click listener with one that captures this position's item. A
        // recycled row therefore reports the item it was last bound to.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemMineBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(item: MineItem)
    }
}
