/*
 * Backs a filterable list of car brands, where each row shows a brand logo loaded with Glide and
 * the brand name. The constructor list is kept in brandsData as the fixed source, while datas is
 * the list currently shown and is replaced whenever the filter publishes. A query matches a brand
 * if it is a substring of the name, of the name's pinyin, or of the name's per-character pinyin
 * initials. getCount, getItem and getView all read datas, so they follow the latest filter result.
 */
package com.cyradex.autoparts.module.me.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.OrgaBrandBean

import me.yokeyword.indexablerv.PinyinUtil

class AutoSearchBrandsAdapter(var datas: List<OrgaBrandBean>) : BaseAdapter(), Filterable {

    /**
     * This holds the original list, and every filter run starts from it, so widening a query
     * brings back brands that a narrower query removed.
     */
    private val brandsData : List<OrgaBrandBean> = datas

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var itemView = convertView
        val viewHold : ViewHolder
        // This is standard view recycling: a view is inflated and given a holder only when no
        // recycled view is supplied; otherwise the holder stored in its tag is reused.
        if (itemView == null){
           itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_search_brands , parent ,false)!!
            viewHold = ViewHolder(itemView)
            itemView.tag = viewHold
        }else{
            viewHold = itemView.tag as ViewHolder
        }

        // The logo path is appended to a fixed prefix, so logoUrl is expected to be a relative
        // path.
        Glide.with(parent.context).load("http://image.parts-shop.example/" + datas[position].logoUrl).into(viewHold.ivBrandsIcon)
        viewHold.tvBrandsName.text = datas[position].carBrandName

        return itemView

    }

    override fun getItem(position: Int): Any =datas[position]

    /**
     * Ids are positions in the current filtered list, so the same id can refer to a different
     * brand after filtering.
     */
    override fun getItemId(position: Int): Long =position.toLong()

    override fun getCount(): Int =datas.size

    override fun getFilter(): Filter? {
        return (object : Filter() {
            // This runs on a worker thread, so it only reads brandsData and builds a fresh list
            // rather than touching datas.
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val results = FilterResults() // Holds the results of a filtering operation in values
                /**
                 * 主要方法 performFiltering(CharSequence constraint)
                 * 这个方法是用于过滤的方法，执行在子线程，返回的是FilterResults
                 */
                if (TextUtils.isEmpty(constraint)) { // No filter implemented we return all the list
                    // A null or empty query returns the full original list.
                    results.values = brandsData
                    results.count = brandsData.size
                } else {
                    val filterList =
                        ArrayList<OrgaBrandBean>() // We implement here the filter logic
                    for (brand in brandsData) {
                        // The Chinese name is matched against the query as typed, but both pinyin
                        // forms are matched against the lowercased query, so "BM" is compared as
                        // "bm".
                        if(brand.carBrandName.contains(constraint.toString()) || PinyinUtil.getPingYin(brand.carBrandName).contains(constraint.toString().toLowerCase()) || getPingYinFirstLetters(brand.carBrandName).contains(constraint.toString().toLowerCase())  ){
                            filterList.add(brand)
                        }
                    }
                    results.values = filterList // Set the filtered values
                    results.count = filterList.size // Set the count
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                /**
                 * 这个方法是把过滤的结果进行发布，执行在UI线程
                 * 结果是由performFiltering 返回的FilterResults
                 */
                if (results != null && results.values != null) {
                    // The cast holds because both branches of performFiltering store a List of
                    // OrgaBrandBean in values.
                    datas = results.values as List<OrgaBrandBean>
                    // A non-empty result redraws the rows, while an empty one marks the data set
                    // invalid for the attached AdapterView.
                    if (results.count > 0) {
                        notifyDataSetChanged() // Let the adapter know about the updates if any
                    } else {
                        notifyDataSetInvalidated() // Let the adapter know about the updates if any
                    }
                }
            }
        })
    }

    /**
     * 获取汉字拼音首字母，英文字符不变
     * @param str
     */
    private fun getPingYinFirstLetters(str : String?)  :String{
        // Null or empty input yields an empty string.
        if (TextUtils.isEmpty(str)) return ""
        val len = str!!.length
        val buffer = StringBuffer()
        for (i in 0 until len) {
            val ch = str[i]
            val word=ch.toString()
            // Each character is converted on its own and only the first character of its pinyin is
            // kept, so a two-character name yields a two-character string of initials.
            var pinyin = PinyinUtil.getPingYin(word)
            val char = pinyin.substring(0, 1)
            buffer.append(char)
        }
        return buffer.toString()
    }

    private inner class ViewHolder(itemView : View){
        val ivBrandsIcon : ImageView = itemView.findViewById(R.id.iv_brands_icon)
        val tvBrandsName : TextView = itemView.findViewById(R.id.tv_brands_name)
    }
}
