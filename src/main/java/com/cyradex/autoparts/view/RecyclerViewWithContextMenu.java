/*
 * Lets a context menu know which adapter row it was opened from. Both showContextMenuForChild
 * overloads store the row position before calling the superclass, which builds the menu and asks
 * getContextMenuInfo for its info. A single RecyclerViewContextInfo is reused for every menu, so
 * it keeps the last row's position until the next menu opens.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that opens the context menu (registerForContextMenu) for a long-pressed row and
 * hands the row's adapter position to onContextItemSelected through
 * {@link RecyclerViewContextInfo} (item.getMenuInfo()).
 */
public class RecyclerViewWithContextMenu extends RecyclerView {

    private final RecyclerViewContextInfo contextInfo = new RecyclerViewContextInfo();

    public RecyclerViewWithContextMenu(Context context) {
        super(context);
    }

    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        contextInfo.position = positionOf(originalView);
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        contextInfo.position = positionOf(originalView);
        return super.showContextMenuForChild(originalView, x, y);
    }

    /** Adapter position of the row holding the view, -1 when it is none. */
    private int positionOf(View view) {
        View child = view;
        // The long-pressed view may be nested deep inside a row, so this climbs parents until it
        // reaches a direct child of this list. If the climb reaches a parent that is not a View
        // first, the result is -1.
        while (child != null && child.getParent() != this) {
            child = child.getParent() instanceof View ? (View) child.getParent() : null;
        }
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextInfo;
    }

    public static class RecyclerViewContextInfo implements ContextMenu.ContextMenuInfo {
        /**
         * Stays NO_POSITION (-1) until a menu has been opened for a row.
         */
        private int position = NO_POSITION;

        public int getPosition() {
            return position;
        }
    }
}
