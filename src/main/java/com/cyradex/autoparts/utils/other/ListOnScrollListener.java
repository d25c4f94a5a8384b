package com.cyradex.autoparts.utils.other;

import android.widget.AbsListView;

import com.bumptech.glide.Glide;

/**
 * ListView counterpart of {@link RecyclerViewOnScrollListener}: Glide loading pauses while the list
 * scrolls and resumes when it stops.
 */
public class ListOnScrollListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            Glide.with(view.getContext()).resumeRequests();
        } else {
            Glide.with(view.getContext()).pauseRequests();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
