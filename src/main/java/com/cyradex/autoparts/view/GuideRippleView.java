/*
 * Animates concentric filled rings: a repeating linear animator drives a shared progress value
 * from 0 to 1 every 1.5 s, and each redraw turns that value into three staggered rings whose
 * radius grows while their alpha falls. Drawing happens only while an animator exists; stopRipple
 * and detaching from the window cancel and drop it.
 */
package com.cyradex.autoparts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Voice-input ripple: while running (startRipple), rings spread out from the centre and fade;
 * stopRipple clears them.
 */
public class GuideRippleView extends View {

    private static final int RING_COUNT = 3;
    private static final long DURATION = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public GuideRippleView(Context context) {
        this(context, null);
    }

    public GuideRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF8A00"));
    }

    public void startRipple() {
        // A second start while running is ignored, so repeated calls don't stack animators.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 160 dp in both directions, subject to the parent's measure spec
        // through resolveSize.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RING_COUNT; i++) {
            // Rings are offset by a third of the cycle; at progress 0.5 the fractions are 0.5,
            // 0.833 and 0.167, so the rings sit at different radii.
            float p = (progress + (float) i / RING_COUNT) % 1f;
            // Alpha falls linearly from 120 at the centre to 0 at the full radius, for example 60
            // at p 0.5.
            paint.setAlpha((int) (120 * (1f - p)));
            canvas.drawCircle(cx, cy, maxRadius * p, paint);
        }
    }
}
