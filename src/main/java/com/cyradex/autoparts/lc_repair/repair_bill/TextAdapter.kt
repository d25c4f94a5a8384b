/*
 * Shows a list of strings with exactly one row highlighted. check() stores the chosen index and
 * rebinds every row. convert() then gives the matching row a gray rounded background and dark
 * text, and gives every other row no background and light text. getCheck() reads the string at the
 * stored index.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData

class TextAdapter(cityData: MutableList<String> = mutableListOf()) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, cityData) {

    /**
     * Starts at 0, so the first row is highlighted before any check() call. getCheck() expects
     * this to be a valid index into the data.
     */
    private var checkItem = 0

    fun check(index: Int) {
        checkItem = index
        notifyDataSetChanged()
    }

    fun getCheck() = getItem(checkItem)

    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<TextView>(R.id.tv_text)
        view.text = item
        (if (checkItem == helper.layoutPosition) {
            view.background = ContextCompat.getDrawable(mContext,R.drawable.shape_round_8dp_gray_bg)
            view.setTextColor(Color.parseColor("#333333"))
            TransferData(Unit)
        } else
            Otherwise).let { ext ->
            when (ext) {
                is Otherwise -> {
                    view.background = null
                    view.setTextColor(Color.parseColor("#999999"))
                }
                is TransferData -> ext.data
            }
        }
        // Reports taps on tv_city through the adapter's child-click listener.
        helper.addOnClickListener(com.cyradex.cloud.R.id.tv_city)
    }
}
