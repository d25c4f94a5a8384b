/*
 * Splits a flat list of publish menu items into pages of eight and shows each page as a
 * four-column grid in its own inner RecyclerView. Clicks from any page's grid are forwarded to the
 * one onItemClick lambda given at construction.
 */
package com.cyradex.autoparts.module.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.outinspect.adapter.AverageGridItemDecoration

class MenuPagerAdapter(
    private val allItems: List<PublishItem>,
    private val onItemClick: (PublishItem) -> Unit
) : RecyclerView.Adapter<MenuPagerAdapter.PageViewHolder>() {

    companion object {
        private const val ITEMS_PER_PAGE = 8
    }

    private fun getPageCount(): Int {
        // Ceiling division, so a partly filled page still counts: 17 items give (17 + 7) / 8 = 3
        // pages.
        return if (allItems.isEmpty()) 0 else (allItems.size + ITEMS_PER_PAGE - 1) / ITEMS_PER_PAGE
    }

    override fun getItemCount(): Int = getPageCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_page, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // For page 2 of 17 items, start is 16 and end is min(24, 17) = 17, so the last page may
        // hold fewer than eight items.
        val start = position * ITEMS_PER_PAGE
        val end = minOf(start + ITEMS_PER_PAGE, allItems.size)
        val pageItems = allItems.subList(start, end)
        holder.bind(pageItems)
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_menu_page)

        /**
         * Layout manager and decoration are set once per holder; adding the decoration in bind
         * would stack another one on every rebind.
         */
        init {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.addItemDecoration(AverageGridItemDecoration())
        }

        fun bind(items: List<PublishItem>) {
            // A new inner adapter is built on each bind, so a recycled holder shows the current
            // page's items, not the ones it had before.
            val adapter = PublishMenuAdapter(items)
            adapter.setOnItemClickListener(object : PublishMenuAdapter.OnItemClickListener {
                override fun onItemClick(item: PublishItem) {
                    this@MenuPagerAdapter.onItemClick(item)
                }
            })
            recyclerView.adapter = adapter
        }
    }
}
