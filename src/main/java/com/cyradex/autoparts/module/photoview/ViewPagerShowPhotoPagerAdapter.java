/*
 * Serves a prebuilt list of fragments to a ViewPager by position. As a FragmentStatePagerAdapter,
 * it can destroy off-screen pages and keep only their saved state.
 */
package com.cyradex.autoparts.module.photoview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerShowPhotoPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;

    public ViewPagerShowPhotoPagerAdapter(List<Fragment> fragmentList,FragmentManager fm) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mFragmentList==null?0:mFragmentList.size();
    }
}
