// Stand-in for the ocnyang city_picker module's ...widget.wheel.WheelView (a local module of the original, not served).
// A vertical picker wheel: it shows visibleItems rows from a WheelViewAdapter, scrolls by drag and fling,
// settles on the row nearest the centre, marks the centre row with two lines, optionally fades the edges
// with shadows, and tells OnWheelChangedListeners when the current row changes.
package com.ocnyang.city_picker.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the wheel widget this stub imitates, it has no cyclic mode (no setCyclic) and no
 * scrolling or clicking listeners. Because scrollBy clamps the position, the wheel always stops at
 * its first and last rows.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /** Parent handed to the adapter when inflating rows; rows are drawn, not attached. */
    private final FrameLayout rowParent;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    /** Scroll position in px: currentItem * itemHeight when settled. */
    private float position;
    private int itemHeight;
    private boolean drawShadows = true;
    private int[] shadowColors = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private String lineColorStr = "#C7C7C7";
    private int lineWidth = 3;
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        rowParent = new FrameLayout(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                postInvalidateOnAnimation();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        applyLineStyle();
    }

    // ---- adapter and selection ----

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        itemHeight = 0;
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        position = currentItem * (float) itemHeight();
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(0, Math.min(count - 1, index));
        scroller.forceFinished(true);
        position = target * (float) itemHeight();
        updateCurrent(target);
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    // ---- look ----

    public boolean getDrawShadows() {
        return drawShadows;
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    /** Colors (ARGB) of the edge shadow from the outer edge towards the centre. */
    public void setShadowColor(int start, int middle, int end) {
        shadowColors = new int[]{start, middle, end};
        topShadow = null;
        bottomShadow = null;
        invalidate();
    }

    public String getLineColorStr() {
        return lineColorStr;
    }

    public void setLineColorStr(String lineColorStr) {
        this.lineColorStr = lineColorStr;
        applyLineStyle();
        invalidate();
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        applyLineStyle();
        invalidate();
    }

    private void applyLineStyle() {
        int color;
        try {
            color = Color.parseColor(lineColorStr);
        } catch (RuntimeException e) {
            color = Color.LTGRAY;
        }
        linePaint.setColor(color);
        linePaint.setStrokeWidth(lineWidth);
    }

    // ---- rows ----

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View row(int index) {
        View view = itemViews.get(index);
        View fresh = viewAdapter.getItem(index, view, rowParent);
        if (fresh != view) {
            itemViews.put(index, fresh);
        }
        return fresh;
    }

    private int itemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (itemsCount() > 0) {
            View first = row(0);
            if (first != null) {
                int widthSpec = getWidth() > 0
                        ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                first.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = first.getMeasuredHeight();
            }
        }
        if (itemHeight <= 0 && getHeight() > 0) {
            itemHeight = getHeight() / visibleItems;
        }
        return Math.max(itemHeight, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            itemHeight = 0;
            height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = 0;
        position = currentItem * (float) itemHeight();
        topShadow = null;
        bottomShadow = null;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        if (count > 0) {
            int h = itemHeight();
            float center = getHeight() / 2f;
            int first = (int) Math.floor((position - center) / h) - 1;
            int last = (int) Math.ceil((position + center) / h) + 1;
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            for (int i = Math.max(0, first); i <= Math.min(count - 1, last); i++) {
                View row = row(i);
                if (row == null) {
                    continue;
                }
                row.measure(widthSpec, heightSpec);
                row.layout(0, 0, getWidth(), h);
                float top = center - h / 2f + i * h - position;
                canvas.save();
                canvas.translate(0, top);
                row.draw(canvas);
                canvas.restore();
            }
            float lineTop = center - h / 2f;
            float lineBottom = center + h / 2f;
            canvas.drawLine(0, lineTop, getWidth(), lineTop, linePaint);
            canvas.drawLine(0, lineBottom, getWidth(), lineBottom, linePaint);
        }
        if (drawShadows) {
            drawShadows(canvas);
        }
    }

    private void drawShadows(Canvas canvas) {
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
        }
        int shadowHeight = (int) (itemHeight() * 1.5f);
        topShadow.setBounds(0, 0, getWidth(), shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    // ---- scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            if (action == MotionEvent.ACTION_UP && Math.abs(position - currentItem * (float) itemHeight()) < 1f) {
                performClick();
            }
            justify();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollBy(float dy) {
        int h = itemHeight();
        float max = (itemsCount() - 1) * (float) h;
        position = Math.max(0f, Math.min(max, position + dy));
        updateCurrent(Math.round(position / h));
        invalidate();
    }

    /** Animates to the row nearest the centre. */
    private void justify() {
        int h = itemHeight();
        int target = Math.round(position / h);
        int distance = (int) (target * (float) h - position);
        if (distance != 0) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, distance, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            float before = position;
            scrollBy(delta);
            boolean stuck = delta != 0 && before == position;
            if (stuck) {
                scroller.forceFinished(true);
            }
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void updateCurrent(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(0, Math.min(count - 1, index));
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, target);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.forceFinished(true);
    }
}
