/*
 * Shows a drawable through two matrices: baseMatrix fits the image into the padded view, and
 * zoomMatrix holds the user's zoom and pan on top of it. Their product, drawMatrix, is what gets
 * drawn. Pinch, drag and double tap change only zoomMatrix, and each change goes through
 * applyMatrix, which corrects the translation before drawing. getDisplayRect fills the shared rect
 * with the image's on-screen bounds, and both applyMatrix and canScrollHorizontally read it. The
 * fitted matrix is rebuilt whenever the drawable or the view size changes.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be zoomed with two fingers (1x–4x), dragged while zoomed, and zoomed
 * in/out with a double tap. The image starts fitted to the view and centred. While the image can
 * still move horizontally it reports canScrollHorizontally, so a parent ViewPager leaves the
 * swipe to it.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fits the image into the padded view at scale 1. It only changes in updateBaseMatrix.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan. It only ever gets uniform scales and translations, so MSCALE_X is the
     * zoom factor.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch rectangle shared by getDisplayRect, applyMatrix and canScrollHorizontally. It holds
     * the image bounds in view coordinates.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the resulting zoom to 1..MAX_SCALE and then applies only the allowed
                // part. For example, at scale 3.5 a factor of 1.5 would give 5.25, so the target
                // is 4 and the factor becomes 4 / 3.5 ≈ 1.14.
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // GestureDetector gives the distance as previous position minus current
                    // position, so the negation moves the image with the finger. At scale 1 the
                    // drag is ignored.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    // Reset returns to the fitted image. Otherwise the image zooms 2x around the
                    // tapped point, and applyMatrix then pulls the edges back inside the view.
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only once the tap is known not to be part of a double tap, so click
                // listeners do not fire on a zoom.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call setImageDrawable before this class's field
        // initializers have run, so zoomMatrix may still be null here.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, so a pinch and a drag can happen in the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, or while more than one finger is down, the parent must not take the
            // gesture. Otherwise an enclosing pager would start paging in the middle of a pan or
            // pinch.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Returns true even for events the detectors ignore, so this view keeps receiving the rest
        // of the touch stream.
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getScale() <= 1f || !getDisplayRect()) {
            return false;
        }
        // A negative direction asks whether the left edge is still hidden past the view's left
        // side, and a positive one asks whether the right edge is still past the right side. The
        // 0.5 px margin absorbs float rounding left over after clamping.
        return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
    }

    /** Current zoom relative to the fitted image (1 = not zoomed). */
    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing can be fitted before layout or for a drawable with no intrinsic size. In that
        // case the old base matrix stays.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio. For example, a 400×200 drawable in an 800×800 area is
        // scaled 2x to 800×400 and placed 200 px from the top.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private boolean getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return false;
        }
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Applies base first, then zoom, which is the same order the drawn matrix uses.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        drawMatrix.mapRect(rect);
        return true;
    }

    /** Keeps the image edges from leaving the view (centred where it is smaller), then draws. */
    private void applyMatrix() {
        if (!getDisplayRect()) {
            return;
        }
        float dx = 0;
        float dy = 0;
        int vw = getWidth();
        int vh = getHeight();
        // A side that fits inside the view is centred. A larger side is only pulled back when it
        // leaves a gap. For example, with a view 1000 wide and an image 2000 wide whose left edge
        // is at 100, dx is -100.
        if (rect.width() <= vw) {
            dx = (vw - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        }
        if (rect.height() <= vh) {
            dy = (vh - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        }
        zoomMatrix.postTranslate(dx, dy);
        // Rebuilt after the translation, because the drawMatrix from getDisplayRect does not yet
        // include dx and dy.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}
