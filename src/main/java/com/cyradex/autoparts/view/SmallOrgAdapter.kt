/*
 * Binds a caller-owned mutable list of SmallOrgInfoDTO to rows that show orgName, using an empty
 * string for null. Each row's delete icon removes that entry from the same list in place, so the
 * caller sees the change. When the last entry is removed, onAllDeleted is invoked.
 */
package com.cyradex.autoparts.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.smallresidual.SmallOrgInfoDTO

//小额残余主体选择
internal class SmallOrgAdapter(
    private val context: Context,
    private val list: MutableList<SmallOrgInfoDTO>,
    private val onAllDeleted: (() -> Unit)? = null
) : RecyclerView.Adapter<SmallOrgAdapter.OrgHolder>() {

    class OrgHolder(val item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_small_org_info, parent, false)
        return OrgHolder(view)
    }

    override fun onBindViewHolder(holder: OrgHolder, position: Int) {
        val item = list[position]
        holder.item.findViewById<TextView>(R.id.tv_org_name).text = item.orgName ?: ""

        // 点击删除按钮移除
        holder.item.findViewById<ImageView>(com.cyradex.cloud.R.id.iv_delete)?.setOnClickListener {
            // The position is read at click time rather than taken from the bound position,
            // because earlier removals shift rows; the indices check also rejects NO_POSITION
            // (-1). notifyDataSetChanged then rebinds every row.
            val currentPos = holder.adapterPosition
            if (currentPos in list.indices) {
                list.removeAt(currentPos)
                notifyDataSetChanged()
                if (list.isEmpty()) {
                    onAllDeleted?.invoke()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
