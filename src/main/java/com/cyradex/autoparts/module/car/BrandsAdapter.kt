/*
 * Supplies BrandBean items to the indexable list in BrandListActivity, inflating one layout for
 * index headers and another for brand rows. The IndexableAdapter base class decides which rows are
 * headers and calls the title or content methods to match. Each bind method casts the holder to
 * the type its matching create method built, so each create and bind pair must stay in step.
 */
package com.cyradex.autoparts.module.car

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.BrandBean

import me.yokeyword.indexablerv.IndexableAdapter

class BrandsAdapter(private val context: Context) : IndexableAdapter<BrandBean>() {

    /**
     * Holds the header text view, which is built only by onCreateTitleViewHolder.
     */
    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndex: TextView = itemView.findViewById(R.id.tv_brands_index)
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_brands_name)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot set to false, because the RecyclerView attaches the row
        // itself.
        return IndexVH(inflater.inflate(R.layout.item_brands_index, parent, false))
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ContentVH(inflater.inflate(R.layout.item_brands_content, parent, false))
    }

    /**
     * Shows indexTitle, which comes from the base class, unchanged in the header.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        val vh = holder as IndexVH
        vh.tvIndex.text = indexTitle
    }

    /**
     * The cast succeeds only because the base class routes content rows to holders made by
     * onCreateContentViewHolder.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: BrandBean) {
        val vh = holder as ContentVH
        // A brand with an empty name clears whatever text the reused holder already shows.
        if (!TextUtils.isEmpty(entity.carBrandName)) {
            vh.tvName.text = entity.carBrandName
        } else {
            vh.tvName.text = ""
        }
    }
}
