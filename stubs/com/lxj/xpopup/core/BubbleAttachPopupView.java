// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BubbleAttachPopupView), not served.
// A popup whose content sits in a bubble next to its atView: below it when there is room, else above it, with the
// bubble's arrow pointing at the atView's centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {

    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    @Override
    protected void initPopupContent() {
        if (bubbleContainer.getParent() == null) {
            addView(bubbleContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bubbleContainer.removeAllViews();
        popupImplView = createImplView(bubbleContainer);
        bubbleContainer.addView(popupImplView);
    }

    @Override
    protected View getPopupContentView() {
        return bubbleContainer;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the arrow side changes the bubble's padding, so choose it before the final measure
        Rect at = rectInThis(popupInfo == null ? null : popupInfo.atView);
        if (at == null) {
            return;
        }
        int height = getMeasuredHeight();
        int bubbleHeight = bubbleContainer.getMeasuredHeight();
        boolean below = height - at.bottom >= bubbleHeight || height - at.bottom >= at.top;
        if (bubbleContainer.isArrowOnTop() != below) {
            bubbleContainer.setArrowOnTop(below);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void layoutPopupContent(int width, int height) {
        int bw = bubbleContainer.getMeasuredWidth();
        int bh = bubbleContainer.getMeasuredHeight();
        Rect at = rectInThis(popupInfo == null ? null : popupInfo.atView);
        // Without an atView this stub centres the bubble in the window, while XPopup's attach
        // popups throw an IllegalArgumentException on show when neither an atView nor a touch
        // point is set.
        if (at == null) {
            int x = (width - bw) / 2;
            int y = (height - bh) / 2;
            bubbleContainer.layout(x, y, x + bw, y + bh);
            return;
        }
        int x = at.centerX() - bw / 2;
        x = Math.max(0, Math.min(x, width - bw));
        int y = bubbleContainer.isArrowOnTop() ? at.bottom : at.top - bh;
        bubbleContainer.layout(x, y, x + bw, y + bh);
        bubbleContainer.setArrowCenterX(at.centerX() - x);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubbleContainer.setShadowColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubbleContainer.setShadowSize(size);
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int arrowRadius) {
        bubbleContainer.setArrowRadius(arrowRadius);
        return this;
    }
}
