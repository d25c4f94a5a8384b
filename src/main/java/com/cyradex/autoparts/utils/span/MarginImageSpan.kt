/*
 * Reserves horizontal room around an inline image in styled text and draws the image shifted past
 * the left margin, vertically centred on the text's midline.
 */
package com.cyradex.autoparts.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan with extra space [marginLeft] before and [marginRight] after the image,
 * the image centred on the text line.
 */
class MarginImageSpan(
    drawable: Drawable,
    private val marginLeft: Int,
    private val marginRight: Int
) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // Takes the midpoint of ascent and descent relative to baseline y, then subtracts half the
        // drawable height; with ascent -40, descent 10, a 30 px image and y 100, the image top
        // lands at 100 - 15 - 15 = 70.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x + marginLeft, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
