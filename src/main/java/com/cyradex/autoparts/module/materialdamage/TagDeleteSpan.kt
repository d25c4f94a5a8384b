/*
 * A clickable span that deletes its supplier tag from the shown list and from the fragment's
 * current match list. It then has the fragment redraw the remaining tags into the given TextView.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier

/**
 * Tag删除事件
 */
class TagDeleteSpan(val tags: MutableList<DamageSupplier>,val tag: DamageSupplier,
                    private val fragment: MaterialDamageDetailFragment,
                    private val tvQualityMatch: TextView,
                    private val mContext: Context ) :ClickableSpan() {
    override fun onClick(widget: View) {
        tags.remove(tag)

        fragment.currentMatchSupplier.remove(tag)

        // 更新Tag
        fragment.updateTags(tvQualityMatch,tags, mContext)
    }

    /**
     * Skipping super also drops ClickableSpan's default link colour, so the tag keeps the
     * TextView's own text colour.
     */
    override fun updateDrawState(ds: TextPaint) {//去掉下划线
        ds.isUnderlineText = false
    }
}
