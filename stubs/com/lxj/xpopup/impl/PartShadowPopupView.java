// Stand-in for XPopup 2.x (com.lxj.xpopup.impl.PartShadowPopupView), not served.
// A full-width popup that drops from the bottom edge of its atView (or rises from its top edge when the atView is in the
// lower half of the window); only that part of the window is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;
    private final Rect shadowRect = new Rect();

    public PartShadowPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = new FrameLayout(getContext());
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        popupImplView = createImplView(attachPopupContainer);
        attachPopupContainer.addView(popupImplView);
    }

    @Override
    protected View getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    protected int getShadowBgColor() {
        // the dim part is drawn in dispatchDraw
        return 0;
    }

    @Override
    protected void layoutPopupContent(int width, int height) {
        Rect at = rectInThis(popupInfo == null ? null : popupInfo.atView);
        if (at == null) {
            at = new Rect(0, 0, width, 0);
        }
        boolean above = at.centerY() > height / 2;
        int space = above ? at.top : height - at.bottom;
        attachPopupContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(space, 0), MeasureSpec.AT_MOST));
        int h = attachPopupContainer.getMeasuredHeight();
        if (above) {
            attachPopupContainer.layout(0, at.top - h, width, at.top);
            shadowRect.set(0, 0, width, at.top);
        } else {
            attachPopupContainer.layout(0, at.bottom, width, at.bottom + h);
            shadowRect.set(0, at.bottom, width, height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo != null && popupInfo.hasShadowBg) {
            canvas.save();
            canvas.clipRect(shadowRect);
            canvas.drawColor(SHADOW_COLOR);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
