// Stand-in for com.kelin.draggablelayout.DraggableLayout (a local library module of the original, not served;
// its DraggableScrollView is in src/main/java). A FrameLayout whose last child is a panel that can be
// dragged between two positions: STATUS_OPEN (panel at the top; the scrolling content inside it handles
// touches) and STATUS_CLOSED (panel lowered by half the layout height; this layout handles vertical drags).
// A release past the middle snaps to the nearer position.
package com.kelin.draggablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DraggableLayout extends FrameLayout {
    public static final int STATUS_OPEN = 0;
    public static final int STATUS_CLOSED = 1;

    private final int touchSlop;
    private int currentStatus = STATUS_OPEN;
    private float downY;
    private float downTranslation;
    private boolean dragging;

    public DraggableLayout(Context context) {
        this(context, null);
    }

    public DraggableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int status) {
        View panel = panel();
        currentStatus = status == STATUS_CLOSED ? STATUS_CLOSED : STATUS_OPEN;
        if (panel != null) {
            panel.animate().translationY(currentStatus == STATUS_CLOSED ? closedOffset() : 0f).start();
        }
    }

    private View panel() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float closedOffset() {
        return getHeight() / 2f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downTranslation = panel.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    if (currentStatus == STATUS_CLOSED) {
                        dragging = true;
                    } else if (dy > 0 && !canScrollUp(panel)) {
                        dragging = true;
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downTranslation = panel.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float target = downTranslation + ev.getY() - downY;
                panel.setTranslationY(Math.max(0f, Math.min(closedOffset(), target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setCurrentStatus(panel.getTranslationY() > closedOffset() / 2f ? STATUS_CLOSED : STATUS_OPEN);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
