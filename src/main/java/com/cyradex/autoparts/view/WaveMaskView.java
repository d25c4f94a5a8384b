/*
 * Fills a white, wave-edged shape over the lower part of the view. onSizeChanged stores the size,
 * and onDraw rebuilds a single path from it on every draw.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.orhanobut.logger.Logger;

public class WaveMaskView extends View {

    private Path mPath;
    private Paint mPaint;
    private int mH;
    private int mW;

    public WaveMaskView(Context context) {
        this(context, null);
    }

    public WaveMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Both sizes stay 0 until the first layout, so a draw before that produces an empty path.
        mH = h;
        mW = w;
        Logger.d(mH+":"+mW);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // reset path
        mPath.reset();
        // set the start point of path
        mPath.moveTo(0, mH / 2);
        // The first wave
        mPath.quadTo(mW / 3, mH * 3 / 4, mW * 5 / 12, mH / 2);
        mPath.quadTo(mW * 7 / 12, mH / 4, mW * 5 / 6, mH / 2);
        // The second wave
        mPath.quadTo(mW, mH * 7 / 12, mW * 13 / 12, mH / 4);
        // The last curve ends at 13/12 of the width, past the right edge, so the fill extends
        // beyond it. For a 1200×400 view it ends at (1300, 100) and then drops to (1300, 400).
        mPath.lineTo(mW * 13 / 12, mH);
        mPath.lineTo(0, mH);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
