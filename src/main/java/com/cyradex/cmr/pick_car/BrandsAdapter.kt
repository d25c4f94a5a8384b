/*
 * Adapter that fills an indexable RecyclerView with car brand entries, using separate layouts for
 * index title rows and brand name rows. The library passes an index string to the title bind
 * method and each CarBrandAndMakerNameVO to the content bind method. Each view holder finds its
 * TextView once when it is created, so binding only sets text.
 */
package com.cyradex.cmr.pick_car

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.cmr.R
import com.cyradex.cmr.bean.CarBrandAndMakerNameVO

import me.yokeyword.indexablerv.IndexableAdapter

class BrandsAdapter(private val context: Context) : IndexableAdapter<CarBrandAndMakerNameVO>() {

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_brands_index, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_brands_name, parent, false)
        return ContentVH(view)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        (holder as IndexVH).tvIndex.text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: CarBrandAndMakerNameVO) {
        // The same pairing assumption applies here for content holders, which are always
        // ContentVH.
        val vh = holder as ContentVH
        // Only non-empty names are written; otherwise the row's text is cleared.
        if (!TextUtils.isEmpty(entity.carBrandName)) {
            vh.tvName.text = entity.carBrandName
        } else {
            vh.tvName.text = ""
        }
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndex: TextView = itemView.findViewById(R.id.tv_brands_index)
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_brands_name)
    }
}
