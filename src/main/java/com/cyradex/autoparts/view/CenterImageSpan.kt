/*
 * Keeps an inline drawable centred on the text line: getSize widens the line's font metrics when
 * the image is taller than the font, and draw places it midway between the line's top and bottom.
 */
package com.cyradex.autoparts.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn vertically centred on the text line, whatever [verticalAlignment] says.
 */
class CenterImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = pfm.ascent + fontHeight / 2
            // With ascent -40, descent 10 and a 60 px drawable, centerY is -15, so ascent becomes
            // -45 and descent 15, giving the line room for the whole image.
            fm.ascent = minOf(pfm.ascent, centerY - drHeight / 2)
            fm.top = fm.ascent
            fm.descent = maxOf(pfm.descent, centerY + drHeight / 2)
            fm.bottom = fm.descent
        }
        // The width returned is the bounds' right edge, which equals the drawable's width only
        // when its bounds start at x 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val transY = (bottom - top - d.bounds.bottom) / 2 + top
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
