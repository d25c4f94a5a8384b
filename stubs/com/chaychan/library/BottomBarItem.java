// Stand-in for chaychan BottomBarLayout's com.chaychan.library.BottomBarItem (JitPack-only library, not served).
// One tab: an icon above a title; the selected state swaps icon and title color.
package com.chaychan.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class BottomBarItem extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private int normalIcon;
    private int selectedIcon;
    private int titleNormalColor;
    private int titleSelectedColor;
    private boolean itemSelected;

    /**
     * This stub has only a Context constructor, so an item can't be declared in a layout file; the
     * chaychan BottomBarItem can be, reading its icons and title from layout attributes.
     */
    public BottomBarItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(titleView);
    }

    public ImageView getImageView() {
        return iconView;
    }

    public TextView getTextView() {
        return titleView;
    }

    public void setStatus(boolean selected) {
        itemSelected = selected;
        iconView.setImageResource(selected ? selectedIcon : normalIcon);
        titleView.setTextColor(selected ? titleSelectedColor : titleNormalColor);
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public static class Builder {
        private final Context context;
        private boolean titleTextBold;
        private int titleTextSizeSp = 12;
        private int titleNormalColorRes;
        private int titleSelectedColorRes;
        private int marginTop;
        private int itemPadding;
        private int iconHeight = LayoutParams.WRAP_CONTENT;
        private int iconWidth = LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleTextBold(boolean bold) {
            titleTextBold = bold;
            return this;
        }

        /** Title size in sp. */
        public Builder titleTextSize(int sp) {
            titleTextSizeSp = sp;
            return this;
        }

        /** Color resource id of the unselected title. */
        public Builder titleNormalColor(int colorRes) {
            titleNormalColorRes = colorRes;
            return this;
        }

        /** Color resource id of the selected title. */
        public Builder titleSelectedColor(int colorRes) {
            titleSelectedColorRes = colorRes;
            return this;
        }

        /** Space between icon and title, in px. */
        public Builder marginTop(int px) {
            marginTop = px;
            return this;
        }

        /** Padding around the tab, in px. */
        public Builder itemPadding(int px) {
            itemPadding = px;
            return this;
        }

        public Builder iconHeight(int px) {
            iconHeight = px;
            return this;
        }

        public Builder iconWidth(int px) {
            iconWidth = px;
            return this;
        }

        public BottomBarItem create(int normalIcon, int selectedIcon, String title) {
            BottomBarItem item = new BottomBarItem(context);
            item.normalIcon = normalIcon;
            item.selectedIcon = selectedIcon;
            item.titleNormalColor = titleNormalColorRes == 0 ? 0xFF999999 : ContextCompat.getColor(context, titleNormalColorRes);
            item.titleSelectedColor = titleSelectedColorRes == 0 ? 0xFF333333 : ContextCompat.getColor(context, titleSelectedColorRes);
            item.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            item.iconView.setLayoutParams(new LayoutParams(iconWidth, iconHeight));
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = marginTop;
            item.titleView.setLayoutParams(titleParams);
            item.titleView.setText(title);
            item.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSizeSp);
            item.titleView.setTypeface(titleTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            item.setStatus(false);
            return item;
        }
    }
}
