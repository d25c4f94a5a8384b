/*
 * Supplies a ViewPager with fragments and tab titles taken by index from two caller-owned lists,
 * which must be the same length because getCount follows only the fragment list.
 */
package com.cyradex.autoparts.utils.other;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, the tab titles from {@code titles}
 * (same order).
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report visibility through
        // setUserVisibleHint rather than capping off-screen fragments at the STARTED lifecycle
        // state.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
