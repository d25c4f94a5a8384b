// Stand-in for the ocnyang anchorimageview module's com.ocnyang.anchorimageview.ZoomView (a local module of the
// original, not served). A FrameLayout that zooms and pans its content: pinch to zoom between 1 and the
// maximum zoom, drag to pan while zoomed; zoomTo(zoom, x, y) zooms about a point. The transform is set on
// the children, so their own clicks keep working.
package com.ocnyang.anchorimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Keeps a zoom factor and a pan offset and applies them to every child as a scale about its
 * top-left corner plus a translation. Pan is clamped between 0 and size·(1−zoom), so the scaled
 * content keeps covering the view. A pinch goes through zoomTo, which holds the focus point fixed.
 * A drag past touch slop while zoomed is taken from the children and pans the content. apply runs
 * again after each layout, so the transform survives a relayout.
 */
public class ZoomView extends FrameLayout {
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    private float maxZoom = 2f;
    private float zoom = 1f;
    private float panX;
    private float panY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public float getZoom() {
        return zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = Math.max(1f, maxZoom);
        if (zoom > this.maxZoom) {
            zoomTo(this.maxZoom, getWidth() / 2f, getHeight() / 2f);
        }
    }

    /** Zooms to the given factor (clamped to 1..maxZoom), keeping the point (x, y) of this view in place. */
    public void zoomTo(float zoom, float x, float y) {
        float target = Math.max(1f, Math.min(maxZoom, zoom));
        // content point under (x, y) stays under (x, y)
        float contentX = (x - panX) / this.zoom;
        float contentY = (y - panY) / this.zoom;
        this.zoom = target;
        panX = x - contentX * target;
        panY = y - contentY * target;
        apply();
    }

    private void apply() {
        float minX = getWidth() - getWidth() * zoom;
        float minY = getHeight() - getHeight() * zoom;
        panX = Math.max(minX, Math.min(0f, panX));
        panY = Math.max(minY, Math.min(0f, panY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0f);
            child.setPivotY(0f);
            child.setScaleX(zoom);
            child.setScaleY(zoom);
            child.setTranslationX(panX + child.getLeft() * (zoom - 1f));
            child.setTranslationY(panY + child.getTop() * (zoom - 1f));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        apply();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                panning = false;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (zoom > 1f && (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop)) {
                    panning = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    return true;
                }
                return scaleDetector.isInProgress();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && ev.getPointerCount() == 1 && zoom > 1f) {
                    panX += ev.getX() - lastX;
                    panY += ev.getY() - lastY;
                    apply();
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panning = false;
                return true;
            default:
                return true;
        }
    }
}
