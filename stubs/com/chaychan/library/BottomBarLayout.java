// Stand-in for chaychan com.chaychan.library.BottomBarLayout (JitPack-only library, not served).
// A horizontal bar of BottomBarItems sharing the width; the first item starts selected, and a tap on
// another item selects it and reports (item, previousPosition, currentPosition).
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem;
    private OnItemSelectedListener listener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    /**
     * Here attrs go only to LinearLayout: no bar attributes are read and no BottomBarItems
     * declared as child views are picked up, unlike the chaychan BottomBarLayout. Tabs exist only
     * through addItem.
     */
    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(final BottomBarItem item) {
        final int position = items.size();
        items.add(item);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(item, params);
        item.setStatus(position == currentItem);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size() || position == currentItem) {
            return;
        }
        int previous = currentItem;
        items.get(previous).setStatus(false);
        currentItem = position;
        items.get(position).setStatus(true);
        if (listener != null) {
            listener.onItemSelected(items.get(position), previous, position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
