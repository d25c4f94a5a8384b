/*
 * Builds the tab views in code and switches fragments in the hosting FragmentActivity, found by
 * unwrapping the context. Each fragment is tagged with a prefix plus its tab index. After
 * recreation, a fragment the FragmentManager restored is found by that tag and shown again instead
 * of being added a second time. The first selection happens in onAttachedToWindow, using the index
 * read back by onRestoreInstanceState or 0 otherwise. Every selection repaints all tabs and
 * notifies the listener.
 */
package com.cyradex.autoparts.view.nav;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyradex.autoparts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the main screen. Each tab (icon + title) owns a fragment class; selecting a
 * tab shows its fragment in R.id.main_container of the hosting activity (created on first use,
 * kept and hidden when another tab is selected). A tab added with a null fragment class is an
 * empty slot (under the centre publish button) and cannot be selected.
 */
public class MainNavigateTabBar extends LinearLayout {

    private static final String KEY_CURRENT_TAG = "MainNavigateTabBar_current_tab";
    private static final String FRAGMENT_TAG_PREFIX = "MainNavigateTabBar_tab_";

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#FF8A00");

    private final List<ViewHolder> holders = new ArrayList<>();
    private OnTabSelectedListener tabSelectListener;
    /**
     * -1 means no tab has been selected yet. onAttachedToWindow picks an initial tab only in that
     * state.
     */
    private int currentIndex = -1;
    /**
     * Read only in onAttachedToWindow, so onRestoreInstanceState must run before the bar is
     * attached to take effect.
     */
    private int restoredIndex = -1;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Class<? extends Fragment> fragmentClass, TabParam param) {
        final ViewHolder holder = new ViewHolder();
        // The index equals the tab's position in holders and is also part of its fragment tag.
        holder.tabIndex = holders.size();
        holder.fragmentClass = fragmentClass;
        holder.param = param;

        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = dp(4);
        tab.setPadding(0, pad, 0, pad);
        holder.icon = new ImageView(getContext());
        tab.addView(holder.icon, new LayoutParams(dp(24), dp(24)));
        holder.title = new TextView(getContext());
        holder.title.setText(param.title);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        holder.title.setGravity(Gravity.CENTER);
        tab.addView(holder.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        holder.tabView = tab;
        // Clicking an empty slot reaches setCurrentSelectedTab, which ignores it.
        tab.setOnClickListener(v -> setCurrentSelectedTab(holder.tabIndex));
        // Every tab gets width 0 and weight 1, so all tabs share the width equally. With five
        // tabs, each gets a fifth.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        holders.add(holder);
        showState(holder, false);
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        tabSelectListener = listener;
    }

    public int getCurrentSelectedTab() {
        return currentIndex;
    }

    public void setCurrentSelectedTab(int index) {
        // An out-of-range index or an empty slot returns before anything changes, so currentIndex
        // and the listener are left untouched.
        if (index < 0 || index >= holders.size()) {
            return;
        }
        ViewHolder holder = holders.get(index);
        if (holder.fragmentClass == null) {
            return;
        }
        FragmentActivity activity = findActivity();
        // Reselecting the current tab skips the transaction but still repaints and notifies the
        // listener. Without an activity, only the tab appearance and listener are updated.
        if (activity != null && index != currentIndex) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Hides every other tab's fragment found by tag, including fragments restored by the
            // system that this instance never added.
            for (ViewHolder other : holders) {
                Fragment f = fm.findFragmentByTag(FRAGMENT_TAG_PREFIX + other.tabIndex);
                if (f != null && other != holder) {
                    ft.hide(f);
                }
            }
            Fragment target = fm.findFragmentByTag(FRAGMENT_TAG_PREFIX + index);
            if (target == null) {
                // The default FragmentFactory creates the fragment through its public no-argument
                // constructor.
                target = fm.getFragmentFactory().instantiate(activity.getClassLoader(), holder.fragmentClass.getName());
                ft.add(R.id.main_container, target, FRAGMENT_TAG_PREFIX + index);
            } else {
                ft.show(target);
            }
            // Allows switching tabs after the activity state has been saved, at the cost that this
            // change may not survive recreation.
            ft.commitAllowingStateLoss();
        }
        for (ViewHolder h : holders) {
            showState(h, h == holder);
        }
        currentIndex = index;
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(holder);
        }
    }

    /** Restores the tab selected before the activity was recreated (call in onCreate). */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoredIndex = savedInstanceState.getInt(KEY_CURRENT_TAG, -1);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Saves -1 when no tab has been selected.
        outState.putInt(KEY_CURRENT_TAG, currentIndex);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentIndex == -1 && !holders.isEmpty()) {
            // If the chosen index is out of range or an empty slot, nothing gets selected and
            // currentIndex stays -1.
            setCurrentSelectedTab(restoredIndex >= 0 ? restoredIndex : 0);
        }
    }

    private void showState(ViewHolder holder, boolean selected) {
        int icon = selected ? holder.param.iconSelectedResId : holder.param.iconResId;
        // INVISIBLE rather than GONE keeps the 24 dp icon space, so titles stay aligned across
        // tabs.
        if (icon != 0) {
            holder.icon.setImageResource(icon);
            holder.icon.setVisibility(VISIBLE);
        } else {
            holder.icon.setVisibility(INVISIBLE);
        }
        holder.title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    private FragmentActivity findActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel. For example, 4 dp at density 2.625 gives 10.5 +
        // 0.5 = 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Icons (normal / selected; 0 = none) and title of a tab. */
    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    /** A tab as handed to the select listener. */
    public static class ViewHolder {
        public int tabIndex;
        public Class<? extends Fragment> fragmentClass;
        public TabParam param;
        public View tabView;
        public ImageView icon;
        public TextView title;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }
}
