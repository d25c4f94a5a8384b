// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BottomPopupView), not served: a popup whose content sits at the bottom
// of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = new FrameLayout(getContext());
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        popupImplView = createImplView(bottomPopupContainer);
        bottomPopupContainer.addView(popupImplView);
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }
}
