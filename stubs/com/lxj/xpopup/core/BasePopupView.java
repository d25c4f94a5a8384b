// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView), not served.
// A popup is a full-window view added to its Activity's decor view: the subclass's content (getImplLayoutId) sits in it,
// over an optional dim background. onCreate() runs once, on the first show(), after the content is inflated, so
// findViewById works there. A touch outside the content or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {

    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    protected View popupImplView;

    private boolean isCreated = false;
    private boolean isShowing = false;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show(), when the content views exist. */
    protected void onCreate() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    /** Adds the content container to this view and the implementation view to it (sets popupImplView). */
    protected abstract void initPopupContent();

    /** The view the content sits in; touches outside it dismiss the popup. */
    protected abstract View getPopupContentView();

    /** Places the content once this view has its size; the FrameLayout gravity placement stays if not overridden. */
    protected void layoutPopupContent(int width, int height) {
    }

    /** Inflates getImplLayoutId() for {@code container}; popups that build their content in code override this. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** The dim colour behind the content. */
    protected int getShadowBgColor() {
        return popupInfo != null && popupInfo.hasShadowBg ? SHADOW_COLOR : 0;
    }

    public BasePopupView show() {
        if (isShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupInfo.borderRadius < 0) {
            popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15);
        }
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            onCreate();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(getShadowBgColor());
        setFocusableInTouchMode(true);
        requestFocus();
        isShowing = true;
        return this;
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            popupImplView = null;
            isCreated = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutPopupContent(right - left, bottom - top);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShowing
                && popupInfo != null && popupInfo.dismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The position of {@code view} in this view's coordinates, or null. */
    protected Rect rectInThis(View view) {
        if (view == null) {
            return null;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        view.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int left = at[0] - me[0];
        int top = at[1] - me[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
