/*
 * Drives an accordion-style FAQ list in which each CommonProblem is a section. Each section's
 * header shows its title and an arrow, and its answers appear as child rows only while that
 * section is open. At most one section is open at a time, and checkedPosition records it, with -1
 * meaning none. A header tap only notifies the ClickListner; the open section changes when
 * checked() is called, which toggles it and refreshes the whole list. No section has a footer.
 */
package com.cyradex.autoparts.module.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.data.CommonProblem
import com.cyradex.autoparts.utils.SectionedRecyclerViewAdapter

class CommonProblemAdapter(
    var _context: Context,
    var _items: List<CommonProblem>
) : SectionedRecyclerViewAdapter<CommonProblemAdapter.HeaderItem, CommonProblemAdapter.ChildItem, RecyclerView.ViewHolder>() {
    /**
     * This must be set through setLisener before a header is tapped; otherwise the click reads an
     * uninitialized lateinit property and throws.
     */
    lateinit var listner: ClickListner
    var checkedPosition: Int = -1;
    fun checked(section: Int) {
        // This works as a toggle: calling 2 while 2 is open sets -1, while calling 3 while 2 is
        // open replaces it, which closes 2.
        checkedPosition = if (checkedPosition == section) -1 else section;
        // A full refresh is needed because the old and new sections both change their child counts
        // and arrow icons.
        notifyDataSetChanged();
    }

    fun setLisener(listner: ClickListner) {
        this.listner = listner
    }

    interface ClickListner {
        fun clickSection(section: Int)
    }

    override fun getSectionCount(): Int = _items.size

    /**
     * Closed sections report zero children, so only their header row appears.
     */
    override fun getItemCountForSection(section: Int): Int =
        if (checkedPosition == section) _items[section].answers.size else 0

    override fun onCreateSectionHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeaderItem {
        val view: View =
            LayoutInflater.from(_context).inflate(R.layout.item_problem_header, parent, false)
        return HeaderItem(view)
    }

    override fun onCreateSectionFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ChildItem {
        val view: View =
            LayoutInflater.from(_context).inflate(R.layout.item_problem_content, parent, false)
        return ChildItem(view)
    }

    override fun onBindSectionHeaderViewHolder(holder: HeaderItem, section: Int) {
        holder.tvName.setText(_items.get(section).tiltle)
        // The up arrow marks the open section, and the down arrow marks a closed one.
        holder.ivClick.setImageResource(
            if (section == checkedPosition)
                R.mipmap.ic_go_up
            else
                R.mipmap.ic_go_down
        )
        // A new listener is set on every bind and captures this section index; it only reports the
        // tap and does not change checkedPosition itself.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                listner.clickSection(section)
            }
        })
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder, section: Int) {
        TODO("Not yet implemented")
    }

    override fun onBindItemViewHolder(holder: ChildItem, section: Int, position: Int) {
        holder.tvContent.setText(_items[section].answers[position].content)
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }


    class HeaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(com.cyradex.cloud.R.id.tv_name)
        val ivClick: ImageView = itemView.findViewById(R.id.iv_click)
    }

    class ChildItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(com.cyradex.cloud.R.id.tv_content)
    }

}
