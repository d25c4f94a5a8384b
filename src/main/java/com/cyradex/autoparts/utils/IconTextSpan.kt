/*
 * Draws the badge in place of the spanned characters. getSize reserves the badge's width, and draw
 * paints a rounded rectangle and then the text on the line's baseline. Both measure with the same
 * scaled copy of the line's paint, so the reserved width matches what is drawn.
 */
package com.cyradex.autoparts.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/**
 * Replaces the spanned characters with a small rounded badge holding [text]
 * (background colour [bgColorRes], text colour [textColorRes]).
 */
class IconTextSpan(
    context: Context,
    bgColorRes: Int,
    textColorRes: Int,
    private val text: String
) : ReplacementSpan() {

    private val bgColor = ContextCompat.getColor(context, bgColorRes)
    private val textColor = ContextCompat.getColor(context, textColorRes)
    private val density = context.resources.displayMetrics.density
    /**
     * Sizes are given in dp and converted to pixels; at density 3 the padding is 9 px, the right
     * margin 12 px and the corner radius 6 px.
     */
    private val padding = 3 * density
    private val rightMargin = 4 * density
    private val radius = 2 * density

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width is the text width plus padding on both sides plus the right margin, which
        // stays empty after the badge; fm is left unchanged, so the line height does not change.
        return (textPaint(paint).measureText(this.text) + padding * 2 + rightMargin).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tp = textPaint(paint)
        val badgeWidth = tp.measureText(this.text) + padding * 2
        val fm = tp.fontMetrics
        // The badge spans from the font's ascent to its descent around baseline y, with half the
        // padding added above and below.
        val badgeTop = y + fm.ascent - padding / 2
        val badgeBottom = y + fm.descent + padding / 2
        val bg = Paint(Paint.ANTI_ALIAS_FLAG)
        bg.color = bgColor
        canvas.drawRoundRect(RectF(x, badgeTop, x + badgeWidth, badgeBottom), radius, radius, bg)
        tp.color = textColor
        canvas.drawText(this.text, x + padding, y.toFloat(), tp)
    }

    private fun textPaint(paint: Paint): Paint {
        // This is a copy, so shrinking the text to 85% and setting the badge colour never change
        // the paint used for the rest of the line.
        val tp = Paint(paint)
        tp.textSize = paint.textSize * 0.85f
        tp.isAntiAlias = true
        return tp
    }
}
