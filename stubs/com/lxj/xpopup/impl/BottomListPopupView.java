// Stand-in for XPopup 2.x (com.lxj.xpopup.impl.BottomListPopupView), not served: a bottom popup with an optional title
// and one row per string; a tap on a row dismisses it and reports the row to the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {

    private CharSequence title;
    private String[] data;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * This stub builds the rows in code as plain TextViews in a ScrollView, while XPopup inflates
     * its own layout with a RecyclerView for them.
     */
    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        int rowHeight = XPopupUtils.dp2px(context, 50);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        float radius = popupInfo.borderRadius;
        root.setBackground(XPopupUtils.createDrawable(popupInfo.isDarkTheme ? 0xFF333333 : Color.WHITE,
                radius, radius, 0, 0));
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : 0xFF222222;
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(textColor);
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                final String text = data[i];
                TextView row = new TextView(context);
                row.setText(text);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setTextColor(textColor);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap always dismisses the popup in this stub, while XPopup's list
                        // dismisses only when its autoDismiss option is on.
                        dismiss();
                        if (selectListener != null) {
                            selectListener.onSelect(position, text);
                        }
                    }
                });
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        int listHeight = data == null ? 0 : Math.min(maxHeight, rowHeight * data.length);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));
        return root;
    }
}
